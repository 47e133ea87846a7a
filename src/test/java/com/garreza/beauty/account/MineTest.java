/*
 * Checks the mine tab of MainActivity in both states. Logged out, it offers login yet still
 * reaches settings and the service dial. Logged in, it shows the user's figures, and each entry
 * starts its screen. The share test copies the shop link, opens the gift bag's QR image and saves
 * it under the camera folder. Each test opens the tab through Account.mineTab after any sign-in,
 * so the tab loads with that user.
 */
package com.garreza.beauty.account;

import static com.garreza.beauty.account.Account.click;
import static com.garreza.beauty.account.Account.open;
import static com.garreza.beauty.account.Account.started;
import static com.garreza.beauty.account.Account.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.AboutUsActivity;
import com.garreza.beauty.activity.AchievementActivity;
import com.garreza.beauty.activity.CollectionActivity;
import com.garreza.beauty.activity.CouponManageActivity;
import com.garreza.beauty.activity.LoginActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.MoneyManagerActivity;
import com.garreza.beauty.activity.OrderListActivity;
import com.garreza.beauty.activity.QRCActivity;
import com.garreza.beauty.activity.SettingActivity;
import com.garreza.beauty.activity.ShopSettingActivity;
import com.garreza.beauty.activity.UserSettingActivity;
import com.garreza.beauty.activity.VisitListActivity;
import com.garreza.beauty.utils.UserUtil;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void loggedOutTheTabOffersLoginAndStillReachesSettingsAndService() {
        MainActivity main = Account.mineTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_go_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mine_name).getVisibility());
        // While logged out, the shop entry leads to login instead of shop settings.
        click(main, R.id.mine_shop_layout);
        started(main, LoginActivity.class);
        click(main, R.id.title_right_img);
        started(main, SettingActivity.class);

        click(main, R.id.mine_phone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否联系客服?", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        // Confirming starts an ACTION_DIAL intent for the service number and closes the dialog.
        click(dialog.findViewById(R.id.dialog_sure));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loggedInTheTabShowsTheUserAndOpensEveryEntry() {
        server.signIn("13800000010");
        MainActivity main = Account.mineTab();
        // The figures arrive from the server after the tab loads, so the test waits on today's
        // count before reading the rest. For 13800000010 the expected name 用户0010 ends in the
        // number's last four digits.
        assertTrue(server.waitFor(() -> "0".equals(text(main, R.id.mine_today_num_text))));
        assertEquals("0.00", text(main, R.id.mine_today_get_money_text));
        assertEquals("用户0010", text(main, R.id.mine_name));
        assertEquals("￥20.00", text(main, R.id.mine_money_text));
        assertEquals("用户0010的小店", text(main, R.id.mine_shop_name_text));

        // Pairs an entry view with the activity its click must start; the loop clicks each one and
        // checks the started activity.
        Object[][] entries = {{R.id.mine_head_img, UserSettingActivity.class}, {R.id.mine_setting, SettingActivity.class},
                {R.id.mine_shop_order, OrderListActivity.class}, {R.id.mine_shop_layout, ShopSettingActivity.class},
                {R.id.mine_money_manage, MoneyManagerActivity.class}, {R.id.mine_collection_layout, CollectionActivity.class},
                {R.id.mine_about_us, AboutUsActivity.class}, {R.id.mine_achievement_manage, AchievementActivity.class},
                {R.id.mine_coupon_layout, CouponManageActivity.class}};
        for (Object[] entry : entries) {
            click(main, (Integer) entry[0]);
            started(main, (Class) entry[1]);
        }
        click(main, R.id.mine_order_layout);
        // The order layout opens the same OrderListActivity as the shop order entry, but with
        // in_boolean true.
        assertTrue(started(main, OrderListActivity.class).getBooleanExtra("in_boolean", false));

        click(main, R.id.mine_about_us);
        assertEquals("关于我们", text(open(AboutUsActivity.class, started(main, AboutUsActivity.class)), R.id.tv_title));
        click(main, R.id.mine_achievement_manage);
        AchievementActivity achievement = open(AchievementActivity.class, started(main, AchievementActivity.class));
        assertEquals("用户0010", text(achievement, R.id.achievement_name_text));
        // Both achievement entries open VisitListActivity and differ only by in_type: 1 for fans
        // and 2 for the visit list.
        click(achievement, R.id.achievement_vip_fans);
        assertEquals(1, started(achievement, VisitListActivity.class).getIntExtra("in_type", 0));
        click(achievement, R.id.achievement_visit_list);
        assertEquals(2, started(achievement, VisitListActivity.class).getIntExtra("in_type", 0));
    }

    @Test
    public void sharesTheShopAndTheGiftBagWhoseQrCodeIsSaved() {
        server.signIn("13800000011");
        MainActivity main = Account.mineTab();
        // The shop code is read after sign-in, because the link and the QR names below are built
        // from it.
        String shopCode = UserUtil.getUserBean().getShopCode();
        click(main, R.id.mine_share_shop);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("分享店铺", ((TextView) popup.getContentView().findViewById(R.id.popup_title)).getText().toString());
        assertEquals("欢迎光临我的小店", ((TextView) popup.getContentView().findViewById(R.id.popup_content)).getText().toString());
        click(popup.getContentView().findViewById(R.id.popup_link));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the shop path followed by the shop code.
        assertEquals("http://api.server.example/shop/" + shopCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());

        click(main, R.id.mine_share_package);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("分享福袋", ((TextView) popup.getContentView().findViewById(R.id.popup_title)).getText().toString());
        assertEquals("分享赚10.00元", ((TextView) popup.getContentView().findViewById(R.id.popup_content)).getText().toString());
        click(popup.getContentView().findViewById(R.id.popup_ewm));
        // QRCActivity starts only after a server reply, so the test waits for a started activity
        // before reading it.
        assertTrue(server.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent qr = started(main, QRCActivity.class);
        // The image name is qr-3-G followed by the shop code, and the saved file keeps that base
        // name with .jpg instead of .png.
        assertEquals("http://api.server.example/img/qr-3-G" + shopCode + ".png", qr.getStringExtra("in_string"));

        QRCActivity qrc = open(QRCActivity.class, qr);
        ImageView image = qrc.findViewById(R.id.qrc_img);
        assertTrue(server.waitFor(() -> image.getDrawable() instanceof BitmapDrawable));
        // The storage permission is granted and the camera folder is created beforehand, so the
        // save click can write at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
        click(qrc, R.id.qrc_btn);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // A non-empty file with the image's base name under DCIM/Camera shows the bitmap was
        // written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/qr-3-G" + shopCode + ".jpg").length() > 0);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The bitmap on screen must still be usable after the save.
        assertFalse(shown.isRecycled());
    }
}
