/*
 * Binds one order card in the order list and wires its three actions. The card shows buyer, time,
 * amounts, a status label and a nested list of goods. Tapping any goods opens the order detail,
 * the pay button opens PayActivity, and the delete button posts a cancel request and then updates
 * either this order or the outer list. The context is the OrderListActivity instance held by
 * ActivityManager rather than the row view's context, and it is used for images, strings and
 * starting activities. The outer OrderListAdapter is kept so a cancel can change or shrink its
 * data.
 */
package com.garreza.beauty.adapter.holder;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.OrderDetailActivity;
import com.garreza.beauty.activity.OrderListActivity;
import com.garreza.beauty.activity.PayActivity;
import com.garreza.beauty.adapter.DefaultAdapter;
import com.garreza.beauty.adapter.OrderAdapter;
import com.garreza.beauty.adapter.OrderListAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.OrderListBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.utils.ActivityManager;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.JsonUtils;
import com.garreza.beauty.views.FullyLinearLayoutManager;
import com.lzy.okgo.model.HttpParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderListHolder extends BaseHolder<OrderListBean.DataBean.ListBean> {
    private CircleImageView userImg;
    private TextView userNameText;
    private TextView buyTimeText;
    private TextView orderStatuesText;
    private TextView needPayText;
    private TextView fearMoneyText;
    private TextView getMoenyText;
    private TextView deleteText;
    private TextView goPayText;
    private RecyclerView recyclerView;
    private OrderAdapter adapter;
    private boolean isMyOrder;
    private BaseActivity mContext;
    private OrderListAdapter orderListAdapter;
    private int dataType;


    /**
     * dataType and isMyOrder are fixed per holder, and together with an order's status they decide
     * whether a cancel keeps or removes the order.
     */
    public OrderListHolder(View itemView, boolean isMyOrder, OrderListAdapter adapter, int dataType) {
        super(itemView);
        this.isMyOrder = isMyOrder;
        mContext = ActivityManager.getInstance().getActivity(OrderListActivity.class);
        this.orderListAdapter = adapter;
        recyclerView = (RecyclerView) itemView.findViewById(R.id.item_order_recycle);
        userImg = (CircleImageView) itemView.findViewById(R.id.item_user_img);
        userNameText = (TextView) itemView.findViewById(R.id.item_user_name);
        buyTimeText = (TextView) itemView.findViewById(R.id.item_buy_time);
        orderStatuesText = (TextView) itemView.findViewById(R.id.item_order_statues);
        needPayText = (TextView) itemView.findViewById(R.id.item_need_pay);
        fearMoneyText = (TextView) itemView.findViewById(R.id.item_fear_money);
        getMoenyText = (TextView) itemView.findViewById(R.id.item_get_money);
        deleteText = (TextView) itemView.findViewById(R.id.item_delete);
        goPayText = (TextView) itemView.findViewById(R.id.item_go_pay);
        this.dataType = dataType;
    }

    @Override
    public void setData(final OrderListBean.DataBean.ListBean data, final int position) {
        // Delete and pay show only in the user's own list for status 1; otherwise both are reset
        // to hidden, so a recycled card from an unpaid order does not keep them.
        if (isMyOrder&&data.getStatus()==1) {
            deleteText.setVisibility(View.VISIBLE);
            goPayText.setVisibility(View.VISIBLE);
        } else {
            deleteText.setVisibility(View.GONE);
            goPayText.setVisibility(View.GONE);
        }
        ImageViewUtils.displayImage(mContext, data.getPhoto(), userImg);
        userNameText.setText(data.getName());
        // Time and postage go through format string resources, and each resource's placeholder
        // receives a single argument.
        buyTimeText.setText(String.format(mContext.getResources().getString(R.string.order_time), data.getCreateTime()));
        needPayText.setText(data.getPayPrice());
        fearMoneyText.setText(String.format(mContext.getResources().getString(R.string.post_price), data.getPostPrice()));
        getMoenyText.setText(data.getCommission());
        // Only statuses 1 to 6 set a label. Any other value leaves the text unchanged.
        if (data.getStatus() == 1) {
            orderStatuesText.setText("待付款");
        } else if (data.getStatus() == 2) {
            orderStatuesText.setText("待发货");
        } else if (data.getStatus() == 3) {
            orderStatuesText.setText("待收货");
        } else if (data.getStatus() == 4) {
            orderStatuesText.setText("已取消");
        } else if (data.getStatus() == 5) {
            orderStatuesText.setText("已签收");
        } else if (data.getStatus() == 6) {
            orderStatuesText.setText("已完成");
        }
        // The nested list gets a new layout manager and a fresh adapter on every bind, built from
        // a copy of the order's goods, so items from a recycled card never remain.
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        List<OrderListBean.DataBean.ListBean.GoodsBean> list = new ArrayList<>();
        for (int i = 0; i < data.getGoods().size(); i++) {
            list.add(data.getGoods().get(i));
        }
        adapter = new OrderAdapter(list);
        recyclerView.setAdapter(adapter);
        // Any goods row opens the same order detail, and the tapped row and its position are
        // ignored. The extras carry the status, the isMyOrder flag and the order number.
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, List items, int itemPosition) {
                mContext.startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("in_id", data.getStatus()).putExtra("in_boolean", isMyOrder).putExtra("in_string", data.getOrderSn()));
            }
        });
        // These listeners are set again on every bind and capture this bind's data, so a recycled
        // card always acts on the order it currently shows.
        goPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay screen takes the order number, end time, first goods image and amount
                // due, so the goods list needs at least one entry.
                mContext.startActivity(new Intent(mContext, PayActivity.class).putExtra("in_id", data.getOrderSn())
                        .putExtra("in_int", data.getEndTime()).putExtra("in_string2", data.getGoods().get(0).getImg()).putExtra("in_string", data.getPayPrice()));
            }
        });
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpParams params = new HttpParams();
                // The cancel call sends empty params to a path ending in the order number, and the
                // UI changes only in the success callback after the body is parsed.
                HttpLoader.doHttp(false, mContext, "order/cancel/" + data.getOrderSn(), params, new HttpLoader.HttpStringCallback() {
                    @Override
                    public void onSuccess(String str, int order) {
                        JsonUtils.StringJsonHandle(null, str, null, new JsonListener() {
                            @Override
                            public void onHttpSuccess(JSONObject object) {
                                // In an own-orders list with dataType 0, a cancelled unpaid order
                                // stays in place and is marked status 4 (cancelled). Otherwise it is
                                // removed from the outer list.
                                if(isMyOrder&&data.getStatus()==1&&dataType==0){
                                    deleteText.setVisibility(View.GONE);
                                    goPayText.setVisibility(View.GONE);
                                    // Setting status 4 instead of removing the order lets the next
                                    // bind show the cancelled label. Because the status is no
                                    // longer 1, that bind also keeps delete and pay hidden: status
                                    // 1 becomes 4, and the rebind takes the status 4 branch.
                                    data.setStatus(4);
                                    // Both adapters are notified: the nested goods list, and the
                                    // outer order list, whose rebind redraws this card from the
                                    // changed data.
                                    adapter.notifyDataSetChanged();
                                    orderListAdapter.notifyDataSetChanged();
                                }else{
                                    // Removal takes this row's order out wherever it now is,
                                    // then refreshes the whole list.
                                    orderListAdapter.getInfos().remove(data);
                                    orderListAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }, 600005);
            }
        });

    }
}
