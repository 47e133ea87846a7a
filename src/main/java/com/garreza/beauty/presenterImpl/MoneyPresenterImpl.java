/*
 * Loads account data: the paged transaction list, the account statistics and the paged earnings
 * list. The two lists build their paths from their arguments and a fixed 10, and arrive as beans.
 * The statistics arrive as a parsed JSONObject. Every result goes to presenter.updateUI, under
 * codes 130000 to 130002.
 */
package com.garreza.beauty.presenterImpl;

import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.base.BasePresenterImpl;
import com.garreza.beauty.bean.IncomListBean;
import com.garreza.beauty.bean.VisitBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.IResponse;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.utils.JsonUtils;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONObject;

public class MoneyPresenterImpl extends BasePresenterImpl {
    public MoneyPresenterImpl(BaseActivity activity, BasePresenter presenter) {
        super(activity, presenter);
    }

    /**
     * 获取用户账目流水
     * @param moneyType 类型
     */
    public void getIncomList(int moneyType, int no, boolean host) {
        // The path order is no, then moneyType, then a fixed 10, so moneyType 2 on page 1 requests
        // money/getIncomList/1/2/10.
        HttpLoader.doHttp(false, host ? hostActivity : null, "money/getIncomList/" + no + "/" + moneyType + "/" + 10, new HttpParams(),
                IncomListBean.class, new HttpLoader.HttpEntityCallback() {
                    @Override
                    public void onSuccess(IResponse response, int httpType) {
                        IncomListBean incomListBean = (IncomListBean) response;

                        presenter.updateUI(incomListBean, httpType);
                    }
                }, 130000);
    }

    /**
     * 账户统计
     */
    public void getStatistical() {
        HttpLoader.doHttp(false, hostActivity, "money/statistical", new HttpParams(), new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String response, final int httpType) {
                // JsonUtils receives the host activity here, and the presenter gets the whole
                // parsed JSONObject rather than a bean.
                JsonUtils.StringJsonHandle(hostActivity, response, null, new JsonListener() {
                    @Override
                    public void onHttpSuccess(JSONObject jsonObject) {
                        presenter.updateUI(jsonObject, httpType);
                    }
                });
            }
        }, 130001);
    }

    /**
     * 获取我的收益列表
     * @param dateType 时间类型
     * @param page 开始页
     */
    public void getVisitlist(int dateType, int page, boolean host) {
        // The path order is page, then dateType, then a fixed 10, so dateType 1 on page 3 requests
        // money/results/3/1/10. host decides whether the activity is passed.
        HttpLoader.doHttp(false, host ? hostActivity : null, "money/results/" + page + "/" + dateType + "/" + 10, new HttpParams(),
                VisitBean.class, new HttpLoader.HttpEntityCallback() {
                    @Override
                    public void onSuccess(IResponse response, int httpType) {
                        VisitBean visitBean = (VisitBean) response;

                        presenter.updateUI(visitBean, httpType);
                    }
                }, 130002);
    }
}
