/*
 * Binds HomeFragment's five view fields to views looked up by id inside the given source view, and
 * clears them again on unbind. The required lookups throw if a view is missing or has the wrong
 * type. Because unbind nulls target, a second call fails with IllegalStateException rather than
 * clearing anything twice.
 */
package com.garreza.beauty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.homeTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tab_layout, "field 'homeTabLayout'", TabLayout.class);
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'homeViewPager'", ViewPager.class);
    target.homeLayout = Utils.findRequiredView(source, R.id.home_layout, "field 'homeLayout'");
    target.homeEdit = Utils.findRequiredViewAsType(source, R.id.home_edit, "field 'homeEdit'", TextView.class);
    target.homeTitleLayout = Utils.findRequiredViewAsType(source, R.id.home_title_layout, "field 'homeTitleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeTabLayout = null;
    target.homeViewPager = null;
    target.homeLayout = null;
    target.homeEdit = null;
    target.homeTitleLayout = null;

    this.target = null;
  }
}
