/*
 * Robolectric tests for the order list screen in its two modes, my orders and shop orders. open
 * builds the activity with or without the "in_boolean" extra. tab selects a ViewPager page and
 * finds the OrderFragment whose "in_fragment" argument matches it. orders and card account for the
 * XRecyclerView's header and footer rows, and drag synthesises a touch gesture for
 * pull-to-refresh. The tall-screen qualifier keeps the cards the tests touch laid out as child
 * views.
 */
package com.garreza.beauty.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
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
import org.robolectric.annotation.Config;

/** My orders and shop orders: tabs by status, refresh, load more, cancelling and paying from a card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen shows three cards at once
public class OrderListTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set by open() and read by tab(), so tab() before open() throws a NullPointerException.
     */
    private OrderListActivity page;

    /** Opens the order list as the "me" tab's rows do: my orders, or (no extra) my shop's orders. */
    private void open(boolean myOrders) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        // putExtra returns the same Intent, so both branches pass the one intent, with or without
        // the extra.
        page = Robolectric.buildActivity(OrderListActivity.class, myOrders ? open.putExtra("in_boolean", true) : open).setup().get();
    }

    /** The list of tab {@code tab}, after selecting it. */
    private XRecyclerView tab(int tab) {
        ((ViewPager) page.findViewById(R.id.home_viewPager)).setCurrentItem(tab);
        // Selecting a page may create its fragment, and idling lets it attach before the search
        // below.
        Ui.idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getArguments().getInt("in_fragment") == tab) {
                return f.getView().findViewById(R.id.order_recycle);
            }
        }
        // Reached when no attached fragment has this tab index.
        throw new AssertionError("no tab " + tab);
    }

    /** Orders in a list (its rows less the refresh header and the load-more footer). */
    private static int orders(XRecyclerView list) {
        // Worked: 20 orders make an adapter count of 22.
        return list.getAdapter().getItemCount() - 2;
    }

    /** Card {@code i} of a list shown from its top. */
    private static View card(XRecyclerView list, int i) {
        // Child 0 is the refresh header, so card i is child i + 1; this holds only while the list
        // sits at its top.
        return list.getChildAt(i + 1);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * A finger goes down at fromY, moves in two steps over one second and lifts at toY, at the
     * view's horizontal centre; from 100 to 400 is a pull down.
     */
    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, (fromY + toY) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, toY, 0));
        Ui.idle();
    }

    @Test
    public void myOrdersListByStatusRefreshAndLoadMore() {
        Shop.login(server);
        Shop.addAddress("张三", "", "");
        // One paid order and 20 unpaid ones make 21 orders, so the first page of 20 leaves one
        // order for the next page.
        String paid = Shop.order("1001", 1);
        server.get().markPaid(paid);
        for (int i = 0; i < 20; i++) Shop.order("1011", 1);
        open(true);
        assertEquals("我的订单", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        XRecyclerView all = tab(0);
        assertTrue(server.waitFor(() -> orders(all) == 20)); // the first page
        assertEquals("待付款", text(card(all, 0), R.id.item_order_statues));

        // With this order there are 22 in all: the refresh brings it to the top, and scrolling to
        // the footer loads the two not yet shown.
        String newest = Shop.order("1021", 1);
        drag(all, 100, 400); // pull down
        assertTrue(server.waitFor(() -> "丝绒哑光口红".equals(text(card(all, 0).findViewById(R.id.item_order_recycle), R.id.item_order_info_name_text))));
        all.smoothScrollToPosition(all.getAdapter().getItemCount() - 1);
        Ui.idle(5000);
        assertTrue(server.waitFor(() -> orders(all) == 22)); // the second page added

        // Only the one paid order waits to ship, and its card has no pay button.
        XRecyclerView toShip = tab(2);
        assertTrue(server.waitFor(() -> orders(toShip) == 1));
        assertEquals("待发货", text(card(toShip, 0), R.id.item_order_statues));
        assertEquals(View.GONE, card(toShip, 0).findViewById(R.id.item_go_pay).getVisibility());
        XRecyclerView unpaid = tab(1);
        // 21 orders are unpaid, but one page holds 20.
        assertTrue(server.waitFor(() -> orders(unpaid) == 20));
    }

    @Test
    public void anUnpaidOrderIsCancelledOrPaidFromItsCard() {
        Shop.login(server);
        Shop.addAddress("张三", "", "");
        String first = Shop.order("1001", 1);
        Shop.order("1011", 1);
        Shop.order("1021", 1);
        open(true);
        XRecyclerView all = tab(0);
        assertTrue(server.waitFor(() -> orders(all) == 3));
        // Cards run newest first, so card 2 is the first order placed, which the server check
        // below confirms.
        View last = card(all, 2);
        last.findViewById(R.id.item_delete).performClick();
        assertTrue(server.waitFor(() -> "已取消".equals(text(last, R.id.item_order_statues))));
        assertEquals(View.GONE, last.findViewById(R.id.item_go_pay).getVisibility());
        assertEquals(4, Shop.api("order/orderDetail", "orderSn", first).optInt("status"));

        XRecyclerView unpaid = tab(1);
        assertTrue(server.waitFor(() -> orders(unpaid) == 2));
        // With one order cancelled, this tab holds two, and cancelling one of them drops the tab
        // to one.
        card(unpaid, 0).findViewById(R.id.item_delete).performClick(); // leaves this tab
        assertTrue(server.waitFor(() -> orders(unpaid) == 1));
        Ui.idle();
        card(unpaid, 0).findViewById(R.id.item_go_pay).performClick();
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("69.00", pay.getStringExtra("in_string")); // the amount due: 59.00 and 10.00 freight
        // A positive "in_int" extra must go with the pay intent.
        assertTrue(pay.getIntExtra("in_int", 0) > 0);
    }

    @Test
    public void shopOrdersShowTheCommissionWithoutTheBuyersButtons() {
        Shop.login(server);
        Shop.addAddress("张三", "", "");
        Shop.order("1002", 1);
        Shop.order("1011", 1);
        // Without the extra the same screen lists my shop's orders under its own title.
        open(false);
        assertEquals("店铺订单", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        XRecyclerView all = tab(0);
        assertTrue(server.waitFor(() -> orders(all) == 2));
        Ui.idle();
        // Shop cards show the commission in item_get_money and hide the cancel button.
        assertEquals("5.00", text(card(all, 0), R.id.item_get_money));
        assertEquals("8.90", text(card(all, 1), R.id.item_get_money));
        assertEquals(View.GONE, card(all, 1).findViewById(R.id.item_delete).getVisibility());
    }
}
