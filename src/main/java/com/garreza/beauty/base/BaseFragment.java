/*
 * Gives fragments the same status switching as the activity base: onCreateView returns a
 * StatusLayoutManager root wrapping the subclass layout, then onViewCreated offsets
 * status_bar_view, calls initView, shows content and calls initListener. init runs earlier from
 * onCreate, and initData runs from every onResume after content is shown again. Title helpers take
 * a view argument because they search that view rather than the activity.
 */
package com.garreza.beauty.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.OnRetryListener;
import com.garreza.beauty.interfaces.OnShowHideViewListener;
import com.garreza.beauty.utils.BarUtils;
import com.garreza.beauty.views.ErrorLayout;
import com.garreza.beauty.views.StatusLayoutManager;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment {

    /**
     * Layout resource wrapped as the manager's content view.
     */
    protected abstract int setContentViewLayout();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    protected void init() {
    }

    /**
     * Set in onCreateView; the show methods need the view to have been created.
     */
    public StatusLayoutManager mLoadingPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The manager's root is the fragment view, so the view passed to onViewCreated is that
        // root.
        return initLoadingPager();
    }

    private View initLoadingPager() {
        // Built like the activity base but with the host activity as context; retry and
        // view-switch events reach this fragment's hooks.
        mLoadingPager = StatusLayoutManager.newBuilder(getActivity())
                .contentView(setContentViewLayout())
                .emptyDataView(R.layout.no_data)
                .emptyDataRetryViewId(R.id.no_data)
                .errorLayout(new ErrorLayout(getActivity()))
                .errorRetryViewId(R.id.error)
                .loadingView(R.layout.loading)
                .netWorkErrorView(R.layout.no_net)
                .netWorkErrorRetryViewId(R.id.net_error)
                .onRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        BaseFragment.this.onRetry();
                    }
                })
                .onShowHideViewListener(new OnShowHideViewListener() {
                    @Override
                    public void onShowView(View view, int id) {
                        BaseFragment.this.onShowView(view, id);
                    }

                    @Override
                    public void onHideView(View view, int id) {
                        BaseFragment.this.onHideView(view, id);
                    }
                })
                .build();
        return mLoadingPager.getRootLayout();
    }

    /**
     * Default only returns to content without reloading.
     */
    protected void onRetry() {
        mLoadingPager.showContent();
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so neither views nor mLoadingPager exist yet.
        init();
    }

    public void showEmpty() {
        mLoadingPager.showEmptyData();
        mLoadingPager.getRootLayout().setClickable(false);
    }

    /**
     * Leaves the root clickable, unlike the activity's showNetError.
     */
    public void showNetError() {
        mLoadingPager.showNetWorkError();
        mLoadingPager.getRootLayout().setClickable(true);
    }

    /**
     * Each title helper searches the passed view, normally the fragment root, and does nothing
     * when the id is absent.
     */
    public void hideBackImg(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.title_back_left);
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    public void setRightImg(View view, int rsId) {
        ImageView imageView = (ImageView) view.findViewById(R.id.title_right_img);
        if (imageView != null) {
            imageView.setImageResource(rsId);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void setRightText(View view, String text) {
        TextView textView = (TextView) view.findViewById(R.id.title_right_text);
        if (textView != null) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public void setRightText(View view, int text) {
        setRightText(view, getString(text));
    }

    public void setTitle(View view, int titleId) {
        setTitle(view, getString(titleId));
    }

    public void setTitle(View view, String text) {
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pushes status_bar_view down by the status-bar height; its parent must be a LinearLayout,
        // or the cast throws ClassCastException.
        if (view.findViewById(R.id.status_bar_view) != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.findViewById(R.id.status_bar_view).getLayoutParams();
            params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
            view.findViewById(R.id.status_bar_view).setLayoutParams(params);
        }
        // initView binds views before the switch to content and before initListener attaches
        // listeners.
        initView(view, savedInstanceState);
        mLoadingPager.showContent();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
        // Each resume resets to content, replacing any empty or error view, before initData
        // reloads.
        mLoadingPager.showContent();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Cancels every pending HttpLoader request, not only this fragment's, when its activity pauses
     * to close, before the screen it returns to sends its own.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
        if (getActivity().isFinishing()) {
            HttpLoader.cancelAll();
        }
    }

    /**
     * Hooks called as the manager shows or hides a state view; both do nothing by default.
     */
    protected void onShowView(View view, int id) {
    }

    protected void onHideView(View view, int id) {
    }

}
