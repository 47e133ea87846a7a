/*
 * Requests payment details for one order and passes the parsed JSON reply to the presenter's
 * updateUI with the callback's what value. The order number and payment type are sent as form
 * fields.
 */
package com.garreza.beauty.presenterImpl;

import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.base.BasePresenterImpl;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.utils.JsonUtils;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONObject;

public class PayPresenterImpl extends BasePresenterImpl {
    public PayPresenterImpl(BaseActivity hostActivity, BasePresenter presenter) {
        super(hostActivity, presenter);
    }

    /**
     *去支付
     */
    public void pay(String orderSn, int type) {
        final HttpParams httpParams = new HttpParams();
        httpParams.put("orderSn",orderSn);
        // The type is sent as its decimal text, so 2 becomes "2".
        httpParams.put("type",type+"");
        HttpLoader.doHttp(true, hostActivity, "pay/payInfo", httpParams, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String s, int what) {
                // Unlike order creation, this call hands the host activity to JsonUtils. updateUI
                // runs only if onHttpSuccess is called.
                JsonUtils.StringJsonHandle(hostActivity, s, null, new JsonListener() {
                    @Override
                    public void onHttpSuccess(JSONObject jsonObject) {
                        presenter.updateUI(jsonObject, what);
                    }
                });
            }
        }, 800001);
    }
}
