package com.garreza.beauty.utils;

import android.text.TextUtils;

import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.interfaces.JsonListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Reader;

/**
 * JSON 解析
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    /**
     * Runs on OkGo's worker thread (JsonCallBack).
     */
    public static <T> T toEntity(Reader reader, Class<T> clazz) {
        return gson.fromJson(reader, clazz);
    }

    /**
     * Reads a reply {"success": true, "msg": "...", "data": {...}} the way BaseBean does. On failure msg is toasted and nothing else happens. On success successMsg is toasted
     * if given and data (an empty object when absent) goes to the listener; with no listener the
     * activity is finished, which is how the address form closes after saving.
     */
    public static void StringJsonHandle(BaseActivity activity, String json, String successMsg, JsonListener listener) {
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            LogUtils.e(e);
            return;
        }
        if (!object.optBoolean("success")) {
            ToastUtil.show(object.optString("msg"));
            return;
        }
        if (!TextUtils.isEmpty(successMsg)) {
            ToastUtil.show(successMsg);
        }
        JSONObject data = object.optJSONObject("data");
        if (listener != null) {
            listener.onHttpSuccess(data == null ? new JSONObject() : data);
        } else if (activity != null) {
            activity.finish();
        }
    }
}
