/*
 * Coupon list adapter that shows each coupon entry in an item_coupon row through a CouponHolder.
 * The CouponManageActivity given at construction is passed unchanged to every holder, and the
 * adapter keeps it for that purpose alone.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CouponManageActivity;
import com.garreza.beauty.adapter.holder.CouponHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.CouponBean;

import java.util.List;

public class CouponAdapter extends DefaultAdapter<CouponBean.DataBean.ListBean> {


    private CouponManageActivity activity;

    public CouponAdapter(List<CouponBean.DataBean.ListBean> infos, CouponManageActivity activity) {
        super(infos);
        this.activity = activity;
    }

    @Override
    public BaseHolder<CouponBean.DataBean.ListBean> getHolder(View v, int viewType) {
        return new CouponHolder(v,activity);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_coupon;
    }
}
