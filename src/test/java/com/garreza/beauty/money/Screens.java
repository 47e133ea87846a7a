package com.garreza.beauty.money;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/** What a finger does on a list, and what the eye reads off it. */
final class Screens {
    private Screens() {
    }

    /** A tap, and what it posts (ButterKnife takes one tap per pass of the main looper). */
    static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The app's rows in the list: all of the list's rows but the refresh header and the load-more footer. */
    static int rows(XRecyclerView list) {
        return list.getAdapter().getItemCount() - list.getHeaders_includingRefreshCount() - 1;
    }

    /** The view of the app's row at this position; it must be laid out. */
    static View row(XRecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position + list.getHeaders_includingRefreshCount()).itemView;
    }

    /** The text of the view with this id in each row on screen, top to bottom. */
    static List<String> texts(RecyclerView list, int id) {
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && v.isShown()) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    /** Goes back to the top of the list, pulls it down and lets go. */
    static void pull(RecyclerView list) {
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_MOVE, 40);
        touch(list, MotionEvent.ACTION_MOVE, 300);
        touch(list, MotionEvent.ACTION_UP, 300);
    }

    /** Scrolls to the end of the list and lets it come to rest there. */
    static void scrollToEnd(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void touch(View v, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, 5, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }
}
