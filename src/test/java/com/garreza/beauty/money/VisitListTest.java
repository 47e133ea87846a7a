/*
 * Checks the list screen that the Achievement screen opens from its fans row and its visitors row,
 * against orders and shop visits staged through Shop before the screens open. Each test reaches
 * the list by tapping the row and building the activity from the started intent. It then waits for
 * the server's reply before reading the total label and the rows.
 */
package com.garreza.beauty.money;

import static com.garreza.beauty.money.Screens.pull;
import static com.garreza.beauty.money.Screens.rows;
import static com.garreza.beauty.money.Screens.scrollToEnd;
import static com.garreza.beauty.money.Screens.tap;
import static com.garreza.beauty.money.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.AchievementActivity;
import com.garreza.beauty.activity.VisitListActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisitListTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Opens the Achievement screen as the Mine tab does, and from it the row with this id. */
    private VisitListActivity open(int rowId) {
        AchievementActivity achievement = Robolectric.buildActivity(AchievementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AchievementActivity.class)).setup().get();
        tap(achievement.findViewById(rowId));
        Intent next = shadowOf(achievement).getNextStartedActivity();
        assertEquals(VisitListActivity.class.getName(), next.getComponent().getClassName());
        // Building from the started intent carries over whatever extras tell the list screen which
        // row opened it.
        return Robolectric.buildActivity(VisitListActivity.class, next).setup().get();
    }

    /**
     * The total label counts every entry, not just the loaded page, as the visitors test shows
     * with 12 against ten rows.
     */
    private static String count(VisitListActivity visits) {
        return ((TextView) visits.findViewById(R.id.visit_list_size)).getText().toString();
    }

    @Test
    public void fansAreTheShopsBuyersNewestFirst() throws Exception {
        Shop shop = new Shop(server, "13800000002");
        // Buyer 0003 orders twice and 0004 places an unpaid order; the rows show each buyer once,
        // 0004 first, and the owner's own paid order adds no row, leaving two.
        shop.paid("13800000003");
        shop.order("13800000004", "[{\"1011\":\"1\"}]", "");
        shop.paid("13800000003");
        shop.paid(shop.mobile); // the owner is no fan of their own shop

        VisitListActivity fans = open(R.id.achievement_vip_fans);
        assertEquals("VIP和粉丝", ((TextView) fans.findViewById(R.id.tv_title)).getText().toString());
        XRecyclerView list = fans.findViewById(R.id.visit_list);
        assertTrue(server.waitFor(() -> rows(list) == 2));
        assertEquals("共2位粉丝", count(fans));
        // Names end with the mobile's last four digits, so 13800000004 shows as 用户0004.
        assertEquals(Arrays.asList("用户0004", "用户0003"), texts(list, R.id.item_name));
        assertTrue(texts(list, R.id.item_time).get(0).startsWith("下单时间："));
    }

    @Test
    public void visitorsPageAfterPageAndOnRefresh() throws Exception {
        Shop shop = new Shop(server, "13800000002");
        // Twelve visitors, 13900000010 to 13900000021, two more than a page of ten.
        for (int i = 10; i < 22; i++) shop.visit("139000000" + i);

        VisitListActivity visitors = open(R.id.achievement_visit_list);
        assertEquals("访问人名单", ((TextView) visitors.findViewById(R.id.tv_title)).getText().toString());
        XRecyclerView list = visitors.findViewById(R.id.visit_list);
        assertTrue(server.waitFor(() -> rows(list) == 10));
        assertEquals("共12人进店", count(visitors));
        // Newest visitor first: 0021 is the last to visit.
        assertEquals("用户0021", texts(list, R.id.item_name).get(0));
        assertTrue(texts(list, R.id.item_time).get(0).startsWith("进店时间："));
        scrollToEnd(list);
        assertTrue(server.waitFor(() -> rows(list) == 12));

        shop.visit("13900000030");
        // A refresh reloads the first page only: the total rises to 13, the list falls back to ten
        // rows and the new visitor 0030 is on top.
        pull(list);
        assertTrue(server.waitFor(() -> "共13人进店".equals(count(visitors))));
        assertEquals(10, rows(list));
        assertEquals("用户0030", texts(list, R.id.item_name).get(0));
    }
}
