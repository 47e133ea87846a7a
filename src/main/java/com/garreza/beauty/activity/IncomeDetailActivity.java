/*
 * Paged list of income records, shown under two tabs. The activity passes itself to
 * MoneyPresenterImpl as the BasePresenter, and the presenter's results come back through updateUI.
 * A tab switch, pull-to-refresh, load-more and a tap on the empty view each call getIncomList with
 * the current type and page. updateUI handles only response code 130000. A first-page response
 * replaces the list and a later page adds to the end. The empty view appears whenever the adapter
 * has no rows.
 */
package com.garreza.beauty.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.IncomeDetailAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.IncomListBean;
import com.garreza.beauty.presenterImpl.MoneyPresenterImpl;
import com.garreza.beauty.utils.AppCommonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/*
 *   IncomeDetailActivity 收入明细页面
 *   XRecyclerView 下拉刷新 加载更多
 *   AppCommonUtils.setSameWidth(detailTabLayout,70) 设置tab宽度
 * */

public class IncomeDetailActivity extends BaseActivity implements BasePresenter {

    @BindView(R.id.detail_tab_layout)
    TabLayout detailTabLayout;
    @BindView(R.id.detail_recycle)
    XRecyclerView detailRecycle;
    @BindView(R.id.no_data)
    LinearLayout noData;
    private List<IncomListBean.DataBean.ListBean> incomeDetailDataList;
    /**
     * One-based page number. It returns to 1 on a tab switch or refresh and goes up by one on
     * load-more, before that request is sent.
     */
    private int page = 1;
    /**
     * Type is the tab position plus 1, so the first tab ("已结算") is 1 and the second ("未结算") is 2;
     * reordering the tabs changes which type each one requests.
     */
    private int type = 1;
    private MoneyPresenterImpl moneyPresenterImpl;
    private IncomeDetailAdapter incomeDetailAdapter;

    @Override
    protected void init() {
        super.init();
        //ButterKnife  初始化
        ButterKnife.bind(this);

        moneyPresenterImpl = new MoneyPresenterImpl(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_income_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        //tab 点击切换事件
        detailTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 根据选中的tab设置类型
                type = tab.getPosition() + 1;
                page = 1;
                // The third argument is true here, for the first load and for a retry from the
                // empty view, and false for pull-to-refresh and load-more.
                moneyPresenterImpl.getIncomList(type, page, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // recyclerView 下拉刷新 加载更多 点击事件
        detailRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                moneyPresenterImpl.getIncomList(type, page, false);
            }

            @Override
            public void onLoadMore() {
                // For example, after page 1 has loaded, scrolling to the end asks for page 2 of
                // the same type.
                page++;
                moneyPresenterImpl.getIncomList(type, page, false);
            }

        });
        // noData 点击事件
        noData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry repeats the current type and page without resetting the page.
                moneyPresenterImpl.getIncomList(type, page, true);
            }
        });
    }

    @Override
    protected void initView() {
        setTitle("收入明细");
        detailTabLayout.addTab(detailTabLayout.newTab().setText("已结算"));
        detailTabLayout.addTab(detailTabLayout.newTab().setText("未结算"));
        //设置tab宽度
        AppCommonUtils.setSameWidth(detailTabLayout, 70);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(IncomeDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        detailRecycle.setLayoutManager(layoutManager);
        // noData is shown when the adapter is empty and doubles as a retry button.
        detailRecycle.setEmptyView(noData);
        incomeDetailDataList = new ArrayList<>();
        incomeDetailAdapter = new IncomeDetailAdapter(incomeDetailDataList);
        detailRecycle.setAdapter(incomeDetailAdapter);
        //接口请求   获取收入明细
        moneyPresenterImpl.getIncomList(type, page, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //对应的回收
        if (detailRecycle != null) {
            // The recycler is released and its field nulled; updateUI checks it for null, so a
            // response arriving later does not touch it.
            detailRecycle.destroy();
            detailRecycle = null;
        }
        moneyPresenterImpl = null;
    }

    /*
     *  BasePresenter 接口请求成功后   更新显示UI
     * */
    @Override
    public void updateUI(Object object, int responseCode) {
        // Any other response code is ignored, so the refresh and load-more spinners keep running.
        if (responseCode == 130000) {
           //取消加载状态
            if (detailRecycle != null) {
                // Both states are ended whichever one started the request.
                detailRecycle.refreshComplete();
                detailRecycle.loadMoreComplete();
            }

            IncomListBean beanData = (IncomListBean) object;
            // A null list clears the rows only on page 1. On a later page nothing changes; for
            // example, a null page 3 keeps the rows from pages 1 and 2.
            if (beanData.getData().getList() == null) {
                if (page == 1) {
                    //清空 集合
                    incomeDetailDataList.clear();
                    incomeDetailAdapter.notifyDataSetChanged();
                }
            } else {
                if (page == 1) {
                    //清空 集合
                    incomeDetailDataList.clear();
                }
                // New rows are added in order after the old ones. With 10 rows shown, a page 2
                // holding 10 more makes 20; page 1 clears first, so 10 rows become 10.
                for (int i = 0; i < beanData.getData().getList().size(); i++) {
                    //添加数据
                    incomeDetailDataList.add(beanData.getData().getList().get(i));
                }
                //recycleView刷新界面
                incomeDetailAdapter.notifyDataSetChanged();
            }

        }
    }
}
