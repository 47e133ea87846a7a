/*
 * Splash screen. If phone-state permission is held it stores the device IMEI through UserUtil. If
 * a session exists it asks for the shopping-cart count. After a 2000 ms delay on the base handler,
 * it opens GuideActivity on first use or MainActivity otherwise, and then finishes itself.
 */
package com.garreza.beauty.activity;

import android.Manifest;
import android.content.Intent;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.presenterImpl.BuyCarPresenterImpl;
import com.garreza.beauty.utils.PermissionUtils;
import com.garreza.beauty.utils.PhoneUtils;
import com.garreza.beauty.utils.UserUtil;

/*
 *   欢迎界面
 *   根据情况判断是否为第一次进入
 * */
public class LaunchActivity extends BaseActivity {
    private BuyCarPresenterImpl buyCarPresenterImpl;

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initData() {
        // Without the phone-state permission no IMEI is stored.
        if (PermissionUtils.isGetPermission(this, false, Manifest.permission.READ_PHONE_STATE)) {
            //获取用户的 IMEI
            UserUtil.setIMEI(PhoneUtils.getIMEI());
        }

        // 2秒后执行
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // GuideActivity calls UserUtil.setFirstUsed when it opens, so the guide is
                // followed by the main screen on later launches.
                if (UserUtil.isFirstUsed()) {
                    startActivity(new Intent(getBaseContext(), GuideActivity.class));
                } else {
                    startActivity(new Intent(getBaseContext(), MainActivity.class));
                }
                // Finishing removes the splash from the back stack.
                finish();
            }
        }, 2000);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // With an empty session no presenter is created and the field stays null, which onDestroy
        // handles by nulling it anyway.
        if (!UserUtil.getSession().isEmpty()) {
            //接口请求   获取购物车数量
            buyCarPresenterImpl = new BuyCarPresenterImpl(this, null);
            buyCarPresenterImpl.getBuyCarNum();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        buyCarPresenterImpl = null;
    }
}
