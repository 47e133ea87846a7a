/*
 * Robolectric tests drive the shop settings screen, opened from the Mine tab, against the test
 * server that the ServerRule provides. Each test signs in a phone number, builds
 * ShopSettingActivity from the Intent that the Mine tab's shop row started, and checks both the
 * screen and the user JSON the server holds for the returned token. Name and description edits go
 * through EditActivity, which finishes only when a save is accepted. Logo and photo changes go
 * through Account's pick and crop helpers.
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
import com.garreza.beauty.activity.EditActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.ShopSettingActivity;
import com.garreza.beauty.utils.UserUtil;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopSettingTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds the settings screen from the Intent that the Mine tab's shop row actually started, so
     * every test also covers that navigation. setup() carries the activity up to resumed.
     */
    private ActivityController<ShopSettingActivity> fromMineTab() {
        MainActivity main = Account.mineTab();
        click(main, R.id.mine_shop_layout);
        return Robolectric.buildActivity(ShopSettingActivity.class, started(main, ShopSettingActivity.class)).setup();
    }

    @Test
    public void shopNameAndDescriptionAreEditedWithinTheirLimits() {
        String token = server.signIn("13800000015");
        ActivityController<ShopSettingActivity> controller = fromMineTab();
        ShopSettingActivity shop = controller.get();
        // The expected default name carries 0015, the last four digits of the number signed in
        // above.
        assertEquals("用户0015的小店", text(shop, R.id.shop_name_text));
        assertEquals(UserUtil.getUserBean().getShopCode(), text(shop, R.id.shop_code_text));

        click(shop, R.id.shop_name_text_layout);
        EditActivity edit = open(EditActivity.class, started(shop, EditActivity.class));
        assertEquals("店铺名称", text(edit, R.id.tv_title));
        assertEquals("店铺名称可以包含中文、英文、数字和符号等", text(edit, R.id.edit_prompt));
        type(edit, R.id.edit_text, "");
        click(edit, R.id.edit_save_text);
        // An empty name must be refused with a toast while the edit screen stays open. The toast
        // is awaited rather than read at once.
        assertTrue(server.waitFor(() -> "店铺名称不能为空".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(edit.isFinishing());
        type(edit, R.id.edit_text, "小美的美妆店");
        click(edit, R.id.edit_save_text);
        // Finishing EditActivity is the sign that a valid name was accepted.
        assertTrue(server.waitFor(edit::isFinishing));

        click(shop, R.id.shop_introduce_text_layout);
        edit = open(EditActivity.class, started(shop, EditActivity.class));
        assertEquals("欢迎光临我的小店", text(edit, R.id.edit_text));
        // Typing 310 characters leaves only 300 in the field, so the field enforces a
        // 300-character cap before anything is saved.
        type(edit, R.id.edit_text, String.join("", Collections.nCopies(310, "美")));
        assertEquals(300, text(edit, R.id.edit_text).length());
        click(edit, R.id.edit_save_text);
        assertTrue(server.waitFor(edit::isFinishing));

        // The shop screen is expected to refresh on resume, so the saved name and description are
        // checked only after a pause and resume.
        controller.pause().resume();
        assertEquals("小美的美妆店", text(shop, R.id.shop_name_text));
        assertEquals(300, text(shop, R.id.shop_introduce_text).length());
        // The server's own copy is checked as well, so the new name is shown to have been stored
        // and not just shown.
        assertTrue(server.get().userJson(token).contains("\"shopName\":\"小美的美妆店\""));
    }

    @Test
    public void logoAndShopPhotoArePickedCroppedAndUploaded() {
        String token = server.signIn("13800000016");
        ShopSettingActivity shop = fromMineTab().get();
        String logo = UserUtil.getUserBean().getShopAvatar();
        String photo = UserUtil.getUserBean().getShopImage();

        // A square 200×200 logo is picked and cropped. The shop photo must stay as it was, which
        // proves each image slot is updated on its own.
        Account.crop(server, shop, Account.pickImage(shop, R.id.shop_logo_img, 200, 200));
        assertTrue(server.waitFor(() -> !logo.equals(UserUtil.getUserBean().getShopAvatar())));
        assertEquals(photo, UserUtil.getUserBean().getShopImage());

        // The shop photo uses a wide 640×360 image.
        Account.crop(server, shop, Account.pickImage(shop, R.id.shop_img, 640, 360));
        assertTrue(server.waitFor(() -> !photo.equals(UserUtil.getUserBean().getShopImage())));
        // Both new URLs must appear in the server's user JSON, which proves both uploads were
        // saved to the account.
        assertTrue(server.get().userJson(token).contains("\"shopImage\":\"" + UserUtil.getUserBean().getShopImage()));
        assertTrue(server.get().userJson(token).contains("\"shopAvatar\":\"" + UserUtil.getUserBean().getShopAvatar()));
    }
}
