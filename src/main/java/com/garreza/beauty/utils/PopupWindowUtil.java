/*
 * Shows and dismisses PopupWindows by posting the calls to a shared Handler instead of running
 * them at once.
 */
package com.garreza.beauty.utils;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class PopupWindowUtil {

    /**
     * Created lazily on first use, so it binds to the looper of whichever thread first calls
     * either method; both methods post to it.
     */
    private static Handler mHandler;

    /**
     * PopupWindow消失
     *
     * @param popupWindow
     */
    public static void popupDismiss(final PopupWindow popupWindow) {
        if (mHandler == null) mHandler = new Handler();
        // Only a window that is showing at call time is scheduled, and it is dismissed 100 ms
        // later.
        if (popupWindow != null && popupWindow.isShowing()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    popupWindow.dismiss();
                }
            }, 100);
        }
    }

    /**
     * PopupWindow显示
     *
     * @param anchor
     * @param popupWindow
     */
    private static void showAsDropDown(final PopupWindow popupWindow, final View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public static void showPopupWindow(final PopupWindow popupWindow, final View anchor) {
        if (mHandler == null) mHandler = new Handler();
        // A zero delay still defers the show until the current message has finished.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showAsDropDown(popupWindow, anchor);
            }
        }, 0);
    }
}
