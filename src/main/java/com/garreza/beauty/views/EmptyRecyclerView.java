/*
 * Toggles the list and the empty view whenever a change could alter the item count. It checks when
 * the adapter is set, when the empty view is set, and on adapter change, insert or remove
 * callbacks. Until an empty view is given, the list's visibility is left alone.
 */
package com.garreza.beauty.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A RecyclerView that swaps with its empty view: while the adapter has no items the empty view
 * shows and the list is hidden, updated on every change the adapter reports.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    /**
     * Range-changed and move callbacks keep the item count the same, so only these three are
     * watched.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering the old adapter stops its later changes from toggling visibility for a
        // list it no longer feeds.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // Setting an adapter fires none of the observer callbacks, so the state is checked right
        // away.
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // The empty view may be set before or after the adapter; both orders end in a correct
        // check.
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (emptyView == null) return;
        // A null adapter counts as empty.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
