/*
 * Sends profile changes (avatar, user name, shop name, shop photo, real-name details) and fetches
 * today's orders. Each is a static call that takes its own JsonListener. None of these methods
 * uses the presenter held by the base class. Each reply string goes to JsonUtils.StringJsonHandle
 * with the caller's listener, so the caller decides what to do with the result. Image changes go
 * through HttpLoader.uploadFile with the File under the file key, and text changes go through
 * doHttp. The constructor only forwards to the base class.
 */
package com.garreza.beauty.presenterImpl;

import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.base.BasePresenterImpl;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.utils.JsonUtils;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class UserInfoPresentImpl extends BasePresenterImpl {
    public UserInfoPresentImpl(BaseActivity hostActivity, BasePresenter presenter) {
        super(hostActivity, presenter);
    }

    /**
     * 设置用户头像
     */
    public static void setUserImg(File file, BaseActivity activity, final JsonListener listener)
    {
        HttpParams httpParams = new HttpParams();
        httpParams.put("file", file);
        // The path ends in a slash with nothing after it, whereas setShopImg appends an id.
        // uploadFile takes the request number before the callback, the reverse of doHttp.
        HttpLoader.uploadFile(activity, "user/setUserImg/", httpParams, 900001, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String s, int what) {
                // The callback's what value is not passed on; the listener learns the result only
                // through JsonUtils.
                JsonUtils.StringJsonHandle(null, s, null, listener);
            }
        });
    }

    public static void setUserName(String userName, BaseActivity activity, final JsonListener listener) {
        HttpParams httpParams = new HttpParams();
        // The new user name is sent as the name field, the same key setShopName uses.
        httpParams.put("name",userName);
        HttpLoader.doHttp(true, activity, "user/setUserName", httpParams, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String s, int what) {
                JsonUtils.StringJsonHandle(null, s, null, listener);
            }
        }, 900005);
    }

    public static void setShopName(String shopName, BaseActivity activity, final JsonListener listener, int type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("name",shopName);
        // type is put as an int here, not turned into text first as the other presenters do.
        httpParams.put("type",type);
        HttpLoader.doHttp(true, activity, "user/setShopName", httpParams, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String s, int what) {
                JsonUtils.StringJsonHandle(null, s, null, listener);
            }
        }, 900006);
    }

    /**
     * 设置用户店铺门头照片
     */
    public static void setShopImg(File file, BaseActivity activity, final JsonListener listener, int id)
    {
        HttpParams httpParams = new HttpParams();
        httpParams.put("file", file);
        // The shop id is appended to the path, so id 7 gives user/setUserShopImg/7.
        HttpLoader.uploadFile(activity, "user/setUserShopImg/"+id, httpParams, 900004, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String s, int what) {
                JsonUtils.StringJsonHandle(null, s, null, listener);
            }
        });
    }

    public static void setRealName(String idName,String idNum,BaseActivity activity,final JsonListener listent)
    {
        HttpParams httpParams = new HttpParams();
        // The parameters arrive as name then number, but each is sent under its own key, so their
        // order in the request does not matter.
        httpParams.put("idNumber", idNum);
        httpParams.put("idName", idName);
        HttpLoader.doHttp(true, activity, "user/setRealName", httpParams, new HttpLoader.HttpStringCallback() {

            @Override
            public void onSuccess(String s, int what) {
                JsonUtils.StringJsonHandle(null, s, null, listent);
            }
        }, 900007);
    }

    //获取今日订单
    public static void getTodayOrder(final JsonListener listener)
    {
        HttpParams httpParams = new HttpParams();
        // No fields are sent, and null is passed for the activity, so this call can run with no
        // screen at hand.
        HttpLoader.doHttp(false, null, "order/todayOrder", httpParams, new HttpLoader.HttpStringCallback() {

            @Override
            public void onSuccess(String s, int what) {
                JsonUtils.StringJsonHandle(null, s, null, listener);
            }
        }, 900008);
    }

}
