/*
 * Shows a web page in an embedded AgentWeb view, taking the URL, title, share id, share text and
 * share type from intent extras in init. A nonzero share type calls setRightText, and clicking the
 * title's right text then opens a share popup built from those same values. When no title extra is
 * given, the first non-empty page title becomes both the screen title and the title that gets
 * shared.
 */
package com.garreza.beauty.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.utils.ActivityManager;
import com.garreza.beauty.utils.PopupWindowUtil;
import com.garreza.beauty.views.SharePopupWindow;
import com.just.library.AgentWeb;
import com.just.library.ChromeClientCallbackManager;

/**
 * web界面
 */
public class WebActivity extends BaseActivity {

    private AgentWeb mAgentWeb;
    private LinearLayout mLinearLayout;

    private String url, titleString, shareId, shareWebContent;
    private int shareType;
    private View maskView;

    private SharePopupWindow sharePopupWindow = new SharePopupWindow();

    @Override
    protected void init() {
        super.init();
        url = getIntent().getStringExtra("in_url");
        titleString = getIntent().getStringExtra("in_web_title");
        shareId = getIntent().getStringExtra("in_id");
        shareWebContent = getIntent().getStringExtra("in_string");
        // 0 is the default and means sharing is off. In that case setRightText is never called and
        // clicks on the right text do nothing.
        shareType = getIntent().getIntExtra("in_int", 0);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle(titleString);
        if (shareType != 0) setRightText("分享");
        mLinearLayout = (LinearLayout) findViewById(R.id.web_layout);
        maskView = findViewById(R.id.mask_view);
        // The web view fills web_layout, and url is loaded at once.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setIndicatorColor(getResources().getColor(R.color.colorPrimary))
                .setReceivedTitleCallback(new ChromeClientCallbackManager.ReceivedTitleCallback() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // Only the first non-empty page title is used, because storing it in
                        // titleString makes later titles fail the check below.
                        if (title != null && !TextUtils.isEmpty(title)) {
                            if (titleString == null || titleString.isEmpty()) {
                                setTitle(title);
                                titleString = title;
                            }
                        }
                    }
                }) //设置 Web 页面的 title 回调
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.title_right_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to web_layout and also receives maskView and the activity
                // returned by ActivityManager. Two of its string arguments are passed as empty
                // strings.
                if (shareType != 0)
                    PopupWindowUtil.showPopupWindow(sharePopupWindow.getPopupWindow(ActivityManager.getInstance().currentActivity(), maskView, shareType, titleString, shareWebContent, url, "", "", shareId), mLinearLayout);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb = null;
    }
}
