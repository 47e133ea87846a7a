/*
 * Binds the views of the mine screen layout to fields of a MineFragment and routes clicks on
 * sixteen of those views to its onViewClicked method. The constructor looks up each id under the
 * given root view. Where the field needs a specific widget type, it casts the view, and it stores
 * every clickable view in a private field of its own. unbind undoes all of this in one pass: it
 * nulls the 22 fragment fields, detaches each stored listener and finally drops the fragment, so
 * it may be called only once per binding.
 */
package com.garreza.beauty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;
import com.garreza.beauty.views.MyNestedScrollView;

/**
 * The type parameter lets a subclass of MineFragment be bound through the same fields. The target
 * must expose each bound field and an onViewClicked(View) method to code in this package, since
 * both are used directly here.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Each of these sixteen fields keeps a clickable view whose listener must be removed in unbind,
   * including the views that have no fragment field of their own.
   */
  private View viewMineHeadImg;

  private View viewMineMoneyWithdrawals;

  private View viewMineShareShop;

  private View viewMineGoLogin;

  private View viewMineSharePackage;

  private View viewMineSetting;

  private View viewMineOrderLayout;

  private View viewMineCouponLayout;

  private View viewMineCollectionLayout;

  private View viewMineShopOrder;

  private View viewMineMoneyManage;

  private View viewMineAchievementManage;

  private View viewMineAboutUs;

  private View viewTitleRightImg;

  private View viewMineShopLayout;

  private View viewMinePhone;

  /**
   * Must run on the main thread, as the annotation states, because it touches views and sets
   * listeners. The lookups fail on the first id missing from source, so source must be the
   * inflated layout that contains all of them.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that gets a click listener; its value is copied into the matching
    // private field before the next lookup overwrites it.
    View view;
    // The description string names both the field and the method and is used for the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.mine_head_img, "field 'mineHeadImg' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, so the layout and
    // the field type must agree.
    target.mineHeadImg = Utils.castView(view, R.id.mine_head_img, "field 'mineHeadImg'", ImageView.class);
    viewMineHeadImg = view;
    // The listener captures the final target parameter, not the field, so it keeps calling the
    // same fragment until unbind removes it. The debouncing base class filters rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without a click handler are looked up and cast in one call and are not kept here,
    // since unbind only has to null them on the fragment.
    target.mineHeadLayout = Utils.findRequiredViewAsType(source, R.id.mine_head_layout, "field 'mineHeadLayout'", RelativeLayout.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.mineLevel = Utils.findRequiredViewAsType(source, R.id.mine_level, "field 'mineLevel'", TextView.class);
    target.mineHeadAllLayout = Utils.findRequiredViewAsType(source, R.id.mine_head_all_layout, "field 'mineHeadAllLayout'", LinearLayout.class);
    target.mineLoginedShowLayout = Utils.findRequiredViewAsType(source, R.id.mine_logined_show_layout, "field 'mineLoginedShowLayout'", LinearLayout.class);
    target.mineMoneyText = Utils.findRequiredViewAsType(source, R.id.mine_money_text, "field 'mineMoneyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_money_withdrawals, "field 'mineMoneyWithdrawals' and method 'onViewClicked'");
    target.mineMoneyWithdrawals = Utils.castView(view, R.id.mine_money_withdrawals, "field 'mineMoneyWithdrawals'", TextView.class);
    viewMineMoneyWithdrawals = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineShopImg = Utils.findRequiredViewAsType(source, R.id.mine_shop_img, "field 'mineShopImg'", ImageView.class);
    target.mineShopLogoImg = Utils.findRequiredViewAsType(source, R.id.mine_shop_logo_img, "field 'mineShopLogoImg'", ImageView.class);
    target.mineShopNameText = Utils.findRequiredViewAsType(source, R.id.mine_shop_name_text, "field 'mineShopNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_share_shop, "field 'mineShareShop' and method 'onViewClicked'");
    target.mineShareShop = Utils.castView(view, R.id.mine_share_shop, "field 'mineShareShop'", TextView.class);
    viewMineShareShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_go_login, "field 'mineGoLogin' and method 'onViewClicked'");
    target.mineGoLogin = Utils.castView(view, R.id.mine_go_login, "field 'mineGoLogin'", TextView.class);
    viewMineGoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_share_package, "field 'mineSharePackage' and method 'onViewClicked'");
    target.mineSharePackage = Utils.castView(view, R.id.mine_share_package, "field 'mineSharePackage'", TextView.class);
    viewMineSharePackage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineTodayGetMoneyText = Utils.findRequiredViewAsType(source, R.id.mine_today_get_money_text, "field 'mineTodayGetMoneyText'", TextView.class);
    target.mineTodayNumText = Utils.findRequiredViewAsType(source, R.id.mine_today_num_text, "field 'mineTodayNumText'", TextView.class);
    target.mineMonthGetMoneyText = Utils.findRequiredViewAsType(source, R.id.mine_month_get_money_text, "field 'mineMonthGetMoneyText'", TextView.class);
    // The scroll container is bound with the app's own MyNestedScrollView type, so the layout must
    // use that class for this id.
    target.mineAllLayout = Utils.findRequiredViewAsType(source, R.id.mine_all_layout, "field 'mineAllLayout'", MyNestedScrollView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    // maskView and mineWithdrawalsView are typed as plain View, so no cast is applied.
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.mineWithdrawalsLayout = Utils.findRequiredViewAsType(source, R.id.mine_withdrawals_layout, "field 'mineWithdrawalsLayout'", LinearLayout.class);
    target.mineWithdrawalsView = Utils.findRequiredView(source, R.id.mine_withdrawals_view, "field 'mineWithdrawalsView'");
    // From here on the views carry only a click handler. The description mentions just the method
    // and nothing is written to the fragment, so the private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.mine_setting, "method 'onViewClicked'");
    viewMineSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_layout, "method 'onViewClicked'");
    viewMineOrderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupon_layout, "method 'onViewClicked'");
    viewMineCouponLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collection_layout, "method 'onViewClicked'");
    viewMineCollectionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_shop_order, "method 'onViewClicked'");
    viewMineShopOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_money_manage, "method 'onViewClicked'");
    viewMineMoneyManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_achievement_manage, "method 'onViewClicked'");
    viewMineAchievementManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_about_us, "method 'onViewClicked'");
    viewMineAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every handler passes the clicked view to the same onViewClicked, and that view is the only
    // thing that differs between the sixteen calls.
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    viewTitleRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_shop_layout, "method 'onViewClicked'");
    viewMineShopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_phone, "method 'onViewClicked'");
    viewMinePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this version, as the annotation requires. Calling it
   * twice throws, because the first call leaves target null.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment's fields are cleared first, so no bound view stays reachable through the
    // fragment after unbinding.
    target.mineHeadImg = null;
    target.mineHeadLayout = null;
    target.mineName = null;
    target.mineLevel = null;
    target.mineHeadAllLayout = null;
    target.mineLoginedShowLayout = null;
    target.mineMoneyText = null;
    target.mineMoneyWithdrawals = null;
    target.mineShopImg = null;
    target.mineShopLogoImg = null;
    target.mineShopNameText = null;
    target.mineShareShop = null;
    target.mineGoLogin = null;
    target.mineSharePackage = null;
    target.mineTodayGetMoneyText = null;
    target.mineTodayNumText = null;
    target.mineMonthGetMoneyText = null;
    target.mineAllLayout = null;
    target.topLayout = null;
    target.maskView = null;
    target.mineWithdrawalsLayout = null;
    target.mineWithdrawalsView = null;

    // Detaching each listener drops the reference it holds to the fragment, so the views no longer
    // keep the fragment reachable; each private field is nulled right after.
    viewMineHeadImg.setOnClickListener(null);
    viewMineHeadImg = null;
    viewMineMoneyWithdrawals.setOnClickListener(null);
    viewMineMoneyWithdrawals = null;
    viewMineShareShop.setOnClickListener(null);
    viewMineShareShop = null;
    viewMineGoLogin.setOnClickListener(null);
    viewMineGoLogin = null;
    viewMineSharePackage.setOnClickListener(null);
    viewMineSharePackage = null;
    viewMineSetting.setOnClickListener(null);
    viewMineSetting = null;
    viewMineOrderLayout.setOnClickListener(null);
    viewMineOrderLayout = null;
    viewMineCouponLayout.setOnClickListener(null);
    viewMineCouponLayout = null;
    viewMineCollectionLayout.setOnClickListener(null);
    viewMineCollectionLayout = null;
    viewMineShopOrder.setOnClickListener(null);
    viewMineShopOrder = null;
    viewMineMoneyManage.setOnClickListener(null);
    viewMineMoneyManage = null;
    viewMineAchievementManage.setOnClickListener(null);
    viewMineAchievementManage = null;
    viewMineAboutUs.setOnClickListener(null);
    viewMineAboutUs = null;
    viewTitleRightImg.setOnClickListener(null);
    viewTitleRightImg = null;
    viewMineShopLayout.setOnClickListener(null);
    viewMineShopLayout = null;
    viewMinePhone.setOnClickListener(null);
    viewMinePhone = null;

    // Cleared last, so the guard at the top of this method rejects any further call.
    this.target = null;
  }
}
