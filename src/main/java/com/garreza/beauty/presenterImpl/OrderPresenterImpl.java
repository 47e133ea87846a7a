/*
 * Sends order requests and hands each parsed reply to the presenter's updateUI, along with the
 * what value from the callback. The detail, list and preview calls use entity callbacks, which
 * cast the reply to the bean class passed in. Order creation uses a string callback, and its reply
 * is parsed into a JSONObject first. Each method builds its own HttpParams, so calls share no
 * state beyond the host activity and presenter held by the base class.
 */
package com.garreza.beauty.presenterImpl;

import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.base.BasePresenterImpl;
import com.garreza.beauty.bean.OrderDetailBean;
import com.garreza.beauty.bean.OrderListBean;
import com.garreza.beauty.bean.OrderShowBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.IResponse;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.utils.JsonUtils;
import com.garreza.beauty.utils.UserUtil;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONObject;

public class OrderPresenterImpl extends BasePresenterImpl {
    public OrderPresenterImpl(BaseActivity hostActivity, BasePresenter presenter) {
        super(hostActivity, presenter);
    }

    /**
     * 订单详情
     */
    public void orderDetail(String id) {
        // The order number is sent as the orderSn form field. onSuccess casts the reply to
        // OrderDetailBean, the same class handed to doHttp.
        final HttpParams httpParams = new HttpParams();
        httpParams.put("orderSn",id);
        HttpLoader.doHttp(true, hostActivity, "order/orderDetail", httpParams, OrderDetailBean.class, new HttpLoader.HttpEntityCallback() {
            @Override
            public void onSuccess(IResponse t, int what) {
                OrderDetailBean response = (OrderDetailBean) t;
                presenter.updateUI(response, what);
            }
        }, 600004);
    }

    /**
     *获取订单列表
     */
    public void orderList(int id, int status, int page, boolean isDialog) {
        final HttpParams httpParams = new HttpParams();
        // Every argument goes into the path, not into httpParams, which stays empty. The segment
        // order is id, page, status, then a fixed 20, so id 5, status 1 and page 2 give
        // order/showList/5/2/1/20. When isDialog is false, null is passed in place of the
        // activity.
        HttpLoader.doHttp(false, isDialog?hostActivity:null, "order/showList/"+id+"/"+page+"/"+status+"/20", httpParams, OrderListBean.class, new HttpLoader.HttpEntityCallback() {
            @Override
            public void onSuccess(IResponse t, int what) {
                OrderListBean response = (OrderListBean) t;
                presenter.updateUI(response, what);
            }
        }, 600003);
    }

    /**
     *订单展示
     */
    public void showOrderInfo(String goods, String couponId, int balance, String userAddress) {
        final HttpParams httpParams = new HttpParams();
        httpParams.put("goods", goods);
        // A coupon id of "0" is sent as an empty string; any other value is sent as given.
        httpParams.put("coupon", "0".equals(couponId)?"":couponId);
        // A balance of -1 is sent as an empty string; any other value is sent as its decimal text,
        // so 150 becomes "150".
        httpParams.put("balance", balance==-1?"":""+balance);
        // The address field is left out when the address is null or the empty JSON object "{}".
        // submitOrder, by contrast, always sends it.
        if(userAddress!=null&&!"{}".equals(userAddress))
        httpParams.put("userAddress", userAddress);
        HttpLoader.doHttp(true, hostActivity, "order/show", httpParams, OrderShowBean.class, new HttpLoader.HttpEntityCallback() {
            @Override
            public void onSuccess(IResponse t, int what) {
                OrderShowBean response = (OrderShowBean) t;
                presenter.updateUI(response, what);
            }
        }, 600001);
    }

    /**
     * 提交订单
     */
    public void submitOrder(String goods, String couponId, int balance, String userAddress) {
        final HttpParams httpParams = new HttpParams();
        httpParams.put("goods", goods);
        httpParams.put("coupon",  "0".equals(couponId)?"":couponId);
        httpParams.put("balance", balance==-1?"":""+balance);
        // Creation always sends the address, a fixed a=android field, and the current user's shop
        // code as shareCode. UserUtil.getUserBean() must return a user here, or getShopCode
        // throws.
        httpParams.put("userAddress", userAddress);
        httpParams.put("a", "android");
        httpParams.put("shareCode", UserUtil.getUserBean().getShopCode());
        HttpLoader.doHttp(true, hostActivity, "order/create", httpParams, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String s, int what) {
                // updateUI is called only from onHttpSuccess, with the parsed object and the outer
                // what value.
                JsonUtils.StringJsonHandle(null, s, null, new JsonListener() {
                    @Override
                    public void onHttpSuccess(JSONObject jsonObject) {
                        presenter.updateUI(jsonObject, what);
                    }
                });
            }
        }, 600002);
    }

}
