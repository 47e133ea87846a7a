package com.garreza.beauty.order;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garreza.beauty.R;

import org.robolectric.shadows.ShadowLooper;

/** Small view helpers of the order-area tests. */
final class Ui {
    private Ui() {
    }

    /** Runs what the main looper has due, layout passes included. */
    static void idle() {
        idle(100);
    }

    /** Lets millis pass on the main looper, running what falls due. */
    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** A short touch on the middle of a view (for views that act on touches, not clicks). */
    static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        idle(1000);
    }

    /** Whether the screen's loading page (shown while a request runs) is gone. */
    static boolean answered(Activity screen) {
        View loading = screen.findViewById(R.id.loading_prompt);
        return loading == null || !loading.isShown();
    }

    /** The first view of a type under root, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
