/*
 * Loads a paged coupon list and passes the decoded CouponBean to the presenter given at
 * construction.
 */
package com.garreza.beauty.presenterImpl;

import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.base.BasePresenterImpl;
import com.garreza.beauty.bean.CouponBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.IResponse;
import com.lzy.okgo.model.HttpParams;

public class CouponPresenterImpl extends BasePresenterImpl {
    public CouponPresenterImpl(BaseActivity activity, BasePresenter presenter) {
        super(activity, presenter);
    }

    /**
     * 优惠券列表
     */
    public void getCouponList(int no, int page) {
        // Both numbers go into the path before a fixed 10, so no = 1 and page = 2 request
        // coupon/couponList/1/2/10. This call always passes the host activity.
        HttpLoader.doHttp(false, hostActivity, "coupon/couponList/" + no + "/" + page + "/" + 10,
                new HttpParams(), CouponBean.class, new HttpLoader.HttpEntityCallback() {
                    @Override
                    public void onSuccess(IResponse response, int httpType) {
                        CouponBean couponBean = (CouponBean) response;

                        presenter.updateUI(couponBean, httpType);
                    }
                }, 700001);
    }
}
