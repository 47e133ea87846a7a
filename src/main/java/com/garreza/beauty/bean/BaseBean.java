package com.garreza.beauty.bean;

import com.garreza.beauty.interfaces.IResponse;

/**
 * Envelope of every entity response: {"success": true, "msg": "...", "data": {...}}.
 * Each subclass holds its own "data".
 */
public class BaseBean implements IResponse {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
