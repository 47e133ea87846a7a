package com.garreza.beauty.interfaces;

/**
 * 网络异常点击重试监听
 */
public interface OnRetryListener {
    /**
     * 点击重试
     */
    void onRetry();
}
