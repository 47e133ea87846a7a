/*
 * Shows coupons in three tabs, each backed by a CouponFragment whose type is its tab index, paged
 * by a ViewPager linked to a TabLayout. Selecting a page asks that page's fragment to load its
 * coupons. selectCoupon returns a chosen coupon id to the caller and closes the activity.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.CouponPagerAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.fragment.CouponFragment;
import com.garreza.beauty.utils.AppCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponManageActivity extends BaseActivity {
  @BindView(R.id.coupon_tab_layout) TabLayout couponTabLayout;
  @BindView(R.id.coupon_view_pager) ViewPager couponViewPager;
  /**
   * The order of these three titles fixes the type index, 0 to 2, given to each fragment.
   */
  private String[] tabTitles = new String[]{"未使用","已使用","已过期"};
  private List<CouponFragment> fragmentList = new ArrayList<>();
  @Override
  protected void init() {
    super.init();
    ButterKnife.bind(this);
  }
  @Override protected int initContentView() {
    return R.layout.activity_coupon_manage;
  }

  @Override protected void initData() {

  }

  @Override protected void initListener() {
    couponViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        // position indexes fragmentList directly, since the list holds one fragment per tab in tab
        // order.
        fragmentList.get(position).getCouponData();
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
  }

  @Override protected void initView() {
    setTitle("优惠券");
    // A limit equal to the tab count keeps all three fragments alive while the user swipes between
    // them.
    couponViewPager.setOffscreenPageLimit(tabTitles.length);
    for (int i = 0; i < tabTitles.length;i++){
      CouponFragment fragment = new CouponFragment();
      fragment.setType(i);
      fragmentList.add(fragment);
      couponTabLayout.addTab(couponTabLayout.newTab().setText(tabTitles[i]));
    }
    couponViewPager.setAdapter(new CouponPagerAdapter(getSupportFragmentManager(),fragmentList,tabTitles));
    couponTabLayout.setupWithViewPager(couponViewPager);
    AppCommonUtils.setSameWidth(couponTabLayout,35);
  }

  /**
   * Returns the id under in_id with RESULT_OK, then finishes.
   */
  public void selectCoupon(String id){
    setResult(RESULT_OK,new Intent().putExtra("in_id",id));
    finish();
  }
}
