/*
 * Links LogisticsActivity's five annotated fields to views found by id in the given source. unbind
 * clears them and may be called only once.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class LogisticsActivity_ViewBinding<T extends LogisticsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LogisticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This throws if an id is missing or the view has another type, and the quoted field name
    // appears in the message.
    target.logisticsInfoImg = Utils.findRequiredViewAsType(source, R.id.logistics_info_img, "field 'logisticsInfoImg'", ImageView.class);
    target.logisticsOrderStatues = Utils.findRequiredViewAsType(source, R.id.logistics_order_statues, "field 'logisticsOrderStatues'", TextView.class);
    target.logisticsId = Utils.findRequiredViewAsType(source, R.id.logistics_id, "field 'logisticsId'", TextView.class);
    target.logisticsPhone = Utils.findRequiredViewAsType(source, R.id.logistics_phone, "field 'logisticsPhone'", TextView.class);
    target.logisticsList = Utils.findRequiredViewAsType(source, R.id.logistics_list, "field 'logisticsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logisticsInfoImg = null;
    target.logisticsOrderStatues = null;
    target.logisticsId = null;
    target.logisticsPhone = null;
    target.logisticsList = null;

    this.target = null;
  }
}
