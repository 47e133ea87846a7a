/*
 * Fetches one product's details and passes the decoded CommodityDetailsBean to the presenter given
 * at construction.
 */
package com.garreza.beauty.presenterImpl;

import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.base.BasePresenterImpl;
import com.garreza.beauty.bean.CommodityDetailsBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.IResponse;
import com.lzy.okgo.model.HttpParams;

public class CommodityDetailPresenterImpl extends BasePresenterImpl {
    public CommodityDetailPresenterImpl(BaseActivity activity, BasePresenter presenter) {
        super(activity, presenter);
    }

    /**
     * 获取商品详情
     */
    public void getCommodityDetail(String goodsId, boolean host) {
        // The goods id is the last path segment, so "42" requests product/getProduct/42. host
        // decides whether the activity or null is passed.
        HttpLoader.doHttp(false, host ? hostActivity : null, "product/getProduct/" + goodsId, new HttpParams(), CommodityDetailsBean.class,
                new HttpLoader.HttpEntityCallback() {
                    @Override
                    public void onSuccess(IResponse response, int httpType) {
                        CommodityDetailsBean commodityDetailsBean = (CommodityDetailsBean) response;

                        presenter.updateUI(commodityDetailsBean, httpType);
                    }
                }, 300001);
    }
}
