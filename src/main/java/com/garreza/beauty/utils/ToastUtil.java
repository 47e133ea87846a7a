/*
 * Short toasts. The one-argument form uses MyApplication's context, so callers need no Activity.
 */
package com.garreza.beauty.utils;

import android.content.Context;
import android.widget.Toast;

import com.garreza.beauty.MyApplication;

/**
 * 短时提示，须在主线程调用
 */
public class ToastUtil {

    public static void show(String msg) {
        show(MyApplication.getContext(), msg);
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
