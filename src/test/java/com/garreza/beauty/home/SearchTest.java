/*
 * Tests the search screen. A keyword search fills the result list and is stored in the search
 * history. Pull-to-refresh and load-more leave the count unchanged, and tapping a cell opens its
 * product. On a later visit the stored keyword can be tapped to search again. An empty keyword is
 * refused with a toast, and nothing is stored.
 */
package com.garreza.beauty.home;

import com.garreza.beauty.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CommodityDetailsActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.SearchActivity;
import com.garreza.beauty.utils.UserUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The search screen as the home search box opens it. */
    static SearchActivity open(MainActivity main) {
        Ui.tap(main.findViewById(R.id.home_edit));
        // Tapping the search box only records the start intent, so the test builds the search
        // screen itself from the intent recorded on the main screen.
        return Robolectric.buildActivity(SearchActivity.class, Ui.started(main, SearchActivity.class)).setup().get();
    }

    static String cellName(RecyclerView grid, int position) {
        // The position is as the list counts it, with the refresh row at 0, so cells start at 1.
        return Ui.text(Ui.row(grid, position), R.id.item_commodity_name);
    }

    @Test
    public void keywordGivesResultsAndIsKeptInHistory() {
        MainActivity main = Ui.main(server);
        SearchActivity search = open(main);
        RecyclerView results = search.findViewById(R.id.search_show_recycle);
        ((EditText) search.findViewById(R.id.search_edit)).setText("面");
        Ui.tap(search.findViewById(R.id.title_right_text));
        assertTrue(server.waitFor(() -> results.getAdapter().getItemCount() == 5)); // refresh row, 3 cells, footer
        assertTrue(results.isShown());
        assertEquals("#跨境#澳洲绵羊油面霜", cellName(results, 2));
        // The history is kept as a JSON array string of keywords.
        assertEquals("[\"面\"]", UserUtil.getSearchList());

        assertTrue(Ui.pull(server, results));
        // Refreshing gives back the same three cells.
        assertEquals(5, results.getAdapter().getItemCount());
        Ui.toEnd(results);
        Ui.idle();
        // Load-more at the end brings nothing new, so the count stays at five.
        assertEquals(5, results.getAdapter().getItemCount());
        Ui.tap(Ui.row(results, 3));
        // Row 3 is the third cell; its product id, 108, goes to the detail screen as in_string.
        assertEquals("108", Ui.started(search, CommodityDetailsActivity.class).getStringExtra("in_string"));

        // the next visit offers the keyword; tapping it searches again
        search = open(main);
        RecyclerView history = search.findViewById(R.id.search_recycle);
        RecyclerView again = search.findViewById(R.id.search_show_recycle);
        assertTrue(search.findViewById(R.id.search_layout).isShown());
        // The first history row holds the stored keyword, and its button starts the search with
        // it.
        Ui.tap(Ui.row(history, 0).findViewById(R.id.item_btn));
        assertTrue(server.waitFor(() -> again.getAdapter().getItemCount() == 5));
        assertEquals("面", Ui.text(search, R.id.search_edit));
        assertTrue(again.isShown());
    }

    @Test
    public void emptyKeywordIsRefused() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Ui.tap(search.findViewById(R.id.title_right_text));
        assertEquals("请输入您想搜索的商品", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.search_show_recycle).getVisibility());
        // With nothing searched, the stored history is an empty string.
        assertEquals("", UserUtil.getSearchList());
    }
}
