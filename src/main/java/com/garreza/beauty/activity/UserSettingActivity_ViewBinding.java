/*
 * Binds UserSettingActivity's layout. The constructor stores three views in the activity's fields
 * and attaches a debounced click listener to seven views, all forwarding to onViewClicked. unbind
 * clears the fields, detaches the seven listeners and clears the target, and it can run only once.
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

public class UserSettingActivity_ViewBinding<T extends UserSettingActivity> implements Unbinder {
    /**
     * Cleared by unbind. A null here makes a second unbind call throw.
     */
    protected T target;

    /**
     * Each click view is held only so unbind can detach its listener. userImgClickView is the same
     * object as target.userImg.
     */
    private View userImgClickView;

    private View userNameLayoutClickView;

    private View userPhoneLayoutClickView;

    private View userWxClickView;

    private View userBankSetClickView;

    private View userPsdClickView;

    private View userAddressClickView;

    @UiThread
    public UserSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // user_img is looked up once and then cast, since it is both a field and a click source.
        // The description names both uses for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onViewClicked'");
        target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", ImageView.class);
        userImgClickView = view;
        // Debouncing blocks further clicks on any debounced view until a re-enable posted to the
        // main thread runs, so a double tap opens at most one picker or screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A missing id or a wrong view class throws IllegalStateException here, at bind time
        // rather than at first use.
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        // The layout rows have no field on the activity. Only their listeners are bound, and the
        // views are held just for unbind.
        view = Utils.findRequiredView(source, R.id.user_name_layout, "method 'onViewClicked'");
        userNameLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_phone_layout, "method 'onViewClicked'");
        userPhoneLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_wx, "method 'onViewClicked'");
        userWxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_bank_set, "method 'onViewClicked'");
        userBankSetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_psd, "method 'onViewClicked'");
        userPsdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_address, "method 'onViewClicked'");
        userAddressClickView = view;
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
        // Rejects a repeated call before any of the already-cleared click views would be
        // dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.userImg = null;
        target.userName = null;
        target.userPhone = null;

        // Detaching the listeners drops the anonymous handlers that hold the activity, so the
        // views no longer reference it after unbind.
        userImgClickView.setOnClickListener(null);
        userImgClickView = null;
        userNameLayoutClickView.setOnClickListener(null);
        userNameLayoutClickView = null;
        userPhoneLayoutClickView.setOnClickListener(null);
        userPhoneLayoutClickView = null;
        userWxClickView.setOnClickListener(null);
        userWxClickView = null;
        userBankSetClickView.setOnClickListener(null);
        userBankSetClickView = null;
        userPsdClickView.setOnClickListener(null);
        userPsdClickView = null;
        userAddressClickView.setOnClickListener(null);
        userAddressClickView = null;

        this.target = null;
    }
}
