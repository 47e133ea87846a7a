package com.garreza.beauty.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garreza.beauty.activity.LoginActivity;
import com.garreza.beauty.activity.UserSettingActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调：授权得到的 code 按请求的 state 交给登录页或个人设置页（它们在 onNewIntent 里读 in_string）
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // placeholder, the same one LoginActivity registers; the real WeChat app id goes here
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // a cancelled or refused authorisation, or a share result, only closes this screen
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        SendAuth.Resp auth = (SendAuth.Resp) resp;
        if ("shop_wx_login".equals(auth.state)) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("in_string", auth.code));
        } else if ("shop_wx_bind".equals(auth.state)) {
            startActivity(new Intent(this, UserSettingActivity.class).putExtra("in_string", auth.code));
        }
    }
}
