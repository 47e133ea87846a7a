/*
 * Shows one tab of a paged order list. The fragment reads its mode and tab index from its
 * arguments and asks an OrderPresenterImpl for pages. Each page comes back in updateUI, which
 * fills the list the adapter displays. Pull to refresh restarts at page 1, load-more advances the
 * page counter, and the empty view doubles as a retry button. Tab 0 requests its first page as
 * soon as the view is built; other tabs load only through getOrderList, a refresh or a tap on the
 * empty view.
 */
package com.garreza.beauty.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.OrderListActivity;
import com.garreza.beauty.adapter.OrderListAdapter;
import com.garreza.beauty.base.BaseFragment;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.OrderListBean;
import com.garreza.beauty.presenterImpl.OrderPresenterImpl;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements BasePresenter {


    Unbinder unbinder;
    /**
     * Read from the "in_boolean" argument; it chooses 0 instead of 1 as the first argument of
     * every list request.
     */
    private boolean isMyOrder;

    /**
     * Tab index from the "in_fragment" argument; getOrderStatues turns it into the status sent
     * with requests.
     */
    int dataType;
    @BindView(R.id.order_recycle)
    XRecyclerView orderRecycle;
    @BindView(R.id.no_data)
    LinearLayout noData;
    private OrderListAdapter orderListAdapter;
    private List<OrderListBean.DataBean.ListBean> orderListDataList;
    private OrderListBean orderListBean;
    /**
     * One-based page of the next request: reset to 1 on refresh and when the view is destroyed,
     * raised by one on each load-more.
     */
    private int page = 1;
    private int orderStatues;

    @Override
    protected int setContentViewLayout() {
        return R.layout.frag_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        orderRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                page = 1;
                // The last argument is false on refresh and load-more but true on the first load
                // and on retry.
                orderPresenterImpl.orderList(isMyOrder ? 0 : 1, orderStatues, page, false);
            }

            @Override
            public void onLoadMore() {

                page++;
                orderPresenterImpl.orderList(isMyOrder ? 0 : 1, orderStatues, page, false);
            }
        });

        noData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Retries with whatever page value is current rather than resetting it.
                orderPresenterImpl.orderList(isMyOrder ? 0 : 1, orderStatues, page, true);
            }
        });
    }

    /**
     * Made when the view is built (and by getOrderList if it is called before) and dropped in
     * onDestroyView. The loading and retry listeners call through it.
     */
    private OrderPresenterImpl orderPresenterImpl;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // The arguments Bundle must be set, or this line throws.
        isMyOrder = getArguments().getBoolean("in_boolean");
        dataType = getArguments().getInt("in_fragment");
        orderPresenterImpl = new OrderPresenterImpl((OrderListActivity) getActivity(), this);
        if (dataType == 0) {
            // Only tab 0 loads here; getOrderList sets the status for type 0 itself.
            getOrderList(0, isMyOrder);
        }
        getOrderStatues(dataType);
        orderRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        // noData becomes the list's empty view, which is also the retry target set up in
        // initListener.
        orderRecycle.setEmptyView(noData);
        orderListDataList = new ArrayList<>();
        orderListAdapter = new OrderListAdapter(orderListDataList, isMyOrder, dataType);
        orderRecycle.setAdapter(orderListAdapter);
    }

    @Override
    public void updateUI(Object info, int requestCode) {
        // 600003: order list response
        if (requestCode == 600003) {

            if (orderRecycle != null) {
                orderRecycle.loadMoreComplete();
                orderRecycle.refreshComplete();
            }
            orderListBean = (OrderListBean) info;
            // Page 1 replaces the list and any later page appends: after a refresh returning 10
            // orders the list holds 10, and a following page 2 of 10 brings it to 20.
            if (page == 1) {
                orderListDataList.clear();
            }
            // A null list leaves the shown items and the adapter untouched.
            if (orderListBean.getData().getList() != null) {
                for (int i = 0; i < orderListBean.getData().getList().size(); i++) {
                    orderListDataList.add(orderListBean.getData().getList().get(i));
                }
                orderListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Tabs 0 to 3 map to the same status number and tab 4 maps to 6; any other value leaves
     * orderStatues as it was.
     */
    private void getOrderStatues(int type) {
        switch (type) {
            case 0:
                orderStatues = 0;
                break;
            case 1:
                orderStatues = 1;
                break;
            case 2:
                orderStatues = 2;
                break;
            case 3:
                orderStatues = 3;
                break;
            case 4:
                orderStatues = 6;
                break;
        }
    }

    /**
     * Requests only until the first response for this view has been stored, so repeated calls load
     * nothing more.
     * The host activity must be an OrderListActivity or the cast throws. isMyOrder here is the
     * parameter; the field is not updated.
     */
    public void getOrderList(int type, boolean isMyOrder) {
        if (orderListBean == null) {
            getOrderStatues(type);
            if (orderPresenterImpl == null) {
                orderPresenterImpl = new OrderPresenterImpl((OrderListActivity) getActivity(), this);
            }
            orderPresenterImpl.orderList(isMyOrder ? 0 : 1, orderStatues, page, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (orderRecycle != null) {
            orderRecycle.destroy();
            orderRecycle = null;
        }
        unbinder.unbind();

        orderPresenterImpl = null;
        // The next view starts with an empty list, so it asks for the first page again.
        orderListBean = null;
        page = 1;
    }
}
