/*
 * Shows the result of a paid order using only values passed in the intent: the payment method,
 * order id, amount and an image. Tapping the detail text, pressing back or calling backFish each
 * opens OrderListActivity with in_boolean true and closes this screen.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.utils.ImageViewUtils;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.pay_info_img)
    ImageView payInfoImg;
    @BindView(R.id.pay_order_statues)
    TextView payOrderStatues;
    @BindView(R.id.pay_info_money)
    TextView payInfoMoney;
    @BindView(R.id.pay_info_way)
    TextView payInfoWay;
    @BindView(R.id.pay_info_detail)
    TextView payInfoDetail;
    private int payType = 1;
    private String orderID;
    private String payMoney;
    private String infoImg;

    @Override
    protected int initContentView() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        // Defaults to 1 when the extra is missing, so the WeChat label shows; the string extras
        // stay null when they are absent.
        payType = getIntent().getIntExtra("in_type", 1);
        orderID = getIntent().getStringExtra("in_id");
        payMoney = getIntent().getStringExtra("in_string");
        infoImg = getIntent().getStringExtra("in_string2");
    }

    @Override
    protected void initListener() {
        payInfoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PaySuccessActivity.this, OrderListActivity.class)
                        .putExtra("in_boolean", true));
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        setTitle("支付成功");
        // Only 1 and 2 set the method text; any other value leaves the view as the layout defines
        // it.
        if (payType == 1) {
            payInfoWay.setText(String.format(getResources().getString(R.string.pay_way), "微信支付"));
        } else if (payType == 2) {
            payInfoWay.setText(String.format(getResources().getString(R.string.pay_way), "支付宝支付"));
        }
        payOrderStatues.setText(String.format(getResources().getString(R.string.order_id), orderID));
        payInfoMoney.setText(String.format(getResources().getString(R.string.order_money), payMoney));
        ImageViewUtils.displayImage(this, infoImg, payInfoImg);
    }

    @Override
    protected void initData() {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this,OrderListActivity.class)
                    .putExtra("in_boolean", true));
            finish();
            // Returning true consumes the back key, so the default handling does not also close
            // the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void backFish(View view) {
        super.backFish(view);
        startActivity(new Intent(this,OrderListActivity.class)
                .putExtra("in_boolean", true));
        finish();
    }
}
