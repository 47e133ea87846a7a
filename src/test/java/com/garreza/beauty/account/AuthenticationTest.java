/*
 * Checks the real-name form reached from the mine tab through settings. Saving needs both a name
 * and a full ID number, and a good pair finishes the screen with a success toast. After the user
 * is read back from the server, the form shows the saved name and a masked number. fromSettings
 * walks the screens again on each call, so the second visit reads whatever UserUtil holds at that
 * time.
 */
package com.garreza.beauty.account;

import static com.garreza.beauty.account.Account.click;
import static com.garreza.beauty.account.Account.open;
import static com.garreza.beauty.account.Account.started;
import static com.garreza.beauty.account.Account.text;
import static com.garreza.beauty.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.AuthenticationActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.SettingActivity;
import com.garreza.beauty.utils.UserUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Clicks through the mine tab, settings and the real-name entry, opening each started activity
     * in turn.
     */
    private AuthenticationActivity fromSettings() {
        MainActivity main = Account.mineTab();
        click(main, R.id.mine_setting);
        SettingActivity settings = open(SettingActivity.class, started(main, SettingActivity.class));
        click(settings, R.id.set_real_info);
        return open(AuthenticationActivity.class, started(settings, AuthenticationActivity.class));
    }

    @Test
    public void wrongNameOrIdNumberIsRefusedAndARightOneIsSaved() {
        String token = server.signIn("13800000019");
        AuthenticationActivity auth = fromSettings();
        // A user who has not verified starts with an empty number field.
        assertEquals("", text(auth, R.id.authentication_card_id));

        // Both refusals show the same toast: first a valid number with no name, then a name with a
        // 16-character number.
        type(auth, R.id.authentication_card_id, "11010519900307123X");
        click(auth, R.id.authentication_add);
        assertEquals("请输入正确的信息", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.authentication_real_name, "王小美");
        type(auth, R.id.authentication_card_id, "1101051990030712");
        click(auth, R.id.authentication_add);
        assertEquals("请输入正确的信息", ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isFinishing());

        type(auth, R.id.authentication_card_id, "11010519900307123X");
        click(auth, R.id.authentication_add);
        assertTrue(server.waitFor(auth::isFinishing));
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());

        // once the user is read again from the server, the screen shows the ID number masked
        UserUtil.saveUserInfo(server.get().userJson(token));
        auth = fromSettings();
        assertEquals("王小美", text(auth, R.id.authentication_real_name));
        // The same mask as on the address list: the first four characters, ten stars, then the
        // last four.
        assertEquals("1101**********123X", text(auth, R.id.authentication_card_id));
    }
}
