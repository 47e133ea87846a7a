/*
 * Robolectric tests of app start, each run against ServerRule's stub backend, which is reset
 * before every test. The first test follows a fresh start from the splash through the guide into
 * the main tabs, then checks that a second launch skips the guide. The second test cuts the
 * network, expects the home tab's error view, then reconnects and retries until the home tabs
 * load.
 */
package com.garreza.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import com.garreza.beauty.activity.GuideActivity;
import com.garreza.beauty.activity.LaunchActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.fragment.CommunityFragment;
import com.garreza.beauty.fragment.HomeFragment;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Advancing the main looper by 2 s lets whatever the splash posted within that time run. The
     * splash must then be finishing, and the screen it started is returned.
     */
    private Intent launch() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(launch.isFinishing());
        return shadowOf(launch).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheGuideThenTheMainTabs() {
        Intent next = launch();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        View button = guide.findViewById(R.id.guide_btn);
        // The guide's button stays hidden until the third page, index 2, is shown.
        assertEquals(View.GONE, button.getVisibility());
        ((ViewPager) guide.findViewById(R.id.guide_view_pager)).setCurrentItem(2);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.mShowingFragment instanceof HomeFragment);
        main.findViewById(R.id.main_community).performClick();
        assertTrue(main.mShowingFragment instanceof CommunityFragment);
        assertTrue(main.findViewById(R.id.main_community).isSelected());

        // A second launch within the same test must go straight to MainActivity.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkTheHomeTabOffersRetryThatLoadsIt() throws Exception {
        server.cutOff();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The error view exists only once the failed request's callback has run on the main
        // looper, so the test polls for it.
        assertTrue(server.waitFor(() -> main.findViewById(R.id.net_error) != null));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the main screen's loading page gives way after 5 s
        assertTrue(main.findViewById(R.id.net_error).isShown());

        server.reconnect();
        main.findViewById(R.id.net_error).performClick();
        TabLayout tabs = main.findViewById(R.id.home_tab_layout);
        // Three tabs show that the retried request reached the restored server.
        assertTrue(server.waitFor(() -> tabs.getTabCount() == 3));
        assertEquals("护肤", tabs.getTabAt(1).getText().toString());
    }
}
