/*
 * Static screen that only supplies its layout and title to BaseActivity's hooks; it loads no data
 * and registers no listeners.
 */
package com.garreza.beauty.activity;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;

//关于我们
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        setTitle("关于我们");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
