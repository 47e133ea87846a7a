/*
 * Address list adapter that draws each entry in an item_address_layout row through an
 * AddressHolder. Every holder receives both the AddressManageActivity passed at construction and
 * this adapter.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.AddressManageActivity;
import com.garreza.beauty.adapter.holder.AddressHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.AddressBean;

import java.util.List;

/**
 * 类描述：地址管理适配器
 */

public class AddressAdapter extends DefaultAdapter<AddressBean.DataBean.ListBean> {

    /**
     * Not used by the adapter itself; it is only handed to each new holder.
     */
    private AddressManageActivity addressManageActivity;

    public AddressAdapter(List<AddressBean.DataBean.ListBean> infos,  AddressManageActivity addressManageActivity) {
        super(infos);
        this.addressManageActivity=addressManageActivity;

    }

    @Override
    public BaseHolder<AddressBean.DataBean.ListBean> getHolder(View v, int viewType) {
        return new AddressHolder(v,  addressManageActivity,this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_address_layout;
    }
}
