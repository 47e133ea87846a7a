/*
 * Connects WithdrawActivity's annotated fields to views found inside a source view and forwards
 * clicks on three of them to onViewClicked. The constructor looks up each view by id and fails if
 * one is missing or has the wrong type. It also keeps the clickable views in private fields so
 * that unbind can later detach their listeners. unbind clears the six fields, the three listeners
 * and the target, so a second call throws IllegalStateException.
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

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null at the end of unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the bank name view; the next two fields
   * do the same for the other clickable views.
   */
  private View view2131231413;

  private View view2131231411;

  private View view2131231416;

  @UiThread
  public WithdrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because the same view also needs a listener. The description
    // names both the field and the method, for the error message raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.withdraw_bank_name, "field 'withdrawBankName' and method 'onViewClicked'");
    target.withdrawBankName = Utils.castView(view, R.id.withdraw_bank_name, "field 'withdrawBankName'", TextView.class);
    view2131231413 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // doClick, which forwards the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.withdrawBankInfo = Utils.findRequiredViewAsType(source, R.id.withdraw_bank_info, "field 'withdrawBankInfo'", TextView.class);
    target.withdrawMoneyEdit = Utils.findRequiredViewAsType(source, R.id.withdraw_money_edit, "field 'withdrawMoneyEdit'", EditText.class);
    target.withdrawMastMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_mast_money, "field 'withdrawMastMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_all_text, "field 'withdrawAllText' and method 'onViewClicked'");
    target.withdrawAllText = Utils.castView(view, R.id.withdraw_all_text, "field 'withdrawAllText'", TextView.class);
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_submit, "field 'withdrawSubmit' and method 'onViewClicked'");
    target.withdrawSubmit = Utils.castView(view, R.id.withdraw_submit, "field 'withdrawSubmit'", TextView.class);
    view2131231416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so this check makes a second call fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.withdrawBankName = null;
    target.withdrawBankInfo = null;
    target.withdrawMoneyEdit = null;
    target.withdrawMastMoney = null;
    target.withdrawAllText = null;
    target.withdrawSubmit = null;

    // Removing the listeners releases the anonymous classes that hold target, so the views no
    // longer keep the activity reachable.
    view2131231413.setOnClickListener(null);
    view2131231413 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231416.setOnClickListener(null);
    view2131231416 = null;

    this.target = null;
  }
}
