/*
 * Runs the checkout step for one order: it reads the order id, amount and image from the launching
 * intent, asks for the order detail to start a countdown to its end time, and lets the user pick
 * one of two payment methods. Pressing pay sends a request through the pay presenter. The response
 * arrives in updateUI, which hands it either to the WeChat SDK or to an Alipay task on a worker
 * thread. The Alipay result comes back through handlerCallBack, and a result can also arrive as a
 * new intent in onNewIntent; each path ends in paySuccess or payError.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.os.Message;
import android.support.test.espresso.core.internal.deps.guava.util.concurrent.ThreadFactoryBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.OrderDetailBean;
import com.garreza.beauty.presenterImpl.OrderPresenterImpl;
import com.garreza.beauty.presenterImpl.PayPresenterImpl;
import com.garreza.beauty.utils.ActivityManager;
import com.garreza.beauty.utils.CountDownUtil;
import com.garreza.beauty.utils.PayResult;
import com.garreza.beauty.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity implements BasePresenter {


    @BindView(R.id.pay_hour_text)
    TextView payHourText;
    @BindView(R.id.pay_minute_text)
    TextView payMinuteText;
    @BindView(R.id.pay_second_text)
    TextView paySecondText;
    @BindView(R.id.pay_wx)
    TextView payWx;
    @BindView(R.id.pay_zfb)
    TextView payZfb;
    private PayPresenterImpl payPresenterImpl;
    /**
     * Selected payment method: 1 sends the pay response to wxPay and 2 sends it to zfbPay. It
     * starts at 1 to match the WeChat option that initView highlights.
     */
    private int payType = 1;
    private int countDownTime = 0;
    private String orderId;
    /**
     * Created only when the order detail response arrives, so it stays null until then; onDestroy
     * checks for that.
     */
    private CountDownUtil countDownUtil;
    private String payMoney;
    private OrderPresenterImpl orderPresenterImpl;
    private String infoImg;

    private Thread payThread;

    @Override
    protected int initContentView() {
        return R.layout.activity_pay;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        // These extra keys match the ones PayErrorActivity sends and the ones paySuccess forwards,
        // so renaming one means changing it on both sides.
        orderId = getIntent().getStringExtra("in_id");
        payMoney = getIntent().getStringExtra("in_string");
        infoImg = getIntent().getStringExtra("in_string2");
        countDownTime = getIntent().getIntExtra("in_int", 0);
        payPresenterImpl = new PayPresenterImpl(this, this);
        orderPresenterImpl = new OrderPresenterImpl(this, this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        setTitle("付款");
        setCheckedPayWay(payWx);
        // The countdown does not start here; it begins when the detail response reaches updateUI.
        orderPresenterImpl.orderDetail(orderId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payPresenterImpl = null;
        orderPresenterImpl = null;

        payThread = null;

        // Cancelling stops the countdown from writing to the text views of a destroyed screen. The
        // null check covers a screen closed before the detail response came back.
        if (countDownUtil != null) {
            countDownUtil.cancel();
        }
        countDownUtil = null;
    }

    private void payError() {
        startActivity(new Intent(this, PayErrorActivity.class)
                .putExtra("in_id", orderId));
        // Closes SubmitOrderActivity through the shared ActivityManager before finishing this
        // screen, so only the error screen remains, and it carries just the order id.
        ActivityManager.getInstance().finishActivity(SubmitOrderActivity.class);
        finish();
    }

    private void paySuccess() {
        // Passes payType, order id, amount and image under the keys PaySuccessActivity reads, so
        // that screen needs no further request.
        startActivity(new Intent(this, PaySuccessActivity.class)
                .putExtra("in_type", payType)
                .putExtra("in_id", orderId)
                .putExtra("in_string", payMoney)
                .putExtra("in_string2", infoImg));
        ActivityManager.getInstance().finishActivity(SubmitOrderActivity.class);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so getIntent below reads the new extras. Any value
        // other than the exact success text, including a missing extra, counts as failure.
        setIntent(intent);
        if ("支付成功".equals(getIntent().getStringExtra("in_string"))) {
            paySuccess();
        } else {
            payError();
        }

    }

    private void setCheckedPayWay(TextView textView) {
        payWx.setSelected(false);
        payZfb.setSelected(false);
        textView.setSelected(true);
    }

    @OnClick({R.id.pay_btn, R.id.pay_wx, R.id.pay_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_btn:
                // Only sends the request. The payment starts when the response reaches updateUI,
                // which reads payType again at that moment, so switching method in between changes
                // which SDK is used.
                payPresenterImpl.pay(orderId, payType);

                break;
            case R.id.pay_wx:
                setCheckedPayWay(payWx);
                payType = 1;
                break;
            case R.id.pay_zfb:
                setCheckedPayWay(payZfb);
                payType = 2;
                break;
        }
    }


    @Override
    public void updateUI(Object obj, int requestId) {
        // The 800001 response is used as payment parameters: WeChat gets the whole JSON, while
        // Alipay gets only its sign field, which zfbPay passes to payV2 as the order string. A
        // payType other than 1 or 2 does nothing.
        if (requestId == 800001) {
            JSONObject jsonObject = (JSONObject) obj;
            if (payType == 1) {
                wxPay(jsonObject.toString());
            } else if (payType == 2) {
                zfbPay(jsonObject.optString("sign"));
            }
        }
        // The 600004 response carries the order detail, and its end time drives the hour, minute
        // and second views.
        if (requestId == 600004) {
            OrderDetailBean order = (OrderDetailBean) obj;
            countDownUtil = new CountDownUtil(order.getData().getEndTime(), payHourText, payMinuteText, paySecondText);
            countDownUtil.start();
        }
    }

    private void wxPay(String str) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        try {
            // Each getString throws JSONException when its key is absent. A missing field
            // therefore skips sendReq entirely, the error is only printed, and the screen stays as
            // it is.
            JSONObject jsonObject = new JSONObject(str);
            request.appId = jsonObject.getString("appid");
            request.partnerId = jsonObject.getString("partnerid");
            request.prepayId = jsonObject.getString("prepayid");
            request.nonceStr = jsonObject.getString("noncestr");
            request.timeStamp = jsonObject.getString("timestamp");
            request.packageValue = jsonObject.getString("package");
            request.sign = jsonObject.getString("sign");
            request.extData = "example_shop_data";
            msgApi.sendReq(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void zfbPay(final String orderInfo) {

        // payV2 blocks until the payment flow returns, so it runs on a worker thread. Its result
        // map is posted with SDK_PAY_FLAG, which handlerCallBack matches.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PayActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat("zfb-pool-%d").build();
        // Each payment builds a new single-thread pool. Calling shutdown right after execute lets
        // the one queued task finish and then ends the thread.
        ExecutorService singleThreadPool = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024), namedThreadFactory, new ThreadPoolExecutor.AbortPolicy());

        singleThreadPool.execute(payRunnable);

        singleThreadPool.shutdown();
    }

    private static final int SDK_PAY_FLAG = 10001;

    private static final int SDK_AUTH_FLAG = 20001;

    @Override
    public void handlerCallBack(Message msg) {
        super.handlerCallBack(msg);
        switch (msg.what) {
            case SDK_PAY_FLAG: {
                // The unchecked cast relies on zfbPay posting the map returned by payV2 under this
                // flag.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.show("支付成功");
                    paySuccess();
                } else if (TextUtils.equals(resultStatus, "8000")){
                    ToastUtil.show("支付结果确认中");
                } else {
                    // Any other status, including a null one, opens the error screen.
                    ToastUtil.show("支付失败");
                    payError();
                }
                break;
            }
            default:
                break;
        }
    }
}
