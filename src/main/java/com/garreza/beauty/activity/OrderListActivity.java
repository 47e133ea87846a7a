/*
 * Shows an order list split into five status tabs, either for the own orders or for the shop's
 * orders depending on the "in_boolean" extra. initView builds one OrderFragment per tab, passing
 * its index and that flag as arguments, and hands them with the titles to OrderPagerAdapter.
 * initListener asks the fragment on a newly selected page to load its list. The order of
 * fragmentList must match tabTitles, because the page index is used for both.
 */
package com.garreza.beauty.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.OrderPagerAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.fragment.OrderFragment;
import com.garreza.beauty.utils.AppCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.order_tab_layout)
    TabLayout orderTabLayout;
    @BindView(R.id.home_viewPager)
    ViewPager homeViewPager;
    private boolean                 isMyOrder;
    private List<OrderFragment> fragmentList = new ArrayList<>();
    /**
     * Five titles, so five fragments and five pages; index 0 is the all-orders tab.
     */
    private String[]                tabTitles    = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        isMyOrder = getIntent().getBooleanExtra("in_boolean", false);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        homeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index both picks the fragment and is passed as the list key; this runs
                // only when the page changes, so the first page is not requested from here.
                fragmentList.get(position).getOrderList(position, isMyOrder);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initView() {
        if (isMyOrder) {
            setTitle("我的订单");
        } else {
            setTitle("店铺订单");
        }
        // The limit equals the tab count, 5, so the pager keeps every page instead of recreating
        // pages as they scroll away.
        homeViewPager.setOffscreenPageLimit(tabTitles.length);
        for (int i = 0; i < tabTitles.length; i++) {
            OrderFragment fragment = new OrderFragment();
            Bundle        bundle   = new Bundle();
            // Each fragment learns its tab index and the ownership flag through its arguments.
            bundle.putInt("in_fragment", i);
            bundle.putBoolean("in_boolean", isMyOrder);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
            orderTabLayout.addTab(orderTabLayout.newTab().setText(tabTitles[i]));
        }
        AppCommonUtils.setSameWidth(orderTabLayout, 15);
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        homeViewPager.setAdapter(adapter);
        orderTabLayout.setupWithViewPager(homeViewPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragmentList = null;
    }


}
