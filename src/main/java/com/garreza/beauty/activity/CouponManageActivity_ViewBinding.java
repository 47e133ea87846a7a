/*
 * Fills a CouponManageActivity's tab layout and view pager fields from the source view, throwing
 * if either view is missing or of the wrong type. unbind clears both fields and throws if called a
 * second time.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class CouponManageActivity_ViewBinding<T extends CouponManageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CouponManageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.couponTabLayout = Utils.findRequiredViewAsType(source, R.id.coupon_tab_layout, "field 'couponTabLayout'", TabLayout.class);
    target.couponViewPager = Utils.findRequiredViewAsType(source, R.id.coupon_view_pager, "field 'couponViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.couponTabLayout = null;
    target.couponViewPager = null;

    // Clearing target makes any later unbind fail its null check.
    this.target = null;
  }
}
