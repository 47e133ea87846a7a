/*
 * Tests the coupon manager and picking a coupon for an order. The coupon screen has three tabs:
 * unused, used and expired. Each tab's list loads from the server and can be refreshed by pulling.
 * In the second test the order screen starts the coupon screen for a result, and the picked coupon
 * comes back to reprice the order, or is refused by the server. Shop sets up the signed-in account
 * and places orders; the list helpers come from Screens.
 */
package com.garreza.beauty.money;

import static com.garreza.beauty.money.Screens.pull;
import static com.garreza.beauty.money.Screens.row;
import static com.garreza.beauty.money.Screens.rows;
import static com.garreza.beauty.money.Screens.tap;
import static com.garreza.beauty.money.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.CouponManageActivity;
import com.garreza.beauty.activity.SubmitOrderActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The list of the pager's page at this position. */
    private static XRecyclerView page(CouponManageActivity coupons, int position) {
        // Reaches the page's fragment through the adapter's getItem and takes its coupon_recycle
        // list. The fragment must already have a view, or getView returns null.
        ViewPager pager = coupons.findViewById(R.id.coupon_view_pager);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.coupon_recycle);
    }

    /**
     * The view is looked up in the whole activity, for the order screen's money texts.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabListsItsOwnCouponsAndRefreshes() throws Exception {
        Shop shop = new Shop(server, "13800000002");
        // The order is placed before the coupon screen opens, so the lists checked below reflect
        // the server state after it.
        shop.order(shop.mobile, "[{\"1011\":\"2\"}]", "1");
        // as the Mine tab starts it
        CouponManageActivity coupons = Robolectric.buildActivity(CouponManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponManageActivity.class)).setup().get();
        TabLayout tabs = coupons.findViewById(R.id.coupon_tab_layout);
        XRecyclerView unused = page(coupons, 0), used = page(coupons, 1), expired = page(coupons, 2);
        // The lists load asynchronously, so each tab's count is polled. The unused list loads on
        // open; the others load once their tab is selected.
        assertTrue(server.waitFor(() -> rows(unused) == 1));
        assertEquals(Arrays.asList("满减券"), texts(unused, R.id.item_coupon_type_text));
        // coupon_used_time is the control that uses a coupon; it shows on unused rows only.
        assertEquals(View.VISIBLE, row(unused, 0).findViewById(R.id.coupon_used_time).getVisibility());
        tabs.getTabAt(1).select();
        assertTrue(server.waitFor(() -> rows(used) == 1));
        assertEquals(Arrays.asList("新人专享券"), texts(used, R.id.item_coupon_type_text));
        assertEquals(View.GONE, row(used, 0).findViewById(R.id.coupon_used_time).getVisibility());
        assertEquals(View.VISIBLE, row(used, 0).findViewById(R.id.coupon_statue_img).getVisibility());
        tabs.getTabAt(2).select();
        assertTrue(server.waitFor(() -> rows(expired) == 1));
        assertEquals(Arrays.asList("周末券"), texts(expired, R.id.item_coupon_type_text));
        assertEquals(View.VISIBLE, row(expired, 0).findViewById(R.id.coupon_statue_img).getVisibility());

        // A second order changes the server's coupons. The used tab is selected again and pulled,
        // because its list already loaded and keeps one row until refreshed.
        shop.order(shop.mobile, "[{\"1011\":\"4\"}]", "2");
        tabs.getTabAt(1).select();
        pull(used);
        assertTrue(server.waitFor(() -> rows(used) == 2));
        // The list order is the server's: the newly used 满减券 comes first.
        assertEquals(Arrays.asList("满减券", "新人专享券"), texts(used, R.id.item_coupon_type_text));
    }

    @Test
    public void aCouponPickedForAnOrderGoesBackToItWhichReprices() throws Exception {
        // The Shop is created only for its account setup.
        new Shop(server, "13800000002");
        // as the product page's buy-now starts it: two of goods 1011 at 59.00, no freight from 99.00
        SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class).putExtra("in_string", "[{\"1011\":\"2\"}]"))
                .setup().get();
        // Two items at 59.00 give 118.00. That is above the 99.00 free-freight line, so no freight
        // is added.
        assertTrue(server.waitFor(() -> "￥118.00".equals(text(order, R.id.order_all_money))));

        // 满减券 (first row) needs 199.00 of goods: the server refuses it and the price stays
        pick(order, 0);
        // The refusal arrives as a toast after the server answers, so it is polled for.
        assertTrue(server.waitFor(() -> "该优惠券不可用".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("￥118.00", text(order, R.id.order_all_money));

        pick(order, 1);
        // The row 1 coupon takes 10.00 off: 118.00 - 10.00 = 108.00.
        assertTrue(server.waitFor(() -> "￥108.00".equals(text(order, R.id.order_all_money))));
        assertEquals("-￥10.00", text(order, R.id.order_coupon_cut));
    }

    /** From the order, opens the coupons and uses the unused coupon in this row. */
    private void pick(SubmitOrderActivity order, int row) {
        // Tapping the coupon count starts the coupon screen for a result. The test builds that
        // screen from the recorded request, because nothing else starts it.
        tap(order.findViewById(R.id.order_coupon_num));
        ShadowActivity.IntentForResult request = shadowOf(order).getNextStartedActivityForResult();
        CouponManageActivity coupons = Robolectric.buildActivity(CouponManageActivity.class, request.intent).setup().get();
        XRecyclerView unused = page(coupons, 0);
        // This account has two unused coupons at this point.
        assertTrue(server.waitFor(() -> rows(unused) == 2));
        // Using a coupon finishes the coupon screen with RESULT_OK and a result intent.
        tap(row(unused, row).findViewById(R.id.coupon_used_time));
        assertTrue(coupons.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        // The result is handed back to the order screen as the system would deliver it, which
        // starts the repricing checked by the caller.
        shadowOf(order).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
    }
}
