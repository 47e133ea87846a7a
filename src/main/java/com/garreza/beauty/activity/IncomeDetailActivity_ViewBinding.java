/*
 * Binds IncomeDetailActivity's tab layout, recycler and empty view to their fields, and clears
 * them in unbind. A missing required id makes the lookup throw.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.beauty.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class IncomeDetailActivity_ViewBinding<T extends IncomeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IncomeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.detailTabLayout = Utils.findRequiredViewAsType(source, R.id.detail_tab_layout, "field 'detailTabLayout'", TabLayout.class);
    target.detailRecycle = Utils.findRequiredViewAsType(source, R.id.detail_recycle, "field 'detailRecycle'", XRecyclerView.class);
    // noData must be a LinearLayout, or the typed lookup fails.
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailTabLayout = null;
    target.detailRecycle = null;
    target.noData = null;

    this.target = null;
  }
}
