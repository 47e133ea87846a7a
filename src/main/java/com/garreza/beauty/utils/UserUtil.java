/*
 * Reads and writes user and app state through DataStoreUtils, one fixed key per value. The values
 * are the session token, user and address objects stored as Gson JSON, device ids, cart count,
 * search list and first-use flags. NetUtil.addParam reads the token, IMEI and GUID from here, and
 * cleanUserData resets the login-related keys.
 */
package com.garreza.beauty.utils;

import com.garreza.beauty.bean.AddressInfoBean;
import com.garreza.beauty.bean.LoginBean;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户工具
 *
 */
public class UserUtil {

    public static boolean getIpMode() {
        return DataStoreUtils.getBoolean("ip_debug_mode", false);
    }

    public static void setIpMode(boolean ipMode) {
        DataStoreUtils.put("ip_debug_mode", ipMode);
    }

    /**
     * 获取用户是否第一次登录如果不是第一次登录了返回为true
     *
     * @return 默认值为false 返回false
     */
    public static boolean getFirstLogin() {
        // Stays false until setFirstLogin stores true; nothing in this class sets it back.
        return DataStoreUtils.getBoolean("user_first_login", false);
    }

    /**
     * 用户第一次登录，保存标记
     */
    public static void setFirstLogin() {
        DataStoreUtils.put("user_first_login", true);
    }

    /**
     * 获取当前请求服务器的session id（token）
     */
    public static String getSession() {
        return DataStoreUtils.getString("token");
    }

    public static void setSession(String sessionToken) {
        DataStoreUtils.put("token", sessionToken);
    }

    /**
     * 购物车数量
     *
     * @return
     */
    public static int getBuyCarNum() {
        return DataStoreUtils.getInt("buy_car_num", 0);
    }

    public static void setBuyCarNum(int num) {
        // cleanUserData resets this count to 0.
        DataStoreUtils.put("buy_car_num", num);
    }

    /**
     * 是否首次使用app
     *
     * @return
     */
    public static boolean isFirstUsed() {
        // Defaults to true and becomes false once setFirstUsed has stored false.
        return DataStoreUtils.getBoolean("IS_USER_FIRST_USED", true);
    }

    /**
     * 设置首次使用
     */
    public static void setFirstUsed() {
        DataStoreUtils.put("IS_USER_FIRST_USED", false);
    }

    /**
     * 保存用户信息
     *
     * @param info
     */
    public static void saveUserInfo(String info) {
        // Shares the user_info key with setUserBean, so either a raw string or Gson JSON may be
        // stored there.
        DataStoreUtils.put("user_info", info);
    }

    /**
     * 获得用户信息
     *
     * @return
     */
    public static String getUserInfo() {
        return DataStoreUtils.getString("user_info");
    }

    /**
     * 保存用户信息
     *
     * @param bean
     */
    public static void setUserBean(LoginBean.DataBean.UserBean bean) {
        Gson gson = new Gson();
        DataStoreUtils.put("user_info", gson.toJson(bean));
    }

    /**
     * 获得用户的信息
     *
     * @return
     */
    public static LoginBean.DataBean.UserBean getUserBean() {
        String json = getUserInfo();
        Gson gson = new Gson();
        // A null or empty stored value returns null; empty is what cleanUserData leaves behind.
        if (getUserInfo() != null && !"".equals(getUserInfo())) {
            return gson.fromJson(json, LoginBean.DataBean.UserBean.class);
        } else {
            return null;
        }
    }

    /**
     * 获得地址信息
     *
     * @return
     */
    public static String getAddressfo() {
        return DataStoreUtils.getString("address_info");
    }

    /**
     * 保存地址信息
     *
     * @param bean
     */
    public static void setAddressBean(AddressInfoBean bean) {
        Gson gson = new Gson();
        DataStoreUtils.put("address_info", gson.toJson(bean));
    }

    /**
     * 获得地址的信息
     *
     * @return
     */
    public static AddressInfoBean getAddressInfo() {
        String json = getAddressfo();
        Gson gson = new Gson();
        // Same null-or-empty check as getUserBean, applied to the address_info key.
        if (getAddressfo() != null && !"".equals(getAddressfo())) {
            return gson.fromJson(json, AddressInfoBean.class);
        } else {
            return null;
        }
    }

    /**
     * 获取设备唯一号 IMEI
     *
     * @return
     */
    public static String getIMEI() {
        return DataStoreUtils.getString("imei");
    }

    /**
     * 设置设备唯一号 IMEI
     *
     * @param imei
     */
    public static void setIMEI(String imei) {
        DataStoreUtils.put("imei", imei);
    }

    /**
     * 获取设备唯一号 GUID
     *
     * @return
     */
    public static String getGuid() {
        // The GUID is stored under the key uuid, separate from the imei key.
        return DataStoreUtils.getString("uuid");
    }

    /**
     * 设置设备唯一号 GUID
     *
     * @param guid
     */
    public static void setGuid(String guid) {
        DataStoreUtils.put("uuid", guid);
    }

    /**
     * 清除用户信息
     */
    public static void cleanUserData() {
        // Blanks the token, user info, default address and search list and zeroes the cart count.
        // Device ids, address_info and the first-use flags are left untouched.
        setSession("");
        saveUserInfo("");
        DataStoreUtils.put("default_address", "");
        setBuyCarNum(0);
        saveSearchList("");
    }

    /**
     * 设置用户默认地址(收货人姓名、收货人电话、收货人地址)
     */
    public static void setUserDefaultAddress(String consigneeName, String consigneePhone, String consigneeAddress) throws JSONException {
        // Stored as a JSON object string with the keys consigneeName, consigneePhone and
        // consigneeAddress. getUserDefaultAddress returns that string unparsed, or an empty string
        // after cleanUserData.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("consigneeName", consigneeName);
        jsonObject.put("consigneePhone", consigneePhone);
        jsonObject.put("consigneeAddress", consigneeAddress);
        DataStoreUtils.put("default_address", jsonObject.toString());
    }

    public static String getUserDefaultAddress() {
        return DataStoreUtils.getString("default_address");
    }

    public static String getSearchList() {
        return DataStoreUtils.getString("search_list");
    }

    public static void saveSearchList(String list) {
        DataStoreUtils.put("search_list", list);
    }
}
