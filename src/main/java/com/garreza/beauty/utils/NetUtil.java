/*
 * Builds the common query parameters that requests carry, logs them, and checks connectivity.
 * addParam fills in token, app version, system, model, channel, platform and device id from
 * UserUtil and PhoneUtils. It adds each one only when the caller has not already set that key.
 * getUrlLog then prints the parameters with the token masked. isNetworkAvailable asks isWifiEnable
 * first and falls back to the connectivity service.
 */
package com.garreza.beauty.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.garreza.beauty.MyApplication;
import com.lzy.okgo.model.HttpParams;

import java.util.List;
import java.util.Map;

public class NetUtil {
    /**
     * Mutates and returns the given instance, or a new one when null, so callers can chain it.
     * Each key is checked before it is put, so a value the caller set beforehand wins over the
     * default.
     */
    public static HttpParams addParam(HttpParams httpParams) {

        if (httpParams == null) httpParams = new HttpParams();

        // 添加token
        if (!httpParams.urlParamsMap.containsKey("token")) {
            String userSessionToken = UserUtil.getSession();
            // The token is only sent when a non-empty session is stored; with no session the token
            // key is not added at all.
            if (!TextUtils.isEmpty(userSessionToken)) {
                httpParams.put("token", userSessionToken);
            }
        }

        // 版本号
        if (!httpParams.urlParamsMap.containsKey("v")) {
            httpParams.put("v", PhoneUtils.getVersionName(MyApplication.getContext()));
        }

        // Android + 系统版本号
        if (!httpParams.urlParamsMap.containsKey("sys")) {
            httpParams.put("sys", "Android_" + PhoneUtils.getSystemVersion());
        }

        // 手机型号名
        if (!httpParams.urlParamsMap.containsKey("n")) {
            httpParams.put("n", PhoneUtils.getSystemModel());
        }

        // CHANNEL  传空字符串
        if (!httpParams.urlParamsMap.containsKey("c")) {
            httpParams.put("c", "");
        }

        // PLATFORM  传空字符串
        if (!httpParams.urlParamsMap.containsKey("p")) {
            httpParams.put("p", "");
        }

        // UUID  先取设备唯一号 设备唯一号为空则取GUID 都为空的话生成GUID保存
        if (!httpParams.urlParamsMap.containsKey("uuid")) {
            // The device id is the stored IMEI, else the stored GUID. When both are empty, a fresh
            // GUID is generated and saved first, so later calls reuse the same id instead of
            // generating a new one per request.
            if (!UserUtil.getIMEI().isEmpty()) {
                httpParams.put("uuid",UserUtil.getIMEI());
            } else if (!UserUtil.getGuid().isEmpty()) {
                httpParams.put("uuid",UserUtil.getGuid());
            } else {
                UserUtil.setGuid(PhoneUtils.generateGUID());
                httpParams.put("uuid",UserUtil.getGuid());
            }
        }
        return httpParams;
    }

    /**
     * Only the first value per key is logged, in map iteration order, and a trailing & is left.
     * For example v=1.0 and token=abc give prefix + "?v=1.0&token=***&". File parameters are
     * appended using the wrapper's string form.
     */
    public static void getUrlLog(String prefix, HttpParams httpParams) {
        StringBuffer urlLog = new StringBuffer();
        urlLog.append("?");
        for (Map.Entry<String, List<String>> entry : httpParams.urlParamsMap.entrySet()) {
            // token 不写入日志
            urlLog.append(entry.getKey()).append("=").append("token".equals(entry.getKey()) ? "***" : entry.getValue().get(0)).append("&");
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : httpParams.fileParamsMap.entrySet()) {
            urlLog.append(entry.getKey()).append("=").append(entry.getValue().get(0)).append("&");
        }
        LogUtils.i(prefix + urlLog.toString());
    }

    /**
     * Returns true as soon as Wi-Fi is connected. Otherwise it checks the active network, then
     * network type 0.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        try {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            result = false;
            if (isWifiEnable(context)) {
                result = true;
            } else if (connManager != null) {
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    result = true;
                } else {
                    NetworkInfo mobileInfo = connManager.getNetworkInfo(0);
                    if (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) {
                        result = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while querying the system services counts as connected, so a failure
            // here reports the network as available.
            result = true;
        }
        return result;
    }

    private static boolean isWifiEnable(Context context) {
        boolean result = false;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // switched on is not enough: it must be joined to a network
        result = wifiManager.isWifiEnabled() && wifiManager.getConnectionInfo().getNetworkId() != -1;
        return result;
    }
}
