/*
 * Hosts the app's four bottom tabs and swaps their fragments inside the content frame. A tab click
 * goes through onViewClicked to initFragment. initFragment opens one FragmentTransaction, hides
 * the fragment on screen, and lets a newX helper create and add that tab's fragment on first use.
 * It then shows the fragment and commits, and the helpers depend on the open transaction held in
 * mFragmentTransaction. initView updates the cart badge, may prompt once for WeChat binding and
 * requests user info, while updateUI stores a login result's token and user through UserUtil.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BaseFragment;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.LoginBean;
import com.garreza.beauty.fragment.BuyCarFragment;
import com.garreza.beauty.fragment.CommunityFragment;
import com.garreza.beauty.fragment.HomeFragment;
import com.garreza.beauty.fragment.MineFragment;
import com.garreza.beauty.interfaces.DialogSureListenter;
import com.garreza.beauty.presenterImpl.LoginPresenterImpl;
import com.garreza.beauty.utils.AnimaUtils;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.views.BadgeView;
import com.garreza.beauty.views.MyDialog;
import com.google.gson.Gson;

/**
 * describe： 主页面
 */
public class MainActivity extends BaseActivity implements BasePresenter {

    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.main_home)
    TextView mainHome;
    @BindView(R.id.main_community)
    TextView mainCommunity;
    @BindView(R.id.main_buy_car)
    TextView mainBuyCar;
    @BindView(R.id.main_me)
    TextView mainMe;

    /**
     * Each tab fragment is created at most once, on its first selection, and then kept; switching
     * tabs only hides and shows these instances, so their state survives tab changes.
     */
    private HomeFragment homeFragment;
    private CommunityFragment communityFragment;
    private BuyCarFragment buyCarFragment;
    private MineFragment mineFragment;

    /**
     * Opened anew by initFragment on every tab switch; the newX helpers add a first-time fragment
     * to this transaction.
     */
    private FragmentTransaction mFragmentTransaction;
    /**
     * The fragment currently visible in the content frame, or null before the first initFragment
     * call; the next switch hides it.
     */
    public BaseFragment mShowingFragment;
    private LoginPresenterImpl loginPresenterImpl;

    @Override
    protected int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initBeforeView(){
        super.initBeforeView();
    }
    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        loginPresenterImpl = new LoginPresenterImpl(this, this);
        // Opens on the home tab; initFragment already marks mainHome as selected.
        initFragment(0);
        setCheckText(mainHome);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setBuyCarNum(UserUtil.getBuyCarNum());
        // The prompt needs a stored user whose isBindWeChat is 0 and a first-login flag not yet
        // set; with no stored user the check stops at the null test.
        if (UserUtil.getUserBean() != null && UserUtil.getUserBean().getIsBindWeChat() == 0 && !UserUtil.getFirstLogin()) {
            final MyDialog dialog = new MyDialog(MainActivity.this);
            // MyDialog creates its views in show(), so the texts are set after it
            dialog.show();
            // shown once: the first main screen after the login marks the first login
            UserUtil.setFirstLogin();
            dialog.setTile("温馨提示");
            dialog.setContentText("您还没有绑定微信号，绑定微信号登录更便捷~");
            dialog.setCancelText("忽略");
            dialog.setSureText("去绑定");
            dialog.setDialogSureListenter(new DialogSureListenter() {
                @Override
                public void onSure() {
                    dialog.dismiss();
                    startActivity(new Intent(MainActivity.this, UserSettingActivity.class));
                }
            });
        }
        getUserInfo();
    }

    /**
     * Requests user info only when a session string is stored, so an empty session sends no
     * request.
     */
    public void getUserInfo() {
        if (!UserUtil.getSession().isEmpty())
            loginPresenterImpl.getUserInfo();
    }

    @Override
    protected void initListener() {

    }
    /**
     * Badge on the cart tab, created on the first setBuyCarNum call and reused afterwards;
     * mainBuyCar must already be bound when it is created.
     */
    BadgeView badge;
    /**
     * Shows num on the cart badge: 3 shows "3", while 0 or any negative count hides the badge,
     * though its text is still updated.
     */
    public void setBuyCarNum(int num) {
        if (badge == null){
            badge = new BadgeView(this, mainBuyCar);
        }
        badge.setText(num + "");
        badge.setTextSize(10);
        badge.setBadgePosition(2);
        if (num > 0) {
            badge.show();
        } else {
            badge.hide();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按两次退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed by returning true, so the default handling never
            // finishes the activity; a press for which isFastDoubleClick returns true ends the
            // process, any other press only shows the toast.
            if (isFastDoubleClick()) {
                System.exit(0);
            } else {
                ToastUtil.show("再按一次退出" + getString(R.string.app_name));
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Index 0 is home, 1 community, 2 cart, 3 mine; any other index leaves mShowingFragment as it
     * was, so the same fragment is hidden and shown again in one transaction.
     */
    public void initFragment(int index) {
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Nothing needs hiding on the first call, when no tab has been shown yet.
        if (mShowingFragment != null) {
            mFragmentTransaction.hide(mShowingFragment);
        }
        switch (index) {
            case 0:
                setCheckText(mainHome);
                mShowingFragment = newHome();
                break;
            case 1:
                setCheckText(mainCommunity);
                mShowingFragment = newCommunity();
                break;
            case 2:
                setCheckText(mainBuyCar);
                mShowingFragment = newBuyCar();
                break;
            case 3:
                setCheckText(mainMe);
                mShowingFragment = newMe();
                break;
        }
        mFragmentTransaction.show(mShowingFragment);
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, at the cost that this change can be lost if that state is restored.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Deselects all four tabs before selecting the given one, so exactly one tab is in the
     * selected state, then animates it with AnimaUtils.scaleView.
     */
    private void setCheckText(TextView textView) {
        mainHome.setSelected(false);
        mainCommunity.setSelected(false);
        mainBuyCar.setSelected(false);
        mainMe.setSelected(false);
        textView.setSelected(true);
        AnimaUtils.scaleView(textView);
    }

    /**
     * Each newX helper only works while mFragmentTransaction is open, since on first use it adds
     * the new fragment to that transaction; they are called from initFragment after
     * beginTransaction.
     */
    public HomeFragment newHome() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            mFragmentTransaction.add(R.id.content, homeFragment);
        }
        return homeFragment;
    }

    private CommunityFragment newCommunity() {
        if (communityFragment == null) {
            communityFragment = new CommunityFragment();
            mFragmentTransaction.add(R.id.content, communityFragment);
        }
        return communityFragment;
    }

    public BuyCarFragment newBuyCar() {
        if (buyCarFragment == null) {
            buyCarFragment = new BuyCarFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("in_boolean", false);
            buyCarFragment.setArguments(bundle);
            mFragmentTransaction.add(R.id.content, buyCarFragment);
        }
        return buyCarFragment;
    }

    private MineFragment newMe() {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            mFragmentTransaction.add(R.id.content, mineFragment);
        }
        return mineFragment;
    }

    @Override
    public void updateUI(Object object, int interfaceCode) {
        // Handles only interface code 100006 and ignores any other; for that code the object must
        // be a LoginBean, or the cast fails.
        switch (interfaceCode) {
            case 100006:
                LoginBean bean = (LoginBean) object;
                // The stored token becomes the session that getUserInfo checks before requesting;
                // the user is saved as a Gson JSON string.
                UserUtil.setSession(bean.getData().getToken());
                UserUtil.saveUserInfo(new Gson().toJson(bean.getData().getUser()));
                break;
        }
    }

    @OnClick({R.id.main_home, R.id.main_community, R.id.main_buy_car, R.id.main_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_home:
                initFragment(0);
                break;
            case R.id.main_community:
                initFragment(1);
                break;
            case R.id.main_buy_car:
                initFragment(2);
                break;
            case R.id.main_me:
                initFragment(3);
                break;
        }
    }
}
