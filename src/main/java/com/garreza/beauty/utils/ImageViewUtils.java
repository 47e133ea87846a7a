/*
 * Static helpers for Glide requests that all show loading_img while loading and on error. There is
 * a plain load, a circle crop, a resource GIF, and a full-width load whose height follows the
 * image's aspect ratio. The instance method lets Banner use the same plain load. zoomBitmap scales
 * a bitmap already in memory.
 */
package com.garreza.beauty.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.garreza.beauty.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 图片加载（Glide）；加载中和失败都显示 loading_img。也是 Banner 的图片加载器
 */
public class ImageViewUtils extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Banner paths must be String URLs; any other type fails this cast with
        // ClassCastException.
        displayImage(context, (String) path, imageView);
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        // no cross-fade: CircleImageView targets cannot draw a TransitionDrawable
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.loading_img)
                .error(R.drawable.loading_img)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Shown cropped to a circle (avatars, shop logo).
     */
    public static void displayRoundedImage(Context context, String url, final ImageView imageView) {
        // asBitmap makes the target receive a Bitmap. centerCrop fills the view's bounds before
        // the circle is cut, so non-square images still fill the circle.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.loading_img)
                .error(R.drawable.loading_img)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        // setCircular rounds the drawable into a circle sized from the bitmap's
                        // shorter side.
                        circle.setCircular(true);
                        imageView.setImageDrawable(circle);
                    }
                });
    }

    public static void displayGifImage(Context context, int resId, ImageView imageView) {
        // Loads a GIF from a drawable resource id. DiskCacheStrategy.SOURCE keeps the source data
        // on disk rather than transformed results.
        Glide.with(context)
                .load(resId)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    /**
     * Shown at the full screen width, with the height kept in the image's proportion: params gets
     * the size and is applied to the view.
     */
    public static void displayMaxWidthImage(Context context, String url, final ImageView imageView, final LinearLayout.LayoutParams params) {
        // The screen width in pixels becomes both the size requested from Glide and the view's
        // final width.
        final int width = context.getResources().getDisplayMetrics().widthPixels;
        // decoded at least screen-wide and never cropped, so the proportion stays true
        Glide.with(context)
                .load(url)
                .asBitmap()
                .override(width, width)
                .dontTransform()
                .placeholder(R.drawable.loading_img)
                .error(R.drawable.loading_img)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        params.width = width;
                        // The multiplication comes before the division so integer rounding happens
                        // only once. On a 1080-pixel-wide screen, a 540×810 bitmap gives 1080 ×
                        // 810 / 540 = 1620.
                        params.height = width * resource.getHeight() / resource.getWidth();
                        imageView.setLayoutParams(params);
                        super.setResource(resource);
                    }
                });
    }

    public static Bitmap zoomBitmap(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Scales both axes by the same factor with filtering, returning a bitmap of that size: 0.5
        // turns 400×300 into 200×150.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
