/*
 * Converts between dp, sp and pixels, reads screen and status-bar sizes, and shows or hides the
 * soft keyboard. The conversions read density from a given Context or fall back to the application
 * context from MyApplication. The keyboard methods go through InputMethodManager, and their
 * delayed variants post the immediate ones.
 */
package com.garreza.beauty.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.garreza.beauty.MyApplication;

/**
 * 与屏幕相关的工具类
 */
public class ScreenUtil {
    /**
     * Shared by getHeight and getWidth, which overwrite it on each call, so its contents only
     * reflect the latest call.
     */
    private static DisplayMetrics metric = new DisplayMetrics();

    /**
     * dp 转 px
     *
     * @param dip
     * @return
     */
    public static int dip2px(Context context, float dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dip * scale + 0.5f);
    }

    public static int dip2Px(final float dip) {
        final float scale = MyApplication.getContext().getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    public static int getHeight(Activity act) {
        // Reads the default display's metrics through the activity's window manager, not the
        // resources that getScreenHeightPix uses.
        act.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.heightPixels;   // 屏幕高度（像素）
    }

    /**
     * 获取应用程序的屏幕高度
     *
     * @return
     */
    public static int getScreenHeightPix(@Nullable Context context) {
        // A null context falls back to the application context.
        if (context == null) context = MyApplication.getContext();
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取应用程序的屏幕宽度
     *
     * @return
     */
    public static int getScreenWidthPix(@Nullable Context context) {
        if (context == null) context = MyApplication.getContext();
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the platform has no status_bar_height dimension, and the
        // method then returns 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getWidth(Activity act) {
        act.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;    // 屏幕宽度（像素）
    }

    /**
     * 隐藏软键盘
     *
     * @param view
     */
    public static void hideInputMethod(View view) {
        // Failures are logged and swallowed, so a detached view or a missing service never throws
        // to the caller.
        try {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e);
        }
    }

    /**
     * 延迟隐藏软键盘
     *
     * @param view
     * @param delayMillis
     */
    public static void hideInputMethod(final View view, final long delayMillis) {
        //隐藏软键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the looper of the thread that called the delayed method, because its
                // Handler is created there.
                ScreenUtil.hideInputMethod(view);
            }
        }, delayMillis);
    }

    /**
     * px 转 dp
     *
     * @param px
     * @return
     */
    public static int px2Dip(final float px) {
        final float scale = MyApplication.getContext().getResources().getDisplayMetrics().density;
        // Same rounding as dip2px in reverse: 28 px at density 2.75 is 10.18 + 0.5, cast to 10 dp.
        return (int) (px / scale + 0.5f);
    }

    /**
     * pixel 转 dip
     *
     * @param pxValue px
     * @return dip
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static void showInputMethod(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Toggles the keyboard rather than forcing it up, so a keyboard that is already shown may
        // be hidden instead.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示软件盘
     *
     * @param view
     */
    public static void showInputMethod(View view) {
        if (view == null) return;
        // Only an EditText is given focus first, since showSoftInput acts on the focused view; the
        // result of the show request is logged.
        if (view instanceof EditText) view.requestFocus();
        //显示软键盘
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            boolean isSuccess = imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            LogUtils.i("showSoftKeyboard", " isSuccess   >>>   " + isSuccess);
        }
    }

    /**
     * 显示软件盘
     *
     * @param view
     * @param delayMillis
     */
    public static void showInputMethod(final View view, final long delayMillis) {
        // A null view is ignored; the show is posted on the view's own message queue.
        if (view != null) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showInputMethod(view);
                }
            }, delayMillis);
        }
    }

    /**
     * sp 转 px
     *
     * @param spValue sp
     * @return px
     */
    public static int sp2px(float spValue) {
        final float fontScale = MyApplication.getContext().getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font-size setting, so sp conversions follow it while
        // dp conversions do not.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * sp转px
     *
     * @param spValue sp
     * @return px
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
