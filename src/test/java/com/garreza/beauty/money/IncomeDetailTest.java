/*
 * Opens the income detail screen from a bare intent and checks its paged lists of settled and
 * unsettled income against orders staged through Shop. The first test walks the first page, the
 * load-more page, the second tab and a pull-to-refresh. The second checks that an empty reply
 * swaps the list for a tappable empty page that reloads.
 */
package com.garreza.beauty.money;

import static com.garreza.beauty.money.Screens.pull;
import static com.garreza.beauty.money.Screens.rows;
import static com.garreza.beauty.money.Screens.scrollToEnd;
import static com.garreza.beauty.money.Screens.tap;
import static com.garreza.beauty.money.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.IncomeDetailActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IncomeDetailTest {
    @Rule
    public ServerRule server = new ServerRule();

    private IncomeDetailActivity open() {
        // as the funds screen starts it
        return Robolectric.buildActivity(IncomeDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IncomeDetailActivity.class)).setup().get();
    }

    /**
     * Builds the order-number text a row shows, so rows can be matched to the serials Shop
     * returns.
     */
    private static String orderId(String sn) {
        return "订单编号：" + sn;
    }

    @Test
    public void settledAndUnsettledIncomeByTabPageAfterPageAndOnRefresh() throws Exception {
        Shop shop = new Shop(server, "13800000002");
        List<String> settled = new ArrayList<>();
        // Inserting at the front keeps this list newest first like the screen: index 0 is the last
        // order settled and index 11 the first.
        for (int i = 0; i < 12; i++) settled.add(0, shop.settled("13800000003"));
        String paid1 = shop.paid("13800000004");
        String paid2 = shop.paid("13800000005");

        IncomeDetailActivity detail = open();
        XRecyclerView list = detail.findViewById(R.id.detail_recycle);
        // Twelve settled orders but ten rows, so the first page holds ten; scrolling to the end
        // loads the other two.
        assertTrue(server.waitFor(() -> rows(list) == 10));
        assertEquals(orderId(settled.get(0)), texts(list, R.id.item_order_num).get(0));
        assertEquals("销售收益:", texts(list, R.id.item_statues).get(0));
        scrollToEnd(list);
        assertTrue(server.waitFor(() -> rows(list) == 12));
        // Brings the last row on screen, since texts reads only rows that are laid out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        List<String> shown = texts(list, R.id.item_order_num);
        assertEquals(orderId(settled.get(11)), shown.get(shown.size() - 1));

        TabLayout tabs = detail.findViewById(R.id.detail_tab_layout);
        // The second tab lists only paid, unsettled orders, newest first, each with goods 1011's
        // 5.00 commission.
        tabs.getTabAt(1).select();
        assertTrue(server.waitFor(() -> rows(list) == 2));
        assertEquals(Arrays.asList(orderId(paid2), orderId(paid1)), texts(list, R.id.item_order_num));
        assertEquals("￥5.00", texts(list, R.id.item_money_text).get(1));

        String paid3 = shop.paid("13800000006");
        // A refresh refetches from the first page, so the order paid after the tab loaded comes in
        // on top and the count goes from two to three.
        pull(list);
        assertTrue(server.waitFor(() -> rows(list) == 3));
        assertEquals(orderId(paid3), texts(list, R.id.item_order_num).get(0));
    }

    @Test
    public void anEmptyListShowsTheEmptyPageWhichRetries() throws Exception {
        Shop shop = new Shop(server, "13800000002");
        IncomeDetailActivity detail = open();
        View empty = detail.findViewById(R.id.no_data);
        XRecyclerView list = detail.findViewById(R.id.detail_recycle);
        assertTrue(server.waitFor(() -> empty.isShown()));
        assertEquals(View.GONE, list.getVisibility());

        String sn = shop.settled("13800000003");
        // Tapping the empty page retries; the order settled meanwhile now comes back, so the list
        // returns and the empty page hides.
        tap(empty);
        assertTrue(server.waitFor(() -> list.isShown()));
        assertEquals(Arrays.asList(orderId(sn)), texts(list, R.id.item_order_num));
        assertEquals(View.GONE, empty.getVisibility());
    }
}
