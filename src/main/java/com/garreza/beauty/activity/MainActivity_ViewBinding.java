/*
 * Connects MainActivity's layout to its fields and tab clicks. The constructor finds the content
 * frame and the four tab views in source, assigns them to the activity's fields and routes each
 * tab's click to onViewClicked. unbind reverses this once, clearing fields and listeners, and
 * throws if called again.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each of the four stored views is a tab whose click listener unbind must remove.
   */
  private View view2131231127;

  private View view2131231126;

  private View view2131231125;

  private View view2131231128;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The lookup fails with a message naming the field when the layout lacks the id or the view
    // has another type.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_home, "field 'mainHome' and method 'onViewClicked'");
    target.mainHome = Utils.castView(view, R.id.main_home, "field 'mainHome'", TextView.class);
    view2131231127 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs only one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_community, "field 'mainCommunity' and method 'onViewClicked'");
    target.mainCommunity = Utils.castView(view, R.id.main_community, "field 'mainCommunity'", TextView.class);
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_buy_car, "field 'mainBuyCar' and method 'onViewClicked'");
    target.mainBuyCar = Utils.castView(view, R.id.main_buy_car, "field 'mainBuyCar'", TextView.class);
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_me, "field 'mainMe' and method 'onViewClicked'");
    target.mainMe = Utils.castView(view, R.id.main_me, "field 'mainMe'", TextView.class);
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.mainHome = null;
    target.mainCommunity = null;
    target.mainBuyCar = null;
    target.mainMe = null;

    // Removing each listener releases the anonymous listener, which holds the activity through
    // target.
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;

    this.target = null;
  }
}
