/*
 * Order confirmation screen: it takes the goods JSON passed in as in_string, asks
 * OrderPresenterImpl for a priced preview, and fills the address, item list and price breakdown
 * from the returned OrderShowBean. A preview request is built from four pieces of state (goods
 * JSON, couponId, balance switch and address JSON) and is sent again when the coupon or the
 * balance switch changes. Picking an address only rebuilds the address JSON used at submit.
 * Results come back through updateUI keyed by return code: 600001 carries the preview, and 600002
 * carries the submitted order, which opens PayActivity and closes this screen. Payment is blocked
 * while the real-name prompt is visible, which depends on the preview's fees and the consignee's
 * real-name data.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.OrderTypeAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.OrderShowBean;
import com.garreza.beauty.bean.OrderTypeData;
import com.garreza.beauty.presenterImpl.OrderPresenterImpl;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.views.FullyLinearLayoutManager;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderActivity extends BaseActivity implements BasePresenter {
    @BindView(R.id.order_name_text)
    TextView orderNameText;
    @BindView(R.id.order_phone_text)
    TextView orderPhoneText;
    @BindView(R.id.order_address_text)
    TextView orderAddressText;
    @BindView(R.id.order_recycle)
    RecyclerView orderRecycle;
    @BindView(R.id.order_money_text)
    TextView orderMoneyText;
    @BindView(R.id.order_fare)
    TextView orderFare;
    @BindView(R.id.order_coupon_cut)
    TextView orderCouponCut;
    @BindView(R.id.order_money_cut)
    TextView orderMoneyCut;
    @BindView(R.id.order_money_fee)
    TextView orderMoneyFee;
    @BindView(R.id.order_all_money)
    TextView orderAllMoney;
    @BindView(R.id.order_all_moneys)
    TextView orderAllMoneys;
    @BindView(R.id.order_coupon_num)
    TextView orderCouponNum;
    @BindView(R.id.order_is_use_money)
    SwitchButton orderIsUseMoney;
    @BindView(R.id.order_use_money)
    TextView orderUseMoney;
    @BindView(R.id.order_is_real_named)
    LinearLayout orderIsRealNamed;
    @BindView(R.id.order_add_real_info)
    TextView orderAddRealInfo;

    /**
     * Built by setUserDefaultAddress and null until the first preview or address pick; it is sent
     * with both preview and submit requests.
     */
    private String addressJsonString;//地址信息
    private String goodJsonInfo;
    /**
     * Request codes for the address and coupon pickers, matched in onActivityResult.
     */
    private int addressCode = 101;
    private int couponCode = 102;
    /**
     * "0" is sent until a coupon is picked; after that it holds the picker's in_id string.
     */
    private String couponId = "0";
    /**
     * Sent to the presenter as 1 when true and 0 when false.
     */
    private boolean isUseBalance;
    private OrderPresenterImpl orderPresenterImpl;
    private List<OrderTypeData> orderDataList;
    private OrderTypeAdapter submitOrderAdapter;
    /**
     * Warehouse type of each listed item, in list order, rebuilt on each preview.
     */
    private List<Integer> goodType;

    /**
     * Scans the types for 3 or 4 and stops at the first match; an empty list gives false. Example:
     * [1, 4, 2] returns true at index 1.
     */
    private boolean isSpeciallyGood(List<Integer> goodType) {
        boolean isSpecial = false;
        for (int i = 0; i < goodType.size(); i++) {
            if (goodType.get(i) == 3 || goodType.get(i) == 4) {
                isSpecial = true;
                break;
            }
        }
        return isSpecial;
    }

    private void orderShow() {
        // 加载订单信息（订单信息，地址信息，用户配置信息）
        if (goodJsonInfo != null) {
            orderPresenterImpl.showOrderInfo(goodJsonInfo, couponId, isUseBalance?1:0, addressJsonString);
        }
    }

    private void showRealNameLayout(double fees, boolean isRealNamed) {
        // Example: fees of 0 hide the prompt even without real-name data, while fees of 2.5 with
        // no ID number show it, and a visible prompt blocks payment in onViewClicked.
        if (fees > 0 && !isRealNamed) {
            orderIsRealNamed.setVisibility(View.VISIBLE);
        } else {
            orderIsRealNamed.setVisibility(View.GONE);

        }
    }

    @Override
    protected void init() {
        super.init();

        ButterKnife.bind(this);
        // Read once; every preview and submit request reuses this goods JSON.
        goodJsonInfo = getIntent().getStringExtra("in_string");
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Each toggle requests a fresh preview, so the displayed amounts follow the switch.
        orderIsUseMoney.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                isUseBalance = isChecked;
                orderShow();
            }
        });
    }

    @Override
    protected void initView() {
        // The activity is both the context and the BasePresenter callback, so presenter results
        // arrive in updateUI.
        orderPresenterImpl = new OrderPresenterImpl(this, this);
        setTitle("订单确认");
        orderRecycle.setLayoutManager(new FullyLinearLayoutManager(SubmitOrderActivity.this, RecyclerView.VERTICAL, false));
        //加载订单信息（订单信息，地址信息，用户配置信息）
        orderShow();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == couponCode) {
                //优惠卷
                couponId = data.getStringExtra("in_id");
                //加载订单信息（订单信息，地址信息，用户配置信息）
                orderShow();
            }
            if (requestCode == addressCode) {
                //收货地址
                String name = data.getStringExtra("in_string");
                String phone = data.getStringExtra("in_string2");
                String address = data.getStringExtra("in_string3");
                // The address picker supplies the real-name state. Combined with the fees of the
                // last preview it decides the prompt, and before any preview fees is 0, so the
                // prompt is hidden.
                boolean isRealNamed = data.getBooleanExtra("in_boolean", false);
                String realName = data.getStringExtra("in_web_title");
                String realSn = data.getStringExtra("in_id");
                showRealNameLayout(fees, isRealNamed);

                try {
                    // The picked address replaces the JSON sent at submit; no new preview is
                    // requested.
                    addressJsonString = setUserDefaultAddress(name, phone, address, realName, realSn);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                orderNameText.setText(name);
                orderPhoneText.setText(phone);
                orderAddressText.setText(address);

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderPresenterImpl = null;
    }

    /**
     * Fees from the last preview, 0 until one arrives; kept so that an address pick can
     * re-evaluate the real-name prompt.
     */
    private double fees;

    @OnClick({R.id.order_address_text, R.id.order_coupon_num, R.id.order_go_pay, R.id.order_add_real_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_address_text:
            case R.id.order_add_real_info:
                //收货地址
                startActivityForResult(new Intent(SubmitOrderActivity.this, AddressManageActivity.class).putExtra("in_boolean", true), addressCode);
                break;
            case R.id.order_coupon_num:
                //优惠卷
                startActivityForResult(new Intent(SubmitOrderActivity.this, CouponManageActivity.class), couponCode);
                break;
            case R.id.order_go_pay:
                //提交订单
                if (orderIsRealNamed.getVisibility() == View.VISIBLE) {
                    ToastUtil.show("需要您对地址进行实名认证");
                } else {
                    orderPresenterImpl.submitOrder(goodJsonInfo, couponId, isUseBalance?1:0, addressJsonString);
                }
                break;
        }
    }

    /**
     * 用户默认关联地址
     *
     * @param consigneeName    收货人
     * @param consigneePhone   电话
     * @param consigneeAddress 地址
     */

    public String setUserDefaultAddress(String consigneeName, String consigneePhone, String consigneeAddress, String realName, String idNumber) throws JSONException {
        // With Android's org.json, putting a null value removes the key, so missing fields are
        // left out of the JSON rather than written as null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("consigneeName", consigneeName);
        jsonObject.put("consigneePhone", consigneePhone);
        jsonObject.put("consigneeAddress", consigneeAddress);
        jsonObject.put("realName", realName);
        jsonObject.put("idNumber", idNumber);

        return jsonObject.toString();
    }

    private OrderShowBean showBean;

    @Override
    public void updateUI(Object object, int returnCode) {
        // Preview result: the object is cast to OrderShowBean.
        if (returnCode == 600001) {
            //设置 订单信息（订单信息，地址信息，用户配置信息）
            showBean = (OrderShowBean) object;
            // A null consignee field keeps whatever its text view already shows.
            if (showBean.getData().getConsignee().getConsigneeName() != null) {
                orderNameText.setText(showBean.getData().getConsignee().getConsigneeName());
            }
            if (showBean.getData().getConsignee().getConsigneePhone() != null) {
                orderPhoneText.setText(showBean.getData().getConsignee().getConsigneePhone());
            }
            if (showBean.getData().getConsignee().getConsigneeAddress() != null) {
                orderAddressText.setText(showBean.getData().getConsignee().getConsigneeAddress());
            }
            orderDataList = new ArrayList<>();
            goodType = new ArrayList<>();
            // Each item becomes an adapter row of kind 0, and its warehouse type is appended to
            // goodType at the same index.
            for (int i = 0; i < showBean.getData().getList().size(); i++) {
                orderDataList.add(new OrderTypeData(0, showBean.getData().getList().get(i)));
                goodType.add(showBean.getData().getList().get(i).getWarehouseType());
            }
            submitOrderAdapter = new OrderTypeAdapter(orderDataList);
            orderRecycle.setAdapter(submitOrderAdapter);
            // The balance string is formatted twice, once as the text and once for its length, and
            // AppCommonUtils receives 4 and that length minus 1 as its range arguments.
            AppCommonUtils.setTextColor(orderUseMoney, String.format(getResources().getString(R.string.can_use_money), showBean.getData().getUserBalance()),
                    R.color.badge_color, 4, String.format(getResources().getString(R.string.can_use_money), showBean.getData().getUserBalance()).length() - 1);
            // The currency symbol is prepended before sizing; the discount lines add a leading
            // minus sign and so pass 1 and 2 instead of 0 and 1.
            AppCommonUtils.setTextSize(orderMoneyText, "￥" + showBean.getData().getTotalGoodsPrice(), 10, 0, 1);
            AppCommonUtils.setTextSize(orderFare, "￥" + showBean.getData().getShippingCosts(), 10, 0, 1);
            AppCommonUtils.setTextSize(orderCouponCut, "-￥" + showBean.getData().getCounponDiscount(), 10, 1, 2);
            AppCommonUtils.setTextSize(orderMoneyCut, "-￥" + showBean.getData().getBalanceDiscount(), 10, 1, 2);
            AppCommonUtils.setTextSize(orderMoneyFee, "￥" + showBean.getData().getFees(), 10, 0, 1);
            AppCommonUtils.setTextSize(orderAllMoney, "￥" + showBean.getData().getTotalPayPrice(), 12, 0, 1);
            AppCommonUtils.setTextSize(orderAllMoneys, "￥" + showBean.getData().getTotalPayPrice(), 15, 0, 1);
            orderCouponNum.setText(String.format(getResources().getString(R.string.coupon_used_can_used), showBean.getData().getUseCouponCnt() + ""));
            // Any exception in this block is swallowed, leaving fees and the prompt as they were.
            try {
                boolean isRealNamed = true;
                // Counts as real-named only when both realName and idNumber are non-empty; a
                // null one counts as empty.
                if (TextUtils.isEmpty(showBean.getData().getConsignee().getRealName()) || TextUtils.isEmpty(showBean.getData().getConsignee().getIdNumber())) {
                    isRealNamed = false;
                }
                fees = showBean.getData().getFees();
                showRealNameLayout(fees, isRealNamed);
            } catch (Exception e) {

            }

            try {
                // The server's consignee becomes the address JSON, so submitting without picking
                // an address still sends it.
                addressJsonString = setUserDefaultAddress(
                        showBean.getData().getConsignee().getConsigneeName(),
                        showBean.getData().getConsignee().getConsigneePhone(),
                        showBean.getData().getConsignee().getConsigneeAddress(),
                        showBean.getData().getConsignee().getRealName(),
                        showBean.getData().getConsignee().getIdNumber());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Submit result: the object is a JSONObject, and optString and optInt give an empty string
        // and 0 when orderSn or endTime is missing.
        if (returnCode == 600002) {
            //提交订单
            JSONObject response = (JSONObject) object;
            // The first item's image and the total pay price are taken from the last preview in
            // showBean.
            startActivity(new Intent(SubmitOrderActivity.this, PayActivity.class)
                    .putExtra("in_id", response.optString("orderSn"))
                    .putExtra("in_int", response.optInt("endTime"))
                    .putExtra("in_string2", showBean.getData().getList().get(0).getImg())
                    .putExtra("in_string", showBean.getData().getTotalPayPrice()));
            // Closing this screen after launching PayActivity keeps it off the back stack.
            finish();

        }
    }

}
