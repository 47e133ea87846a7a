/*
 * Checks the SMS button countdown on a 60-second TimeCountUtil, using Robolectric's paused main
 * looper to move time forward.
 */
package com.garreza.beauty.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TimeCountUtilTest {

    @Test
    public void smsButtonCountsDownThenCanBeTappedAgain() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        new TimeCountUtil(60, button).start();
        // After one second the label shows 59s, and the button cannot be tapped while the
        // countdown runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59s", button.getText().toString());
        assertFalse(button.isClickable());
        // This brings the total to 61 seconds, which is past the 60-second count, so the finish
        // step has run and restored the label and tapping.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取", button.getText().toString());
        assertTrue(button.isClickable());
    }
}
