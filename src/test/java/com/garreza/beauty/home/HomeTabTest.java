/*
 * Robolectric tests for the home area's tabbed category pages and the community tab, run against
 * the server rule and the Ui helpers. The first test walks the first category page from top to
 * bottom: the title fades as the list scrolls, then the header, the countdown section, the brand
 * row and the recommendation grid with load-more. It then pulls to refresh and selects another
 * tab, whose page loads only when chosen. The outer list rows are refresh row 0, header 1,
 * sections 2 to 4, feed 5 and footer 6. The second test switches to the community tab and checks
 * its list.
 */
package com.garreza.beauty.home;

import com.garreza.beauty.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.fragment.HomeCommodityFragment;
import com.garreza.beauty.fragment.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Lets the main looper run after the lookup, so the nested adapter has laid out its children
     * before callers read them with getChildAt.
     */
    static RecyclerView inner(View row) {
        RecyclerView list = row.findViewById(R.id.item_recycle);
        Ui.idle();
        return list;
    }

    @Test
    public void categoryPagesShowBannerSectionsAndFeed() {
        MainActivity main = Ui.main(server);
        HomeFragment home = main.newHome();
        TabLayout tabs = main.findViewById(R.id.home_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("护肤", tabs.getTabAt(1).getText());

        RecyclerView list = Ui.recycler(home.fragmentList.get(0));
        // the title fades in as the list scrolls under it
        View title = titleBackground(home);
        // A 50 pixel scroll lands partway through the fade, so alpha is strictly between 0 and 1.
        // The further 1000 pixels pass the fade's end, giving 1. The -5000 returns the list to the
        // top, giving 0.
        list.scrollBy(0, 50);
        assertTrue(title.getAlpha() > 0 && title.getAlpha() < 1);
        list.scrollBy(0, 1000);
        assertEquals(1f, title.getAlpha(), 0);
        list.scrollBy(0, -5000);
        assertEquals(0f, title.getAlpha(), 0);

        // Row 1 is the header, because position 0 is the refresh row.
        View header = Ui.row(list, 1);
        assertEquals(View.VISIBLE, header.findViewById(R.id.home_layout).getVisibility());
        // the countdown section: running, sold out, time up
        View flash = Ui.row(list, 2);
        assertEquals("限时抢购", Ui.text(flash, R.id.item_tile));
        assertEquals(View.VISIBLE, flash.findViewById(R.id.item_ms_layout).getVisibility());
        // Hours, minutes and seconds are turned into seconds, for example 1:59:30 gives 7170. The
        // range keeps the result at or under 7200 and allows up to 200 seconds less.
        int left = Ui.countdown(flash, R.id.item_hour, R.id.item_minute, R.id.item_second);
        assertTrue(left > 7000 && left <= 7200);
        RecyclerView items = inner(flash);
        assertEquals(3, items.getAdapter().getItemCount());
        // Only the first countdown item lacks the sold-out overlay; the other two show it.
        assertEquals(View.GONE, items.getChildAt(0).findViewById(R.id.item_is_out_layout).getVisibility());
        assertEquals(View.VISIBLE, items.getChildAt(1).findViewById(R.id.item_is_out_layout).getVisibility());
        assertEquals(View.VISIBLE, items.getChildAt(2).findViewById(R.id.item_is_out_layout).getVisibility());
        // the wide image with its row of five products
        View brand = Ui.row(list, 3);
        assertEquals(View.VISIBLE, brand.findViewById(R.id.item_img).getVisibility());
        RecyclerView products = inner(brand);
        assertEquals(5, products.getAdapter().getItemCount());
        assertEquals("氨基酸洁面乳", Ui.text(products.getChildAt(1), R.id.item_name_text));
        assertEquals("￥59.00", Ui.text(products.getChildAt(1), R.id.item_new_price));
        // the recommendation grid: six on the first page, the seventh after load-more
        View feed = Ui.row(list, 5);
        RecyclerView grid = inner(feed);
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals("#热卖#氨基酸洁面乳", Ui.text(grid.getChildAt(1), R.id.item_commodity_name));
        assertEquals(View.VISIBLE, feed.findViewById(R.id.item_foot_view).getVisibility());
        Ui.toEnd(list);
        // Row 5 is looked up again on each poll instead of reusing a view, so the check follows
        // whatever view holds the feed once the seventh cell arrives.
        assertTrue(server.waitFor(() -> inner(Ui.row(list, 5)).getAdapter().getItemCount() == 7));

        // pull-to-refresh loads the first page again
        assertTrue(Ui.pull(server, list)); // the sections are back; the feed follows them
        // After the refresh the outer list is back to seven rows, and the feed drops back to the
        // first page of six.
        assertTrue(server.waitFor(() -> list.getAdapter().getItemCount() == 7
                && inner(Ui.row(list, 5)).getAdapter().getItemCount() == 6));

        // another category: loaded when its tab is chosen, without a header when it has no banner
        tabs.getTabAt(2).select();
        // The fragment list index matches the tab index, so index 2 is the tab just selected.
        HomeCommodityFragment makeup = home.fragmentList.get(2);
        // Both conditions are needed: homeDetailBean stays null until the page's data arrives
        // after the tab is chosen, and the row count confirms the list was bound.
        assertTrue(server.waitFor(() -> makeup.homeDetailBean != null && Ui.recycler(makeup).getAdapter().getItemCount() == 4));
        View section = Ui.row(Ui.recycler(makeup), 1);
        assertEquals("彩妆精选", Ui.text(section, R.id.item_tile));
        // Without a header, row 1 is the first section, and its wide image is hidden because this
        // category has no banner.
        assertEquals(View.GONE, section.findViewById(R.id.item_img).getVisibility());
    }

    /** HomeFragment's title background (the page headers hold views of the same id). */
    static View titleBackground(HomeFragment home) {
        // The search starts from the parent of home_title_layout and checks only its direct
        // children, so a home_layout inside a page header is never matched.
        ViewGroup parent = (ViewGroup) home.getView().findViewById(R.id.home_title_layout).getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getId() == R.id.home_layout) return parent.getChildAt(i);
        }
        // Failing here gives a clear assertion message instead of a null view reaching the alpha
        // checks.
        throw new AssertionError("no home_layout");
    }

    @Test
    public void communityTabShowsItsList() {
        MainActivity main = Ui.main(server);
        Ui.tap(main.findViewById(R.id.main_community));
        TabLayout tabs = main.findViewById(R.id.community_tab_layout);
        assertEquals("发现", tabs.getTabAt(1).getText());
        RecyclerView list = main.findViewById(R.id.community_recycle);
        assertTrue(list.isShown());
        assertEquals(22, list.getAdapter().getItemCount()); // refresh row, 20 rows, footer
        // Row 20 is the last data row; isShown confirms it can be scrolled into sight and is not
        // hidden by a parent.
        assertTrue(Ui.row(list, 20).isShown());
    }
}
