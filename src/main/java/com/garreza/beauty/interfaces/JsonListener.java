/*
 * Delivers a successful HTTP result as a parsed org.json JSONObject.
 */
package com.garreza.beauty.interfaces;

import org.json.JSONObject;

public interface JsonListener {
    void onHttpSuccess(JSONObject jsonObject);
}
