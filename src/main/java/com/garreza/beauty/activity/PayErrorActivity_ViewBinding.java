/*
 * Binds the eight views that PayErrorActivity fills with order data to its fields, and clears them
 * again in unbind. No click listeners are set here; the activity wires its pay button itself in
 * initListener.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class PayErrorActivity_ViewBinding<T extends PayErrorActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PayErrorActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view is of another type.
    // Binding therefore fails at once instead of leaving a null field for updateUI to hit later.
    target.orderRecycle = Utils.findRequiredViewAsType(source, R.id.order_recycle, "field 'orderRecycle'", RecyclerView.class);
    target.orderSnText = Utils.findRequiredViewAsType(source, R.id.order_sn_text, "field 'orderSnText'", TextView.class);
    target.orderShopMoney = Utils.findRequiredViewAsType(source, R.id.order_shop_money, "field 'orderShopMoney'", TextView.class);
    target.orderFreightMoney = Utils.findRequiredViewAsType(source, R.id.order_freight_money, "field 'orderFreightMoney'", TextView.class);
    target.orderCouponMoney = Utils.findRequiredViewAsType(source, R.id.order_coupon_money, "field 'orderCouponMoney'", TextView.class);
    target.orderMoneyCut = Utils.findRequiredViewAsType(source, R.id.order_money_cut, "field 'orderMoneyCut'", TextView.class);
    target.orderMoneyFee = Utils.findRequiredViewAsType(source, R.id.order_money_fee, "field 'orderMoneyFee'", TextView.class);
    target.orderAllMoney = Utils.findRequiredViewAsType(source, R.id.order_all_money, "field 'orderAllMoney'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once: after the first call target is null, and a second call throws here
    // before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderRecycle = null;
    target.orderSnText = null;
    target.orderShopMoney = null;
    target.orderFreightMoney = null;
    target.orderCouponMoney = null;
    target.orderMoneyCut = null;
    target.orderMoneyFee = null;
    target.orderAllMoney = null;

    this.target = null;
  }
}
