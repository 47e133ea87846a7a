/*
 * Wraps each screen's layout in a StatusLayoutManager that switches between content, loading,
 * empty, error and network-error views. onCreate fixes the setup order: build the manager,
 * initBeforeView, set its root as content, init, initView, initListener. initData runs from
 * onResume on every resume instead. A finishing pause cancels all HttpLoader requests, and
 * onDestroy clears the handler queue. Touch-down events within 500 ms of the last accepted one are
 * swallowed for the whole window.
 */
package com.garreza.beauty.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.ErrorListener;
import com.garreza.beauty.interfaces.OnRetryListener;
import com.garreza.beauty.interfaces.OnShowHideViewListener;
import com.garreza.beauty.utils.ActivityManager;
import com.garreza.beauty.utils.BarUtils;
import com.garreza.beauty.utils.KeyboardUtils;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.views.ErrorLayout;
import com.garreza.beauty.views.StatusLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Called once from onCreate after the manager's root is the content view, so findViewById
     * reaches the subclass layout.
     */
    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Layout resource wrapped as the manager's content view; read once while the manager is built.
     */
    protected abstract int initContentView();

    protected void init() {
    }

    public StatusLayoutManager mLoadingPager;

    /**
     * Routes messages to handlerCallBack through MyHandler and also carries the loading fallback.
     */
    public Handler mHandler = new MyHandler(this);

    /**
     * One shared instance so removeCallbacks can cancel exactly what postDelayed queued.
     */
    protected Runnable showContentRunnable = new Runnable() {
        @Override
        public void run() {
            mLoadingPager.showContent();
        }
    };

    public StatusLayoutManager getLoadingPager() {
        return mLoadingPager;
    }

    /**
     * Runs after the manager is built but before its root is set as the content view, so the
     * activity's findViewById cannot yet reach the layout.
     */
    protected void initBeforeView() {

    }

    private void initLoadingPager() {
        // Retry taps on the empty, error and network-error views go to onRetry, and view switches
        // reach onShowView and onHideView.
        mLoadingPager = StatusLayoutManager.newBuilder(this)
                .contentView(initContentView())
                .emptyDataView(R.layout.no_data)
                .emptyDataRetryViewId(R.id.no_data)
                .errorLayout(new ErrorLayout(this))
                .errorRetryViewId(R.id.error)
                .loadingView(R.layout.loading)
                .netWorkErrorView(R.layout.no_net)
                .netWorkErrorRetryViewId(R.id.net_error)
                .onRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        BaseActivity.this.onRetry();
                    }
                })
                .onShowHideViewListener(new OnShowHideViewListener() {
                    @Override
                    public void onShowView(View view, int id) {
                        BaseActivity.this.onShowView(view, id);
                    }

                    @Override
                    public void onHideView(View view, int id) {
                        BaseActivity.this.onHideView(view, id);
                    }
                })
                .build();
    }

    protected void onShowView(View view, int id) {

    }

    protected void onHideView(View view, int id) {

    }

    protected void onRetry() {
        mLoadingPager.showContent();
    }

    /**
     * Posts a fallback after 5000 ms that switches back to content; only showError, showNetError
     * and showEmpty cancel it.
     */
    public void showLoading() {
        if (mLoadingPager != null) {
            mLoadingPager.showLoading();
            mLoadingPager.getRootLayout().setClickable(false);
            mHandler.postDelayed(showContentRunnable, 5000);
        }
    }

    /**
     * Posts no fallback, and does not remove one already posted by showLoading(), which can still
     * switch to content later.
     */
    public void showLoading(String promptStr) {
        mLoadingPager.setLoadingPrompt(promptStr);
        mLoadingPager.showLoading();
        mLoadingPager.getRootLayout().setClickable(false);
    }

    /**
     * Leaves any posted fallback in place; if it fires later it calls showContent again. The root
     * ends clickable here, but not after showContent.
     */
    public void hideLoading() {
        mLoadingPager.showContent();
        mLoadingPager.getRootLayout().setClickable(true);
    }

    /**
     * Removing the fallback keeps the error view from being replaced by content after 5 s; the
     * root is left clickable only on this error view.
     */
    public void showError(ErrorListener errorListener) {
        mLoadingPager.showError();
        mLoadingPager.setErrorListener(errorListener);
        mLoadingPager.getRootLayout().setClickable(true);
        mHandler.removeCallbacks(showContentRunnable);
    }

    public void showNetError() {
        mLoadingPager.showNetWorkError();
        mLoadingPager.getRootLayout().setClickable(false);
        mHandler.removeCallbacks(showContentRunnable);
    }

    public void showEmpty() {
        mLoadingPager.showEmptyData();
        mLoadingPager.getRootLayout().setClickable(false);
        mHandler.removeCallbacks(showContentRunnable);
    }


    public void showContent() {
        mLoadingPager.showContent();
        mLoadingPager.getRootLayout().setClickable(false);

    }

    public void showRightImg() {
        ImageView imageView = (ImageView) findViewById(R.id.title_right_img);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void setRightText(String text) {
        TextView textView = (TextView) findViewById(R.id.title_right_text);
        if (textView != null) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public void setRightText(int text) {
        setRightText(getString(text));
    }

    /**
     * Shows titles in the layout's tv_title view instead of the window title; does nothing when
     * the layout lacks that view.
     */
    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    public void setTitle(String text) {
        TextView textView = (TextView) findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initLoadingPager();
        initBeforeView();
        // The subclass layout lives inside the manager's root, so the root, not the
        // initContentView layout alone, becomes the content view.
        setContentView(mLoadingPager.getRootLayout());
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Starts on content so the screen is not blank before initData runs in onResume.
        mLoadingPager.showContent();
        init();
        initView();
        initListener();
        ActivityManager.getInstance().addActivity(this);
        // From API 23 the layout is drawn under the status bar and the status-bar icons turn dark.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        BarUtils.subtractMarginTopEqualStatusBarHeight(mLoadingPager.getRootLayout());
        BarUtils.setStatusBarAlpha(this, 0, false);
        // status_bar_view is pushed down by the status-bar height; its parent must be a
        // LinearLayout, or the cast throws ClassCastException.
        if (findViewById(R.id.status_bar_view) != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(R.id.status_bar_view).getLayoutParams();
            params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
            findViewById(R.id.status_bar_view).setLayoutParams(params);
        }
    }

    /**
     * Receives each message sent to mHandler while the activity is still reachable; the default
     * ignores them.
     */
    public void handlerCallBack(Message msg) {

    }


    public void backFish(View view) {
        finish();
        //收起键盘
        KeyboardUtils.hideSoftInput(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(getClass().getName());
        // Runs on every resume, including the first after onCreate, so data reloads each time the
        // screen returns.
        initData();
    }

    /**
     * Cancels every pending HttpLoader request when this activity pauses to close, before the
     * screen it returns to sends its own; a screen that only goes behind another keeps its
     * requests, as not every screen asks again when it resumes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(getClass().getName());
        if (isFinishing()) {
            HttpLoader.cancelAll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages and the loading fallback so nothing runs against a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        ActivityManager.getInstance().finishActivity(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes the down event without passing it to any view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private long lastClickTime;

    /**
     * Example: downs at t=1000 and t=1300 give timeD 300, so the second is rejected and
     * lastClickTime stays 1000; a down at t=1600 gives 600 and is accepted. A timeD of 0 or below
     * counts as accepted.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Static and weakly referenced so queued messages do not keep a finished activity from being
     * collected.
     */
    static class MyHandler extends Handler {
        WeakReference<BaseActivity> activityRef;

        private MyHandler(BaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity baseActivity = activityRef.get();
            if (baseActivity != null) {
                baseActivity.handlerCallBack(msg);
            }

        }
    }

    /**
     * Copies the string as plain text under a fixed label, then shows a confirmation toast.
     */
    public void copyToClipboardManager(String string) {
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("Label", string);
        clip.setPrimaryClip(data);
        ToastUtil.show("已复制到剪切板");
    }
}
