/*
 * Covers the settings screen opened from the mine tab: its entries and cache clearing, the hidden
 * debug toggle on the version row, and logout. fromMineTab keeps the MainActivity it passes
 * through in main, which the debug and logout tests inspect afterwards, so it must run before main
 * is read.
 */
package com.garreza.beauty.account;

import static com.garreza.beauty.account.Account.click;
import static com.garreza.beauty.account.Account.open;
import static com.garreza.beauty.account.Account.started;
import static com.garreza.beauty.account.Account.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.AuthenticationActivity;
import com.garreza.beauty.activity.LoginActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.SettingActivity;
import com.garreza.beauty.activity.ShopSettingActivity;
import com.garreza.beauty.activity.UserSettingActivity;
import com.garreza.beauty.activity.WebActivity;
import com.garreza.beauty.fragment.HomeFragment;
import com.garreza.beauty.utils.UserUtil;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set by fromMineTab and null until then.
     */
    private MainActivity main;

    private SettingActivity fromMineTab() {
        main = Account.mineTab();
        click(main, R.id.title_right_img);
        return open(SettingActivity.class, started(main, SettingActivity.class));
    }

    @Test
    public void settingsLeadOnAndClearTheCache() throws IOException {
        server.signIn("13800000017");
        SettingActivity settings = fromMineTab();
        assertEquals("设置", text(settings, R.id.tv_title));
        assertEquals("1.0", text(settings, R.id.set_version_text));
        click(settings, R.id.set_user);
        started(settings, UserSettingActivity.class);
        click(settings, R.id.set_shop);
        started(settings, ShopSettingActivity.class);
        click(settings, R.id.set_real_info);
        started(settings, AuthenticationActivity.class);
        click(settings, R.id.mine_shop_guide);
        // The shop guide opens WebActivity with a fixed page address in in_url.
        assertEquals("http://m.shop.example/store/index.html", started(settings, WebActivity.class).getStringExtra("in_url"));

        // The file sits in a subfolder of the cache dir, so clearing is shown to reach nested
        // files.
        File cached = new File(settings.getCacheDir(), "img/cached.png");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        click(settings, R.id.set_clear);
        assertFalse(cached.exists());
    }

    @Test
    public void threeQuickTapsOnTheVersionToggleDebugMode() {
        SettingActivity settings = fromMineTab();
        // Logged out, the login-state rows and the logout button are hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.set_login_show_layout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.set_login_out).getVisibility());
        // Loads a home fragment, waits for its list, and lets five seconds pass before the timed
        // taps.
        HomeFragment home = main.newHome();
        assertTrue(server.waitFor(() -> !home.fragmentList.isEmpty()));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        // Two taps, a two-second gap and then a third do not count as three quick taps, so debug
        // mode stays off.
        click(settings, R.id.set_version);
        click(settings, R.id.set_version);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        click(settings, R.id.set_version);
        assertFalse(UserUtil.getIpMode());
        // The third tap now pairs with the two right after it, making three quick taps that switch
        // debug mode on.
        click(settings, R.id.set_version);
        click(settings, R.id.set_version);
        assertTrue(UserUtil.getIpMode());
        assertEquals("已经进入debug模式", ShadowToast.getTextOfLatestToast());

        // Three more quick taps switch it off again; each quick run of three flips the mode.
        for (int i = 0; i < 3; i++) click(settings, R.id.set_version);
        assertFalse(UserUtil.getIpMode());
        assertEquals("已经关闭debug模式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLoginAndTheHomeTab() {
        server.signIn("13800000018");
        SettingActivity settings = fromMineTab();
        // Logout finishes settings, starts login, and empties both the session and the stored
        // user.
        click(settings, R.id.set_login_out);
        assertTrue(settings.isFinishing());
        started(settings, LoginActivity.class);
        assertTrue(UserUtil.getSession().isEmpty());
        assertEquals(null, UserUtil.getUserBean());
        // Idling lets MainActivity act on the logout after settings closes; it then shows the home
        // fragment with the home tab selected.
        ShadowLooper.idleMainLooper();
        assertTrue(main.mShowingFragment instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.main_home).isSelected());
    }
}
