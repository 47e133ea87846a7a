/*
 * Runs the phone login screen, which takes a phone number, an SMS code and an image captcha, and
 * also offers WeChat login. init builds LoginPresenterImpl, reads the "in_boolean" flag and asks
 * for the first captcha image. Edits in the three fields enable the login button, and clicks hand
 * the field text to the presenter. The presenter replies through updateUI, with a numeric type
 * choosing the branch, and through the three error callbacks. A WeChat login finishes when a new
 * intent with an "in_string" extra reaches onNewIntent, which forwards that string to the
 * presenter.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.bean.LoginBean;
import com.garreza.beauty.presenter.LoginPresenter;
import com.garreza.beauty.presenterImpl.LoginPresenterImpl;
import com.garreza.beauty.utils.CodeUtils;
import com.garreza.beauty.utils.TimeCountUtil;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.views.MyDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

/**
 * 手机登录登录界面,包括微信登录
 */

public class LoginActivity extends BaseActivity implements TextWatcher, LoginPresenter{

    /**
     * goWeb sends this address to WebActivity under the "in_url" extra.
     */
    private final String webUrl = "http://m.shop.example/protocol/index.html";
    @BindView(R.id.login_phone_edit)
    EditText loginPhoneEdit;
    @BindView(R.id.login_phone_text)
    TextView loginPhoneText;
    @BindView(R.id.login_code_edit)
    EditText loginCodeEdit;
    @BindView(R.id.login_get_code)
    TextView loginGetCode;
    @BindView(R.id.login_code_text)
    TextView loginCodeText;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.login_img_code_edit)
    EditText loginImgCodeEdit;
    @BindView(R.id.login_img_code)
    ImageView loginImgCode;
    @BindView(R.id.login_img_code_text)
    TextView loginImgCodeText;
    @BindView(R.id.logine_wx)
    ImageView logineWx;

    /**
     * Created in init. Every request goes through it, and its results come back through updateUI
     * and the error callbacks.
     */
    private LoginPresenterImpl loginImpl;
    /**
     * Set each time updateUI gets type 100001, and cancelled in onDestroy so the countdown stops
     * once the screen is gone.
     */
    private TimeCountUtil timeCountUtil;
    /**
     * When true, a successful login only finishes this screen and does not open MainActivity. It
     * comes from the "in_boolean" extra and defaults to false.
     */
    private boolean isNeedToMain = false;
    /**
     * Created on the first failed login and reused for later ones.
     */
    private MyDialog dialog;

    private IWXAPI mWxApi;

    @Override
    protected int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        super.init();
        // Fills the @BindView fields, which stay null until this runs.
        ButterKnife.bind(this);
        loginImpl = new LoginPresenterImpl(this, this);
        isNeedToMain = getIntent().getBooleanExtra("in_boolean", false);
        // Asks for a captcha right away so an image is there before the user needs one. The result
        // arrives as updateUI type 100003.
        loginImpl.getImgCode();
    }

    @Override
    protected void initView() {

        loginGetCode.setSelected(true);
        // The third argument turns off signature checking. Registering the app id lets the sendReq
        // call in onViewClicked reach WeChat.
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);//初始化微信接口
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initListener() {
        // All three fields share this watcher, so an edit in any one of them re-checks the lengths
        // of all three.
        loginPhoneEdit.addTextChangedListener(this);
        loginCodeEdit.addTextChangedListener(this);
        loginImgCodeEdit.addTextChangedListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only lengths are checked, not content. For example, 11 phone digits, a 6-character code
        // and a 4-character captcha select the button, while a 10-digit phone deselects it.
        if (loginPhoneEdit.getText().length() == 11 && loginCodeEdit.getText().length() == 6 && loginImgCodeEdit.getText().length() == 4) {
            loginBtn.setSelected(true);
        } else {
            loginBtn.setSelected(false);
        }
    }

    @OnClick({R.id.login_btn, R.id.login_get_code, R.id.login_img_code,R.id.logine_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // The selected state is the only check made before login. If it is off, a toast is
                // shown and nothing is sent.
                if (loginBtn.isSelected()) {
                    loginImpl.doLogin(loginPhoneEdit.getText().toString(), loginCodeEdit.getText().toString(), loginImgCodeEdit.getText().toString());
                } else {
                    ToastUtil.show("请输入正确的信息");
                }
                break;
            case R.id.login_get_code:
                // No local length check here; the phone and captcha text go to the presenter
                // exactly as typed.
                loginImpl.doGetCode(loginPhoneEdit.getText().toString(), loginImgCodeEdit.getText().toString());
                break;
            case R.id.login_img_code:
                // Tapping the captcha image fetches a new one.
                loginImpl.getImgCode();
                break;
            case R.id.logine_wx:
                // 微信登录
                if (!mWxApi.isWXAppInstalled()) {
                    ToastUtil.show("您还未安装微信客户端");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "shop_wx_login";
                // Opens WeChat for authorisation; its answer comes back to this screen only
                // through onNewIntent.
                mWxApi.sendReq(req);
                break;
        }

    }

    @Override
    public void updateUI(Object object, int type) {
        if (type == 100001) {
            // Starts a 60-unit countdown on the get-code view. A new timer object replaces the
            // field on each successful code request.
            timeCountUtil = new TimeCountUtil(60, loginGetCode);
            timeCountUtil.start();
        }
        //登录成功
        if (type == 100002) {
            // The cast relies on the presenter passing a LoginBean for this type. On success the
            // token becomes the session, the user is stored as Gson JSON, and the token is
            // reported to MobclickAgent as the sign-in profile.
            LoginBean bean = (LoginBean) object;
            if (bean.isSuccess()) {
                UserUtil.setSession(bean.getData().getToken());
                UserUtil.saveUserInfo(new Gson().toJson(bean.getData().getUser()));
                MobclickAgent.onProfileSignIn(bean.getData().getToken());
                if (!isNeedToMain) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
            }else {
                // An unsuccessful result opens the not-registered dialog rather than a toast.
                setLogin();
            }
        }
        //请求图片验证码成功
        if (type == 100003) {
            // For this type the object is a String, which CodeUtils draws into the bitmap shown.
            loginImgCode.setImageBitmap(CodeUtils.getInstance().createBitmap((String) object));
        }
        // 微信登陆
        if (type == 100004){
            // Treated exactly like type 100002, so a WeChat login stores the same session and user
            // data.
            LoginBean bean = (LoginBean) object;
            if (bean.isSuccess()) {
                UserUtil.setSession(bean.getData().getToken());
                UserUtil.saveUserInfo(new Gson().toJson(bean.getData().getUser()));
                MobclickAgent.onProfileSignIn(bean.getData().getToken());
                if (!isNeedToMain) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
            }else {
                setLogin();
            }
        }

    }

    @Override
    public void codeError(String error) {
        setErrorText(loginCodeText, error);
    }

    @Override
    public void imgCodeError(String error) {
        setErrorText(loginImgCodeText, error);
    }

    @Override
    public void phoneError(String error) {
        setErrorText(loginPhoneText, error);
    }

    /**
     * Shows the message, then hides it 2000 ms later through mHandler. INVISIBLE keeps the view's
     * layout space, so the form does not shift.
     */
    private void setErrorText(final TextView textView, String content) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(content);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setVisibility(View.INVISIBLE);
            }
        }, 2000);
    }

    public void goWeb(View view) {
        startActivity(new Intent(this, WebActivity.class).putExtra("in_url", webUrl));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCountUtil != null) timeCountUtil.cancel();
        timeCountUtil = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the launch intent, and the "in_string"
        // extra from this delivery would be lost.
        setIntent(intent);
        loginImpl.wechatLogin(getIntent().getStringExtra("in_string"));

    }

    /**
     * Builds the dialog only once, then on each call shows it and sets the title, the phone
     * option, the not-registered text and a hidden cancel button.
     */
    private void setLogin() {
        if (dialog == null) {
            dialog = new MyDialog(this);
        }
        dialog.show();
        dialog.setTile("提示");
        dialog.showPhone();
        dialog.setContentText("用户不存在请先注册\n如有疑问请联系客服");
        dialog.hideCancel();
    }
}
