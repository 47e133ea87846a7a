/*
 * Robolectric tests for the spec popup of CommodityDetailsActivity. openPopup builds the product
 * page, waits for the stock text, taps an opener and returns the latest popup's content view.
 * option finds an option button by group and position among laid-out children. tap sleeps past the
 * popup's 500 ms guard before clicking. The controller field is kept so a test can recreate the
 * page and reach the new instance.
 */
package com.garreza.beauty.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.CommodityDetailsActivity;
import com.garreza.beauty.activity.LoginActivity;
import com.garreza.beauty.activity.SubmitOrderActivity;
import com.garreza.beauty.views.BadgeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The spec popup of the product page: choosing goods, quantity, add to cart and buy now. */
@RunWith(RobolectricTestRunner.class)
public class SpecPopupTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set by openPopup; after controller.recreate() the page field still points at the old
     * instance.
     */
    private ActivityController<CommodityDetailsActivity> controller;
    private CommodityDetailsActivity page;

    private View openPopup(String productId, int opener) {
        controller = Robolectric.buildActivity(CommodityDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommodityDetailsActivity.class).putExtra("in_string", productId)).setup();
        page = controller.get();
        assertTrue(server.waitFor(() -> page.haveText.getText().length() > 0));
        (opener == R.id.commodity_select_other ? page.findViewById(R.id.commodity_img_list) : page.getWindow().getDecorView())
                .findViewById(opener).performClick();
        Ui.idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** The option button {@code option} of spec group {@code group}. */
    private static TextView option(View popup, int group, int option) {
        // Groups and options are found by child position, so they must all be laid out.
        RecyclerView groups = popup.findViewById(R.id.commodity_recycle);
        RecyclerView options = groups.getChildAt(group).findViewById(R.id.popup_list);
        return options.getChildAt(option).findViewById(R.id.item_btn);
    }

    /** Taps a button of the popup, which ignores a tap within 500 ms (wall clock) of the last one. */
    private static void tap(View popup, int id) {
        try {
            // The guard uses the wall clock, which Robolectric's main looper does not move
            // forward, so the test really waits 510 ms.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        popup.findViewById(id).performClick();
        Ui.idle();
    }

    @Test
    public void choosingOneOptionPerGroupResolvesTheGoodsAndAddsThemToTheCart() {
        Shop.login(server);
        View popup = openPopup("101", R.id.commodity_save_text);
        // The colour of an option that cannot be combined with the current choice.
        int gray = page.getResources().getColor(R.color.text_color_gray);

        option(popup, 0, 0).performClick(); // 100ml: only the standard box exists
        Ui.idle();
        assertEquals(gray, option(popup, 1, 1).getCurrentTextColor());
        option(popup, 1, 0).performClick(); // 100ml + standard box: 20 in stock
        Ui.idle();
        EditText num = popup.findViewById(R.id.commodity_edit);
        // Choosing a combination with less stock lowers the quantity: 15 becomes 10.
        num.setText("15");
        option(popup, 0, 1).performClick(); // 200ml + standard box: only 10, so the quantity comes down
        Ui.idle();
        assertEquals("10", num.getText().toString());
        option(popup, 1, 1).performClick(); // 200ml + gift box: sold out
        Ui.idle();
        assertEquals("库存0件", ((TextView) popup.findViewById(R.id.commodity_have_num)).getText().toString());
        // A sold-out combination only shows a toast and adds nothing.
        tap(popup, R.id.commodity_add_car);
        assertEquals("该商品已售罄", ShadowToast.getTextOfLatestToast());

        option(popup, 1, 0).performClick(); // 200ml + standard box: 10 in stock
        Ui.idle();
        assertTrue(option(popup, 1, 0).isSelected());
        assertFalse(option(popup, 1, 1).isSelected());
        assertEquals("已选：200ml-标准装", page.checkedText.getText().toString());
        assertEquals("库存10件", ((TextView) popup.findViewById(R.id.commodity_have_num)).getText().toString());

        num.setText("12");
        // Typed quantities are clamped at once: 12 becomes 10.
        assertEquals("10", num.getText().toString());
        // Plus at the stock limit shows a toast and minus gives 10 − 1 = 9.
        tap(popup, R.id.commodity_add);
        assertEquals("超出库存数", ShadowToast.getTextOfLatestToast());
        tap(popup, R.id.commodity_remove);
        assertEquals("9", num.getText().toString());

        // Adding 9 closes the popup and the badge counts one cart line, while the server's first
        // cart line holds 9.
        tap(popup, R.id.commodity_add_car);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(server.waitFor(() -> !window.isShowing()));
        BadgeView badge = Ui.find(page.getWindow().getDecorView(), BadgeView.class);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(9, Shop.api("cart/checkCart/1/50").optJSONArray("list").optJSONObject(0).optInt("goodsNum"));
    }

    @Test
    public void buyNowOpensTheOrderConfirmationWithTheChosenGoods() {
        Shop.login(server);
        // The only option is already chosen, so one plus makes the quantity 2, sent as
        // goods-id-to-quantity JSON in the format Shop.order uses.
        View popup = openPopup("102", R.id.commodity_select_other); // one spec with one option: chosen already
        tap(popup, R.id.commodity_add);
        tap(popup, R.id.commodity_buy_now);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("[{\"1011\":\"2\"}]", next.getStringExtra("in_string"));
    }

    @Test
    public void anAddToCartAnsweredAfterThePageIsRecreatedIsLeftToTheNewPage() {
        Shop.login(server);
        View popup = openPopup("102", R.id.commodity_select_other);
        // The add-to-cart request goes out, but its answer is held back until the page has been
        // recreated, so only the new page can show it.
        synchronized (server.get()) { // the server answers nothing before the block ends
            tap(popup, R.id.commodity_add_car);
            controller.recreate(); // e.g. the system's dark mode is switched on
        }
        // controller.get() returns the recreated page, whose badge must show the answer.
        BadgeView badge = Ui.find(controller.get().getWindow().getDecorView(), BadgeView.class);
        assertTrue(server.waitFor(() -> "1".equals(badge.getText().toString())));
    }

    @Test
    public void addingToTheCartSignedOutOpensTheLogin() {
        // No sign-in here; adding the chosen goods to the cart opens the login page instead.
        View popup = openPopup("103", R.id.commodity_select_other);
        option(popup, 0, 2).performClick();
        tap(popup, R.id.commodity_add_car);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("in_boolean", false));
    }
}
