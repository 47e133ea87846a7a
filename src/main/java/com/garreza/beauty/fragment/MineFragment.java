/*
 * Shows the "mine" profile screen: user and shop details, today's figures, and menu entries that
 * open other screens, call dialogs or share popups. initView must bind the views first, then
 * initData fills them from the stored user and a today-order request, and initListener fades a top
 * bar in as the page scrolls. A non-empty session decides which logged-in views are visible. In
 * onViewClicked the session also gates most entries: without one, any entry except settings, phone
 * and about-us sends the user to login.
 */
package com.garreza.beauty.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.AboutUsActivity;
import com.garreza.beauty.activity.AchievementActivity;
import com.garreza.beauty.activity.CollectionActivity;
import com.garreza.beauty.activity.CouponManageActivity;
import com.garreza.beauty.activity.LoginActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.MoneyManagerActivity;
import com.garreza.beauty.activity.OrderListActivity;
import com.garreza.beauty.activity.SettingActivity;
import com.garreza.beauty.activity.ShopSettingActivity;
import com.garreza.beauty.activity.UserSettingActivity;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BaseFragment;
import com.garreza.beauty.bean.LoginBean;
import com.garreza.beauty.interfaces.DialogSureListenter;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.presenterImpl.UserInfoPresentImpl;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.BarUtils;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.PhoneUtils;
import com.garreza.beauty.utils.PopupWindowUtil;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.views.MyDialog;
import com.garreza.beauty.views.MyNestedScrollView;
import com.garreza.beauty.views.SharePopupWindow;

import org.json.JSONObject;

