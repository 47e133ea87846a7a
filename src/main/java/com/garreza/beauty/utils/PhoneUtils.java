package com.garreza.beauty.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.garreza.beauty.MyApplication;

import java.util.UUID;

/**
 * 设备信息与拨号
 */
public class PhoneUtils {

    /**
     * The device IMEI, or "" when it cannot be read (no permission, Android 10+), so that NetUtil
     * falls back to a GUID.
     */
    public static String getIMEI() {
        try {
            TelephonyManager tm = (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Opens the dialer with the number filled in; the user places the call (no CALL_PHONE needed).
     */
    public static void cellPhone(String phone, Context context) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
