/*
 * Displays order list entries in item_order_list_layout rows through OrderListHolder. Every holder
 * receives the isMyOrder flag and dataType given at construction, along with this adapter, so each
 * row keeps a reference to the adapter that owns the list.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.holder.OrderListHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends DefaultAdapter<OrderListBean.DataBean.ListBean> {

    private boolean isMyOrder;
    private int dataType;
    public OrderListAdapter(List<OrderListBean.DataBean.ListBean> infos, boolean isMyOrder, int dataType) {
        super(infos);
        this.isMyOrder   = isMyOrder;
        this.dataType = dataType;
    }

    @Override
    public BaseHolder<OrderListBean.DataBean.ListBean> getHolder(View v, int viewType) {
        return new OrderListHolder(v, isMyOrder, this, dataType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_list_layout;
    }
}
