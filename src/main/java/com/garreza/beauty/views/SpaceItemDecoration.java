/*
 * Adds 10-pixel gaps around items in a GridLayoutManager and does nothing for other layout
 * managers. Children that are LinearLayouts get no offsets. The item in span 0 gets a right gap
 * and the item in span 1 gets a left gap, so the rules fit a two-column grid; items in higher
 * spans get no side gap.
 */
package com.garreza.beauty.views;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            //分割线线宽度
            int splitWidth = 10;
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            //获取view 在adapter中的位置。
            int itemPosition = parent.getChildAdapterPosition(view);
            //获取span
            int spanCount = manager.getSpanCount();
            if (!(view instanceof LinearLayout)) {
                //竖直方向的分割线
                int vt = manager.getSpanSizeLookup().getSpanGroupIndex(itemPosition, spanCount);
                // Only the first span group gets a top gap; every row gets a bottom gap, so rows
                // end up 10 apart.
                if (vt == 0) {
                    outRect.top = splitWidth;
                }
                outRect.bottom = splitWidth;
                if (params.getSpanSize() == spanCount) {
                    //满行 => 左右边
                    outRect.left = splitWidth;
                    outRect.right = splitWidth;
                } else {
                    //非满行
                    if (params.getSpanIndex() == 0) {
                        outRect.left = 0;
                        outRect.right = splitWidth / 2;
                    } else if (params.getSpanIndex() == 1) {
                        outRect.left = splitWidth / 2;
                        outRect.right = 0;
                    }
                }
            }

        }
    }
}
