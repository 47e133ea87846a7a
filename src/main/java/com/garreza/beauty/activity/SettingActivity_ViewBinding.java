/*
 * Binds the four view fields of a SettingActivity and attaches debounced click listeners for all
 * seven rows handled by onViewClicked. The logout row is both a field and a click target, so it is
 * looked up once. unbind detaches every listener, nulls every field and may run only once.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Being null marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Each of these view fields holds one clicked row, kept only so unbind can remove its listener.
   */
  private View view2131231322;

  private View view2131231321;

  private View view2131231320;

  private View view2131231316;

  private View view2131231317;

  private View view2131231323;

  private View view2131231158;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if set_notice is missing or is not a SwitchButton. Only the field is bound; no click
    // listener is attached here.
    target.setNotice = Utils.findRequiredViewAsType(source, R.id.set_notice, "field 'setNotice'", SwitchButton.class);
    target.setLoginShowLayout = Utils.findRequiredViewAsType(source, R.id.set_login_show_layout, "field 'setLoginShowLayout'", LinearLayout.class);
    // One lookup serves both the logout field and its click listener. The description string names
    // both, for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.set_login_out, "field 'setLoginOut' and method 'onViewClicked'");
    // castView checks the already-found view's type and throws if it is not a TextView.
    target.setLoginOut = Utils.castView(view, R.id.set_login_out, "field 'setLoginOut'", TextView.class);
    view2131231317 = view;
    // Every listener here forwards to the same onViewClicked, which tells the rows apart by view
    // id. The debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is a field only. The separate set_version row, bound below, is the one that takes the
    // debug-mode taps.
    target.setVersionText = Utils.findRequiredViewAsType(source, R.id.set_version_text, "field 'setVersionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_user, "method 'onViewClicked'");
    view2131231322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_shop, "method 'onViewClicked'");
    view2131231321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_real_info, "method 'onViewClicked'");
    view2131231320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_clear, "method 'onViewClicked'");
    view2131231316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_version, "method 'onViewClicked'");
    // Debouncing ignores only taps that arrive almost at once, so taps spaced out normally still
    // reach the triple-tap counter in openDebugMode.
    view2131231323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The guide row sits under a different id prefix but is handled by the same onViewClicked
    // switch.
    view = Utils.findRequiredView(source, R.id.mine_shop_guide, "method 'onViewClicked'");
    view2131231158 = view;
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
    // A second unbind call throws here instead of failing on listeners that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.setNotice = null;
    target.setLoginShowLayout = null;
    target.setLoginOut = null;
    target.setVersionText = null;

    // Every one of the seven clicked views gets its listener removed, so no click can reach the
    // activity after unbind.
    view2131231322.setOnClickListener(null);
    view2131231322 = null;
    view2131231321.setOnClickListener(null);
    view2131231321 = null;
    view2131231320.setOnClickListener(null);
    view2131231320 = null;
    view2131231316.setOnClickListener(null);
    view2131231316 = null;
    view2131231317.setOnClickListener(null);
    view2131231317 = null;
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
    view2131231158.setOnClickListener(null);
    view2131231158 = null;

    // Clearing target is what makes a later unbind call throw.
    this.target = null;
  }
}
