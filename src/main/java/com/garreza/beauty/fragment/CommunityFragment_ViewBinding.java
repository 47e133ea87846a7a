/*
 * Binds CommunityFragment's tab layout and list from the inflated view and clears them on unbind.
 * It sets no listeners, so unbind only nulls the two fields and the target reference, and it
 * throws if run twice.
 */
package com.garreza.beauty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.beauty.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CommunityFragment_ViewBinding<T extends CommunityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CommunityFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    target.communityTabLayout = Utils.findRequiredViewAsType(source, R.id.community_tab_layout, "field 'communityTabLayout'", TabLayout.class);
    target.communityRecycle = Utils.findRequiredViewAsType(source, R.id.community_recycle, "field 'communityRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.communityTabLayout = null;
    target.communityRecycle = null;

    this.target = null;
  }
}
