/*
 * Parses an OkGo response body straight into a caller-given class, so success callbacks receive a
 * typed object instead of raw text.
 */
package com.garreza.beauty.http;

import com.garreza.beauty.utils.JsonUtils;
import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Response;

public abstract class JsonCallBack<T> extends AbsCallback<T> {

    private Class<? extends T> clazz;

    public JsonCallBack(Class<? extends T> clazz){
        this.clazz = clazz;
    }

    /**
     * 该方法是子线程处理，不能做ui相关的工作
     * 主要作用是解析网络返回的 response 对象,生产onSuccess回调中需要的数据对象
     */
    @Override
    public T convertResponse(Response response) {
        T responseObject = JsonUtils.toEntity(response.body().charStream(), clazz);
        // Closes the response only after parsing, since toEntity reads from the body's open
        // stream.
        response.close();
        return responseObject;
    }
}
