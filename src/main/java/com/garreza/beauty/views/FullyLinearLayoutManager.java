package com.garreza.beauty.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * For a RecyclerView nested in a scroll view or in another list: with a wrap_content height the
 * layout manager's auto-measure (support library 23.2+) measures every row, so the list grows to
 * its whole content.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
