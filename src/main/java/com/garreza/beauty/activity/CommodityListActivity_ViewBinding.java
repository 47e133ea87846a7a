/*
 * Connects a CommodityListActivity to its recycler and mask view, and routes clicks on the title's
 * right text to target.onViewClicked. unbind undoes this and may run only once.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CommodityListActivity_ViewBinding<T extends CommodityListActivity> implements Unbinder {
  protected T target;

  private View view2131231372;

  @UiThread
  public CommodityListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.commodityListRecycle = Utils.findRequiredViewAsType(source, R.id.commodity_list_recycle, "field 'commodityListRecycle'", XRecyclerView.class);
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    // This view is bound to a method only, so the target gets no field for it and the listener
    // calls onViewClicked with no arguments. The view is kept here so that unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.title_right_text, "method 'onViewClicked'");
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commodityListRecycle = null;
    target.maskView = null;

    view2131231372.setOnClickListener(null);
    view2131231372 = null;

    this.target = null;
  }
}
