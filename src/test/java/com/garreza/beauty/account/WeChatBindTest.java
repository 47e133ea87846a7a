/*
 * Robolectric tests cover binding a WeChat account. The first test logs in by phone with an image
 * code and an SMS code, both read back from the test server, and expects MainActivity to show a
 * bind prompt on its first start only. The second test takes the settings screen through WeChat
 * missing, a WeChat answer with no code, a code already bound to another account, and a fresh
 * code. Each answer comes back to the settings screen through WXEntryActivity and newIntent.
 */
package com.garreza.beauty.account;

import static com.garreza.beauty.account.Account.click;
import static com.garreza.beauty.account.Account.open;
import static com.garreza.beauty.account.Account.started;
import static com.garreza.beauty.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.LoginActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.UserSettingActivity;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.wxapi.WXEntryActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeChatBindTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void mainScreenAfterAPhoneLoginAsksOnceToBindWeChat() {
        // The image code is loaded from the server when the screen opens, so the test waits for
        // its drawable before filling in the form.
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertTrue(server.waitFor(() -> ((ImageView) login.findViewById(R.id.login_img_code)).getDrawable() != null));
        type(login, R.id.login_phone_edit, "13800000009");
        // The server gives the image code for the device GUID, the one the login screen requested
        // its image with.
        type(login, R.id.login_img_code_edit, server.get().imageCode(UserUtil.getGuid()));
        click(login, R.id.login_get_code);
        // The SMS code exists on the server only after the get-code tap, so the test waits for it.
        assertTrue(server.waitFor(() -> server.get().smsCode("13800000009") != null));
        type(login, R.id.login_code_edit, server.get().smsCode("13800000009"));
        click(login, R.id.login_btn);
        assertTrue(server.waitFor(login::isFinishing));
        // The MainActivity that login started is opened, and its first start after a phone login
        // must show the bind prompt.
        MainActivity main = open(MainActivity.class, started(login, MainActivity.class));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("您还没有绑定微信号，绑定微信号登录更便捷~", ((TextView) prompt.findViewById(R.id.dialog_content)).getText().toString());
        click(prompt.findViewById(R.id.dialog_sure));
        assertFalse(prompt.isShowing());
        // Confirming the prompt closes it and opens the user settings screen.
        started(main, UserSettingActivity.class);

        // a later start asks no more
        Robolectric.buildActivity(MainActivity.class).setup();
        // The count covers every dialog shown during the test, so 1 means the second MainActivity
        // showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bindingSendsTheWeChatCodeToTheServer() {
        server.signIn("13800000009");
        // Another account, 13800000005, binds wx-5 first, so that code is already taken when this
        // user tries it.
        ServerRule.post("user/wechatbind", "token", server.get().login("13800000005"), "code", "wx-5");
        ActivityController<UserSettingActivity> controller = Robolectric.buildActivity(UserSettingActivity.class).setup();
        UserSettingActivity settings = controller.get();
        click(settings, R.id.user_wx);
        // With no WeChat client present, tapping the row only shows a toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        Account.installWeChat();
        click(settings, R.id.user_wx);
        // A WeChat answer with no code makes WXEntryActivity finish without starting anything.
        WXEntryActivity entry = open(WXEntryActivity.class, Account.weChatAnswers(null));
        assertTrue(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());

        click(settings, R.id.user_wx);
        entry = open(WXEntryActivity.class, Account.weChatAnswers("wx-5"));
        // The Intent that WXEntryActivity started is delivered to the existing settings screen
        // through newIntent, the way a return from WeChat arrives.
        controller.newIntent(started(entry, UserSettingActivity.class));
        // A code bound elsewhere is refused, and the user's bind flag stays 0.
        assertTrue(server.waitFor(() -> "该微信号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, UserUtil.getUserBean().getIsBindWeChat());

        click(settings, R.id.user_wx);
        entry = open(WXEntryActivity.class, Account.weChatAnswers("wx-9"));
        controller.newIntent(started(entry, UserSettingActivity.class));
        // A free code binds, and the flag becomes 1.
        assertTrue(server.waitFor(() -> "微信绑定成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, UserUtil.getUserBean().getIsBindWeChat());
    }
}
