/*
 * Connects the order-submission layout to SubmitOrderActivity. The constructor looks up sixteen
 * views by id and stores them in the activity's fields. It also attaches click handlers to four
 * views, and all four forward to the activity's onViewClicked. unbind reverses this by clearing
 * the fields and detaching the handlers, and it may run only once per binding.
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
import com.suke.widget.SwitchButton;

public class SubmitOrderActivity_ViewBinding<T extends SubmitOrderActivity> implements Unbinder {
    /**
     * Bound activity. unbind sets it to null, and that null is how a repeated unbind call is
     * detected.
     */
    protected T target;

    /**
     * The four click views are kept only so unbind can remove their listeners. Where a matching
     * target field exists, the click view is the same object stored in that field.
     */
    private View addressClickView;

    private View addRealInfoClickView;

    private View couponNumClickView;

    private View goPayClickView;

    @UiThread
    public SubmitOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing from source or
        // the view is not of the given class. A layout change that drops or retypes any of these
        // ids therefore fails at bind time rather than at first use.
        target.orderNameText = Utils.findRequiredViewAsType(source, R.id.order_name_text, "field 'orderNameText'", TextView.class);
        target.orderPhoneText = Utils.findRequiredViewAsType(source, R.id.order_phone_text, "field 'orderPhoneText'", TextView.class);
        // Views that are both a field and a click target are found once and then cast, so the
        // listener and the field share one view. The description names both uses, so the error for
        // a missing id reports both.
        View view = Utils.findRequiredView(source, R.id.order_address_text, "field 'orderAddressText' and method 'onViewClicked'");
        target.orderAddressText = Utils.castView(view, R.id.order_address_text, "field 'orderAddressText'", TextView.class);
        addressClickView = view;
        // DebouncingOnClickListener blocks further clicks on any debounced view until a re-enable
        // posted to the main thread runs, so a quick double tap calls onViewClicked only once. The
        // clicked view is passed through, which lets one handler serve all four sources.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_add_real_info, "field 'orderAddRealInfo' and method 'onViewClicked'");
        target.orderAddRealInfo = Utils.castView(view, R.id.order_add_real_info, "field 'orderAddRealInfo'", TextView.class);
        addRealInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderRecycle = Utils.findRequiredViewAsType(source, R.id.order_recycle, "field 'orderRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.order_coupon_num, "field 'orderCouponNum' and method 'onViewClicked'");
        target.orderCouponNum = Utils.castView(view, R.id.order_coupon_num, "field 'orderCouponNum'", TextView.class);
        couponNumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderUseMoney = Utils.findRequiredViewAsType(source, R.id.order_use_money, "field 'orderUseMoney'", TextView.class);
        target.orderIsUseMoney = Utils.findRequiredViewAsType(source, R.id.order_is_use_money, "field 'orderIsUseMoney'", SwitchButton.class);
        target.orderMoneyText = Utils.findRequiredViewAsType(source, R.id.order_money_text, "field 'orderMoneyText'", TextView.class);
        target.orderFare = Utils.findRequiredViewAsType(source, R.id.order_fare, "field 'orderFare'", TextView.class);
        target.orderCouponCut = Utils.findRequiredViewAsType(source, R.id.order_coupon_cut, "field 'orderCouponCut'", TextView.class);
        target.orderMoneyCut = Utils.findRequiredViewAsType(source, R.id.order_money_cut, "field 'orderMoneyCut'", TextView.class);
        target.orderMoneyFee = Utils.findRequiredViewAsType(source, R.id.order_money_fee, "field 'orderMoneyFee'", TextView.class);
        target.orderAllMoney = Utils.findRequiredViewAsType(source, R.id.order_all_money, "field 'orderAllMoney'", TextView.class);
        target.orderAllMoneys = Utils.findRequiredViewAsType(source, R.id.order_all_moneys, "field 'orderAllMoneys'", TextView.class);
        target.orderIsRealNamed = Utils.findRequiredViewAsType(source, R.id.order_is_real_named, "field 'orderIsRealNamed'", LinearLayout.class);
        // The pay button has no field on the activity. Only its listener is bound, and the view is
        // held solely so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.order_go_pay, "method 'onViewClicked'");
        goPayClickView = view;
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
        // A second unbind, or any call after target was cleared, throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.orderNameText = null;
        target.orderPhoneText = null;
        target.orderAddressText = null;
        target.orderAddRealInfo = null;
        target.orderRecycle = null;
        target.orderCouponNum = null;
        target.orderUseMoney = null;
        target.orderIsUseMoney = null;
        target.orderMoneyText = null;
        target.orderFare = null;
        target.orderCouponCut = null;
        target.orderMoneyCut = null;
        target.orderMoneyFee = null;
        target.orderAllMoney = null;
        target.orderAllMoneys = null;
        target.orderIsRealNamed = null;

        // Removing the listeners drops the anonymous handlers that reference the activity, so
        // these views stop holding it after unbind.
        addressClickView.setOnClickListener(null);
        addressClickView = null;
        addRealInfoClickView.setOnClickListener(null);
        addRealInfoClickView = null;
        couponNumClickView.setOnClickListener(null);
        couponNumClickView = null;
        goPayClickView.setOnClickListener(null);
        goPayClickView = null;

        this.target = null;
    }
}
