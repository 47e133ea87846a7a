/*
 * Binds the ImageView and CardView fields of a QRCActivity from the layout and routes clicks on
 * the close and save buttons to onViewClicked. unbind undoes both, and it must run at most once.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class QRCActivity_ViewBinding<T extends QRCActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the close button.
   */
  private View view2131231276;

  /**
   * Kept so unbind can detach the click listener from the save button.
   */
  private View view2131231274;

  @UiThread
  public QRCActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, or if that view is not an ImageView, so a
    // layout change fails at bind time instead of later.
    target.qrcImg = Utils.findRequiredViewAsType(source, R.id.qrc_img, "field 'qrcImg'", ImageView.class);
    target.qrcCardLayout = Utils.findRequiredViewAsType(source, R.id.qrc_card_layout, "field 'qrcCardLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.qrc_close, "method 'onViewClicked'");
    view2131231276 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrc_btn, "method 'onViewClicked'");
    view2131231274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails loudly here instead of dereferencing the already-cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qrcImg = null;
    target.qrcCardLayout = null;

    view2131231276.setOnClickListener(null);
    view2131231276 = null;
    view2131231274.setOnClickListener(null);
    view2131231274 = null;

    // Clearing target is what makes a later unbind call throw.
    this.target = null;
  }
}
