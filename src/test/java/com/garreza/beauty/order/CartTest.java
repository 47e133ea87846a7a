/*
 * Clicks and types through cart rows and compares what they show with the server's cart, read back
 * through cart(). Buyers sign in and fill the cart through Shop before the screen opens, and each
 * change is awaited with server.waitFor or a looper idle before it is asserted. One test recreates
 * the page to count the carts it adds. Another holds the server's lock while the page builds, to
 * see which requests it starts.
 */
package com.garreza.beauty.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.BuyCarActivity;
import com.garreza.beauty.activity.CommodityDetailsActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.SubmitOrderActivity;
import com.garreza.beauty.fragment.BuyCarFragment;
import com.garreza.beauty.fragment.HomeFragment;
import com.garreza.beauty.views.BadgeView;
import com.lzy.okgo.OkGo;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Call;

/** The cart, as the main tab and as the page the product page opens. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Looked up on each call because it can be absent until the cart's view is built, which is why
     * some waits check for null.
     */
    private RecyclerView rows(Activity host) {
        return host.findViewById(R.id.buy_car_recycle);
    }

    /**
     * The index counts only the rows laid out on screen, not adapter positions.
     */
    private View row(Activity host, int i) {
        return rows(host).getChildAt(i);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the cart as the server stores it, so assertions check what the rows sent rather than
     * what they show.
     */
    private static JSONArray cart() {
        return Shop.api("cart/checkCart/1/50").optJSONArray("list");
    }

    @Test
    public void theCartTabChangesQuantitiesTotalsRemovesAndSettles() {
        Shop.login(server);
        Shop.addToCart("1021", 1);
        Shop.addToCart("1002", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_buy_car).performClick();
        assertTrue(main.mShowingFragment instanceof BuyCarFragment);
        assertTrue(server.waitFor(() -> rows(main).getChildCount() == 2));
        View cartView = main.mShowingFragment.getView();
        BadgeView badge = Ui.find(main.getWindow().getDecorView(), BadgeView.class);
        assertTrue(server.waitFor(() -> "2".equals(badge.getText().toString())));
        // Row 0 holds the last item added, 1002 at two, and row 1 holds 1021 at one, as the settle
        // intent below confirms.
        assertEquals("玫瑰保湿精华水", text(row(main, 0), R.id.item_info_name_text)); // last added first
        assertEquals("200ml-标准装", text(row(main, 0), R.id.item_info_specification_text));

        // Adding on row 1 raises 1021 to two and removing on row 0 lowers 1002 to one; the
        // server's first cart entry shows the change was sent.
        row(main, 1).findViewById(R.id.item_add).performClick();
        assertTrue(server.waitFor(() -> "2".equals(text(row(main, 1), R.id.item_edit))));
        row(main, 0).findViewById(R.id.item_remove).performClick();
        assertTrue(server.waitFor(() -> "1".equals(text(row(main, 0), R.id.item_edit))));
        assertEquals(1, cart().optJSONObject(0).optInt("goodsNum"));

        // Checking only row 0 totals one unit at 149.00; checking all adds 1021's two units at
        // 129.00 each.
        row(main, 0).findViewById(R.id.item_car_check).performClick();
        Ui.idle();
        assertEquals("￥149.00", text(main.getWindow().getDecorView(), R.id.car_money));
        assertFalse(main.findViewById(R.id.car_all_check).isSelected());
        main.findViewById(R.id.car_all_check).performClick();
        Ui.idle();
        assertEquals("￥407.00", text(main.getWindow().getDecorView(), R.id.car_money)); // 149 + 2 × 129
        assertTrue(main.findViewById(R.id.car_all_check).isSelected());

        // Settling passes the checked goods to the order screen as a JSON array of goods id to
        // quantity, in row order.
        main.findViewById(R.id.buy_car_btn).performClick();
        Ui.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("[{\"1002\":\"1\"},{\"1021\":\"2\"}]", next.getStringExtra("in_string"));

        // With row 0 unchecked and row 1 checked, edit mode turns the bottom button into delete;
        // pressing it removes 1021 from the server's cart and the badge drops to one.
        row(main, 0).findViewById(R.id.item_car_check).performClick(); // uncheck the first, delete the other
        cartView.findViewById(R.id.title_right_text).performClick();
        Ui.idle();
        assertEquals("删除", text(cartView, R.id.buy_car_btn));
        main.findViewById(R.id.buy_car_btn).performClick();
        assertTrue(server.waitFor(() -> rows(main).getAdapter().getItemCount() == 1));
        Ui.idle();
        assertEquals("玫瑰保湿精华水", text(row(main, 0), R.id.item_info_name_text));
        assertTrue(server.waitFor(() -> "1".equals(badge.getText().toString())));
        assertEquals(1, cart().length());
    }

    @Test
    public void theCartPageEditsCollectsOpensAndEmpties() {
        Shop.login(server);
        Shop.addToCart("1022", 1);
        CommodityDetailsActivity product = Robolectric.buildActivity(CommodityDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class).putExtra("in_string", "103")).setup().get();
        product.findViewById(R.id.commodity_car_text).performClick();
        Intent open = shadowOf(product).getNextStartedActivity();
        assertEquals(BuyCarActivity.class.getName(), open.getComponent().getClassName());
        BuyCarActivity page = Robolectric.buildActivity(BuyCarActivity.class, open).setup().get();
        assertTrue(server.waitFor(() -> rows(page) != null && rows(page).getChildCount() == 1));

        EditText num = row(page, 0).findViewById(R.id.item_edit);
        // A number above the stock is clamped to the stock of eight at once, with a toast.
        num.setText("20");
        assertEquals("8", num.getText().toString()); // the stock
        assertEquals("超出库存数", ShadowToast.getTextOfLatestToast());
        Ui.idle(800); // the row sends a typed number 800 ms after the last key
        // Only after the typing delay does the clamped eight reach the server.
        assertTrue(server.waitFor(() -> cart().optJSONObject(0).optInt("goodsNum") == 8));

        // The collect label must flip once the server answers and keep its state through a redraw
        // of all rows; the server's collection list then holds goods 103.
        row(page, 0).findViewById(R.id.item_collection).performClick();
        assertTrue(server.waitFor(() -> "取消收藏".equals(text(row(page, 0), R.id.item_collection))));
        row(page, 0).findViewById(R.id.item_car_check).performClick(); // redraws the rows
        Ui.idle();
        assertEquals("取消收藏", text(row(page, 0), R.id.item_collection));
        assertEquals("103", Shop.api("goods/goodsCollectionList/1/10").optJSONArray("list").optJSONObject(0).optString("id"));

        // Tapping the name opens that goods' detail page with its id as the extra.
        row(page, 0).findViewById(R.id.item_info_name_text).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("103", detail.getStringExtra("in_string"));

        // Deleting the only row shows the empty layout, and on this page its shopping button just
        // finishes the page.
        row(page, 0).findViewById(R.id.item_delete).performClick();
        assertTrue(server.waitFor(() -> page.findViewById(R.id.car_empty_layout).getVisibility() == View.VISIBLE));
        assertEquals(0, cart().length());
        page.findViewById(R.id.car_go_buy).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCartKeepsToTheStockAndAsksForAChoiceBeforeSettling() {
        Shop.login(server);
        Shop.addToCart("1023", 5); // all there is
        ActivityController<BuyCarActivity> shown = Robolectric.buildActivity(BuyCarActivity.class).setup();
        BuyCarActivity page = shown.recreate().get(); // as after a change of the phone's settings
        // Recreating must leave exactly one cart view in the content area.
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.id_content)).getChildCount()); // one cart, not two on top of each other
        assertTrue(server.waitFor(() -> rows(page) != null && rows(page).getChildCount() == 1));
        // All five in stock are already in the cart, so adding toasts instead of raising it; with
        // nothing checked, settling toasts and starts no screen, and the server still holds five.
        row(page, 0).findViewById(R.id.item_add).performClick();
        assertEquals("超出库存数", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.buy_car_btn).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        assertEquals(5, cart().optJSONObject(0).optInt("goodsNum"));
    }

    @Test
    public void theCartIsListedAfterItIsBroughtDownToTheStock() {
        Shop.login(server);
        Shop.addToCart("1023", 5); // all there is
        // Another buyer ordering two of the five leaves three in stock before the owner signs back
        // in.
        server.signIn("13800000003"); // another buyer takes two of them
        Shop.addAddress("李四", "", "");
        Shop.order("1023", 2);
        Shop.login(server);
        BuyCarActivity page;
        synchronized (server.get()) { // the server answers nothing yet
            page = Robolectric.buildActivity(BuyCarActivity.class).setup().get();
            // While the server holds back its replies, no cart-list request may be in flight yet.
            for (Call call : OkGo.getInstance().getOkHttpClient().dispatcher().runningCalls()) {
                assertFalse(call.request().url().encodedPath().contains("checkCart")); // the list waits for the refresh
            }
        }
        assertTrue(server.waitFor(() -> rows(page) != null && rows(page).getChildCount() == 1));
        // The row shows three, the quantity brought down to what is left in stock.
        assertEquals("3", text(row(page, 0), R.id.item_edit));
    }

    @Test
    public void aSignedOutCartTabIsEmptyAndGoesShopping() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Signed out, the tab shows the empty layout, and here its shopping button switches to the
        // home tab instead of finishing a page.
        main.findViewById(R.id.main_buy_car).performClick();
        Ui.idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.car_empty_layout).getVisibility());
        main.findViewById(R.id.car_go_buy).performClick();
        assertTrue(main.mShowingFragment instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.main_home).isSelected());
    }
}
