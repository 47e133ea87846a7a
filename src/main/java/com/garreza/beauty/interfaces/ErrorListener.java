package com.garreza.beauty.interfaces;

/**
 * 网络错误响应监听
 */
public interface ErrorListener {
    /**
     * 网络错误重试重新请求数据的监听
     */
    void onErrorTryAgain();
}
