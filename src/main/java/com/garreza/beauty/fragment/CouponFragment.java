/*
 * Shows one category of the user's coupons in a pageable list filled by CouponPresenterImpl, with
 * type choosing the category and page the page. initView binds the views and builds the presenter.
 * Pull-to-refresh resets page to 1, load-more advances it, and tapping the empty view repeats the
 * last request. Results come back through updateUI, which replaces the list on page 1 and appends
 * otherwise. The host activity must be a CouponManageActivity, as the casts require.
 */
package com.garreza.beauty.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CouponManageActivity;
import com.garreza.beauty.adapter.CouponAdapter;
import com.garreza.beauty.base.BaseFragment;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.CouponBean;
import com.garreza.beauty.presenterImpl.CouponPresenterImpl;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Class: 我的优惠券
 * 优惠券分类 根据type传值
 */
public class CouponFragment extends BaseFragment implements BasePresenter {
    @BindView(R.id.coupon_recycle)
    XRecyclerView couponRecycle;
    Unbinder unbinder;
    @BindView(R.id.no_data)
    LinearLayout noData;
    /**
     * Last response received; non-null means this tab has loaded at least once.
     */
    private CouponBean couponBean;
    private List<CouponBean.DataBean.ListBean> couponDataList;
    private CouponAdapter couponAdapter;
    /**
     * 1-based page number of the latest request, shared by refresh, load-more and retry.
     */
    private int page = 1;
    /**
     * Coupon category sent with every request: the tab index, set by CouponManageActivity.
     */
    private int type = 0;
    private CouponPresenterImpl couponPresenterImpl;

    /**
     * Must be set before the fragment issues its first request, or that request uses the default
     * 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Asks only while no response has arrived, so reselecting an already loaded tab sends nothing;
     * it builds the presenter itself in case initView has not yet run.
     */
    public void getCouponData() {
        if (couponBean == null) {
            if (couponPresenterImpl == null) {
                couponPresenterImpl = new CouponPresenterImpl((CouponManageActivity) getActivity(), this);
            }
            couponPresenterImpl.getCouponList( type, page);
        }
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.frag_coupon;
    }

    @Override
    protected void initListener() {
        // Both handlers use couponPresenterImpl without a check, so they rely on initView having
        // created it.
        couponRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                couponPresenterImpl.getCouponList(type, page);
            }

            @Override
            public void onLoadMore() {
                page++;
                couponPresenterImpl.getCouponList(type, page);
            }
        });

        noData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current page, not page 1.
                couponPresenterImpl.getCouponList( type, page);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        couponPresenterImpl = new CouponPresenterImpl((CouponManageActivity) getActivity(), this);
        // Only the shown tab asks now; the tabs share a request tag, so a later ask would cancel
        // this one. The others ask through getCouponData when selected.
        if (getUserVisibleHint()) {
            couponPresenterImpl.getCouponList(type, page);
        }
        couponRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        couponRecycle.setEmptyView(noData);
        couponDataList = new ArrayList<>();
        couponAdapter = new CouponAdapter(couponDataList, (CouponManageActivity) getActivity());
        couponRecycle.setAdapter(couponAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (couponRecycle != null) {
            couponRecycle.destroy();
            couponRecycle = null;
        }
        unbinder.unbind();
    }

    @Override
    public void updateUI(Object obj, int tag) {
        // Only responses tagged 700001 are handled; any other tag is ignored.
        switch (tag) {
            case 700001:
                couponBean = (CouponBean) obj;
                // Both indicators are stopped because either a refresh or a load-more may have
                // made the request.
                couponRecycle.loadMoreComplete();
                couponRecycle.refreshComplete();
                // Page 1 replaces the list: after a refresh the old items are cleared, while for
                // page 2 or later the new items are appended after the existing ones.
                if (page == 1) {
                    couponDataList.clear();
                }
                if (couponBean.getData().getList() != null) {
                    for (int i = 0; i < couponBean.getData().getList().size(); i++) {
                        couponDataList.add(couponBean.getData().getList().get(i));
                    }
                    couponAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
