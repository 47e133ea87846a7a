/*
 * Binds the express beans of an order detail to item_order_detail_layout rows. The orderType and
 * isMyOrder values fixed at construction are handed to each OrderDetailHolder, so every row of one
 * adapter is drawn under the same settings.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.holder.OrderDetailHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.OrderDetailBean;

import java.util.List;

public class OrderDetailAdapter extends DefaultAdapter<OrderDetailBean.DataBeanX.ExpressBean>{

    private int orderType;
    private boolean isMyOrder;
    public OrderDetailAdapter(List<OrderDetailBean.DataBeanX.ExpressBean> infos, int orderType, boolean isMyOrder) {
        super(infos);
        this.orderType = orderType;
        this.isMyOrder = isMyOrder;
    }

    @Override
    public BaseHolder<OrderDetailBean.DataBeanX.ExpressBean> getHolder(View v, int viewType) {
        return new OrderDetailHolder(v, orderType, isMyOrder);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_detail_layout;
    }
}
