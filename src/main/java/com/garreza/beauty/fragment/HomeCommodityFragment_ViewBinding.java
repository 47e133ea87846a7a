/*
 * Binds HomeCommodityFragment's three view fields by id from the inflated root, and clears them
 * again on unbind.
 */
package com.garreza.beauty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.beauty.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeCommodityFragment_ViewBinding<T extends HomeCommodityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeCommodityFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.commodityRecycle = Utils.findRequiredViewAsType(source, R.id.commodity_recycle, "field 'commodityRecycle'", XRecyclerView.class);
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.homeCommodityView = Utils.findRequiredView(source, R.id.home_commodity_view, "field 'homeCommodityView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can only be cleared once: target is set to null at the end, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commodityRecycle = null;
    target.maskView = null;
    target.homeCommodityView = null;

    this.target = null;
  }
}
