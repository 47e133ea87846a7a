/*
 * Bank card settings page that only sets its title and layout; it loads no data and registers no
 * listeners.
 */
package com.garreza.beauty.activity;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;

//设置银行卡页面
public class BankSetActivity extends BaseActivity {

    @Override
    protected void initView() {
        setTitle("设置银行卡");
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_bank_set;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
