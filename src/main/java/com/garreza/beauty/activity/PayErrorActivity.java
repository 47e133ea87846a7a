/*
 * Shows an order whose payment failed and lets the user pay it again. It loads the order detail by
 * the id in the intent. updateUI keeps that detail, lists every goods item and fills the amount
 * fields, and the pay button then reopens PayActivity with the end time, price and image taken
 * from it. Going back, by key or through backFish, opens OrderListActivity instead of returning to
 * the previous screen.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.OrderTypeAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.OrderDetailBean;
import com.garreza.beauty.bean.OrderTypeData;
import com.garreza.beauty.presenterImpl.OrderPresenterImpl;
import com.garreza.beauty.views.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PayErrorActivity extends BaseActivity implements BasePresenter {

    @BindView(R.id.order_recycle)
    RecyclerView orderRecycle;
    @BindView(R.id.order_sn_text)
    TextView orderSnText;
    @BindView(R.id.order_shop_money)
    TextView orderShopMoney;
    @BindView(R.id.order_freight_money)
    TextView orderFreightMoney;
    @BindView(R.id.order_coupon_money)
    TextView orderCouponMoney;
    @BindView(R.id.order_money_cut)
    TextView orderMoneyCut;
    @BindView(R.id.order_money_fee)
    TextView orderMoneyFee;
    @BindView(R.id.order_all_money)
    TextView orderAllMoney;
    private List<OrderTypeData> orderDataList;
    private OrderTypeAdapter orderDetailAdapter;
    private String orderId;
    private OrderPresenterImpl orderPresenterImpl;
    /**
     * Stays null until the detail response arrives, and the pay button returns early until then.
     */
    private OrderDetailBean detailBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_pay_error;
    }


    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("in_id");
        orderPresenterImpl = new OrderPresenterImpl(this, this);
    }

    @Override
    protected void initListener() {
        // Reopens payment for the same order once its detail has loaded. The image comes from the
        // first goods item of the first express group, so both lists must be non-empty.
        findViewById(R.id.order_pay_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailBean == null) {
                    return;
                }
                // in_int carries the end time, in_string the pay price and in_string2 the image,
                // which are the keys PayActivity reads in init.
                startActivity(new Intent(PayErrorActivity.this, PayActivity.class)
                        .putExtra("in_int", detailBean.getData().getEndTime())
                        .putExtra("in_id", orderId)
                        .putExtra("in_string", detailBean.getData().getPayPrice())
                        .putExtra("in_string2", detailBean.getData().getExpress().get(0).getGoods().get(0).getImg()));
                // Finishing here leaves only the new payment screen; if that payment fails too,
                // PayActivity opens a fresh copy of this screen.
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        setTitle("付款");

        orderRecycle.setLayoutManager(new FullyLinearLayoutManager(this, FullyLinearLayoutManager.VERTICAL, false));
        orderPresenterImpl.orderDetail(orderId);
        orderDataList = new ArrayList<>();
        orderDetailAdapter = new OrderTypeAdapter(orderDataList);
        orderRecycle.setAdapter(orderDetailAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateUI(Object obj, int requestId) {
        if (requestId == 600004) {
            detailBean = (OrderDetailBean) obj;
            // Flattens the express groups in order. For example, groups holding 2 and 1 goods give
            // three rows, with the first group's two items first. Every item is wrapped with the
            // same constants 1 and 1.
            for (int i = 0; i < detailBean.getData().getExpress().size(); i++) {
                for (int j = 0; j < detailBean.getData().getExpress().get(i).getGoods().size(); j++) {
                    orderDataList.add(new OrderTypeData(1,
                            detailBean.getData().getExpress().get(i).getGoods().get(j),
                            1));
                }
            }
            // One full refresh after both loops, rather than one per added item.
            orderDetailAdapter.notifyDataSetChanged();
            // The order_id format string is filled with the order number, not the id used for the
            // request.
            orderSnText.setText(String.format(getString(R.string.order_id), detailBean.getData().getOrderSn()));
            orderShopMoney.setText("￥" + detailBean.getData().getOriginPrice());
            orderFreightMoney.setText("￥" + detailBean.getData().getConsigneeFee());
            orderMoneyFee.setText("￥" + detailBean.getData().getFees());
            // The coupon and balance lines get a minus sign in front of the currency mark; the
            // other amounts are shown as returned.
            orderCouponMoney.setText("-￥" + detailBean.getData().getCoupon());
            orderCouponMoney.setText("-￥" + detailBean.getData().getCoupon());
            orderMoneyCut.setText("-￥" + detailBean.getData().getBalance());
            orderAllMoney.setText("￥" + detailBean.getData().getPayPrice());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling does not also close the
        // screen. The order list gets in_boolean true, and other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this,OrderListActivity.class)
                    .putExtra("in_boolean", true));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void backFish(View view) {
        // Runs the base handling first, then opens the order list in the same way as the back key.
        super.backFish(view);
        startActivity(new Intent(this,OrderListActivity.class)
                .putExtra("in_boolean", true));
        finish();
    }
}
