/*
 * Binds CollectionActivity's grid, mask view and empty-state layout to the inflated layout;
 * maskView is looked up as a plain View because its field type is View. unbind nulls all three
 * fields and throws if called twice.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.beauty.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CollectionActivity_ViewBinding<T extends CollectionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.collectionRecycle = Utils.findRequiredViewAsType(source, R.id.collection_recycle, "field 'collectionRecycle'", XRecyclerView.class);
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.collectionRecycle = null;
    target.maskView = null;
    target.noData = null;

    this.target = null;
  }
}
