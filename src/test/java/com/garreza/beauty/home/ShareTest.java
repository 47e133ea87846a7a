/*
 * Tests the share popup. A signed-in user shares a home grid cell: the popup shows the earnings
 * line and dims the page with a mask. The WeChat buttons refuse because WeChat is not installed,
 * and the popup stays open. Copying the link puts the product page address on the clipboard and
 * closes the popup. The QR button opens the QR screen, which shows the code and saves it. When
 * logged out, the product page's popup hides the earnings line, and the QR button asks the user to
 * log in.
 */
package com.garreza.beauty.home;

import com.garreza.beauty.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CommodityDetailsActivity;
import com.garreza.beauty.activity.LoginActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.QRCActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Popup buttons live in the popup's content view, not in the activity's layout.
     */
    static View button(PopupWindow popup, int id) {
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void shareACellByWechatLinkAndQrCode() {
        // Signing in first is what makes the popup show the earnings line.
        server.signIn("13800000002");
        MainActivity main = Ui.main(server);
        RecyclerView grid = CollectTest.homeGrid(main);
        View share = Ui.row(grid, 2).findViewById(R.id.item_share_text);
        Ui.tap(share);
        PopupWindow popup = Ui.popup();
        assertTrue(popup.isShowing());
        assertEquals("分享商品", Ui.text(popup.getContentView(), R.id.popup_title));
        assertEquals("分享赚￥12.00", Ui.text(popup.getContentView(), R.id.popup_content));
        // The mask belongs to the first home page, which holds the grid being shared.
        View mask = main.newHome().fragmentList.get(0).maskView;
        assertEquals(View.VISIBLE, mask.getVisibility());

        Ui.tap(button(popup, R.id.popup_wx));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // The toasts are reset so that the next check cannot pass on the first button's toast.
        ShadowToast.reset();
        Ui.tap(button(popup, R.id.popup_cycle));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());

        Ui.tap(button(popup, R.id.popup_link));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://api.server.example/page/product-103", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, mask.getVisibility());

        Ui.tap(share);
        Ui.tap(button(popup, R.id.popup_ewm));
        // The popup closes only after the QR request answers, so the test waits for that before
        // reading the started intent.
        assertTrue(server.waitFor(() -> !popup.isShowing()));
        Intent qr = Ui.started(main, QRCActivity.class);
        assertEquals("http://api.server.example/img/qr-1-103.png", qr.getStringExtra("in_string"));

        // the QR screen shows the code and saves it
        QRCActivity screen = Robolectric.buildActivity(QRCActivity.class, qr).setup().get();
        // The QR screen is built from the same intent the popup started.
        ImageView image = screen.findViewById(R.id.qrc_img);
        // The image becomes a BitmapDrawable only once the QR picture has downloaded.
        assertTrue(server.waitFor(() -> image.getDrawable() instanceof BitmapDrawable));
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // As with the image pager, saving needs the camera folder and the storage permission in
        // place.
        assertTrue(camera.mkdirs() || camera.isDirectory());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.tap(screen.findViewById(R.id.qrc_btn));
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // The file is named from the QR address's last segment: qr-1-103.png becomes qr-1-103.jpg.
        assertTrue(new File(camera, "qr-1-103.jpg").length() > 0);
    }

    @Test
    public void loggedOutShareAsksToLogIn() {
        CommodityDetailsActivity page = Robolectric.buildActivity(CommodityDetailsActivity.class,
                new Intent().putExtra("in_string", "105")).setup().get();
        assertTrue(CommodityDetailsTest.loaded(server, page));
        Ui.tap(page.findViewById(R.id.title_right_img));
        PopupWindow popup = Ui.popup();
        // The earnings line is hidden when no user is signed in.
        assertEquals(View.GONE, button(popup, R.id.popup_content).getVisibility());
        Ui.tap(button(popup, R.id.popup_ewm));
        // The login screen is started with in_boolean true.
        assertTrue(Ui.started(page, LoginActivity.class).getBooleanExtra("in_boolean", false));
        Ui.tap(button(popup, R.id.popup_cancel));
        // Cancel closes the popup.
        assertFalse(popup.isShowing());
    }
}
