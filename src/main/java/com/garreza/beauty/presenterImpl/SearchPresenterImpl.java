/*
 * Runs a paged product search by name and forwards the HomeRecommendBean reply to the presenter's
 * updateUI. An empty query stops at a toast before any request is made.
 */
package com.garreza.beauty.presenterImpl;

import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.base.BasePresenterImpl;
import com.garreza.beauty.bean.HomeRecommendBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.IResponse;
import com.garreza.beauty.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

public class SearchPresenterImpl extends BasePresenterImpl {
    public SearchPresenterImpl(BaseActivity hostActivity, BasePresenter presenter){
            super(hostActivity,presenter);
    }
    public void getSearchData(String content,boolean isShow,int page){
        // content must not be null, since isEmpty is called on it. An empty string only shows the
        // toast. Whitespace-only text is not empty, so it is still searched.
        if(content.isEmpty()) {
            ToastUtil.show("请输入您想搜索的商品");
        }
        else {
            HttpParams params = new HttpParams();
            params.put("name", content);
            // The page number is sent as text, and the page size is fixed at 10.
            params.put("page",page+"");
            params.put("size","10");

            // When isShow is false, null is passed in place of the activity.
            HttpLoader.doHttp(true, isShow ? hostActivity : null, "index/serach", params, HomeRecommendBean.class, new HttpLoader.HttpEntityCallback() {
                @Override
                public void onSuccess(IResponse t, int what) {
                    HomeRecommendBean bean = (HomeRecommendBean) t;
                    presenter.updateUI(bean, what);
                }
            }, 120000);
        }
    }
}
