/*
 * Links LoginActivity's annotated fields to views in the given source by id, and routes clicks on
 * the get-code, login, captcha-image and WeChat views to the activity's onViewClicked. unbind
 * undoes all of it and may be called only once.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  protected T target;

  /**
   * These four view references are kept only so unbind can remove their click listeners.
   */
  private View loginGetCodeView;

  private View loginBtnView;

  private View loginImgCodeView;

  private View logineWxView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If a view with this id is missing or of the wrong type, this throws, and the quoted field
    // name appears in the error message.
    target.loginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'loginPhoneEdit'", EditText.class);
    target.loginPhoneText = Utils.findRequiredViewAsType(source, R.id.login_phone_text, "field 'loginPhoneText'", TextView.class);
    target.loginCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_code_edit, "field 'loginCodeEdit'", EditText.class);
    // The plain View is fetched and cast in separate steps because the uncast reference is also
    // needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.login_get_code, "field 'loginGetCode' and method 'onViewClicked'");
    target.loginGetCode = Utils.castView(view, R.id.login_get_code, "field 'loginGetCode'", TextView.class);
    loginGetCodeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one burst of taps sends a single
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginCodeText = Utils.findRequiredViewAsType(source, R.id.login_code_text, "field 'loginCodeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginImgCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_img_code_edit, "field 'loginImgCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_img_code, "field 'loginImgCode' and method 'onViewClicked'");
    target.loginImgCode = Utils.castView(view, R.id.login_img_code, "field 'loginImgCode'", ImageView.class);
    loginImgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginImgCodeText = Utils.findRequiredViewAsType(source, R.id.login_img_code_text, "field 'loginImgCodeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logine_wx, "field 'logineWx' and method 'onViewClicked'");
    target.logineWx = Utils.castView(view, R.id.logine_wx, "field 'logineWx'", ImageView.class);
    logineWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginPhoneEdit = null;
    target.loginPhoneText = null;
    target.loginCodeEdit = null;
    target.loginGetCode = null;
    target.loginCodeText = null;
    target.loginBtn = null;
    target.loginImgCodeEdit = null;
    target.loginImgCode = null;
    target.loginImgCodeText = null;
    target.logineWx = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    loginGetCodeView.setOnClickListener(null);
    loginGetCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginImgCodeView.setOnClickListener(null);
    loginImgCodeView = null;
    logineWxView.setOnClickListener(null);
    logineWxView = null;

    this.target = null;
  }
}
