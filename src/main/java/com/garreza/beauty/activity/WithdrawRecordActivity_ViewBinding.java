/*
 * Assigns WithdrawRecordActivity's only bound field, the XRecyclerView, from a source view and
 * clears it on unbind. The lookup fails if the view is missing or is not an XRecyclerView.
 * Unbinding twice throws IllegalStateException, because target is set to null at the end of the
 * first call.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.beauty.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WithdrawRecordActivity_ViewBinding<T extends WithdrawRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WithdrawRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recordRecycle = Utils.findRequiredViewAsType(source, R.id.record_recycle, "field 'recordRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recordRecycle = null;

    this.target = null;
  }
}
