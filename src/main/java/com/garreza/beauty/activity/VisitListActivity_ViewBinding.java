/*
 * Binds VisitListActivity's count label and list from the layout into its fields, and clears them
 * in unbind; no click listeners are attached. A missing id or wrong view class throws at bind
 * time. A second unbind call throws because target is already null.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.beauty.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VisitListActivity_ViewBinding<T extends VisitListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public VisitListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.visitListSize = Utils.findRequiredViewAsType(source, R.id.visit_list_size, "field 'visitListSize'", TextView.class);
        target.visitList = Utils.findRequiredViewAsType(source, R.id.visit_list, "field 'visitList'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.visitListSize = null;
        target.visitList = null;

        this.target = null;
    }
}
