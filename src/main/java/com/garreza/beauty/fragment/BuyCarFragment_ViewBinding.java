/*
 * Binds the cart fragment's views from an inflated layout into the target's fields and routes
 * clicks on three of them to target.onViewClicked. The constructor looks up each id under source.
 * It fails with the quoted field text if a required view is missing or has the wrong type, and it
 * keeps the three clickable views in its own fields. unbind must run once, after construction: it
 * clears the target's fields and detaches the listeners through those kept views, and a second
 * call throws.
 */
package com.garreza.beauty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;
import com.garreza.beauty.views.EmptyRecyclerView;

public class BuyCarFragment_ViewBinding<T extends BuyCarFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the target's titleRightText field is nulled
   * separately.
   */
  private View titleRightTextView;

  private View carGoBuyView;

  private View buyCarBtnView;

  @UiThread
  public BuyCarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.buyCarRecycle = Utils.findRequiredViewAsType(source, R.id.buy_car_recycle, "field 'buyCarRecycle'", EmptyRecyclerView.class);
    target.carEmptyLayout = Utils.findRequiredViewAsType(source, R.id.car_empty_layout, "field 'carEmptyLayout'", LinearLayout.class);
    target.carAllCheck = Utils.findRequiredViewAsType(source, R.id.car_all_check, "field 'carAllCheck'", CheckBox.class);
    target.carMoney = Utils.findRequiredViewAsType(source, R.id.car_money, "field 'carMoney'", TextView.class);
    // Lookup and cast are split so the same view both fills the field and receives the listener;
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    // All three listeners call the same onViewClicked, which must tell the clicks apart by v's id;
    // the debouncing base drops a repeat click that lands before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_go_buy, "field 'carGoBuy' and method 'onViewClicked'");
    target.carGoBuy = Utils.castView(view, R.id.car_go_buy, "field 'carGoBuy'", TextView.class);
    carGoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.buyCarText = Utils.findRequiredViewAsType(source, R.id.buy_car_text, "field 'buyCarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_car_btn, "field 'buyCarBtn' and method 'onViewClicked'");
    target.buyCarBtn = Utils.castView(view, R.id.buy_car_btn, "field 'buyCarBtn'", TextView.class);
    buyCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.carAllLaytout = Utils.findRequiredViewAsType(source, R.id.car_all_layout, "field 'carAllLaytout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.buyCarRecycle = null;
    target.carEmptyLayout = null;
    target.carAllCheck = null;
    target.carMoney = null;
    target.titleRightText = null;
    target.carGoBuy = null;
    target.buyCarText = null;
    target.buyCarBtn = null;
    target.carAllLaytout = null;

    // Listeners are removed through the kept views because the target fields were just nulled.
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    carGoBuyView.setOnClickListener(null);
    carGoBuyView = null;
    buyCarBtnView.setOnClickListener(null);
    buyCarBtnView = null;

    this.target = null;
  }
}
