/*
 * Runs sign-in: fetching the picture code, sending a text code, logging in by phone or WeChat,
 * binding WeChat and loading the user's profile. The phone methods first check the input locally
 * and report the first bad field through LoginPresenter without sending anything. Otherwise the
 * result goes to updateUI. Most results go through the LoginPresenter field, but binding and the
 * profile use the base presenter.
 */
package com.garreza.beauty.presenterImpl;

import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.base.BasePresenterImpl;
import com.garreza.beauty.bean.LoginBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.IResponse;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.presenter.LoginPresenter;
import com.garreza.beauty.utils.JsonUtils;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONObject;

public class LoginPresenterImpl extends BasePresenterImpl {
    /**
     * Only the constructor that takes a LoginPresenter sets this field. Every method except
     * wechatbind and getUserInfo reports through it, so those other methods need that constructor.
     */
    private LoginPresenter loginPresenter;

    public LoginPresenterImpl(BaseActivity activity, BasePresenter presenter) {
        super(activity, presenter);
    }

    public LoginPresenterImpl(BaseActivity activity, LoginPresenter presenter) {
        super(activity, presenter);

        this.loginPresenter = presenter;
    }

    /**
     * 获取图片验证码
     */
    public void getImgCode() {
        HttpLoader.doHttp(true, hostActivity, "verify", new HttpParams(), new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String response, final int httpType) {
                JsonUtils.StringJsonHandle(null, response, null, new JsonListener() {
                    @Override
                    public void onHttpSuccess(JSONObject jsonObject) {
                        // Only the code field of the reply is passed on, as a String.
                        loginPresenter.updateUI(jsonObject.optString("code"), httpType);
                    }
                });
            }
        }, 100003);
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    public void doGetCode(final String phone, String imgCode) {
        // A phone number passes only if it starts with "1" and has exactly 11 characters, so
        // "1380000" fails on length. The checks run in order, and only the first failure is
        // reported, with no request sent.
        if (!phone.startsWith("1") || phone.length() != 11) {
            loginPresenter.phoneError("手机格式不正确");
        } else if (imgCode.length() != 4) {
            loginPresenter.imgCodeError("图片验证码格式不正确");
        } else {
            HttpParams httpParams = new HttpParams();
            httpParams.put("mobile", phone);
            // The picture code is sent under the key code here, while doLogin sends it under
            // verify.
            httpParams.put("code", imgCode);

            HttpLoader.doHttp(true, hostActivity, "sendSMS", httpParams, new HttpLoader.HttpStringCallback() {
                @Override
                public void onSuccess(String response, final int httpType) {
                    JsonUtils.StringJsonHandle(null, response, "", new JsonListener() {
                        @Override
                        public void onHttpSuccess(JSONObject jsonObject) {
                            // The raw response string is passed on, not the parsed JSONObject.
                            loginPresenter.updateUI(response, httpType);
                        }
                    });
                }
            }, 100001);
        }
    }

    /**
     * 登录
     *
     * @param phone   手机号
     * @param message 验证码
     */
    public void doLogin(final String phone, String message, String imgCode) {
        // Checks the phone with the same rule as doGetCode, then a 6-character text code, then a
        // 4-character picture code. For example, a valid phone with a 5-character code gets only
        // codeError.
        if (!phone.startsWith("1") || phone.length() != 11) {
            loginPresenter.phoneError("手机格式不正确");
        } else if (message.length() != 6) {
            loginPresenter.codeError("验证码格式不正确");
        } else if (imgCode.length() != 4) {
            loginPresenter.imgCodeError("图片验证码格式不正确");
        } else {
            HttpParams httpParams = new HttpParams();
            httpParams.put("mobile", phone);
            // The text code goes under code and the picture code under verify.
            httpParams.put("code", message);
            httpParams.put("verify", imgCode);

            HttpLoader.doHttp(true, hostActivity, "login/logina", httpParams, LoginBean.class,
                    new HttpLoader.HttpEntityCallback() {
                        @Override
                        public void onSuccess(IResponse response, int httpType) {
                            LoginBean loginBean = (LoginBean) response;

                            loginPresenter.updateUI(loginBean, httpType);
                        }
                    }, 100002);
        }
    }

    /**
     * 微信登录
     *
     * @param code 微信登录后返回的code
     */
    public void wechatLogin(final String code) {
        HttpParams httpParams = new HttpParams();
        // The code from the WeChat sign-in is the only parameter.
        httpParams.put("code", code);

        HttpLoader.doHttp(true, hostActivity, "login/wechatlogin", httpParams, LoginBean.class,
                new HttpLoader.HttpEntityCallback() {
                    @Override
                    public void onSuccess(IResponse response, int httpType) {
                        LoginBean loginBean = (LoginBean) response;

                        loginPresenter.updateUI(loginBean, httpType);
                    }
                }, 100004);
    }

    /**
     * 绑定微信
     *
     * @param code 微信登录后返回的code
     */
    public void wechatbind(String code) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("code", code);

        HttpLoader.doHttp(true, hostActivity, "user/wechatbind", httpParams, LoginBean.class,
                new HttpLoader.HttpEntityCallback() {
                    @Override
                    public void onSuccess(IResponse response, int httpType) {
                        LoginBean loginBean = (LoginBean) response;

                        // This result and getUserInfo's go through presenter, not loginPresenter,
                        // so these two methods work with either constructor.
                        presenter.updateUI(loginBean, httpType);
                    }
                }, 100005);
    }

    /**
     * 获取登录用户信息
     */
    public void getUserInfo() {
        // This is the only call in the class that passes false as the first flag.
        HttpLoader.doHttp(false, hostActivity, "user/userInfo", new HttpParams(), LoginBean.class,
                new HttpLoader.HttpEntityCallback() {
                    @Override
                    public void onSuccess(IResponse response, int httpType) {
                        LoginBean loginBean = (LoginBean) response;

                        presenter.updateUI(loginBean, httpType);
                    }
                }, 100006);
    }
}
