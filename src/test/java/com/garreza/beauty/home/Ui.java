package com.garreza.beauty.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.fragment.HomeCommodityFragment;
import com.garreza.beauty.fragment.HomeFragment;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Small helpers for the home area's tests: screens, lists, gestures. */
final class Ui {
    private Ui() {
    }

    /** Lets the main looper run what is due, animations and layout included. */
    static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * The main screen as the launcher opens it, with the first home page loaded: refresh row,
     * header, the seed's three sections, the feed and the footer.
     */
    static MainActivity main(ServerRule server) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = main.newHome();
        assertTrue(server.waitFor(() -> home.fragmentList.size() > 0 && home.fragmentList.get(0).getView() != null
                && recycler(home.fragmentList.get(0)).getAdapter().getItemCount() == 7));
        return main;
    }

    static RecyclerView recycler(HomeCommodityFragment page) {
        return page.getView().findViewById(R.id.commodity_recycle);
    }

    /** The view of a list row, scrolled into sight (position as the list counts it, headers included). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForLayoutPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The page a pager shows after turning to it. */
    static View shownPage(ViewPager pager, int position) {
        pager.setCurrentItem(position, false);
        idle();
        assertEquals(position, pager.getCurrentItem());
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    /** The pager inside a banner. */
    static ViewPager pager(View banner) {
        return (ViewPager) ((ViewGroup) banner).getChildAt(0);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Seconds a countdown shows in its hour, minute and second texts. */
    static int countdown(View parent, int hour, int minute, int second) {
        return Integer.parseInt(text(parent, hour)) * 3600 + Integer.parseInt(text(parent, minute)) * 60
                + Integer.parseInt(text(parent, second));
    }

    /** A tap, and what it sets going on the main looper. */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The screen the last tap opened, checked to be of the given class. */
    static Intent started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The popup shown last (null when none was). */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Back at the top of the list, a finger pulls it down and lets go: the refresh header must
     * open; answers whether it closed again (the list's refresh came back).
     */
    static boolean pull(ServerRule server, RecyclerView list) {
        list.scrollToPosition(0);
        idle();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 30; y <= 400; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 400, 0));
        View header = list.findViewHolderForLayoutPosition(0).itemView;
        assertTrue("refreshing", header.getLayoutParams().height > 0);
        return server.waitFor(() -> header.getLayoutParams().height == 0);
    }

    /** Scrolls smoothly to the end of the list and lets it come to rest (which asks for more). */
    static void toEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }
}
