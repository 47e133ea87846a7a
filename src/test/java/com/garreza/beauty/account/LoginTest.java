/*
 * Exercises login against the test server. loginFromMineTab opens LoginActivity from the mine tab
 * and waits for the image code picture. The phone test fills the form with the image and SMS codes
 * the server issued, and the error test hits each local check before a server refusal. The WeChat
 * test feeds the login screen the intents the WeChat entry activity starts. Codes are looked up by
 * UserUtil's guid or by phone, so they are read after the request that creates them.
 */
package com.garreza.beauty.account;

import static com.garreza.beauty.account.Account.click;
import static com.garreza.beauty.account.Account.open;
import static com.garreza.beauty.account.Account.started;
import static com.garreza.beauty.account.Account.text;
import static com.garreza.beauty.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.LoginActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.wxapi.WXEntryActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Returns only once the image code is drawn, so callers can then ask the server for the code
     * tied to UserUtil's guid.
     */
    private LoginActivity loginFromMineTab() {
        MainActivity main = Account.mineTab();
        click(main, R.id.mine_go_login);
        LoginActivity login = open(LoginActivity.class, started(main, LoginActivity.class));
        // the image code from the server, drawn by the app
        assertTrue(server.waitFor(() -> ((ImageView) login.findViewById(R.id.login_img_code)).getDrawable() != null));
        return login;
    }

    @Test
    public void phoneLoginWithImageAndSmsCodeReturnsToTheMainScreen() {
        LoginActivity login = loginFromMineTab();
        type(login, R.id.login_phone_edit, "13800000007");
        type(login, R.id.login_img_code_edit, server.get().imageCode(UserUtil.getGuid()));
        click(login, R.id.login_get_code);
        // The get-code button stops being clickable once the SMS request is made; one idle second
        // later it reads 59s, counting down.
        assertTrue(server.waitFor(() -> !login.findViewById(R.id.login_get_code).isClickable()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59s", text(login, R.id.login_get_code));
        type(login, R.id.login_code_edit, server.get().smsCode("13800000007"));
        // Selected once phone, image code and SMS code are all valid; later, with a two-character
        // image code, the same button stays unselected.
        assertTrue(login.findViewById(R.id.login_btn).isSelected());
        click(login, R.id.login_btn);
        assertTrue(server.waitFor(login::isFinishing));
        // A successful login finishes this screen and starts MainActivity, and UserUtil then holds
        // the session and the user's mobile.
        started(login, MainActivity.class);
        assertEquals("13800000007", UserUtil.getUserBean().getMobile());
        assertFalse(UserUtil.getSession().isEmpty());
    }

    @Test
    public void wrongInputIsRefusedAndAFailedLoginShowsTheDialog() {
        LoginActivity login = loginFromMineTab();
        // Ten digits starting with 2 fail the phone format check, and the error text appears below
        // the field.
        type(login, R.id.login_phone_edit, "2380000000");
        click(login, R.id.login_get_code);
        assertEquals("手机格式不正确", text(login, R.id.login_phone_text));
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_phone_text).getVisibility());
        // Within two seconds the phone error becomes INVISIBLE, not GONE.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, login.findViewById(R.id.login_phone_text).getVisibility());

        type(login, R.id.login_phone_edit, "13800000007");
        // A two-character image code fails its format check, so no SMS is requested and the server
        // holds no code for the phone.
        type(login, R.id.login_img_code_edit, "AB");
        click(login, R.id.login_get_code);
        assertEquals("图片验证码格式不正确", text(login, R.id.login_img_code_text));
        assertNull(server.get().smsCode("13800000007"));

        // With the image code still too short, the button stays unselected and a click only raises
        // the local toast.
        type(login, R.id.login_code_edit, "123456");
        assertFalse(login.findViewById(R.id.login_btn).isSelected());
        click(login, R.id.login_btn);
        assertEquals("请输入正确的信息", ShadowToast.getTextOfLatestToast());

        // complete input with an SMS code never sent: the server refuses, the dialog shows
        type(login, R.id.login_img_code_edit, server.get().imageCode(UserUtil.getGuid()));
        click(login, R.id.login_btn);
        // The dialog appears only after the server answers, which is why the test waits for it.
        assertTrue(server.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户不存在请先注册\n如有疑问请联系客服", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        assertFalse(login.isFinishing());
        assertTrue(UserUtil.getSession().isEmpty());
    }

    @Test
    public void weChatLoginSignsInTheBoundAccountAndReturnsToTheCaller() {
        // Logs in on the server and binds wx-8 to that account, so wx-8 maps to a user and
        // wx-unknown does not.
        String token = server.get().login("13800000008");
        ServerRule.post("user/wechatbind", "token", token, "code", "wx-8");
        // a caller that asks to come back (in_boolean), as the product screen does
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("in_boolean", true)).setup();
        LoginActivity login = controller.get();

        // Before installWeChat, the click only shows the toast saying no client is installed.
        click(login, R.id.logine_wx);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        Account.installWeChat();
        click(login, R.id.logine_wx);
        // An unknown code still finishes the entry activity and forwards to LoginActivity, which
        // shows the failure dialog and leaves no session.
        WXEntryActivity entry = open(WXEntryActivity.class, Account.weChatAnswers("wx-unknown"));
        assertTrue(entry.isFinishing());
        // The login screen already exists, so the forwarded intent is delivered through newIntent.
        controller.newIntent(started(entry, LoginActivity.class));
        assertTrue(server.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        assertTrue(UserUtil.getSession().isEmpty());

        click(login, R.id.logine_wx);
        entry = open(WXEntryActivity.class, Account.weChatAnswers("wx-8"));
        controller.newIntent(started(entry, LoginActivity.class));
        // With in_boolean set, success finishes the screen without starting MainActivity, leaving
        // the caller on top, and the session is the bound account's token.
        assertTrue(server.waitFor(login::isFinishing));
        assertEquals(token, UserUtil.getSession());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
