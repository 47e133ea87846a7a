/*
 * Robolectric tests open the product details page with the id and countdown flag that a grid cell
 * passes, then wait for the price to appear. They check prices, tax, savings, the cart badge, the
 * image gallery, collect, cart and share for a signed-in user. They also cover the countdown,
 * which shows only when the flag is set and stops with the page, the logged-out buy path, an
 * off-shelf product and an unknown id.
 */
package com.garreza.beauty.home;

import com.garreza.beauty.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.BuyCarActivity;
import com.garreza.beauty.activity.CommodityDetailsActivity;
import com.garreza.beauty.activity.ImageViewsActivity;
import com.garreza.beauty.activity.LoginActivity;
import com.garreza.beauty.utils.UserUtil;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommodityDetailsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The details page of a product as a grid cell opens it (in_boolean only from countdown sections). */
    static CommodityDetailsActivity open(String id, boolean countdown) {
        return start(id, countdown).get();
    }

    /**
     * Returns the controller rather than the activity so a test can drive the lifecycle, for
     * example destroying the page.
     */
    static ActivityController<CommodityDetailsActivity> start(String id, boolean countdown) {
        Intent intent = new Intent().putExtra("in_string", id).putExtra("in_boolean", countdown);
        return Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup();
    }

    /** Whether the product arrived: its price shows in the list header (once the list is laid out). */
    static boolean loaded(ServerRule server, CommodityDetailsActivity page) {
        return server.waitFor(() -> {
            // Pending main-looper work is run first so the list lays out its header. Until then
            // the price view can be null, which the check allows for.
            Ui.idle();
            TextView price = page.findViewById(R.id.commodity_new_money);
            return price != null && price.length() > 0;
        });
    }

    @Test
    public void showsProductWithCommissionBadgeCollectCartAndShare() {
        server.signIn("13800000002");
        // One unit of goods 1022 is put in the cart first, so the cart badge should read 1.
        ServerRule.post("cart/addcart", "token", UserUtil.getSession(), "goodsId", "1022", "goodsNum", "1");
        CommodityDetailsActivity page = open("104", false);
        assertTrue(loaded(server, page));
        assertEquals("#跨境#澳洲绵羊油面霜", Ui.text(page, R.id.commodity_introduce));
        assertEquals("￥79.00", Ui.text(page, R.id.commodity_new_money));
        assertEquals("库存18件", Ui.text(page, R.id.commodity_have_num));
        assertEquals("消费税：￥7.19", Ui.text(page, R.id.commodity_have_tax));
        assertEquals("自购省￥6.00", Ui.text(page, R.id.commodity_save_text));
        assertTrue(page.findViewById(R.id.commodity_ge_text).isShown());
        assertEquals(View.GONE, page.findViewById(R.id.commodity_count_layout).getVisibility());
        // The badge has no id and is read as the second child of the cart button's parent.
        View badge = ((ViewGroup) page.findViewById(R.id.commodity_car_text).getParent()).getChildAt(1);
        assertTrue(server.waitFor(() -> badge.isShown()));
        assertEquals("1", ((TextView) badge).getText().toString());

        // images: a banner page and a detail image open the gallery at that image
        RecyclerView list = page.findViewById(R.id.commodity_img_list);
        // Page 1 of the banner opens the gallery with both banner images and starts at index 1.
        Ui.tap(Ui.shownPage(Ui.pager(Ui.row(list, 1).findViewById(R.id.commodity_banner)), 1));
        Intent gallery = Ui.started(page, ImageViewsActivity.class);
        assertEquals("[\"http://api.server.example/img/p104-b1.png\",\"http://api.server.example/img/p104-b2.png\"]", gallery.getStringExtra("in_list"));
        assertEquals(1, gallery.getIntExtra("in_id", 0));
        // Row 3 of the list holds a detail image, which opens the gallery of detail images at its
        // own index, 1.
        Ui.tap(Ui.row(list, 3).findViewById(R.id.item_img_view));
        gallery = Ui.started(page, ImageViewsActivity.class);
        assertEquals("[\"http://api.server.example/img/p104-d1.png\",\"http://api.server.example/img/p104-ins.png\"]", gallery.getStringExtra("in_list"));
        assertEquals(1, gallery.getIntExtra("in_id", 0));

        // The collect button switches its text each time the server answers, and two taps bring it
        // back.
        Ui.tap(page.findViewById(R.id.commodity_collect_img));
        assertTrue(server.waitFor(() -> Ui.text(page, R.id.commodity_collect_img).equals("取消收藏")));
        Ui.tap(page.findViewById(R.id.commodity_collect_img));
        assertTrue(server.waitFor(() -> Ui.text(page, R.id.commodity_collect_img).equals("收藏")));

        Ui.tap(page.findViewById(R.id.commodity_car_text));
        Ui.started(page, BuyCarActivity.class);

        Ui.tap(page.findViewById(R.id.title_right_img));
        PopupWindow popup = Ui.popup();
        assertTrue(popup.isShowing());
        assertEquals("分享商品", Ui.text(popup.getContentView(), R.id.popup_title));
        // The share popup shows the same 6.00 as the self-purchase saving.
        assertEquals("分享赚￥6.00", Ui.text(popup.getContentView(), R.id.popup_content));
    }

    @Test
    public void countdownOnlyWhereAllowedAndOffShelfHidesButtons() {
        // The countdown flag is set, and no one is signed in.
        ActivityController<CommodityDetailsActivity> shown = start("101", true);
        CommodityDetailsActivity page = shown.get();
        assertTrue(loaded(server, page));
        assertTrue(page.findViewById(R.id.commodity_count_layout).isShown());
        View screen = page.getWindow().getDecorView();
        // The time left is read from the hour, minute and second views. 7200 is two hours in
        // seconds, and the lower bound allows for time spent loading.
        int left = Ui.countdown(screen, R.id.commodity_hour, R.id.commodity_minute, R.id.commodity_second);
        assertTrue(left > 7000 && left <= 7200);
        // logged out: only the buy button, which asks to log in
        assertTrue(page.findViewById(R.id.commodity_buy_text).isShown());
        assertEquals(View.GONE, page.findViewById(R.id.commodity_save_text).getVisibility());
        Ui.tap(page.findViewById(R.id.commodity_buy_text));
        // The login screen is started with in_boolean set to true.
        assertTrue(Ui.started(page, LoginActivity.class).getBooleanExtra("in_boolean", false));
        // a pull restarts the countdown; once the page is gone no countdown goes on
        assertTrue(Ui.pull(server, page.findViewById(R.id.commodity_img_list)));
        shown.pause().stop().destroy();
        left = Ui.countdown(screen, R.id.commodity_hour, R.id.commodity_minute, R.id.commodity_second);
        // After destroy, three seconds on the main looper leave the shown time unchanged, so the
        // timer has stopped.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(left, Ui.countdown(screen, R.id.commodity_hour, R.id.commodity_minute, R.id.commodity_second));

        // The same product without the flag shows no countdown. For this product nothing is
        // selected and no tax line is shown.
        page = open("101", false);
        assertTrue(loaded(server, page));
        assertEquals(View.GONE, page.findViewById(R.id.commodity_count_layout).getVisibility());
        assertEquals("已选：无", Ui.text(page, R.id.commodity_had_checked));
        assertEquals(View.GONE, page.findViewById(R.id.commodity_have_tax).getVisibility());

        // Product 106 is off the shelf: its invalid mark shows and the whole button bar is hidden.
        page = open("106", false);
        assertTrue(loaded(server, page));
        assertTrue(page.findViewById(R.id.commodity_invalid_img).isShown());
        assertEquals(View.GONE, page.findViewById(R.id.commodity_btn_layout).getVisibility());
    }

    @Test
    public void unknownProductIsRefusedAndItsButtonsDoNothing() {
        server.signIn("13800000002");
        // For an unknown id, collect stays unchanged and share opens no popup, because no product
        // data has arrived.
        CommodityDetailsActivity page = open("999", false);
        assertTrue(server.waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast())));
        Ui.tap(page.findViewById(R.id.commodity_collect_img));
        Ui.tap(page.findViewById(R.id.title_right_img));
        assertEquals("收藏", Ui.text(page, R.id.commodity_collect_img));
        assertEquals(null, Ui.popup());
    }
}
