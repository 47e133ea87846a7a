/*
 * Robolectric tests for the order detail screen and the logistics screen, run against the server
 * that ServerRule provides. Each test first signs in, saves an address and places orders through
 * Shop. openNewest then opens my orders, waits for the all-orders tab to show cards, taps the
 * newest card's goods and builds the detail page from the intent that tap started. The text,
 * parcel and clipboard helpers read back what a screen shows or has copied. Inside a block
 * synchronized on server.get(), the server's answers wait until the block ends, so a page can be
 * tapped before its data has arrived.
 */
package com.garreza.beauty.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.LogisticsActivity;
import com.garreza.beauty.activity.OrderDetailActivity;
import com.garreza.beauty.activity.OrderListActivity;
import com.garreza.beauty.activity.PayActivity;
import com.garreza.beauty.fragment.OrderFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An order's detail, opened from its card in my orders, and a parcel's logistics. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * JUnit applies the rule around each test method, and the tests reach its server through
     * server.get() and server.waitFor.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Casts whatever view has this id to TextView, so a missing id or a non-text view throws and
     * fails the test.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Taps the goods of the newest order in my orders; answers the detail it opens. */
    private OrderDetailActivity openNewest() {
        // The "in_boolean" extra set to true opens my orders rather than my shop's orders, the
        // same choice OrderListTest.open makes.
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderListActivity.class).putExtra("in_boolean", true)).setup().get();
        XRecyclerView cards = null;
        // The loop picks the OrderFragment whose "in_fragment" argument is 0, the all-orders tab;
        // if none matches, cards stays null and the wait below throws.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getArguments().getInt("in_fragment") == 0) {
                cards = f.getView().findViewById(R.id.order_recycle);
            }
        }
        // The lambda below needs an effectively final variable, so the loop's result is copied
        // here.
        XRecyclerView all = cards;
        // Child 0 of an XRecyclerView is its refresh header, so more than one child means a card
        // is laid out. Child 1 is the newest order's card, and the click goes to the first goods
        // row of that card's nested list.
        assertTrue(server.waitFor(() -> all.getChildCount() > 1));
        ((RecyclerView) all.getChildAt(1).findViewById(R.id.item_order_recycle)).getChildAt(0).performClick();
        // getNextStartedActivity removes the intent from the queue, and the detail page is built
        // from that very intent so it gets every extra the list put in.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        OrderDetailActivity page = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        // The order number stays empty until the detail request is answered, so its text is the
        // sign that the page has loaded.
        assertTrue(server.waitFor(() -> text(page, R.id.order_id).length() > 0));
        return page;
    }

    /**
     * One row per parcel; getChildAt only reaches rows that are currently laid out.
     */
    private static View parcel(OrderDetailActivity page, int i) {
        return ((RecyclerView) page.findViewById(R.id.order_recycle)).getChildAt(i);
    }

    private static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so nothing copied means a NullPointerException
        // rather than a failed assertion.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void anUnpaidOrdersDetailCopiesPaysAgainAndCancels() {
        Shop.login(server);
        Shop.addAddress("张三", "张三", "440101199001011234");
        // Two goods, coupon "1" and balance "1"; the amounts asserted below follow from them.
        String sn = Shop.order("[{\"1002\":\"1\"},{\"1031\":\"1\"}]", "1", "1");
        OrderDetailActivity page = openNewest();
        assertEquals("待付款", text(page, R.id.order_statues));
        assertEquals("订单编号：" + sn, text(page, R.id.order_id));
        assertEquals("张三", text(page, R.id.order_name_text));
        assertEquals("￥228.00", text(page, R.id.order_shop_money)); // 149 + 79
        assertEquals("￥7.19", text(page, R.id.order_money_fee)); // the cross-border tax
        assertEquals("-￥10.00", text(page, R.id.order_coupon_money));
        assertEquals("-￥20.00", text(page, R.id.order_money_cut)); // the balance
        // Worked: 228.00 + 7.19 − 10.00 − 20.00 = 205.19.
        assertEquals("￥205.19", text(page, R.id.order_all_money));
        assertTrue(text(page, R.id.order_surplus_time).length() > 0);
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.order_recycle)).getAdapter().getItemCount()); // two warehouses
        // Tapping a parcel of an unpaid order starts no page and only shows a toast.
        parcel(page, 1).performClick();
        assertEquals("暂无物流信息", ShadowToast.getTextOfLatestToast()); // not shipped yet

        page.findViewById(R.id.order_id_copy).performClick();
        assertEquals(sn, clipboard());
        // Work queued by the copy click runs before the next click is made.
        Ui.idle();
        page.findViewById(R.id.order_pay_again).performClick();
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(sn, pay.getStringExtra("in_id"));
        assertEquals("205.19", pay.getStringExtra("in_string")); // the amount due, not the goods' 228.00
        Ui.idle();
        // Cancelling asks the server; the page's status text changes only after the answer, so the
        // test waits on it.
        page.findViewById(R.id.order_cancel).performClick();
        assertTrue(server.waitFor(() -> "已取消".equals(text(page, R.id.order_statues))));
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.order_pay_layout).getVisibility());
        // On the server, status 4 is the cancelled order shown on the page.
        assertEquals(4, Shop.api("order/orderDetail", "orderSn", sn).optInt("status"));

        synchronized (server.get()) { // the detail opened again, tapped before it has come
            // A second detail page built from the same intent while answers are held back. Copy
            // and pay-again are tapped before any order data exists, and pay-again must start
            // nothing.
            OrderDetailActivity early = Robolectric.buildActivity(OrderDetailActivity.class, page.getIntent()).setup().get();
            early.findViewById(R.id.order_id_copy).performClick();
            Ui.idle();
            early.findViewById(R.id.order_pay_again).performClick();
            assertNull(shadowOf(early).getNextStartedActivity());
        }
    }

    @Test
    public void aShippedParcelShowsItsTimelineCopiesItsNumberAndCallsTheCourier() {
        Shop.login(server);
        Shop.addAddress("张三", "张三", "440101199001011234");
        // No coupon and balance "0"; the order is then marked paid and given status 5, which the
        // page shows as signed for, with the earnings layout visible.
        String sn = Shop.order("[{\"1021\":\"1\"},{\"1041\":\"1\"}]", "", "0");
        server.get().markPaid(sn);
        server.get().setOrderStatus(sn, 5);
        OrderDetailActivity page = openNewest();
        assertEquals(View.VISIBLE, page.findViewById(R.id.order_get_money_layout).getVisibility());
        assertTrue(((TextView) parcel(page, 1).findViewById(R.id.item_order_title)).getText().toString().startsWith("您的快件已签收"));
        // Once shipped, tapping a parcel opens the logistics page instead of showing a toast.
        parcel(page, 1).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(LogisticsActivity.class.getName(), open.getComponent().getClassName());

        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, open).setup().get();
        assertEquals("已签收", text(logistics, R.id.logistics_order_statues));
        // The tracking number shown is "SF", then the order number, then 2, the index of the
        // tapped parcel's warehouse; tapping it copies the same text without the courier label.
        assertEquals("顺丰速运快递单号:SF" + sn + "2", text(logistics, R.id.logistics_id)); // the second warehouse's parcel
        RecyclerView timeline = logistics.findViewById(R.id.logistics_list);
        assertEquals(2, timeline.getAdapter().getItemCount());
        // Child 1 of the timeline holds the pickup entry, one of the two entries.
        assertTrue(((TextView) timeline.getChildAt(1).findViewById(R.id.item_explain)).getText().toString().contains("已揽收"));
        logistics.findViewById(R.id.logistics_id).performClick();
        assertEquals("SF" + sn + "2", clipboard());

        // The phone button first asks for confirmation, and only the dialog's confirm button
        // starts a dial intent, which opens the dialer with the number and does not place a call.
        logistics.findViewById(R.id.logistics_phone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否联系客服?", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        dialog.findViewById(R.id.dialog_sure).performClick();
        Intent call = shadowOf(logistics).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:95338", call.getDataString());
    }
}
