/*
 * Binds OrderTypeData items to item_submit_order_layout rows via OrderTypeHolder, passing along an
 * isMyOrder flag.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.holder.OrderTypeHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.OrderTypeData;

import java.util.List;

public class OrderTypeAdapter extends DefaultAdapter<OrderTypeData> {
    private boolean isMyOrder;
    /**
     * This constructor leaves isMyOrder at its default false, so the holders behave exactly as
     * with the two-argument form given false.
     */
    public OrderTypeAdapter(List<OrderTypeData> infos) {
        super(infos);
    }

    public OrderTypeAdapter(List<OrderTypeData> infos, boolean isMyOrder) {
        super(infos);
        this.isMyOrder = isMyOrder;
    }

    @Override
    public BaseHolder<OrderTypeData> getHolder(View v, int viewType) {
        return new OrderTypeHolder(v, isMyOrder);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_submit_order_layout;
    }
}