/**
 * Plain BaseFragment; all data comes from UserUtil and static presenter calls rather than
 * presenter callbacks.
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.mine_head_img)
    ImageView mineHeadImg;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_go_login)
    TextView mineGoLogin;
    @BindView(R.id.mine_level)
    TextView mineLevel;
    @BindView(R.id.mine_head_layout)
    RelativeLayout mineHeadLayout;
    @BindView(R.id.mine_logined_show_layout)
    LinearLayout mineLoginedShowLayout;
    @BindView(R.id.mine_money_text)
    TextView mineMoneyText;
    @BindView(R.id.mine_withdrawals_layout)
    LinearLayout mineWithdrawalsLayout;
    @BindView(R.id.mine_shop_logo_img)
    ImageView mineShopLogoImg;
    @BindView(R.id.mine_shop_img)
    ImageView mineShopImg;
    @BindView(R.id.mine_shop_name_text)
    TextView mineShopNameText;
    @BindView(R.id.mine_today_get_money_text)
    TextView mineTodayGetMoneyText;
    @BindView(R.id.mine_month_get_money_text)
    TextView mineMonthGetMoneyText;
    @BindView(R.id.mine_today_num_text)
    TextView mineTodayNumText;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.mine_all_layout)
    MyNestedScrollView mineAllLayout;
    @BindView(R.id.mine_head_all_layout)
    LinearLayout mineHeadAllLayout;
    @BindView(R.id.mine_money_withdrawals)
    TextView mineMoneyWithdrawals;
    @BindView(R.id.mine_withdrawals_view)
    View mineWithdrawalsView;
    @BindView(R.id.mine_share_package)
    TextView mineSharePackage;
    @BindView(R.id.mine_share_shop)
    TextView mineShareShop;
    @BindView(R.id.mask_view)
    View maskView;
    Unbinder unbinder;
    private SharePopupWindow sharePopupWindow;
    private MyDialog dialog;


    /**
     * Cached from UserUtil in initData; it stays null when no user is stored, and both share
     * entries then do nothing.
     */
    private LoginBean.DataBean.UserBean userBean;

    @Override
    protected int setContentViewLayout() {
        return R.layout.frag_mine;
    }

    /**
     * Logged-in views and the go-login prompt are always opposite: is_show true shows the name,
     * level, logged-in and withdrawal views and hides go-login, and false does the reverse.
     */
    private void loginShowView(boolean is_show) {
        mineLoginedShowLayout.setVisibility(is_show ? View.VISIBLE : View.GONE);
        mineName.setVisibility(is_show ? View.VISIBLE : View.GONE);
        mineLevel.setVisibility(is_show ? View.VISIBLE : View.GONE);
        mineGoLogin.setVisibility(is_show ? View.GONE : View.VISIBLE);
        mineWithdrawalsLayout.setVisibility(is_show ? View.VISIBLE : View.GONE);
        mineWithdrawalsView.setVisibility(is_show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // Visibility depends on the session string, while the fields below depend on the stored
        // user bean, so the two are checked separately.
        loginShowView(!UserUtil.getSession().isEmpty());
        if (UserUtil.getUserBean() != null) {
            userBean = UserUtil.getUserBean();
            mineName.setText(userBean.getUserNickName());
            ImageViewUtils.displayRoundedImage(getActivity(), userBean.getUserAvatar(), mineHeadImg);
            // The balance is shown prefixed with the ￥ sign.
            AppCommonUtils.setTextSize(mineMoneyText, "￥" + userBean.getBalance(), 15, 0, 1);
            mineShopNameText.setText(userBean.getShopName());
            ImageViewUtils.displayRoundedImage(getActivity(), userBean.getShopAvatar(), mineShopLogoImg);
            ImageViewUtils.displayImage(getActivity(), userBean.getShopImage(), mineShopImg);
        }
        // The response arrives asynchronously; optString returns an empty string for a missing
        // key, so absent fields blank their text views instead of throwing.
        UserInfoPresentImpl.getTodayOrder(new JsonListener() {
            @Override
            public void onHttpSuccess(JSONObject jsonObject) {
                mineTodayGetMoneyText.setText(jsonObject.optString("todayincome"));
                mineTodayNumText.setText(jsonObject.optString("todayOrderCount"));
                mineMonthGetMoneyText.setText(jsonObject.optString("sales"));
            }
        });
    }

    @Override
    protected void initListener() {
        mineAllLayout.setOnScrollChanged(new MyNestedScrollView.OnScrollChanged() {
            @Override
            public void onScroll(View view, int x, int y, int oldx, int oldy) {
                // Fade distance is the header height minus the top bar height. Example: header
                // 600px and bar 100px give 500; scrollY 0 gives alpha 0, scrollY 250 gives 0.5,
                // and scrollY 500 or more is clamped by max to alpha 1. It reads view.getScrollY()
                // rather than the y argument.
                float height = mineHeadAllLayout.getHeight() - topLayout.getHeight();
                float scale = 1 - Math.max((height - view.getScrollY()) / height, 0);
                topLayout.setAlpha(scale);
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        if (mineHeadLayout != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mineHeadLayout.getLayoutParams();
            // A top margin equal to the status bar height pushes the header content below the
            // status bar.
            layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
            mineHeadLayout.setLayoutParams(layoutParams);
        }
        // Starts hidden to match alpha 0 at scroll position 0 from the scroll listener.
        topLayout.setAlpha(0);
        setTitle(view, "我的");
        hideBackImg(view);
        setRightImg(view, R.drawable.setting_img);
        // One popup helper is created per view and reused by both share entries.
        sharePopupWindow = new SharePopupWindow();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves sixteen ids; the switch below picks the action per id.
     */
    @OnClick({R.id.mine_head_img, R.id.mine_setting, R.id.mine_shop_order, R.id.mine_order_layout
            , R.id.mine_money_manage, R.id.mine_shop_layout, R.id.mine_share_package, R.id.mine_share_shop,
            R.id.mine_coupon_layout, R.id.mine_achievement_manage, R.id.title_right_img, R.id.mine_phone,
            R.id.mine_collection_layout, R.id.mine_about_us, R.id.mine_money_withdrawals, R.id.mine_go_login})
    public void onViewClicked(View view) {
        // Settings (title icon or entry), phone and about-us work without a session; every other
        // id needs a non-empty session, else LoginActivity opens. When a session exists,
        // mine_go_login matches no case and does nothing.
        if ((view.getId() == R.id.title_right_img || view.getId() == R.id.mine_setting || view.getId() == R.id.mine_phone
                || view.getId() == R.id.mine_about_us) || !UserUtil.getSession().isEmpty()) {
            switch (view.getId()) {
                case R.id.mine_head_img://个人设置
                    startActivity(new Intent(getActivity(), UserSettingActivity.class));
                    break;
                case R.id.mine_setting://设置
                case R.id.title_right_img:
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;
                case R.id.mine_shop_order://店铺订单
                    startActivity(new Intent(getActivity(), OrderListActivity.class));
                    break;
                case R.id.mine_order_layout://我的订单
                    // Both order entries open the same activity; the in_boolean extra set to true
                    // marks the user's own orders as opposed to shop orders.
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("in_boolean", true));
                    break;
                case R.id.mine_shop_layout://店铺设置
                    startActivity(new Intent(getActivity(), ShopSettingActivity.class));
                    break;
                case R.id.mine_money_manage://货币管理
                    startActivity(new Intent(getActivity(), MoneyManagerActivity.class));
                    break;
                case R.id.mine_collection_layout://收藏列表
                    startActivity(new Intent(getActivity(), CollectionActivity.class));
                    break;
                case R.id.mine_about_us://关于我们
                    startActivity(new Intent(getActivity(), AboutUsActivity.class));
                    break;
                case R.id.mine_achievement_manage://成就管理
                    startActivity(new Intent(getActivity(), AchievementActivity.class));
                    break;
                case R.id.mine_coupon_layout://优惠券
                    startActivity(new Intent(getActivity(), CouponManageActivity.class));
                    break;
                case R.id.mine_money_withdrawals://提现
                    // dialog is replaced on each click, and onSure dismisses whichever dialog the
                    // field holds at that moment.
                    dialog = new MyDialog((BaseActivity) getActivity());
                    dialog.show();
                    dialog.setTile("温馨提示");
                    dialog.setContentText("如需提现，请联系客服\n4001234567");
                    dialog.setSureText("去联系");
                    dialog.setDialogSureListenter(new DialogSureListenter() {
                        @Override
                        public void onSure() {
                            dialog.dismiss();
                            // Dials the same number shown in the dialog text.
                            PhoneUtils.cellPhone("4001234567", getActivity());
                        }
                    });
                    break;
                case R.id.mine_phone://联系客服
                    dialog = new MyDialog((BaseActivity) getActivity());
                    dialog.show();
                    dialog.setTile("温馨提示");
                    dialog.setContentText("是否联系客服?");
                    dialog.setSureText("去联系");
                    dialog.setDialogSureListenter(new DialogSureListenter() {
                        @Override
                        public void onSure() {
                            dialog.dismiss();
                            PhoneUtils.cellPhone("4001234567", getActivity());
                        }
                    });
                    break;
                case R.id.mine_share_package://分享福袋链接
                    if (userBean != null) {
                        // The host must be a MainActivity for this cast. The package share sends
                        // the gift box URL, image, commission and gift code, with the user's
                        // nickname in the title.
                        PopupWindowUtil.showPopupWindow(
                                sharePopupWindow.getPopupWindow((MainActivity) getActivity(), maskView,
                                        3, userBean.getUserNickName() + "给您送福袋了", "加入悦颜坊，获取专享服务。自购省钱，分享赚钱，开启一份关于“美丽”的事业之路。"
                                        , userBean.getShareUrl().getBox().getBoxUrl(), userBean.getShareUrl().getBox().getBoxImg(),
                                        userBean.getShareUrl().getBox().getCommission(), userBean.getGiftCode())
                                , view);
                    }
                    break;
                case R.id.mine_share_shop://分享店铺链接
                    if (userBean != null) {
                        // The shop share sends the shop URL, avatar, description and shop code,
                        // with an empty string where the package share passes a commission.
                        PopupWindowUtil.showPopupWindow(
                                sharePopupWindow.getPopupWindow((MainActivity) getActivity(), maskView,
                                        1, userBean.getShopName() + "的店铺", userBean.getDsc()
                                        , userBean.getShareUrl().getUserShop().getShopUrl(),
                                        userBean.getShopAvatar(), "", userBean.getShopCode())
                                , view);
                    }
                    break;
            }
        } else {
            // Reached for any gated entry while the session is empty, including mine_go_login
            // itself.
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
}
