/*
 * Shows one page at a time out of one FrameLayout by setting the chosen page VISIBLE and every
 * other inflated page GONE. Pages that are built as ViewStubs go into stubs until show() first
 * asks for them. At that point they are inflated, moved into views and have their retry view
 * wired. Only a Builder creates instances. setErrorListener and setLoadingPrompt can be called any
 * time after build.
 */
package com.garreza.beauty.views;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garreza.beauty.interfaces.ErrorListener;
import com.garreza.beauty.interfaces.OnRetryListener;
import com.garreza.beauty.interfaces.OnShowHideViewListener;

/**
 * Holds a screen's content together with its loading, empty-data, network-error and error pages
 * in one root FrameLayout and shows one of them at a time. Content and loading are inflated at
 * once, the other pages on first show. A tap on a page's retry view calls onRetry.
 */
public class StatusLayoutManager {
    /**
     * These ids key views, stubs and retryViewIds and are passed to OnShowHideViewListener.
     * SparseArray keeps keys ascending, so pages are visited in the order loading, content, error,
     * network error, empty data.
     */
    public static final int LAYOUT_LOADING_ID = 1;
    public static final int LAYOUT_CONTENT_ID = 2;
    public static final int LAYOUT_ERROR_ID = 3;
    public static final int LAYOUT_NETWORK_ERROR_ID = 4;
    public static final int LAYOUT_EMPTYDATA_ID = 5;

    private final FrameLayout rootLayout;
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * A stub stays here after inflation, but show() looks in views first, so no stub is inflated
     * twice.
     */
    private final SparseArray<ViewStub> stubs = new SparseArray<>();
    /**
     * For each stub page, the id of the view inside it that triggers onRetry.
     */
    private final SparseIntArray retryViewIds = new SparseIntArray();
    private final AbsLayout errorLayout;
    private final OnRetryListener onRetryListener;
    private final OnShowHideViewListener onShowHideViewListener;

