/*
 * Shows one order's detail: init reads the order type, the own-order flag and the order number
 * from the launching intent, initView asks OrderPresenterImpl for the detail, and updateUI takes
 * the resulting OrderDetailBean to fill the header, address, price rows, package list and a
 * countdown to the order's end time. detailBean stays null until that result arrives, so the copy
 * and pay-again handlers check it first. orderType and isMyOrder together decide, in showHideView,
 * whether the pay buttons or the commission row is visible; a successful cancel changes orderType
 * and reruns that choice. Tapping a package opens LogisticsActivity with the whole bean, but only
 * when that package has tracking data.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.DefaultAdapter;
import com.garreza.beauty.adapter.OrderDetailAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.OrderDetailBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.presenterImpl.OrderPresenterImpl;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.CountDownUtil;
import com.garreza.beauty.utils.JsonUtils;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.views.FullyLinearLayoutManager;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * OrderPresenterImpl is given this activity for both of its arguments, and the activity implements
 * BasePresenter so results come back through updateUI.
 */
public class OrderDetailActivity extends BaseActivity implements BasePresenter {
    @BindView(R.id.order_statues)
    TextView         orderStatues;
    @BindView(R.id.order_id)
    TextView         orderId;
    @BindView(R.id.order_time)
    TextView         orderTime;
    @BindView(R.id.order_name_text)
    TextView         orderNameText;
    @BindView(R.id.order_phone_text)
    TextView         orderPhoneText;
    @BindView(R.id.order_address_text)
    TextView         orderAddressText;
    @BindView(R.id.order_recycle)
    RecyclerView     orderRecycle;
    @BindView(R.id.order_shop_money)
    TextView         orderShopMoney;
    @BindView(R.id.order_freight_money)
    TextView         orderFreightMoney;
    @BindView(R.id.order_coupon_money)
    TextView         orderCouponMoney;
    @BindView(R.id.order_all_money)
    TextView         orderAllMoney;
    @BindView(R.id.order_get_money)
    TextView         orderGetMoney;
    @BindView(R.id.order_get_money_layout)
    LinearLayout     orderGetMoneyLayout;
    @BindView(R.id.order_surplus_time)
    TextView         orderSurplusTime;
    @BindView(R.id.order_cancel)
    TextView         orderCancel;
    @BindView(R.id.order_pay_again)
    TextView         orderPayAgain;
    @BindView(R.id.order_pay_layout)
    LinearLayout     orderPayLayout;
    @BindView(R.id.order_money_cut)
    TextView         orderMoneyCut;
    @BindView(R.id.order_money_fee)
    TextView         orderMoneyFee;
    /**
     * Read from the intent extra "in_id"; 1 shows the pay row, any other value shows the
     * commission row, and a successful cancel sets it to 5.
     */
    private  int               orderType;
    /**
     * Backing list shared with orderDetailAdapter; updateUI appends the packages to this same
     * instance, so notifyDataSetChanged is enough to show them.
     */
    private  List<OrderDetailBean.DataBeanX.ExpressBean> orderDataList;
    private  CountDownUtil     countDownUtil;
    /**
     * From "in_boolean"; the cancel and pay-again buttons are shown only when this is true and
     * orderType is 1, and the value is also handed to the adapter.
     */
    private  boolean           isMyOrder;
    private  OrderDetailAdapter     orderDetailAdapter;
    /**
     * Null until the detail result reaches updateUI.
     */
    private  OrderDetailBean        detailBean;
    /**
     * Order number from "in_string"; used for the detail request, the cancel URL and the pay
     * screen.
     */
    private  String                 orderSn;
    private  OrderPresenterImpl     orderPresenterImpl;

