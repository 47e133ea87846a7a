package com.garreza.beauty.interfaces;

import android.view.View;

public interface OnShowHideViewListener {
    /**
     * 隐藏View回调
     * @param view
     */
    void onHideView(View view, int id);

    /**
     * 显示View回调
     * @param view
     */
    void onShowView(View view, int id);
}
