/*
 * Binds PaySuccessActivity's image and four text views to its fields by id, and clears them in
 * unbind. Only fields are set here; the activity attaches the click on the detail text itself.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PaySuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing from the layout or has the wrong type.
    target.payInfoImg = Utils.findRequiredViewAsType(source, R.id.pay_info_img, "field 'payInfoImg'", ImageView.class);
    target.payOrderStatues = Utils.findRequiredViewAsType(source, R.id.pay_order_statues, "field 'payOrderStatues'", TextView.class);
    target.payInfoMoney = Utils.findRequiredViewAsType(source, R.id.pay_info_money, "field 'payInfoMoney'", TextView.class);
    target.payInfoWay = Utils.findRequiredViewAsType(source, R.id.pay_info_way, "field 'payInfoWay'", TextView.class);
    target.payInfoDetail = Utils.findRequiredViewAsType(source, R.id.pay_info_detail, "field 'payInfoDetail'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payInfoImg = null;
    target.payOrderStatues = null;
    target.payInfoMoney = null;
    target.payInfoWay = null;
    target.payInfoDetail = null;

    this.target = null;
  }
}
