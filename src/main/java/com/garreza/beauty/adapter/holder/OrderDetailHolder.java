/*
 * Binds one shipment block of an order detail screen: a nested list of its goods and a title line
 * with the shipment's state icon and latest tracking text. Each bind rebuilds the nested layout
 * manager, wraps each goods item in an OrderTypeData tagged with type 1 and the holder's
 * orderType, and attaches a fresh OrderTypeAdapter. Tapping a goods row opens
 * CommodityDetailsActivity for that goods id from whatever activity ActivityManager reports as
 * current.
 */
package com.garreza.beauty.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CommodityDetailsActivity;
import com.garreza.beauty.adapter.DefaultAdapter;
import com.garreza.beauty.adapter.OrderTypeAdapter;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.OrderDetailBean;
import com.garreza.beauty.bean.OrderTypeData;
import com.garreza.beauty.utils.ActivityManager;
import com.garreza.beauty.utils.ScreenUtil;
import com.garreza.beauty.views.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailHolder extends BaseHolder<OrderDetailBean.DataBeanX.ExpressBean> {
    private OrderTypeAdapter submitOrderAdapter;
    private List<OrderTypeData> orderDataList;
    private RecyclerView itemRecyclerView;
    private Context mContext;
    private int orderType;
    private TextView titleText;
    private boolean isMyOrder;

    /**
     * type and isMyOrder are fixed per holder and are passed to every nested row, so all shipments
     * bound by this holder share them.
     */
    public OrderDetailHolder(View itemView, int type, boolean isMyOrder) {
        super(itemView);
        this.orderType = type;
        this.isMyOrder = isMyOrder;
        titleText = (TextView) itemView.findViewById(R.id.item_order_title);
        itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_order_recycle);
        mContext = itemView.getContext();
    }

    @Override
    public void setData(OrderDetailBean.DataBeanX.ExpressBean data, int position) {
        // A new layout manager and list are made on every bind, so no goods from a previously
        // bound shipment carry over.
        itemRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        orderDataList = new ArrayList<>();

        for (int i = 0; i < data.getGoods().size(); i++) {
            orderDataList.add(new OrderTypeData(1, data.getGoods().get(i), orderType));
        }
        submitOrderAdapter = new OrderTypeAdapter(orderDataList, isMyOrder);
        itemRecyclerView.setAdapter(submitOrderAdapter);
        submitOrderAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, List data, int position) {
                // The click reads the item from the adapter's own list at the tapped position and
                // casts it to OrderTypeData, which matches the wrapping done above.
                OrderDetailBean.DataBeanX.ExpressBean.GoodsBean goodsBean = ((OrderTypeData) data.get(position)).getGoodsBean();
                ActivityManager.getInstance().currentActivity().startActivity(new Intent(ActivityManager.getInstance().currentActivity(), CommodityDetailsActivity.class).putExtra("in_string", goodsBean.getId()));
            }
        });

        Drawable nextDrawable = mContext.getResources().getDrawable(R.drawable.next_img);
        Drawable drawable;
        // The express state picks the left icon: 1 gives one icon, 0 or 5 another, 3 a third; any
        // other value, such as 2, leaves null, so no left icon is drawn.
        if (data.getExpressInfo().getState() == 1) {
            //待发货图标
            drawable = mContext.getResources().getDrawable(R.drawable.order_detail_fh);
        } else if (data.getExpressInfo().getState() == 0 || data.getExpressInfo().getState() == 5) {
            //待收货图标
            drawable = mContext.getResources().getDrawable(R.drawable.order_detail_sh);
        } else if (data.getExpressInfo().getState() == 3) {
            //待评价图标
            drawable = mContext.getResources().getDrawable(R.drawable.order_detail_pj);
        } else {
            drawable = null;
        }

        if (drawable != null) {
            // setCompoundDrawables draws each drawable at its bounds, so each one is first given
            // its minimum size; without bounds it would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        nextDrawable.setBounds(0, 0, nextDrawable.getMinimumWidth(), nextDrawable.getMinimumHeight());
        //需要设置图片框架
        titleText.setCompoundDrawables(drawable, null, nextDrawable, null);
        titleText.setCompoundDrawablePadding(ScreenUtil.dip2Px(10));
        // A null or empty tracking list shows fixed placeholder text. Otherwise only the first
        // tracking entry is shown.
        if (data.getExpressInfo().getData() == null || data.getExpressInfo().getData().isEmpty()) {
            titleText.setText("您已下单，美到屋正在飞速准备发货");
        } else {
            titleText.setText(data.getExpressInfo().getData().get(0).getContext());
        }
    }
}
