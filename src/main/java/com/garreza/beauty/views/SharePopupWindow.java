/*
 * Builds and fills a bottom share sheet, then carries out whichever share action the user taps.
 * getPopupWindow inflates the sheet once per instance, stores the share fields and returns the
 * PopupWindow; the caller must show it. onClick then reads those stored fields: both WeChat
 * buttons go through shareToWX, the link button copies wxUrl, and the QR button goes through
 * getQrCode. Every button except cancel first needs a non-empty session, and without one it opens
 * the login screen instead.
 */
package com.garreza.beauty.views;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.LoginActivity;
import com.garreza.beauty.activity.QRCActivity;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.bean.LoginBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.utils.JsonUtils;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.wxapi.WechatShareManager;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONObject;

public class SharePopupWindow implements View.OnClickListener {

    /**
     * Set on each getPopupWindow call and used later by onClick, the network call and the install
     * check, so getPopupWindow must run before any click.
     */
    private BaseActivity mActivity;

    private WechatShareManager mShareManager;

    private PopupWindow popup;

    private View vPopupWindow = null;

    /**
     * Share fields kept between getPopupWindow and the click handlers; the title and content may
     * be replaced by the type-based text below.
     */
    private String wxTitle = "";
    private String wxContent = "";
    private String wxUrl = "";
    private String wxImg = "";

    private String getQrCodeId = "";
    private int type = 0;

    private TextView titleText;
    private TextView contentText;

    /**
     * @param mActivity 当前运行的Activity
     * @param view      需要显示PopupWindow的view
     */
    public PopupWindow getPopupWindow(BaseActivity mActivity, final View view, int type, String wxTitle, String wxContent, String wxUrl, String wxImg, String getById, String getByQrCodeId) {
        this.mActivity = mActivity;
        mShareManager = WechatShareManager.getInstance();
        this.wxTitle = wxTitle;
        this.wxContent = wxContent;
        this.wxUrl = wxUrl;
        this.wxImg = wxImg;
        this.getQrCodeId = getByQrCodeId;
        this.type = type;
        if (vPopupWindow == null) {
            vPopupWindow = LayoutInflater.from(mActivity).inflate(R.layout.popup_share, null, false);
            popup = new PopupWindow(vPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置点透
            popup.setBackgroundDrawable(new BitmapDrawable());
            //焦点和关闭手势
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            // The dismiss listener hides the caller's view, which is made visible again on every
            // call below.
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            });
            try {
                //设置动画
                popup.setAnimationStyle(R.style.SelectPopWindowAnimation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        // Listeners are bound on every call, but they all point to this same object, so binding
        // them again is harmless.
        vPopupWindow.findViewById(R.id.popup_wx).setOnClickListener(this);
        vPopupWindow.findViewById(R.id.popup_cycle).setOnClickListener(this);
        vPopupWindow.findViewById(R.id.popup_link).setOnClickListener(this);
        vPopupWindow.findViewById(R.id.popup_ewm).setOnClickListener(this);
        vPopupWindow.findViewById(R.id.popup_cancel).setOnClickListener(this);

        titleText = vPopupWindow.findViewById(R.id.popup_title);
        contentText = vPopupWindow.findViewById(R.id.popup_content);

        // Picks the title and content by type, for example type 3 with getById "5" gives "分享福袋"
        // and "分享赚5元"; type 5 keeps the caller's text, and any other type not listed clears both.
        if (type == 1) {
            //分享店铺
            LoginBean.DataBean.UserBean userBean = UserUtil.getUserBean();
            wxTitle = "分享店铺";
            wxContent = userBean.getDsc();
        } else if (type == 2) {
            //分享商品
            wxTitle = "分享商品";
            wxContent = String.format(mActivity.getString(R.string.share_get), getById);
        } else if (type == 3) {
            //分享红包
            wxTitle = "分享福袋";
            wxContent = "分享赚" + getById + "元";
        } else if (type == 4) {
            //分享活动
            wxTitle = "分享" + getById;
            wxContent = "分享越多赚越多";
        } else if (type == 5) {
            //分享其他
        } else {
            wxTitle = "";
            wxContent = "";
        }

        // When the user is not logged in, the content line is hidden while the title stays
        // visible.
        if (UserUtil.getSession().isEmpty()) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
        }

        titleText.setText(wxTitle);
        contentText.setText(wxContent);

        return popup;
    }

    /**
     * scene is passed straight to the share manager together with the popup, so dismissing after a
     * share is left to shareByWebchat; if the app is missing, only a toast is shown.
     */
    private void shareToWX(int scene, PopupWindow popup) {
        if (!isWebchatAvaliable()) {
            ToastUtil.show("请先安装微信");
            return;
        }
        WechatShareManager.ShareContentWebpage webpage = mShareManager.getShareContentWebpag(wxTitle, wxContent, wxUrl, wxImg);
        mShareManager.shareByWebchat(webpage, scene, popup);
    }

    @Override
    public void onClick(View v) {
        // Cancel is the only button that works without a login. For the others, an empty session
        // opens LoginActivity and leaves the popup open.
        if (v.getId() != R.id.popup_cancel) {
            if (UserUtil.getSession().isEmpty()) {
                mActivity.startActivity(new Intent(mActivity, LoginActivity.class).putExtra("in_boolean", true));
                return;
            }
        }

        switch (v.getId()) {
            case R.id.popup_wx:
                // WeChat share uses scene 0 and popup_cycle uses 1, both passed straight to
                // shareByWebchat.
                shareToWX(0, popup);
                break;
            case R.id.popup_cycle:
                shareToWX(1, popup);
                break;
            // Copies the stored URL as it is, including an empty string if the caller passed one.
            case R.id.popup_link:
                mActivity.copyToClipboardManager(wxUrl);
                popup.dismiss();
                break;
            case R.id.popup_ewm:
                getQrCode(getQrCodeId, type);
                break;
            case R.id.popup_cancel:
                popup.dismiss();
                break;
        }
    }

    /**
     * 获取二维码
     *
     * @param targetId 目标id
     * @param type     根据type拉相关接口
     */
    private void getQrCode(String targetId, int type) {
        // 接口中的类型与分享类型1、2互换
        switch (type) {
            case 1:
                type = 2;
                break;
            case 2:
                type = 1;
                break;
        }

        HttpParams params = new HttpParams();
        String url = "share/getQrCode/" + type + "/" + targetId;
        HttpLoader.doHttp(false, mActivity, url, params, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String str, int requestTag) {
                JsonUtils.StringJsonHandle(mActivity, str, null, new JsonListener() {
                    @Override
                    public void onHttpSuccess(JSONObject data) {
                        // optString gives an empty string if the field is missing, and QRCActivity
                        // is still started with that value.
                        String qrCodeStr = data.optString("shareCodeImg");
                        mActivity.startActivity(new Intent(mActivity, QRCActivity.class).putExtra("in_string", qrCodeStr));
                        popup.dismiss();
                    }
                });
            }
        }, 110000);
    }

    /**
     * 判断是否安装微信客户端
     *
     * @return true 为已经安装
     */
    private boolean isWebchatAvaliable() {
        try {
            mActivity.getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
