/*
 * Robolectric tests cover the user settings screen, opened by tapping the avatar on the Mine tab.
 * They check the shown name and masked phone, a nickname edit through EditActivity, an avatar
 * upload that fails once while the server is cut off and then succeeds, the bank card link, and
 * the two-step pay password dialog. Each test signs in its own number, and results are checked
 * both on screen and in the server's user JSON.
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

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.BankSetHaveActivity;
import com.garreza.beauty.activity.EditActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.UserSettingActivity;
import com.garreza.beauty.utils.UserUtil;
import com.jungly.gridpasswordview.GridPasswordView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserSettingTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Tapping the avatar on the Mine tab starts the settings screen. That started Intent is then
     * built and set up to resumed.
     */
    private ActivityController<UserSettingActivity> fromMineTab() {
        MainActivity main = Account.mineTab();
        click(main, R.id.mine_head_img);
        return Robolectric.buildActivity(UserSettingActivity.class, started(main, UserSettingActivity.class)).setup();
    }

    @Test
    public void showsTheUserAndChangesTheName() {
        String token = server.signIn("13800000012");
        ActivityController<UserSettingActivity> controller = fromMineTab();
        UserSettingActivity settings = controller.get();
        assertEquals("用户0012", text(settings, R.id.user_name));
        // The phone is shown with its middle four digits masked: 13800000012 becomes 138****0012.
        assertEquals("138****0012", text(settings, R.id.user_phone));

        click(settings, R.id.user_name_layout);
        EditActivity edit = open(EditActivity.class, started(settings, EditActivity.class));
        assertEquals("用户0012", text(edit, R.id.edit_text));
        type(edit, R.id.edit_text, "小美");
        click(edit, R.id.edit_save_text);
        // A finished edit screen marks the save as accepted. The success toast and the server copy
        // are checked after that.
        assertTrue(server.waitFor(edit::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.get().userJson(token).contains("\"userNickName\":\"小美\""));
        // The name is read again only after a pause and resume, because the screen is expected to
        // reload then.
        controller.pause().resume();
        assertEquals("小美", text(settings, R.id.user_name));
    }

    @Test
    public void newAvatarIsPickedCroppedAndUploaded() throws Exception {
        String token = server.signIn("13800000013");
        UserSettingActivity settings = fromMineTab().get();
        String before = UserUtil.getUserBean().getUserAvatar();
        // with no way to the server the upload fails, and the screen leaves its loading page
        server.cutOff();
        Account.crop(server, settings, Account.pickImage(settings, R.id.user_img, 300, 200));
        assertTrue(server.waitFor(() -> settings.getString(R.string.net_error_layout).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(settings.findViewById(R.id.loading_prompt).isShown());
        // The connection is restored before the second attempt, or that upload would fail in the
        // same way.
        server.reconnect();

        Account.crop(server, settings, Account.pickImage(settings, R.id.user_img, 300, 200));
        assertTrue(server.waitFor(() -> !before.equals(UserUtil.getUserBean().getUserAvatar())));
        String avatar = UserUtil.getUserBean().getUserAvatar();
        // The new avatar must be a URL under the test server's upload path, not the value it had
        // before.
        assertTrue(avatar, avatar.startsWith("http://api.server.example/upload/"));
        assertTrue(server.get().userJson(token).contains(avatar));
    }

    @Test
    public void bankCardScreenAndPayPasswordTypedTwice() {
        server.signIn("13800000014");
        UserSettingActivity settings = fromMineTab().get();
        click(settings, R.id.user_bank_set);
        // This only checks that the bank card row launches BankSetHaveActivity.
        started(settings, BankSetHaveActivity.class);

        click(settings, R.id.user_psd);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridPasswordView grid = dialog.findViewById(R.id.dialog_pswView);
        // The grid's input connection serves as the keyboard, so commitText types digits straight
        // into the password grid.
        InputConnection keyboard = grid.onCreateInputConnection(new EditorInfo());
        // Five digits are too short for the grid, so submitting is refused with a toast.
        keyboard.commitText("12345", 1);
        click(dialog.findViewById(R.id.dialog_submit));
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());
        // Appending "6" makes 123456, a full first entry. The dialog then asks for a repeat and
        // empties the grid.
        keyboard.commitText("6", 1);
        click(dialog.findViewById(R.id.dialog_submit));
        assertEquals("请再次输入密码", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        assertEquals("", grid.getPassWord());

        // A different six digits shows the error view as soon as they are typed, before any
        // submit.
        keyboard.commitText("654321", 1);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_error).getVisibility());
        click(dialog.findViewById(R.id.dialog_submit));
        // A mismatch is refused and the dialog stays open for another try.
        assertEquals("请输入相同的密码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The grid still holds 654321, so it is cleared before the matching 123456 is typed.
        grid.clearPassword();
        keyboard.commitText("123456", 1);
        click(dialog.findViewById(R.id.dialog_submit));
        // A matching repeat succeeds and closes the dialog.
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
