/*
 * Drives the order confirmation screen under Robolectric, with ServerRule supplying the server
 * that waitFor polls and that Shop.login is given; each test first calls Shop.login, sets up
 * addresses with Shop.addAddress, then opens the screen with a goods list. open blocks until the
 * total price is filled in, ask taps a control and checks which screen it asked a result from, and
 * pickAddress really builds that address list, taps a row and feeds the list's result back to the
 * confirmation. The tests cover the price after a coupon and balance, the real-name requirement
 * for some goods, and the refusal to submit without an address.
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
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.AddressManageActivity;
import com.garreza.beauty.activity.CouponManageActivity;
import com.garreza.beauty.activity.PayActivity;
import com.garreza.beauty.activity.SubmitOrderActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The order confirmation: preview, address, coupon, balance, real name and submitting. */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderTest {
    /**
     * Each test gets its own rule instance, and the helpers and tests wait on it through waitFor.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Passes the goods list as the "in_string" extra, runs the activity through setup (create,
     * start, resume, visible), and returns only once the total price text is non-empty, which is
     * taken as the sign that the preview has loaded.
     */
    private SubmitOrderActivity open(String goods) {
        SubmitOrderActivity page = Robolectric.buildActivity(SubmitOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SubmitOrderActivity.class).putExtra("in_string", goods)).setup().get();
        // waitFor gives false when the condition is never met, so a preview that never loads fails
        // here rather than in a later assertion.
        assertTrue(server.waitFor(() -> text(page, R.id.order_all_moneys).length() > 0));
        return page;
    }

    /**
     * Casts without checking, so an id that is missing from the layout gives a
     * NullPointerException, and a view that is not a TextView gives a ClassCastException.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Taps opener; answers the screen it asks a result from. */
    private ShadowActivity.IntentForResult ask(SubmitOrderActivity page, int opener, Class<? extends Activity> picker) {
        // Runs pending main-looper work so that the click below lands on views that are laid out
        // and current.
        Ui.idle();
        page.findViewById(opener).performClick();
        // Robolectric removes the intent from its queue as it returns it, so each call uses up one
        // request; when the tap started nothing for a result, the next line fails on null.
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        // Compares class names because the intent only carries the component, not the class
        // object.
        assertEquals(picker.getName(), asked.intent.getComponent().getClassName());
        return asked;
    }

    /** Picks the address of row {@code row} in the address list the order confirmation opens. */
    private void pickAddress(SubmitOrderActivity page, int opener, int row) {
        ShadowActivity.IntentForResult asked = ask(page, opener, AddressManageActivity.class);
        // The confirmation must open the list with "in_boolean" set to true, and the test fails if
        // it does not.
        assertTrue(asked.intent.getBooleanExtra("in_boolean", false));
        // Builds the list from the very intent the confirmation sent, so the list sees the same
        // extras as it would on a device.
        Activity list = Robolectric.buildActivity(AddressManageActivity.class, asked.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.address_recycle);
        assertTrue(server.waitFor(() -> rows.getChildCount() > row + 1)); // after the refresh header
        // getChildAt counts laid-out children, not adapter positions; these match only while the
        // list is unscrolled, so with row 1 the third child is tapped.
        rows.getChildAt(row + 1).performClick();
        // The tap must finish the list, so that its result code and intent are set before they are
        // handed back below.
        assertTrue(list.isFinishing());
        // Delivers the list's own result to onActivityResult of the confirmation, the way the
        // framework would when the list closes.
        shadowOf(page).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test
    public void theConfirmationPricesTheChoicesAndPlacesTheOrder() {
        Shop.login(server);
        Shop.addAddress("张三", "", "");
        Shop.addAddress("李四", "", "");
        SubmitOrderActivity page = open("[{\"1002\":\"1\"},{\"1021\":\"2\"}]");
        // The address is filled in without any pick, from the addresses added above.
        assertEquals("张三", text(page, R.id.order_name_text)); // the default address
        // Two entries in the goods JSON give two rows in the order list.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.order_recycle)).getAdapter().getItemCount());
        assertEquals("￥407.00", text(page, R.id.order_all_moneys));
        // This is the text that reports how many coupons can be used.
        assertEquals("2张可用", text(page, R.id.order_coupon_num));

        // the coupon screen answers the coupon tapped as CouponManageActivity.selectCoupon does
        shadowOf(page).receiveResult(ask(page, R.id.order_coupon_num, CouponManageActivity.class).intent, Activity.RESULT_OK,
                new Intent().putExtra("in_id", "2"));
        // Applying the coupon needs a server round trip, so the test polls until the coupon line
        // shows the 30.00 discount.
        assertTrue(server.waitFor(() -> "-￥30.00".equals(text(page, R.id.order_coupon_cut))));
        // The balance switch responds to touches rather than clicks, so it gets a touch with a
        // down and an up event.
        Ui.touch(page.findViewById(R.id.order_is_use_money));
        assertTrue(server.waitFor(() -> "-￥20.00".equals(text(page, R.id.order_money_cut))));
        // 407.00 less the 30.00 coupon and the 20.00 balance gives 357.00, the total checked here
        // and sent to the pay screen below.
        assertEquals("￥357.00", text(page, R.id.order_all_moneys));
        // Row 1 is expected to be 李四, the second address added, as the next line checks.
        pickAddress(page, R.id.order_address_text, 1);
        assertEquals("李四", text(page, R.id.order_name_text));

        Ui.idle();
        page.findViewById(R.id.order_go_pay).performClick();
        // Submitting finishes the page only after the server accepts the order, so the test waits
        // instead of checking at once.
        assertTrue(server.waitFor(page::isFinishing));
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the amount as a two-decimal string, matching the total shown without
        // its currency sign.
        assertEquals("357.00", pay.getStringExtra("in_string"));
        // The image is that of goods 1002, the first entry in the goods list.
        assertEquals("http://api.server.example/img/g1002.png", pay.getStringExtra("in_string2"));
        assertTrue(pay.getIntExtra("in_int", 0) > 0);
        // The order number passed in "in_id" is looked up on the server, to check what was stored
        // rather than what was displayed.
        JSONObject order = Shop.api("order/orderDetail", "orderSn", pay.getStringExtra("in_id"));
        assertEquals("李四", order.optString("consigneeName"));
        assertEquals("30.00", order.optString("coupon"));
        assertEquals("20.00", order.optString("balance"));
    }

    @Test
    public void crossBorderGoodsNeedARealNamedAddress() {
        Shop.login(server);
        Shop.addAddress("张三", "", "");
        // Only this address carries a real name and an ID number, while the first one has empty
        // values for both.
        Shop.addAddress("李四", "李四", "440101199001011234");
        SubmitOrderActivity page = open("[{\"1031\":\"1\"}]");
        // The goods of this order require a real-named address, and the address filled in at the
        // start has no real-name details, so the warning row is shown.
        assertEquals(View.VISIBLE, page.findViewById(R.id.order_is_real_named).getVisibility());
        Ui.idle();
        page.findViewById(R.id.order_go_pay).performClick();
        // No waitFor is used here, so the toast must already be up when the click returns.
        assertEquals("需要您对地址进行实名认证", ShadowToast.getTextOfLatestToast());

        // The real-name row opens the same address list, so picking 李四 both changes the address
        // and supplies the real-name details.
        pickAddress(page, R.id.order_add_real_info, 1);
        // Once an address with real-name details is chosen, the warning row is hidden and
        // submitting goes through.
        assertEquals(View.GONE, page.findViewById(R.id.order_is_real_named).getVisibility());
        Ui.idle();
        page.findViewById(R.id.order_go_pay).performClick();
        assertTrue(server.waitFor(page::isFinishing));
        assertEquals(PayActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void submittingWithoutAnAddressShowsTheServersRefusal() {
        Shop.login(server);
        // No address is added, so the page has none to fill in.
        SubmitOrderActivity page = open("[{\"1011\":\"1\"}]");
        page.findViewById(R.id.order_go_pay).performClick();
        // The test waits because this refusal arrives as a toast only after a server answer.
        assertTrue(server.waitFor(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast())));
        // A refused order leaves the confirmation open, so the user can still choose an address.
        assertFalse(page.isFinishing());
    }
}
