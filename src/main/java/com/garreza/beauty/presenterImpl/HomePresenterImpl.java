/*
 * Loads the home screen data: the navigation list, the detail for one entry, the featured product
 * list and the event list. Each request builds its path from its arguments, decodes the reply into
 * a bean class and passes it to presenter.updateUI. Each request has its own code from 200001 to
 * 200004.
 */
package com.garreza.beauty.presenterImpl;

import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.base.BasePresenterImpl;
import com.garreza.beauty.bean.HomeDetailBean;
import com.garreza.beauty.bean.HomeNavBean;
import com.garreza.beauty.bean.HomeRecommendBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.IResponse;
import com.lzy.okgo.model.HttpParams;

public class HomePresenterImpl extends BasePresenterImpl {
    public HomePresenterImpl(BaseActivity activity, BasePresenter presenter) {
        super(activity, presenter);
    }

    /**
     * 获取首页导航列表
     */
    public void getHomeNavList() {
        // Takes no arguments and always passes the host activity, while the other three requests
        // pass it only when host is true.
        HttpLoader.doHttp(false, hostActivity, "index/navList", new HttpParams(), HomeNavBean.class,
                new HttpLoader.HttpEntityCallback() {
                    @Override
                    public void onSuccess(IResponse response, int httpType) {
                        HomeNavBean homeNavBean = (HomeNavBean) response;

                        presenter.updateUI(homeNavBean, httpType);
                    }
                }, 200001);
    }

    /**
     * 获取首页详情
     */
    public void getHomeDetail(String id, boolean host) {
        // The id is the only path segment, so "7" requests index/detail/7.
        HttpLoader.doHttp(false, host ? hostActivity : null, "index/detail/" + id, new HttpParams(), HomeDetailBean.class,
                new HttpLoader.HttpEntityCallback() {
                    @Override
                    public void onSuccess(IResponse response, int httpType) {
                        HomeDetailBean homeDetailBean = (HomeDetailBean) response;

                        presenter.updateUI(homeDetailBean, httpType);
                    }
                }, 200002);
    }

    /**
     * 首页精选列表
     */
    public void getHomeChose(String id, String type, String page, String size, boolean host) {
        // All four arguments become path segments in this order. Any null argument becomes the
        // text "null" in the path.
        HttpLoader.doHttp(false, host ? hostActivity : null, "index/productList/" + id + "/" + type + "/" + page + "/" + size,
                new HttpParams(), HomeRecommendBean.class, new HttpLoader.HttpEntityCallback() {
                @Override
                public void onSuccess(IResponse response, int httpType) {
                    HomeRecommendBean homeRecommendBean = (HomeRecommendBean) response;

                    presenter.updateUI(homeRecommendBean, httpType);
                }
        }, 200003);
    }

    /**
     * 活动列表
     * @param purposeId 目的id
     * @param propertyId 属性id
     * @param no 起始页
     */
    public void getEventList(boolean host, String purposeId, String propertyId, String no) {
        // The arguments fill the path in the order purposeId, propertyId, no, so "3", "5", "1"
        // requests event/eventList/3/5/1. The reply is decoded into the same HomeRecommendBean as
        // the product list.
        HttpLoader.doHttp(false, host ? hostActivity : null, "event/eventList/" + purposeId + "/" + propertyId + "/" + no, new HttpParams(), HomeRecommendBean.class,
                new HttpLoader.HttpEntityCallback() {
                    @Override
                    public void onSuccess(IResponse response, int httpType) {
                        HomeRecommendBean homeRecommendBean = (HomeRecommendBean) response;

                        presenter.updateUI(homeRecommendBean, httpType);
                    }
                }, 200004);
    }
}
