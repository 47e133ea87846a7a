/*
 * Looks up the id_content container for BuyCarActivity and clears it again in unbind, which throws
 * if called a second time.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class BuyCarActivity_ViewBinding<T extends BuyCarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BuyCarActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.idContent = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.idContent = null;

    this.target = null;
  }
}
