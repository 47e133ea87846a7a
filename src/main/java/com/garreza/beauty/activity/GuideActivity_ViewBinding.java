/*
 * Binds GuideActivity's pager and start button to their views, and clears both fields in unbind.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.guideViewPager = Utils.findRequiredViewAsType(source, R.id.guide_view_pager, "field 'guideViewPager'", ViewPager.class);
    // The start button is looked up as a plain View with no type check, so any view type with that
    // id works.
    target.guideBtn = Utils.findRequiredView(source, R.id.guide_btn, "field 'guideBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guideViewPager = null;
    target.guideBtn = null;

    this.target = null;
  }
}
