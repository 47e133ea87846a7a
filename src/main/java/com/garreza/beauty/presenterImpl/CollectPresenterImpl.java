/*
 * Handles product favourites: querying one product's collection state and loading the paged
 * favourites list. The state query reports either to a caller-supplied listener or to the
 * presenter. The list arrives as a CollectionBean and goes to the presenter.
 */
package com.garreza.beauty.presenterImpl;

import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.base.BasePresenterImpl;
import com.garreza.beauty.bean.CollectionBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.CollectListenter;
import com.garreza.beauty.interfaces.IResponse;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.utils.JsonUtils;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONObject;

public class CollectPresenterImpl extends BasePresenterImpl {
    public CollectPresenterImpl(BaseActivity activity, BasePresenter presenter) {
        super(activity, presenter);
    }

    /**
     * 商品收藏状态
     */
    public void collectStatues(final String id, final CollectListenter listener) {
        HttpParams httpParams = new HttpParams();
        // The goods id is sent under the key goods_id.
        httpParams.put("goods_id", id);

        HttpLoader.doHttp(true, hostActivity, "goods/collection", httpParams, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String response, final int httpType) {
                JsonUtils.StringJsonHandle(null, response, null, new JsonListener() {
                    @Override
                    public void onHttpSuccess(JSONObject jsonObject) {
                        // A listener takes priority and gets the status field as an int, which is
                        // 0 when the field is absent. Without a listener, the presenter gets the
                        // goods id instead of the status.
                        if (null != listener) {
                            listener.onCollect(jsonObject.optInt("status"));
                        } else {
                            presenter.updateUI(id, httpType);
                        }
                    }
                });
            }
        }, 900003);
    }

    /**
     * 商品收藏列表
     */
    public void getCollectList(int no, boolean host) {
        // The page number no and a fixed 10 form the path, so no = 3 requests
        // goods/goodsCollectionList/3/10. host decides whether the activity is passed.
        HttpLoader.doHttp(false, host ? hostActivity : null, "goods/goodsCollectionList/" + no + "/" + 10, new HttpParams(), CollectionBean.class, new HttpLoader.HttpEntityCallback() {
            @Override
            public void onSuccess(IResponse response, int httpType) {
                CollectionBean collectionBean = (CollectionBean) response;

                presenter.updateUI(collectionBean, httpType);
            }
        }, 900002);
    }
}
