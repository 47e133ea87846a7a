/*
 * Tests the full-screen image pager. The page indicator follows the pager, and a long press on a
 * page saves its picture both to DCIM/Camera and to the media store. Nothing is saved when storage
 * permission is missing. open builds the screen from an intent holding a starting index and a JSON
 * array of image addresses.
 */
package com.garreza.beauty.home;

import com.garreza.beauty.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.ImageViewsActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageViewsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Opened as the second banner image of a product page opens it. */
    static ImageViewsActivity open() {
        // in_id is the index of the starting page; index 1 of two pages gives the indicator "2/2".
        Intent intent = new Intent().putExtra("in_id", 1).putExtra("in_list",
                "[\"http://api.server.example/img/p104-b1.png\",\"http://api.server.example/img/p104-b2.png\"]");
        return Robolectric.buildActivity(ImageViewsActivity.class, intent).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a bitmap that is recycled cannot be compressed
    public void pagesShowTheirNumberAndLongPressSaves() {
        // The camera folder is created first; mkdirs returns false when the folder already exists,
        // which is why isDirectory is also accepted.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertTrue(camera.mkdirs() || camera.isDirectory());
        // Only this test grants the permission, which is what separates it from the refusal test
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream inGallery = new ByteArrayOutputStream(); // the system gallery's first picture
        // The content resolver shadow sends bytes written to the first gallery insert into
        // inGallery, so the test can see that the image also reached the media store.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), inGallery);
        ImageViewsActivity gallery = open();
        assertEquals("2/2", Ui.text(gallery, R.id.image_indicator_text));
        ViewPager pager = gallery.findViewById(R.id.image_view_pager);
        // Turning to page 0 changes the indicator to "1/2" before the long press saves that page's
        // image.
        Ui.shownPage(pager, 0).performLongClick();
        assertEquals("1/2", Ui.text(gallery, R.id.image_indicator_text));
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // The saved file takes the address's last segment as its name, with ".jpg", for example
        // p104-b1.png becomes p104-b1.jpg.
        assertTrue(new File(camera, "p104-b1.jpg").length() > 0);
        assertTrue(inGallery.size() > 0);

        // an image address without an extension names the file by its last segment
        gallery = Robolectric.buildActivity(ImageViewsActivity.class, new Intent()
                .putExtra("in_list", "[\"http://api.server.example/img/p104-b2\"]")).setup().get();
        Ui.shownPage(gallery.findViewById(R.id.image_view_pager), 0).performLongClick();
        assertTrue(new File(camera, "p104-b2.jpg").length() > 0);
    }

    @Test
    public void longPressWithoutStoragePermissionSavesNothing() {
        ImageViewsActivity gallery = open();
        Ui.shownPage(gallery.findViewById(R.id.image_view_pager), 1).performLongClick();
        // A null toast means no toast was shown at all, neither a success nor a failure message.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/p104-b2.jpg").exists());
    }
}
