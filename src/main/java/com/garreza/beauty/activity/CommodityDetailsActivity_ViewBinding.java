/*
 * Connects a CommodityDetailsActivity to the views under a source view. The constructor fills the
 * target's view fields and gives six of those views a debouncing click listener that passes the
 * clicked view to target.onViewClicked. unbind later reverses both steps. The constructor must run
 * on the UI thread once the layout exists, and unbind may run only once per binding.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CommodityDetailsActivity_ViewBinding<T extends CommodityDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept in a field of its own so that unbind can remove its click
   * listener. The target's matching field is nulled separately.
   */
  private View view2131230883;

  private View view2131230859;

  private View view2131230852;

  private View view2131231371;

  private View view2131230853;

  private View view2131230854;

  @UiThread
  public CommodityDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted string names the field or method in that error message.
    target.commodityImgList = Utils.findRequiredViewAsType(source, R.id.commodity_img_list, "field 'commodityImgList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commodity_save_text, "field 'commoditySaveText' and method 'onViewClicked'");
    target.commoditySaveText = Utils.castView(view, R.id.commodity_save_text, "field 'commoditySaveText'", TextView.class);
    view2131230883 = view;
    // All six listeners call the same onViewClicked(View), so the activity has to tell the buttons
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_ge_text, "field 'commodityGeText' and method 'onViewClicked'");
    target.commodityGeText = Utils.castView(view, R.id.commodity_ge_text, "field 'commodityGeText'", TextView.class);
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_buy_text, "field 'commodityBuyText' and method 'onViewClicked'");
    target.commodityBuyText = Utils.castView(view, R.id.commodity_buy_text, "field 'commodityBuyText'", TextView.class);
    view2131230852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleBackLeft = Utils.findRequiredViewAsType(source, R.id.title_back_left, "field 'titleBackLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view2131231371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commodityLayout = Utils.findRequiredViewAsType(source, R.id.commodity_layout, "field 'commodityLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.commodity_car_text, "field 'commodityCarText' and method 'onViewClicked'");
    target.commodityCarText = Utils.castView(view, R.id.commodity_car_text, "field 'commodityCarText'", TextView.class);
    view2131230853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // maskView is stored as a plain View, so no cast is made.
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    view = Utils.findRequiredView(source, R.id.commodity_collect_img, "field 'commdityCollectImg' and method 'onViewClicked'");
    target.commdityCollectImg = Utils.castView(view, R.id.commodity_collect_img, "field 'commdityCollectImg'", TextView.class);
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commodityBtnLayout = Utils.findRequiredViewAsType(source, R.id.commodity_btn_layout, "field 'commodityBtnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the activity's references to its views.
    target.commodityImgList = null;
    target.commoditySaveText = null;
    target.commodityGeText = null;
    target.commodityBuyText = null;
    target.topLayout = null;
    target.tvTitle = null;
    target.titleBackLeft = null;
    target.titleRightImg = null;
    target.commodityLayout = null;
    target.commodityCarText = null;
    target.maskView = null;
    target.commdityCollectImg = null;
    target.commodityBtnLayout = null;

    // Each listener captured target, so removing it stops the clickable views from keeping the
    // activity reachable after unbind.
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131231371.setOnClickListener(null);
    view2131231371 = null;
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;

    // Clearing target last is what makes a later unbind call fail at the null check above.
    this.target = null;
  }
}
