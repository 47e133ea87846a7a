/*
 * Connects MoneyManagerActivity's layout to its fields and clicks. The constructor binds seven
 * fields: the three income values and the withdraw input without listeners, and three views that
 * also get a click listener. Three more label views get only a listener. All six clickable views
 * send their clicks to onViewClicked, which tells them apart by id, and they are kept in fields so
 * unbind can remove their listeners. unbind nulls the fields and listeners and can run only once.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class MoneyManagerActivity_ViewBinding<T extends MoneyManagerActivity> implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which makes a second unbind throw.
   */
  protected T target;

  /**
   * The six View fields hold every view that received a click listener, including the three label
   * views that have no field in the activity.
   */
  private View view2131231173;

  private View view2131231176;

  private View view2131231174;

  private View view2131231170;

  private View view2131231172;

  private View view2131231177;

  @UiThread
  public MoneyManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The value views are bound without a listener; a missing or wrongly typed view fails here
    // with the field name in the message.
    target.moneyTodayGet = Utils.findRequiredViewAsType(source, R.id.money_today_get, "field 'moneyTodayGet'", TextView.class);
    target.moneyAllGet = Utils.findRequiredViewAsType(source, R.id.money_all_get, "field 'moneyAllGet'", TextView.class);
    target.moneyCanWithdraw = Utils.findRequiredViewAsType(source, R.id.money_can_withdraw, "field 'moneyCanWithdraw'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.money_get_detail, "field 'moneyGetDetail' and method 'onViewClicked'");
    target.moneyGetDetail = Utils.castView(view, R.id.money_get_detail, "field 'moneyGetDetail'", TextView.class);
    view2131231173 = view;
    // With the debounced listener, a second click before the first has been handled is dropped, so
    // a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input field is only bound and takes no clicks.
    target.moneyWithdrawEdit = Utils.findRequiredViewAsType(source, R.id.money_withdraw_edit, "field 'moneyWithdrawEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.money_withdraw_btn, "field 'moneyWithdrawBtn' and method 'onViewClicked'");
    target.moneyWithdrawBtn = Utils.castView(view, R.id.money_withdraw_btn, "field 'moneyWithdrawBtn'", TextView.class);
    view2131231177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_record, "field 'moneyRecord' and method 'onViewClicked'");
    target.moneyRecord = Utils.castView(view, R.id.money_record, "field 'moneyRecord'", TextView.class);
    view2131231174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label views are looked up only to attach the listener; the activity keeps no reference
    // to them.
    view = Utils.findRequiredView(source, R.id.money_today_text, "method 'onViewClicked'");
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_all_get_text, "method 'onViewClicked'");
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_can_withdraw_text, "method 'onViewClicked'");
    view2131231172 = view;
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
    // Throws once the bindings are cleared, since target is set to null at the end of unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moneyTodayGet = null;
    target.moneyAllGet = null;
    target.moneyCanWithdraw = null;
    target.moneyGetDetail = null;
    target.moneyWithdrawEdit = null;
    target.moneyWithdrawBtn = null;
    target.moneyRecord = null;

    // Removing each listener drops its reference to the activity, which it holds through target.
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
    view2131231174.setOnClickListener(null);
    view2131231174 = null;
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
    view2131231172.setOnClickListener(null);
    view2131231172 = null;

    this.target = null;
  }
}
