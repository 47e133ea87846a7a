/*
 * Thin wrappers over android.util.Log. All but i(tag, msg) use the shared TAG, and e logs the
 * throwable's toString together with its stack trace.
 */
package com.garreza.beauty.utils;

import android.util.Log;

/**
 * 日志工具：所有日志统一用一个标签
 */
public class LogUtils {
    private static final String TAG = "beauty";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(Throwable e) {
        Log.e(TAG, e.toString(), e);
    }
}
