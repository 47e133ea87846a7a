/*
 * Robolectric tests cover collecting products: tapping a cell's collect icon asks the server, and
 * the icon's selected state shows the answer. The signed-in test collects from the home grid, a
 * search result and an event list, and sees state shared among them. It then checks My Collection
 * for order, navigation, removal and refresh. The logged-out test expects a refusal.
 */
package com.garreza.beauty.home;

import com.garreza.beauty.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CollectionActivity;
import com.garreza.beauty.activity.CommodityDetailsActivity;
import com.garreza.beauty.activity.CommodityListActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The grid of recommendations on the first home page. */
    static RecyclerView homeGrid(MainActivity main) {
        // Row 5 of the first home page's list holds the recommendation grid.
        return Ui.row(Ui.recycler(main.newHome().fragmentList.get(0)), 5).findViewById(R.id.item_recycle);
    }

    static View collectIcon(RecyclerView grid, int position) {
        return Ui.row(grid, position).findViewById(R.id.item_collect_img);
    }

    /** Taps a cell's collect icon and waits for the answer to show. */
    boolean toggle(RecyclerView grid, int position, boolean collected) {
        Ui.tap(collectIcon(grid, position));
        // The icon is looked up again on each check rather than kept, so a row that was bound
        // again is still read correctly.
        return server.waitFor(() -> collectIcon(grid, position).isSelected() == collected);
    }

    @Test
    public void collectFromGridsThenUncollectInMyCollection() {
        server.signIn("13800000002");
        MainActivity main = Ui.main(server);
        RecyclerView home = homeGrid(main);
        assertTrue(toggle(home, 2, true)); // 丝绒哑光口红
        assertTrue(toggle(home, 1, true)); // 氨基酸洁面乳
        // The second tap un-collects, so only the lipstick stays collected from the home grid.
        assertTrue(toggle(home, 1, false));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("卸妆");
        Ui.tap(search.findViewById(R.id.title_right_text));
        RecyclerView found = search.findViewById(R.id.search_show_recycle);
        // The keyword search is expected to return 3 products before anything is tapped.
        assertTrue(server.waitFor(() -> found.getAdapter().getItemCount() == 3));
        assertTrue(toggle(found, 1, true)); // 日本温和卸妆油

        // Event 13's list contains the lipstick collected on the home page, so the list must
        // already show it as selected.
        Intent event = new Intent().putExtra("in_id", "13").putExtra("in_web_title", "彩妆特卖");
        CommodityListActivity list = Robolectric.buildActivity(CommodityListActivity.class, event).setup().get();
        RecyclerView cells = list.findViewById(R.id.commodity_list_recycle);
        assertTrue(server.waitFor(() -> cells.getAdapter().getItemCount() == 4));
        assertTrue(collectIcon(cells, 1).isSelected()); // 丝绒哑光口红, collected on the home page
        // Un-collecting and collecting again makes the lipstick the most recently collected
        // product.
        assertTrue(toggle(cells, 1, false));
        assertTrue(toggle(cells, 1, true));

        // my collection: the last collected first; un-collecting removes the row
        CollectionActivity mine = Robolectric.buildActivity(CollectionActivity.class, new Intent()).setup().get();
        RecyclerView collected = mine.findViewById(R.id.collection_recycle);
        assertTrue(server.waitFor(() -> collected.getAdapter().getItemCount() == 4)); // refresh row, 2 cells, footer
        // The lipstick comes first because it was collected again last; the cleanser oil follows.
        assertEquals("丝绒哑光口红", Ui.text(Ui.row(collected, 1), R.id.item_commodity_name));
        assertEquals("#跨境#日本温和卸妆油", Ui.text(Ui.row(collected, 2), R.id.item_commodity_name));
        Ui.tap(Ui.row(collected, 2));
        // Tapping a collected row opens its details with the product id 105.
        assertEquals("105", Ui.started(mine, CommodityDetailsActivity.class).getStringExtra("in_string"));
        Ui.tap(collectIcon(collected, 1));
        // Un-collecting from My Collection removes the row: 4 rows become 3.
        assertTrue(server.waitFor(() -> collected.getAdapter().getItemCount() == 3));
        assertEquals("#跨境#日本温和卸妆油", Ui.text(Ui.row(collected, 1), R.id.item_commodity_name));
        // After a pull to refresh the count stays at 3, so the server agrees the product was
        // removed.
        assertTrue(Ui.pull(server, collected));
        assertEquals(3, collected.getAdapter().getItemCount());
    }

    @Test
    public void collectingLoggedOutIsRefused() {
        // No sign-in here, so the collect request must be refused.
        MainActivity main = Ui.main(server);
        RecyclerView home = homeGrid(main);
        Ui.tap(collectIcon(home, 2));
        assertTrue(server.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(collectIcon(home, 2).isSelected());
    }
}
