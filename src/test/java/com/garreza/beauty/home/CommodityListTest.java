/*
 * Robolectric tests cover the commodity list screen in the two ways it is opened. One is an event
 * list, with a header image, a share popup and paging that stops at an empty page. The other is a
 * category ranked by sales, with no header and nothing to share. Each test opens the screen with
 * the same extras its home entry passes, waits for the expected item count, then checks rows, a
 * tap that opens details, and the share button.
 */
package com.garreza.beauty.home;

import com.garreza.beauty.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CommodityDetailsActivity;
import com.garreza.beauty.activity.CommodityListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommodityListTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Reads a cell's product name.
     */
    static String name(View cell) {
        return Ui.text(cell, R.id.item_commodity_name);
    }

    /** Opened as the home banner of the spring event opens it. */
    @Test
    public void eventListShowsHeaderGridAndShares() {
        server.signIn("13800000002");
        // These are the extras the home banner passes: event id, title and header image URL.
        Intent intent = new Intent().putExtra("in_id", "11").putExtra("in_web_title", "春日闪购")
                .putExtra("in_url", "http://api.server.example/img/banner-flash.png");
        CommodityListActivity screen = Robolectric.buildActivity(CommodityListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.commodity_list_recycle);
        assertTrue(server.waitFor(() -> list.getAdapter().getItemCount() == 5)); // refresh row, image, 2 cells, footer
        assertEquals("春日闪购", Ui.text(screen, R.id.tv_title));
        // Row 1 holds the header image, so product cells start at row 2.
        assertTrue(Ui.row(list, 1).findViewById(R.id.commodity_list_img).isShown());
        assertEquals("#热卖#氨基酸洁面乳", name(Ui.row(list, 3)));

        // A pull to refresh reloads the list without duplicating rows.
        assertTrue(Ui.pull(server, list));
        assertEquals(5, list.getAdapter().getItemCount());
        Ui.toEnd(list); // the second page is empty: nothing more, nothing twice
        // The footer at row 4 hides its first child once the server has no more pages, and the
        // count stays 5.
        assertTrue(server.waitFor(() -> ((ViewGroup) Ui.row(list, 4)).getChildAt(0).getVisibility() == View.GONE));
        assertEquals(5, list.getAdapter().getItemCount());

        Ui.tap(Ui.row(list, 3));
        // The cell at row 3 opens the details page of product 102.
        assertEquals("102", Ui.started(screen, CommodityDetailsActivity.class).getStringExtra("in_string"));

        Ui.tap(screen.findViewById(R.id.title_right_text));
        PopupWindow popup = Ui.popup();
        assertTrue(popup.isShowing());
        assertEquals("分享春日闪购", Ui.text(popup.getContentView(), R.id.popup_title));
        assertEquals("分享越多赚越多", Ui.text(popup.getContentView(), R.id.popup_content));
        // The screen's mask view is shown while the share popup is up.
        assertEquals(View.VISIBLE, screen.maskView.getVisibility());
    }

    /** Opened as the home shortcut "人气排行" opens it: products of a category by sales, no header, nothing to share. */
    @Test
    public void homeListRanksBySales() {
        // These are the extras the popularity shortcut passes: category "1", sort "2", in_boolean
        // true and its title.
        Intent intent = new Intent().putExtra("in_id", "1").putExtra("in_string", "2").putExtra("in_boolean", true)
                .putExtra("in_web_title", "人气排行");
        CommodityListActivity screen = Robolectric.buildActivity(CommodityListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.commodity_list_recycle);
        assertTrue(server.waitFor(() -> list.getAdapter().getItemCount() == 5)); // refresh row, 3 cells, footer
        assertEquals("#热卖#氨基酸洁面乳", name(Ui.row(list, 1)));
        assertEquals("丝绒哑光口红", name(Ui.row(list, 2)));
        // The third cell is product 101.
        Ui.tap(Ui.row(list, 3));
        assertEquals("101", Ui.started(screen, CommodityDetailsActivity.class).getStringExtra("in_string"));
        Ui.tap(screen.findViewById(R.id.title_right_text));
        // With no event, the title button opens no share popup.
        assertNull(Ui.popup());
    }
}
