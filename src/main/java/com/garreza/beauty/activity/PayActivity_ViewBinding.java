/*
 * Connects PayActivity's fields to the views of its layout and routes clicks on the two payment
 * options and the pay button to onViewClicked. The constructor fills the fields and keeps the
 * three clickable views, so unbind can detach their listeners and clear every reference.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  private View payWxView;

  private View payZfbView;

  private View payBtnView;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each find call throws an exception naming the field when the id is missing or the view has
    // another type, so a layout change fails at bind time rather than later.
    target.payHourText = Utils.findRequiredViewAsType(source, R.id.pay_hour_text, "field 'payHourText'", TextView.class);
    target.payMinuteText = Utils.findRequiredViewAsType(source, R.id.pay_minute_text, "field 'payMinuteText'", TextView.class);
    target.paySecondText = Utils.findRequiredViewAsType(source, R.id.pay_second_text, "field 'paySecondText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_wx, "field 'payWx' and method 'onViewClicked'");
    target.payWx = Utils.castView(view, R.id.pay_wx, "field 'payWx'", TextView.class);
    payWxView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one, so a quick double tap on
    // pay does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_zfb, "field 'payZfb' and method 'onViewClicked'");
    target.payZfb = Utils.castView(view, R.id.pay_zfb, "field 'payZfb'", TextView.class);
    payZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onViewClicked'");
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; target is cleared at its end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payHourText = null;
    target.payMinuteText = null;
    target.paySecondText = null;
    target.payWx = null;
    target.payZfb = null;

    payWxView.setOnClickListener(null);
    payWxView = null;
    payZfbView.setOnClickListener(null);
    payZfbView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;

    this.target = null;
  }
}
