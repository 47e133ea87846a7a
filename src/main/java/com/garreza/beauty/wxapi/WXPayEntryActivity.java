/*
 * Receives WeChat's payment callback: the SDK's handleIntent routes it to onResp, which sends
 * PayActivity a result text and closes this screen.
 */
package com.garreza.beauty.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garreza.beauty.activity.PayActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果：微信打开此页，结果交给 PayActivity.onNewIntent（"支付成功" 或其他文字），随即关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        // handleIntent returns false for an intent it does not recognise, and then no onResp would
        // close the screen, so the screen finishes here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current for the reused instance before the new callback is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses reach PayActivity, but every response still finishes this screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // back to the open PayActivity (onNewIntent), not a new one
            startActivity(new Intent(this, PayActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("in_string", resp.errCode == BaseResp.ErrCode.ERR_OK ? "支付成功" : "支付失败"));
        }
        finish();
    }
}
