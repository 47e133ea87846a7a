/*
 * Drives the settings menu. It hides the login-only rows when the session is empty, shows the app
 * version, and routes taps to the user, shop, identity, guide and login screens. It can also clear
 * caches and log out. Three taps on the version row within 1500 ms toggle a debug flag in UserUtil
 * and make MainActivity reload its data.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.MyApplication;
import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.utils.ActivityManager;
import com.garreza.beauty.utils.CleanUtil;
import com.garreza.beauty.utils.PhoneUtils;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.utils.UserUtil;
import com.bumptech.glide.Glide;
import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.set_notice)
    SwitchButton setNotice;
    @BindView(R.id.set_login_show_layout)
    LinearLayout setLoginShowLayout;
    @BindView(R.id.set_login_out)
    TextView setLoginOut;
    @BindView(R.id.set_version_text)
    TextView setVersionText;
    /**
     * Holds the uptimes of the last three version taps, oldest first. It is created on first use
     * and reset to null after each toggle.
     */
    private long[] mHits;

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        setNotice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            }
        });
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.set));
        // With no session, the login-only section and the logout row are hidden, so logout cannot
        // be clicked.
        if (UserUtil.getSession().isEmpty()) {
            setLoginShowLayout.setVisibility(View.GONE);
            setLoginOut.setVisibility(View.GONE);
        }
        setVersionText.setText(PhoneUtils.getVersionName(MyApplication.getContext()));
    }

    @OnClick({R.id.set_user, R.id.set_shop, R.id.set_real_info, R.id.set_clear, R.id.set_version, R.id.set_login_out, R.id.mine_shop_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_user:
                startActivity(new Intent(SettingActivity.this, UserSettingActivity.class));
                break;
            case R.id.set_shop:
                startActivity(new Intent(SettingActivity.this, ShopSettingActivity.class));
                break;
            case R.id.set_real_info:
                startActivity(new Intent(SettingActivity.this, AuthenticationActivity.class));
                break;
            case R.id.set_clear:
                // Clears the app's cache through CleanUtil, then clears Glide's in-memory image
                // cache, which must be done on the main thread, as it is here.
                CleanUtil.clearAllCache(SettingActivity.this);
                Glide.get(SettingActivity.this).clearMemory();
                break;
            case R.id.set_version:
                openDebugMode();
                break;
            case R.id.set_login_out:
                // Ends the analytics profile and wipes the stored user data before the login
                // screen opens. MainActivity is reset to its first fragment before this screen
                // finishes.
                MobclickAgent.onProfileSignOff();
                UserUtil.cleanUserData();
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                MainActivity mainActivity = (MainActivity) ActivityManager.getInstance().getActivity(MainActivity.class);
                mainActivity.initFragment(0);
                finish();
                break;
            case R.id.mine_shop_guide:
                startActivity(new Intent(SettingActivity.this, WebActivity.class).putExtra("in_url", "http://m.shop.example/store/index.html"));
                break;
        }
    }

    private void openDebugMode() {
        if (mHits == null) {
            mHits = new long[3];
        }
        // Shifts the taps left by one and puts the newest at the end, so mHits[0] is the
        // third-latest tap. Slots that were never filled stay 0.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Taps at 1000, 1600 and 2200 ms give 1000 >= 2200 - 1500 = 700, so the mode toggles. With
        // fewer than three taps, mHits[0] is 0 and passes only in the first 1500 ms after boot.
        if (mHits[0] >= (SystemClock.uptimeMillis() - 1500)) {
            if (UserUtil.getIpMode()) {
                UserUtil.setIpMode(false);
                ToastUtil.show("已经关闭debug模式");
                // Resetting to null means the next toggle needs three fresh taps.
                mHits = null;
            } else {
                UserUtil.setIpMode(true);
                ToastUtil.show("已经进入debug模式");
                mHits = null;
            }
            // After the flag changes, the user info, home navigation and current home page are
            // refetched, so MainActivity reloads its data in the new mode.
            MainActivity mainActivity = (MainActivity) ActivityManager.getInstance().getActivity(MainActivity.class);
            mainActivity.getUserInfo();
            mainActivity.newHome().getHomeNavData();
            mainActivity.newHome().fragmentList.get(mainActivity.newHome().homeViewPager.getCurrentItem()).getData();
        }
    }
}