    /**
     * Example: orderType 1 with isMyOrder false shows the pay row with both buttons gone; after a
     * cancel orderType is 5, so the pay row is hidden and the commission row shown instead.
     */
    private void showHideView() {
        if (orderType == 1) {
            orderPayLayout.setVisibility(View.VISIBLE);
            if (isMyOrder) {
                orderCancel.setVisibility(View.VISIBLE);
                orderPayAgain.setVisibility(View.VISIBLE);
            } else {
                orderCancel.setVisibility(View.GONE);
                orderPayAgain.setVisibility(View.GONE);
            }
            orderGetMoneyLayout.setVisibility(View.GONE);
        } else {
            orderPayLayout.setVisibility(View.GONE);
            orderGetMoneyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void init() {
        super.init();
        // Binds the @BindView fields; no view field may be used before this.
        ButterKnife.bind(this);
        orderType = getIntent().getIntExtra("in_id", 0);
        isMyOrder = getIntent().getBooleanExtra("in_boolean", false);
        orderSn = getIntent().getStringExtra("in_string");
        orderPresenterImpl = new OrderPresenterImpl(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        setTitle("订单详情");
        orderRecycle.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts the detail request whose result updateUI handles.
        orderPresenterImpl.orderDetail(orderSn);
        orderDataList = new ArrayList<>();
        // The adapter receives the same list instance that updateUI later fills, plus the type and
        // ownership flags as they stand at this point.
        orderDetailAdapter = new OrderDetailAdapter(orderDataList, orderType, isMyOrder);
        orderRecycle.setAdapter(orderDetailAdapter);
        orderDetailAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, List mDatas, int postion) {
                // postion indexes both the adapter list and detailBean's express list; they line
                // up because updateUI copies the express list in order. Without tracking data a
                // toast is shown instead of opening LogisticsActivity.
                if (detailBean.getData().getExpress().get(postion).getExpressInfo().getData() == null) {
                    ToastUtil.show("暂无物流信息");
                } else {
                    // LogisticsActivity receives the tapped position as "in_id" and the whole bean
                    // as a Parcelable under "in_bean".
                    Intent intent = new Intent(OrderDetailActivity.this, LogisticsActivity.class).putExtra("in_id", postion);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("in_bean", detailBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        // Runs here once with the intent values, before any detail has loaded.
        showHideView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderPresenterImpl = null;
        // the countdown only exists once the order detail has loaded
        if (countDownUtil != null) {
            countDownUtil.cancel();
        }
        countDownUtil = null;
    }

    @OnClick({R.id.order_cancel, R.id.order_id_copy, R.id.order_pay_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_cancel://取消订单
                // Sends the cancel request with the order number in the path and empty params;
                // 600005 is passed as this request's code.
                HttpLoader.doHttp(false, this, "order/cancel/" + orderSn, new HttpParams(), new HttpLoader.HttpStringCallback() {
                    @Override
                    public void onSuccess(String result, int order) {
                        // The screen switches to the cancelled state only when JsonUtils reports
                        // success, and it does so locally without reloading the detail.
                        JsonUtils.StringJsonHandle(null, result, null, new JsonListener() {
                            @Override
                            public void onHttpSuccess(JSONObject object) {
                                ToastUtil.show("取消订单成功");
                                // 5 falls into the non-1 branch of showHideView, which hides the
                                // pay row and shows the commission row.
                                orderType = 5;
                                orderStatues.setText("已取消");
                                showHideView();
                            }
                        });
                    }
                }, 600005);
                break;
            case R.id.order_id_copy://订单号复制
                // The order number is copied from the loaded bean, so nothing happens before the
                // detail arrives.
                if (detailBean == null) {
                    return;
                }
                copyToClipboardManager(detailBean.getData().getOrderSn());
                break;
            case R.id.order_pay_again://再次付款
                // The pay screen gets the order number, the image of the first package's first
                // goods, the end time and the amount due.
                if (detailBean == null) {
                    // There is nothing to pay with until the detail has loaded.
                    return;
                }
                startActivity(new Intent(this, PayActivity.class)
                        .putExtra("in_id", orderSn)
                        .putExtra("in_string2", detailBean.getData().getExpress().get(0).getGoods().get(0).getImg())
                        .putExtra("in_int", detailBean.getData().getEndTime())
                        .putExtra("in_string", detailBean.getData().getPayPrice()));
                break;
        }
    }


    @Override
    public void updateUI(Object object, int order) {
        // Only code 600004 is handled; any other code is ignored.
        switch (order) {
            case 600004://订单详情
                detailBean = (OrderDetailBean) object;
                // The countdown runs toward the order's end time and writes into orderSurplusTime;
                // onDestroy cancels it.
                countDownUtil = new CountDownUtil(detailBean.getData().getEndTime(), orderSurplusTime);
                countDownUtil.start();
                // Each result appends every package to orderDataList; the list is not cleared
                // first.
                for (int i = 0; i < detailBean.getData().getExpress().size(); i++) {
                    orderDataList.add(detailBean.getData().getExpress().get(i));
                }
                orderDetailAdapter.notifyDataSetChanged();
                orderId.setText(String.format(getString(R.string.order_id), detailBean.getData().getOrderSn()));
                orderTime.setText(String.format(getString(R.string.order_time), detailBean.getData().getCreateTime()));
                orderNameText.setText(detailBean.getData().getConsigneeName());
                orderPhoneText.setText(detailBean.getData().getConsigneePhone());
                orderAddressText.setText(detailBean.getData().getConsigneeAddress());
                orderGetMoney.setText(String.format(getString(R.string.order_get_money), detailBean.getData().getCommission()));
                // The two trailing numbers differ between plain amounts and deductions: ￥ is
                // character 0 in "￥12" and character 1 in "-￥3", matching the pairs 0,1 and 1,2;
                // the total uses 12 instead of 10.
                AppCommonUtils.setTextSize(orderShopMoney, "￥" + detailBean.getData().getOriginPrice(), 10, 0, 1);
                AppCommonUtils.setTextSize(orderFreightMoney, "￥" + detailBean.getData().getConsigneeFee(), 10, 0, 1);
                AppCommonUtils.setTextSize(orderMoneyFee, "￥" + detailBean.getData().getFees(), 10, 0, 1);
                // The coupon and the balance deductions, both with a leading minus.
                AppCommonUtils.setTextSize(orderCouponMoney, "-￥" + detailBean.getData().getCoupon(), 10, 1, 2);
                AppCommonUtils.setTextSize(orderMoneyCut, "-￥" + detailBean.getData().getBalance(), 10, 1, 2);
                AppCommonUtils.setTextSize(orderAllMoney, "￥" + detailBean.getData().getPayPrice(), 12, 0, 1);
                // The status text comes from the server status via AppCommonUtils; a later cancel
                // overwrites it locally.
                orderStatues.setText(AppCommonUtils.getOrderStatus(detailBean.getData().getStatus()));
                break;
        }
    }
}
