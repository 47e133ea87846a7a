/*
 * A Robolectric test walks the first home page and taps every kind of link on it: banner pages,
 * shortcuts, the countdown section, a wide image with its product row and "more" button, and the
 * recommendation grid. After each tap it reads the Intent that MainActivity started and checks the
 * target activity and its extras. These are the same extras the list and details tests pass when
 * they open those screens themselves.
 */
package com.garreza.beauty.home;

import com.garreza.beauty.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CommodityDetailsActivity;
import com.garreza.beauty.activity.CommodityListActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.WebActivity;
import com.garreza.beauty.fragment.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeLinksTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Taps the child view with the given id inside a row.
     */
    static void tap(View row, int id) {
        Ui.tap(row.findViewById(id));
    }

    @Test
    public void bannerShortcutsSectionsAndGridOpenTheirPages() {
        MainActivity main = Ui.main(server);
        HomeFragment home = main.newHome();
        RecyclerView list = Ui.recycler(home.fragmentList.get(0));
        // Row 0 of these lists is the refresh row, as the item counts in the other tests count it,
        // so the header is row 1.
        View header = Ui.row(list, 1);
        ViewPager banner = Ui.pager(header.findViewById(R.id.home_banner));
        // The banner has three pages, each leading to a different kind of target.
        assertEquals(3, banner.getAdapter().getCount());

        // Page 1 opens an event list, page 2 opens a web page and page 0 opens a product.
        Ui.tap(Ui.shownPage(banner, 1));
        Intent next = Ui.started(main, CommodityListActivity.class);
        assertEquals("11", next.getStringExtra("in_id"));
        assertEquals("春日闪购", next.getStringExtra("in_web_title"));
        assertEquals("http://api.server.example/img/banner-flash.png", next.getStringExtra("in_url"));
        Ui.tap(Ui.shownPage(banner, 2));
        assertEquals("http://api.server.example/page/guide", Ui.started(main, WebActivity.class).getStringExtra("in_url"));
        Ui.tap(Ui.shownPage(banner, 0));
        assertEquals("101", Ui.started(main, CommodityDetailsActivity.class).getStringExtra("in_string"));

        tap(header, R.id.home_layout_newbie_task);
        next = Ui.started(main, WebActivity.class);
        // The newbie task opens a web page with in_int 5.
        assertEquals(5, next.getIntExtra("in_int", 0));
        assertEquals("新手任务", next.getStringExtra("in_web_title"));
        // The popularity shortcut passes the category, the sort and in_boolean true.
        tap(header, R.id.home_layout_popularity);
        next = Ui.started(main, CommodityListActivity.class);
        assertEquals("1", next.getStringExtra("in_id"));
        assertEquals("2", next.getStringExtra("in_string"));
        assertTrue(next.getBooleanExtra("in_boolean", false));
        tap(header, R.id.home_layout_only_thing);
        assertEquals("34", Ui.started(main, CommodityListActivity.class).getStringExtra("in_id"));

        // the countdown section: a product, an event list, a web page
        RecyclerView flash = Ui.row(list, 2).findViewById(R.id.item_recycle);
        Ui.tap(Ui.row(flash, 0));
        next = Ui.started(main, CommodityDetailsActivity.class);
        assertEquals("101", next.getStringExtra("in_string"));
        // A product in the countdown section opens its details with the countdown flag set.
        assertTrue(next.getBooleanExtra("in_boolean", false));
        Ui.tap(Ui.row(flash, 1));
        next = Ui.started(main, CommodityListActivity.class);
        assertEquals("15", next.getStringExtra("in_id"));
        assertEquals("香水小样秒杀", next.getStringExtra("in_web_title"));
        Ui.tap(Ui.row(flash, 2));
        next = Ui.started(main, WebActivity.class);
        assertEquals("http://api.server.example/page/event-16", next.getStringExtra("in_url"));
        assertEquals("16", next.getStringExtra("in_id"));
        // An event shown as a web page carries in_int 2.
        assertEquals(2, next.getIntExtra("in_int", 0));

        // the wide image, a product of its row and "more"
        View brand = Ui.row(list, 3);
        tap(brand, R.id.item_img);
        next = Ui.started(main, CommodityListActivity.class);
        assertEquals("12", next.getStringExtra("in_id"));
        assertEquals("品牌专区", next.getStringExtra("in_web_title"));
        RecyclerView products = brand.findViewById(R.id.item_recycle);
        Ui.tap(Ui.row(products, 2));
        assertEquals("104", Ui.started(main, CommodityDetailsActivity.class).getStringExtra("in_string"));
        // Row 3 of the product row hides "more", and row 4 shows it.
        assertEquals(View.GONE, Ui.row(products, 3).findViewById(R.id.item_load_more).getVisibility());
        // "More" opens the same list id as the wide image, but with the row's own title and
        // without the flag.
        tap(Ui.row(products, 4), R.id.item_load_more);
        next = Ui.started(main, CommodityListActivity.class);
        assertEquals("12", next.getStringExtra("in_id"));
        assertEquals("护肤专场", next.getStringExtra("in_web_title"));
        assertFalse(next.getBooleanExtra("in_boolean", false));

        // a cell of the recommendation grid
        RecyclerView grid = Ui.row(list, 5).findViewById(R.id.item_recycle);
        // Row 3 of the recommendation grid opens product 104.
        Ui.tap(Ui.row(grid, 3));
        assertEquals("104", Ui.started(main, CommodityDetailsActivity.class).getStringExtra("in_string"));
    }
}
