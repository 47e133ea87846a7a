/*
 * Runs the shopping-cart requests: add, remove, change a quantity, list the cart and read the
 * badge count. Each reply is turned into a bean or a JSONObject and passed to presenter.updateUI.
 * Quantity changes instead go to the separate BuyCarPresenter callback, together with the id and
 * count that were sent. Listing takes two chained requests, a refresh and then the paged list. The
 * request codes run from 400001 to 400006, one per cart request.
 */
package com.garreza.beauty.presenterImpl;

import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.base.BasePresenterImpl;
import com.garreza.beauty.bean.BuyCarBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.IResponse;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.presenter.BuyCarPresenter;
import com.garreza.beauty.utils.JsonUtils;
import com.garreza.beauty.utils.UserUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.json.JSONObject;

public class BuyCarPresenterImpl extends BasePresenterImpl {
    /**
     * Only the constructor that takes a BuyCarPresenter sets this field. editBuyCar reports
     * through it, so that method needs an object built with that constructor.
     */
    private BuyCarPresenter buyCarPresenter;

    public BuyCarPresenterImpl(BaseActivity activity, BasePresenter presenter) {
        super(activity, presenter);
    }

    public BuyCarPresenterImpl(BaseActivity activity, BuyCarPresenter buyCarPresenter) {
        super(activity, buyCarPresenter);

        this.buyCarPresenter = buyCarPresenter;
    }

    /**
     * 添加到购物车
     */
    public void addToBuyCar(String goosId, String goodNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goodsId", goosId);
        httpParams.put("goodsNum", goodNum);

        // The parsed reply reaches the presenter only after JsonUtils calls its success listener.
        HttpLoader.doHttp(true, hostActivity, "cart/addcart", httpParams, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String response, int httpType) {
                JsonUtils.StringJsonHandle(null, response, null, new JsonListener() {
                    @Override
                    public void onHttpSuccess(JSONObject jsonObject) {
                        presenter.updateUI(jsonObject, httpType);
                    }
                });
            }
        }, 400002);
    }

    /**
     * 移除购物车
     */
    public void removeBuyCar(List<String> goodsIds) {
        HttpParams httpParams = new HttpParams();
        Gson gson = new Gson();
        // Gson serialises the whole id list into one JSON array string, so ids "12" and "34"
        // become ["12","34"], sent as a single goodsIds value.
        httpParams.put("goodsIds", gson.toJson(goodsIds).toString());

        HttpLoader.doHttp(true, hostActivity, "cart/delCart", httpParams, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String response, int httpType) {
                JsonUtils.StringJsonHandle(null, response, null, new JsonListener() {
                    @Override
                    public void onHttpSuccess(JSONObject jsonObject) {
                        // Reports the ids that were asked to be removed, not the reply.
                        presenter.updateUI(goodsIds, httpType);
                    }
                });
            }
        }, 400003);
    }

    /**
     * 切换购物车商品数量
     */
    public void editBuyCar(final String goodsId, final String goodsNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goodsId", goodsId);
        httpParams.put("goodsNum", goodsNum);

        // Quantity changes pass no host activity, unlike adding and removing.
        HttpLoader.doHttp(true, null, "cart/editCart", httpParams, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String response, int httpType) {
                JsonUtils.StringJsonHandle(null, response, null, new JsonListener() {
                    @Override
                    public void onHttpSuccess(JSONObject jsonObject) {
                        // goodsId and goodsNum are captured from the call and returned with the
                        // reply, so the receiver knows which item changed and to what quantity.
                        buyCarPresenter.editBuyCar(jsonObject, httpType, goodsId, goodsNum);
                    }
                });
            }
        }, 400004);
    }

    /**
     * 购物车列表
     */
    public void getBuyCarList(final String no, boolean host) {
        // The refreshCart response is ignored. checkCart is issued from this callback, so the list
        // is asked only once the server has refreshed the cart.
        HttpLoader.doHttp(false, host ? hostActivity : null, "cart/refreshCart", new HttpParams(), new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String response, int httpType) {
                // The no argument and a fixed 50 form the path, so no "1" requests
                // cart/checkCart/1/50. The same host choice as for the refresh call applies.
                HttpLoader.doHttp(false, host ? hostActivity : null, "cart/checkCart/" + no + "/" + 50, new HttpParams(), BuyCarBean.class, new HttpLoader.HttpEntityCallback() {
                    @Override
                    public void onSuccess(IResponse response, int httpType) {
                        BuyCarBean buyCarBean = (BuyCarBean) response;

                        presenter.updateUI(buyCarBean, httpType);
                    }
                }, 400001);
            }
        }, 400005);
    }

    /**
     * 获取购物车角标数量
     */
    public void getBuyCarNum() {
        HttpLoader.doHttp(false, null, "cart/getCart", new HttpParams(), new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String response, int httpType) {
                JsonUtils.StringJsonHandle(null, response, null, new JsonListener() {
                    @Override
                    public void onHttpSuccess(JSONObject jsonObject) {
                        // The count is stored in UserUtil before the presenter check, so it is
                        // saved even when there is no presenter. optInt gives 0 when cnt is
                        // missing or is not a number.
                        UserUtil.setBuyCarNum(jsonObject.optInt("cnt"));
                        if (null == presenter) return;
                        presenter.updateUI(jsonObject.optInt("cnt"), httpType);
                    }
                });
            }
        }, 400006);
    }
}
