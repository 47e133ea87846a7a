/*
 * Lists the goods of an order in item_order_layout rows, creating one OrderHolder per row from the
 * view alone. The adapter passes no extra context, so all per-row content comes from each goods
 * bean.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.holder.OrderHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.OrderListBean;

import java.util.List;

public class OrderAdapter extends DefaultAdapter<OrderListBean.DataBean.ListBean.GoodsBean> {

    public OrderAdapter(List<OrderListBean.DataBean.ListBean.GoodsBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<OrderListBean.DataBean.ListBean.GoodsBean> getHolder(View v, int viewType) {
        return new OrderHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_layout;
    }
}
