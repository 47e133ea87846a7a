/*
 * Connects OrderDetailActivity's annotated fields and click handler to the layout: the constructor
 * looks up each view by id and stores it in the activity, and unbind undoes all of it. Lookups go
 * through the findRequiredView family, which throws when an id is missing from the layout or the
 * view has the wrong type. The three clickable views, cancel, pay again and copy order number,
 * each get a DebouncingOnClickListener that forwards to onViewClicked. They are also kept here so
 * unbind can detach those listeners. unbind may run once; after it the target is null and a second
 * call throws.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null doubles as the already-unbound marker.
   */
  protected T target;

  private View viewOrderCancel;

  private View viewOrderPayAgain;

  /**
   * The copy view has no field in the activity, so this is the only reference kept to it.
   */
  private View viewOrderIdCopy;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast into the activity field,
    // remembered here, then given its listener.
    View view;
    target.orderStatues = Utils.findRequiredViewAsType(source, R.id.order_statues, "field 'orderStatues'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderNameText = Utils.findRequiredViewAsType(source, R.id.order_name_text, "field 'orderNameText'", TextView.class);
    target.orderPhoneText = Utils.findRequiredViewAsType(source, R.id.order_phone_text, "field 'orderPhoneText'", TextView.class);
    target.orderAddressText = Utils.findRequiredViewAsType(source, R.id.order_address_text, "field 'orderAddressText'", TextView.class);
    target.orderRecycle = Utils.findRequiredViewAsType(source, R.id.order_recycle, "field 'orderRecycle'", RecyclerView.class);
    target.orderShopMoney = Utils.findRequiredViewAsType(source, R.id.order_shop_money, "field 'orderShopMoney'", TextView.class);
    target.orderFreightMoney = Utils.findRequiredViewAsType(source, R.id.order_freight_money, "field 'orderFreightMoney'", TextView.class);
    target.orderCouponMoney = Utils.findRequiredViewAsType(source, R.id.order_coupon_money, "field 'orderCouponMoney'", TextView.class);
    target.orderAllMoney = Utils.findRequiredViewAsType(source, R.id.order_all_money, "field 'orderAllMoney'", TextView.class);
    target.orderGetMoney = Utils.findRequiredViewAsType(source, R.id.order_get_money, "field 'orderGetMoney'", TextView.class);
    target.orderGetMoneyLayout = Utils.findRequiredViewAsType(source, R.id.order_get_money_layout, "field 'orderGetMoneyLayout'", LinearLayout.class);
    target.orderSurplusTime = Utils.findRequiredViewAsType(source, R.id.order_surplus_time, "field 'orderSurplusTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_cancel, "field 'orderCancel' and method 'onViewClicked'");
    target.orderCancel = Utils.castView(view, R.id.order_cancel, "field 'orderCancel'", TextView.class);
    viewOrderCancel = view;
    // The debouncing listener ignores repeated clicks that arrive before its re-enable runs on the
    // main thread, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay_again, "field 'orderPayAgain' and method 'onViewClicked'");
    target.orderPayAgain = Utils.castView(view, R.id.order_pay_again, "field 'orderPayAgain'", TextView.class);
    viewOrderPayAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.orderPayLayout = Utils.findRequiredViewAsType(source, R.id.order_pay_layout, "field 'orderPayLayout'", LinearLayout.class);
    target.orderMoneyCut = Utils.findRequiredViewAsType(source, R.id.order_money_cut, "field 'orderMoneyCut'", TextView.class);
    target.orderMoneyFee = Utils.findRequiredViewAsType(source, R.id.order_money_fee, "field 'orderMoneyFee'", TextView.class);
    // The copy view is looked up only for its click; the message names just the method because no
    // field receives it.
    view = Utils.findRequiredView(source, R.id.order_id_copy, "method 'onViewClicked'");
    viewOrderIdCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderStatues = null;
    target.orderId = null;
    target.orderTime = null;
    target.orderNameText = null;
    target.orderPhoneText = null;
    target.orderAddressText = null;
    target.orderRecycle = null;
    target.orderShopMoney = null;
    target.orderFreightMoney = null;
    target.orderCouponMoney = null;
    target.orderAllMoney = null;
    target.orderGetMoney = null;
    target.orderGetMoneyLayout = null;
    target.orderSurplusTime = null;
    target.orderCancel = null;
    target.orderPayAgain = null;
    target.orderPayLayout = null;
    target.orderMoneyCut = null;
    target.orderMoneyFee = null;

    // Each anonymous listener captures the target, so removing them stops the views from holding
    // on to the activity.
    viewOrderCancel.setOnClickListener(null);
    viewOrderCancel = null;
    viewOrderPayAgain.setOnClickListener(null);
    viewOrderPayAgain = null;
    viewOrderIdCopy.setOnClickListener(null);
    viewOrderIdCopy = null;

    this.target = null;
  }
}
