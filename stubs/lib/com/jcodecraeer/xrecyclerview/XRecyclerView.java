// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): a RecyclerView with a pull-down refresh
// header, extra header views and a load-more footer, all added by wrapping the app's adapter.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_FIRST = 10002;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final List<View> headerViews = new ArrayList<>();
    private final FrameLayout refreshHeader;
    private final TextView refreshText;
    private final int refreshHeight;
    private final FrameLayout footHolder; // the footer row; it has no height while its view is gone
    private View footView;
    private CustomFooterViewCallBack footCallback;
    private WrapAdapter wrapAdapter;
    private View emptyView;
    private LoadingListener loadingListener;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float lastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = dp(50);
        refreshText = new TextView(context);
        refreshText.setGravity(Gravity.CENTER);
        // The stub header is a single line of text, unlike the library's refresh header, which
        // also shows an arrow and a progress indicator.
        refreshText.setText("下拉刷新");
        refreshHeader = new FrameLayout(context);
        refreshHeader.addView(refreshText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, refreshHeight, Gravity.BOTTOM));
        refreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, dp(10), 0, dp(10));
        footer.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        TextView footText = new TextView(context);
        footText.setText("正在加载...");
        footText.setPadding(dp(8), 0, 0, 0);
        footer.addView(footText);
        footHolder = new FrameLayout(context);
        footHolder.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setFootView(footer, null);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /** Rows before the app's items: the refresh header plus the added headers. */
    public int getHeaders_includingRefreshCount() {
        return headerViews.size() + 1;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    /** Replaces the load-more footer; the callback hears of its states. */
    public void setFootView(View view, CustomFooterViewCallBack callBack) {
        footView = view;
        footCallback = callBack;
        footView.setVisibility(loadingMore ? VISIBLE : GONE);
        footHolder.removeAllViews();
        footHolder.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) loadMoreComplete();
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    /** Shown instead of the list while the app's adapter is empty. */
    public void setEmptyView(View view) {
        emptyView = view;
        checkEmpty();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) wrapAdapter.adapter.unregisterAdapterDataObserver(observer);
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
        adapter.registerAdapterDataObserver(observer);
        checkEmpty();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        fullWidthExtras();
    }

    public void refreshComplete() {
        refreshing = false;
        setHeaderHeight(0);
    }

    public void loadMoreComplete() {
        if (!loadingMore) return;
        loadingMore = false;
        footView.setVisibility(GONE);
        if (footCallback != null) footCallback.onLoadMoreComplete(footView);
    }

    /** Lets go of the adapter and the listener. */
    public void destroy() {
        if (wrapAdapter != null) wrapAdapter.adapter.unregisterAdapterDataObserver(observer);
        loadingListener = null;
        emptyView = null;
        footCallback = null;
    }

    private void checkEmpty() {
        if (emptyView == null || wrapAdapter == null) return;
        boolean empty = wrapAdapter.adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    // In a grid, header and footer rows take the whole width.
    private void fullWidthExtras() {
        if (!(getLayoutManager() instanceof GridLayoutManager) || wrapAdapter == null) return;
        final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return wrapAdapter.isInner(position) ? 1 : grid.getSpanCount();
            }
        });
    }

    private int headerHeight() {
        return refreshHeader.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = refreshHeader.getLayoutParams();
        lp.height = Math.max(0, height);
        refreshHeader.setLayoutParams(lp);
        refreshText.setText(refreshing ? "正在刷新..." : lp.height >= refreshHeight ? "释放立即刷新" : "下拉刷新");
    }

    // The list is at its top when the refresh header row is laid out and not scrolled above the edge.
    private boolean isOnTop() {
        return refreshHeader.getParent() == this && refreshHeader.getTop() >= 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) lastY = e.getRawY(); // a row may take the down event
        return super.onInterceptTouchEvent(e);
    }

    // Pulling down at the top opens the refresh header; letting go past its height starts a refresh.
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) lastY = e.getRawY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (loadingListener != null && !refreshing && !loadingMore && isOnTop()
                        && (dy > 0 || headerHeight() > 0)) {
                    // The header grows by half the finger's travel in this stub, while
                    // XRecyclerView divides that travel by three.
                    setHeaderHeight(headerHeight() + (int) (dy / 2));
                    return true;
                }
                break;
            default:
                lastY = -1;
                if (!refreshing && headerHeight() > 0) {
                    if (headerHeight() >= refreshHeight && loadingListener != null) {
                        refreshing = true;
                        setHeaderHeight(refreshHeight);
                        loadingListener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    // Coming to rest with the last row above the footer wholly in view loads more.
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load-more works only with a LinearLayoutManager or its subclass GridLayoutManager; the
        // library also handles StaggeredGridLayoutManager.
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled || loadingMore || refreshing
                || wrapAdapter == null || !(getLayoutManager() instanceof LinearLayoutManager)) return;
        LinearLayoutManager layout = (LinearLayoutManager) getLayoutManager();
        // a list that fits on the screen whole cannot be scrolled to its end
        if (layout.getChildCount() == 0 || layout.getChildCount() >= wrapAdapter.getItemCount()
                || layout.findLastCompletelyVisibleItemPosition() < wrapAdapter.getItemCount() - 2) return;
        loadingMore = true;
        footView.setVisibility(VISIBLE);
        if (footCallback != null) footCallback.onLoadingMore(footView);
        loadingListener.onLoadMore();
    }

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrapAdapter.notifyDataSetChanged();
            checkEmpty();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            wrapAdapter.notifyItemRangeChanged(start + getHeaders_includingRefreshCount(), count);
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            wrapAdapter.notifyItemRangeChanged(start + getHeaders_includingRefreshCount(), count, payload);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            wrapAdapter.notifyItemRangeInserted(start + getHeaders_includingRefreshCount(), count);
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            wrapAdapter.notifyItemRangeRemoved(start + getHeaders_includingRefreshCount(), count);
            checkEmpty();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            wrapAdapter.notifyItemMoved(from + getHeaders_includingRefreshCount(), to + getHeaders_includingRefreshCount());
        }
    };

    private static class ExtraHolder extends ViewHolder {
        ExtraHolder(View view) {
            super(view);
            setIsRecyclable(false);
        }
    }

    // Rows: refresh header, added headers, the app's items (bound with the app's own positions), footer.
    @SuppressWarnings("unchecked")
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        boolean isInner(int position) {
            int inner = position - getHeaders_includingRefreshCount();
            return inner >= 0 && inner < adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return getHeaders_includingRefreshCount() + adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH_HEADER;
            if (position < getHeaders_includingRefreshCount()) return TYPE_HEADER_FIRST + position - 1;
            if (isInner(position)) return adapter.getItemViewType(position - getHeaders_includingRefreshCount());
            return TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_REFRESH_HEADER) {
                view = refreshHeader;
            } else if (viewType == TYPE_FOOTER) {
                view = footHolder;
            } else if (viewType >= TYPE_HEADER_FIRST && viewType < TYPE_HEADER_FIRST + headerViews.size()) {
                view = headerViews.get(viewType - TYPE_HEADER_FIRST);
            } else {
                return adapter.onCreateViewHolder(parent, viewType);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new ExtraHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isInner(position)) adapter.onBindViewHolder(holder, position - getHeaders_includingRefreshCount());
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (isInner(position)) adapter.onBindViewHolder(holder, position - getHeaders_includingRefreshCount(), payloads);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof ExtraHolder)) adapter.onViewRecycled(holder);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            fullWidthExtras();
        }
    }
}
