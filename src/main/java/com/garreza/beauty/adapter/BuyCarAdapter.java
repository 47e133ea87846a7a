/*
 * Cart list adapter that draws each cart entry in an item_buy_car row through a BuyCarHolder.
 * Every holder receives this adapter and the BuyCarFragment given at construction.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.holder.BuyCarHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.BuyCarBean;
import com.garreza.beauty.fragment.BuyCarFragment;

import java.util.List;

/**
 * 类描述：购物车适配器
 */

public class BuyCarAdapter extends DefaultAdapter<BuyCarBean.DataBean.ListBean> {

    /**
     * Public, so other code can reach the fragment through the adapter.
     */
    public BuyCarFragment fragment;

    public BuyCarAdapter(List<BuyCarBean.DataBean.ListBean> infos, BuyCarFragment fragment) {
        super(infos);
        this.fragment = fragment;
    }

    @Override
    public BaseHolder<BuyCarBean.DataBean.ListBean> getHolder(View v, int viewType) {
        return new BuyCarHolder(v, this, fragment);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_buy_car;
    }
}
