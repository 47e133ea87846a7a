/*
 * Binds ShopSettingActivity's view fields and routes taps on the logo, the shop photo, the name
 * row and the description row to its onViewClicked. The constructor looks up each view in the
 * given source, failing if a required view is missing or has the wrong type. It keeps the
 * clickable views so that unbind can detach their listeners. unbind clears the target's fields and
 * the listeners and may run only once.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class ShopSettingActivity_ViewBinding<T extends ShopSettingActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  protected T target;

  /**
   * These views are kept only so their click listeners can be removed in unbind; the two layout
   * rows have no matching field in the activity.
   */
  private View shopLogoView;

  private View shopImgView;

  private View shopNameLayoutView;

  private View shopIntroduceLayoutView;

  @UiThread
  public ShopSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the shopLogoImg field and the click listener; the message names both
    // uses for the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.shop_logo_img, "field 'shopLogoImg' and method 'onViewClicked'");
    target.shopLogoImg = Utils.castView(view, R.id.shop_logo_img, "field 'shopLogoImg'", ImageView.class);
    shopLogoView = view;
    // DebouncingOnClickListener hands the tap to doClick, which forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopNameText = Utils.findRequiredViewAsType(source, R.id.shop_name_text, "field 'shopNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_img, "field 'shopImg' and method 'onViewClicked'");
    target.shopImg = Utils.castView(view, R.id.shop_img, "field 'shopImg'", ImageView.class);
    shopImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopIntroduceText = Utils.findRequiredViewAsType(source, R.id.shop_introduce_text, "field 'shopIntroduceText'", TextView.class);
    target.shopCodeText = Utils.findRequiredViewAsType(source, R.id.shop_code_text, "field 'shopCodeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_name_text_layout, "method 'onViewClicked'");
    shopNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_introduce_text_layout, "method 'onViewClicked'");
    shopIntroduceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopLogoImg = null;
    target.shopNameText = null;
    target.shopImg = null;
    target.shopIntroduceText = null;
    target.shopCodeText = null;

    shopLogoView.setOnClickListener(null);
    shopLogoView = null;
    shopImgView.setOnClickListener(null);
    shopImgView = null;
    shopNameLayoutView.setOnClickListener(null);
    shopNameLayoutView = null;
    shopIntroduceLayoutView.setOnClickListener(null);
    shopIntroduceLayoutView = null;

    this.target = null;
  }
}
