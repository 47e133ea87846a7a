package com.garreza.beauty.account;

import static com.garreza.beauty.account.Account.click;
import static com.garreza.beauty.account.Account.open;
import static com.garreza.beauty.account.Account.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;
import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.UserSettingActivity;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.wxapi.WXEntryActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeChatBindTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void mainScreenAsksAUserWithoutWeChatToBindIt() {
        server.signIn("13800000009");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("您还没有绑定微信号，绑定微信号登录更便捷~", ((TextView) prompt.findViewById(R.id.dialog_content)).getText().toString());
        click(prompt.findViewById(R.id.dialog_sure));
        assertFalse(prompt.isShowing());
        started(main, UserSettingActivity.class);

        // not after a phone login on this device
        UserUtil.setFirstLogin();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bindingSendsTheWeChatCodeToTheServer() {
        server.signIn("13800000009");
        ServerRule.post("user/wechatbind", "token", server.get().login("13800000005"), "code", "wx-5");
        ActivityController<UserSettingActivity> controller = Robolectric.buildActivity(UserSettingActivity.class).setup();
        UserSettingActivity settings = controller.get();
        click(settings, R.id.user_wx);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        Account.installWeChat();
        click(settings, R.id.user_wx);
        WXEntryActivity entry = open(WXEntryActivity.class, Account.weChatAnswers(null));
        assertTrue(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());

        click(settings, R.id.user_wx);
        entry = open(WXEntryActivity.class, Account.weChatAnswers("wx-5"));
        controller.newIntent(started(entry, UserSettingActivity.class));
        assertTrue(server.waitFor(() -> "该微信号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, UserUtil.getUserBean().getIsBindWeChat());

        click(settings, R.id.user_wx);
        entry = open(WXEntryActivity.class, Account.weChatAnswers("wx-9"));
        controller.newIntent(started(entry, UserSettingActivity.class));
        assertTrue(server.waitFor(() -> "微信绑定成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, UserUtil.getUserBean().getIsBindWeChat());
    }
}
