/*
 * Tests the web screen. It loads the address passed as in_url and titles itself from the page,
 * unless the caller passes in_web_title. A share button appears only when the caller asks for one
 * with in_int, and for a signed-in user it opens the share popup. webView finds the WebView inside
 * web_layout. pageTitled stands in for the page load by calling the title callback directly.
 */
package com.garreza.beauty.home;

import com.garreza.beauty.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    @Rule
    public ServerRule server = new ServerRule();

    static WebView webView(WebActivity screen) {
        // Descends through first children until a WebView is reached; this assumes each level's
        // first child leads to it.
        View view = screen.findViewById(R.id.web_layout);
        while (!(view instanceof WebView)) view = ((ViewGroup) view).getChildAt(0);
        return (WebView) view;
    }

    /** The page tells its title, as the browser engine would once it has loaded. */
    static void pageTitled(WebActivity screen, String title) {
        WebView web = webView(screen);
        // The page load is stood in for by calling the screen's registered WebChromeClient
        // directly with the title.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, title);
    }

    /** Opened as a home banner with a link opens it: the page's title, nothing to share. */
    @Test
    public void loadsItsUrlUnderThePageTitle() {
        // An empty in_id and no in_int give a plain page with nothing to share.
        Intent intent = new Intent().putExtra("in_url", "http://api.server.example/page/guide").putExtra("in_id", "");
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("http://api.server.example/page/guide", shadowOf(webView(screen)).getLastLoadedUrl());
        pageTitled(screen, "购物指南");
        assertEquals("购物指南", Ui.text(screen, R.id.tv_title));
        assertEquals(View.GONE, screen.findViewById(R.id.title_right_text).getVisibility());
        // A click on the hidden share view still runs, and no popup follows from it.
        Ui.tap(screen.findViewById(R.id.title_right_text));
        assertNull(Ui.popup());
    }

    /** Opened as a countdown item with a link opens it: its own title, shared as a product page. */
    @Test
    public void offersShareWhereTheCallerAsks() {
        // Signed in, so the share popup opens instead of the login screen.
        server.signIn("13800000002");
        Intent intent = new Intent().putExtra("in_url", "http://api.server.example/page/event-16")
                .putExtra("in_web_title", "年货节，快来看看吧").putExtra("in_int", 2).putExtra("in_id", "16");
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The page reports its own title, but the caller's in_web_title is still what shows.
        pageTitled(screen, "event-16");
        assertEquals("年货节，快来看看吧", Ui.text(screen, R.id.tv_title));
        assertEquals("分享", Ui.text(screen, R.id.title_right_text));
        Ui.tap(screen.findViewById(R.id.title_right_text));
        PopupWindow popup = Ui.popup();
        assertTrue(popup.isShowing());
        assertEquals("分享商品", Ui.text(popup.getContentView(), R.id.popup_title));
    }
}
