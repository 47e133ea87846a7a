/*
 * Binds AuthenticationActivity's name and ID-number fields and its submit button to the layout.
 * The button gets a debounced click listener that calls onViewClicked without the view argument.
 * unbind clears both fields and the listener, and throws if the bindings were already cleared.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the submit button's listener.
   */
  private View view2131230802;

  @UiThread
  public AuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.authenticationRealName = Utils.findRequiredViewAsType(source, R.id.authentication_real_name, "field 'authenticationRealName'", EditText.class);
    target.authenticationCardId = Utils.findRequiredViewAsType(source, R.id.authentication_card_id, "field 'authenticationCardId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.authentication_add, "method 'onViewClicked'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.authenticationRealName = null;
    target.authenticationCardId = null;

    view2131230802.setOnClickListener(null);
    view2131230802 = null;

    this.target = null;
  }
}
