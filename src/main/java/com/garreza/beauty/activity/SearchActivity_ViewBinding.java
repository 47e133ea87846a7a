/*
 * Binds the search screen's edit box, both grids, the history layout and the mask view into a
 * SearchActivity, and routes clicks on the submit text and the clear-history button to
 * onViewClicked. unbind clears every field and listener, and it may run only once.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the submit text.
   */
  private View view2131231372;

  /**
   * Kept so unbind can detach the listener from the clear-history button.
   */
  private View view2131231300;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so a
    // layout mismatch shows up as soon as the activity binds.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchRecycle = Utils.findRequiredViewAsType(source, R.id.search_recycle, "field 'searchRecycle'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.searchShowRecycle = Utils.findRequiredViewAsType(source, R.id.search_show_recycle, "field 'searchShowRecycle'", XRecyclerView.class);
    // mask_view is bound as a plain View, so only the presence check applies and there is no type
    // check.
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    view = Utils.findRequiredView(source, R.id.title_right_text, "method 'onViewClicked'");
    view2131231372 = view;
    // The debouncing listener drops rapid repeat taps, so one fast double tap does not start two
    // searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear, "method 'onViewClicked'");
    view2131231300 = view;
    // This button clears the history list and its saved copy through onViewClicked.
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
    // Guards against a second unbind, which would otherwise fail on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEdit = null;
    target.searchRecycle = null;
    target.searchLayout = null;
    target.searchShowRecycle = null;
    // After this, any code in the activity that touches these fields sees null, so it must not run
    // after unbind.
    target.maskView = null;

    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231300.setOnClickListener(null);
    view2131231300 = null;

    // Clearing target is what makes a later unbind call throw.
    this.target = null;
  }
}
