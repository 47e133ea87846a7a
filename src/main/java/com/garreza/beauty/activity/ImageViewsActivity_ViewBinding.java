/*
 * Binds ImageViewsActivity's pager and page indicator to their views and wires the back button to
 * onViewClicked; unbind clears the fields and the listener. A missing required id makes the lookup
 * throw.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class ImageViewsActivity_ViewBinding<T extends ImageViewsActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view2131230993;

  @UiThread
  public ImageViewsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageViewPager = Utils.findRequiredViewAsType(source, R.id.image_view_pager, "field 'imageViewPager'", ViewPager.class);
    target.imageIndicatorText = Utils.findRequiredViewAsType(source, R.id.image_indicator_text, "field 'imageIndicatorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    view2131230993 = view;
    // The debouncing listener drops rapid repeat taps, so one tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewPager = null;
    target.imageIndicatorText = null;

    // Clearing the listener stops the button from holding a reference to the activity.
    view2131230993.setOnClickListener(null);
    view2131230993 = null;
    this.target = null;
  }
}