    private StatusLayoutManager(Builder builder) {
        errorLayout = builder.errorLayout;
        onRetryListener = builder.onRetryListener;
        onShowHideViewListener = builder.onShowHideViewListener;
        rootLayout = new FrameLayout(builder.context);
        LayoutInflater inflater = LayoutInflater.from(builder.context);
        // inflated without a parent, so each page fills the root
        if (builder.contentLayoutResId != 0) {
            // Content is added before loading, so the loading page draws above it in the
            // FrameLayout.
            addLayout(LAYOUT_CONTENT_ID, inflater.inflate(builder.contentLayoutResId, null));
        }
        if (builder.loadingLayoutResId != 0) {
            addLayout(LAYOUT_LOADING_ID, inflater.inflate(builder.loadingLayoutResId, null));
        }
        if (builder.emptyDataLayoutResId != 0) {
            addStub(LAYOUT_EMPTYDATA_ID, new ViewStub(builder.context, builder.emptyDataLayoutResId), builder.emptyDataRetryViewId);
        }
        if (builder.netWorkErrorLayoutResId != 0) {
            addStub(LAYOUT_NETWORK_ERROR_ID, new ViewStub(builder.context, builder.netWorkErrorLayoutResId), builder.netWorkErrorRetryViewId);
        }
        if (errorLayout != null) {
            // The error page's stub comes from the AbsLayout itself rather than from a layout id.
            addStub(LAYOUT_ERROR_ID, errorLayout.getLayoutVs(), builder.errorRetryViewId);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private void addLayout(int id, View view) {
        // Only content stays visible, so a new manager shows content before any show call.
        if (id != LAYOUT_CONTENT_ID) {
            view.setVisibility(View.GONE);
        }
        rootLayout.addView(view);
        views.put(id, view);
    }

    private void addStub(int id, ViewStub stub, int retryViewId) {
        // A ViewStub takes no space until inflated, when it replaces itself in rootLayout with the
        // inflated page.
        rootLayout.addView(stub);
        stubs.put(id, stub);
        retryViewIds.put(id, retryViewId);
    }

    /**
     * Shows the page with this id and hides the others, telling the listener of each change.
     */
    private void show(int id) {
        if (views.get(id) == null) {
            ViewStub stub = stubs.get(id);
            // An id with no configured page returns here, leaving whatever page was showing.
            if (stub == null) return;
            View view = stub.inflate();
            // The new page starts GONE so the loop below sees a change: it becomes VISIBLE and
            // onShowView fires for it.
            view.setVisibility(View.GONE);
            views.put(id, view);
            if (id == LAYOUT_ERROR_ID) {
                // The error AbsLayout gets its inflated view; for ErrorLayout this binds the
                // try-again button.
                errorLayout.setView(view);
            }
            // The lookup runs only on first inflation, so the retry click is wired once per page.
            View retryView = view.findViewById(retryViewIds.get(id));
            if (retryView != null) {
                retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRetryListener != null) {
                            onRetryListener.onRetry();
                        }
                    }
                });
            }
        }
        // Example: showLoading while content is showing. Key 1 comes first, so loading turns
        // VISIBLE and gets onShowView, and then content turns GONE and gets onHideView with id 2.
        for (int i = 0; i < views.size(); i++) {
            View view = views.valueAt(i);
            boolean shown = views.keyAt(i) == id;
            // Pages already in the wanted state are skipped, so the listener hears only real
            // changes.
            if (shown == (view.getVisibility() == View.VISIBLE)) continue;
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
            if (onShowHideViewListener != null) {
                if (shown) {
                    onShowHideViewListener.onShowView(view, views.keyAt(i));
                } else {
                    onShowHideViewListener.onHideView(view, views.keyAt(i));
                }
            }
        }
    }

    /**
     * The FrameLayout holding every page; the pages appear only once it is placed in a visible
     * hierarchy.
     */
    public View getRootLayout() {
        return rootLayout;
    }

    public void showContent() {
        show(LAYOUT_CONTENT_ID);
    }

    public void showLoading() {
        show(LAYOUT_LOADING_ID);
    }

    public void showEmptyData() {
        show(LAYOUT_EMPTYDATA_ID);
    }

    public void showNetWorkError() {
        show(LAYOUT_NETWORK_ERROR_ID);
    }

    public void showError() {
        show(LAYOUT_ERROR_ID);
    }

    /**
     * Sets the text of the loading page's prompt (its first TextView).
     */
    public void setLoadingPrompt(String prompt) {
        // With no loading page, views.get gives null, findTextView returns null and nothing is
        // set.
        TextView promptView = findTextView(views.get(LAYOUT_LOADING_ID));
        if (promptView != null) {
            promptView.setText(prompt);
        }
    }

    /**
     * Depth-first, children in order, returning the first TextView found in the tree.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView child = findTextView(group.getChildAt(i));
                if (child != null) return child;
            }
        }
        return null;
    }

    /**
     * Hands the listener to the error page's try-again button.
     */
    public void setErrorListener(ErrorListener errorListener) {
        // Any other AbsLayout ignores the listener. ErrorLayout keeps it and binds the button once
        // its view exists, so this works before the error page is first shown.
        if (errorLayout instanceof ErrorLayout) {
            ((ErrorLayout) errorLayout).setErrorListener(errorListener);
        }
    }

    /**
     * Any id left at its default 0 means the page is not built; the constructor tests each against
     * 0.
     */
    public static class Builder {
        private final Context context;
        private int contentLayoutResId;
        private int loadingLayoutResId;
        private int emptyDataLayoutResId;
        private int emptyDataRetryViewId;
        private int netWorkErrorLayoutResId;
        private int netWorkErrorRetryViewId;
        private AbsLayout errorLayout;
        private int errorRetryViewId;
        private OnRetryListener onRetryListener;
        private OnShowHideViewListener onShowHideViewListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(@LayoutRes int layoutResId) {
            contentLayoutResId = layoutResId;
            return this;
        }

        public Builder loadingView(@LayoutRes int layoutResId) {
            loadingLayoutResId = layoutResId;
            return this;
        }

        public Builder emptyDataView(@LayoutRes int layoutResId) {
            emptyDataLayoutResId = layoutResId;
            return this;
        }

        public Builder emptyDataRetryViewId(int viewId) {
            emptyDataRetryViewId = viewId;
            return this;
        }

        public Builder netWorkErrorView(@LayoutRes int layoutResId) {
            netWorkErrorLayoutResId = layoutResId;
            return this;
        }

        public Builder netWorkErrorRetryViewId(int viewId) {
            netWorkErrorRetryViewId = viewId;
            return this;
        }

        public Builder errorLayout(AbsLayout errorLayout) {
            this.errorLayout = errorLayout;
            return this;
        }

        public Builder errorRetryViewId(int viewId) {
            errorRetryViewId = viewId;
            return this;
        }

        public Builder onRetryListener(OnRetryListener onRetryListener) {
            this.onRetryListener = onRetryListener;
            return this;
        }

        public Builder onShowHideViewListener(OnShowHideViewListener onShowHideViewListener) {
            this.onShowHideViewListener = onShowHideViewListener;
            return this;
        }

        public StatusLayoutManager build() {
            // Every call builds a new manager with its own root and freshly inflated pages.
            return new StatusLayoutManager(this);
        }
    }
}
