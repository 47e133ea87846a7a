/*
 * Shows an image fitted to the view, dims it outside a crop window the user can move or resize,
 * and cuts that window out of the bitmap. setImageUriAsync decodes on a worker thread and hands
 * the result to setImageBitmap on the main thread, and a new bitmap or view size empties the
 * window. placeWindow, run by both onDraw and getCroppedImage, recomputes imageRect from the image
 * matrix and centres a new window when none exists. onTouchEvent picks a corner or the whole
 * window for each gesture, and drag keeps that window inside imageRect.
 */
package com.garreza.beauty.views.cropimg;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.garreza.beauty.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image with a crop window over it. Dragging inside the window moves it, dragging a
 * corner resizes it; both stay within the image. getCroppedImage returns the part of the image
 * inside the window.
 */
public class CropImageView extends ImageView {
    private static final int MAX_DECODE_SIZE = 2048;
    /**
     * Bit flags: a corner drag stores one horizontal and one vertical flag, e.g. LEFT | TOP = 3,
     * while MOVE = 15 sets all four bits, so drag tests for MOVE before the per-edge checks.
     */
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 15;

    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();   // where the image shows, view coordinates
    private final RectF window = new RectF();      // the crop window, view coordinates
    private final float touchRadius;
    private final float minSize;
    private Bitmap bitmap;
    private int dragEdges;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Converted from dp: at density 2 the touch radius is 48 px and the smallest window side
        // is 96 px.
        touchRadius = 24 * density;
        minSize = 48 * density;
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    /**
     * Decodes the image on a worker thread (at most MAX_DECODE_SIZE a side) and shows it.
     */
    public void setImageUriAsync(final Uri uri) {
        // Bound to the main looper so setImageBitmap runs on the UI thread; a failed decode posts
        // null, which clears the image.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap decoded = decode(uri);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setImageBitmap(decoded);
                    }
                });
            }
        }).start();
    }

    private Bitmap decode(Uri uri) {
        ContentResolver resolver = getContext().getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // inSampleSize doubles until the longer side fits: for a 5000 × 3000 image the longer
            // side goes 5000, 2500, then 1250 at sample 4, giving a 1250 × 750 bitmap.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            // A fresh stream is opened because the bounds pass has already read the first one.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            LogUtils.e(e);
            return null;
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        // Emptying the window makes the next placeWindow centre a new one on this image.
        window.setEmpty();
        super.setImageBitmap(bm);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // imageRect changes with the view size, so the old window could lie outside the image.
        window.setEmpty();
    }

    // Where the image shows now; a new image or size starts with a centred square of 80 % of the
    // image's shorter side as the window.
    private void placeWindow(Drawable drawable) {
        // Intrinsic bounds mapped by the FIT_CENTER matrix give the image's place inside the
        // padding, hence the offset. Example with no padding: a 1000 × 500 image in a 500 × 500
        // view maps to (0, 125, 500, 375), half is 250 × 0.4 = 100, and the window becomes (150,
        // 150, 350, 350).
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(imageRect);
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        if (window.isEmpty()) {
            float half = Math.min(imageRect.width(), imageRect.height()) * 0.4f;
            window.set(imageRect.centerX() - half, imageRect.centerY() - half, imageRect.centerX() + half, imageRect.centerY() + half);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        // The window is placed here, on each draw, because the image matrix is only settled once
        // layout has run.
        if (bitmap == null || drawable == null) return;
        placeWindow(drawable);
        // The top and bottom strips span the image's full width, and the left and right strips
        // only the window's height, so the four cover the image outside the window without
        // overlapping.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, window.top, dimPaint);
        canvas.drawRect(imageRect.left, window.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, window.top, window.left, window.bottom, dimPaint);
        canvas.drawRect(window.right, window.top, imageRect.right, window.bottom, dimPaint);
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || window.isEmpty()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Left and top are tested first, so they win when a point is near both opposite
                // edges.
                int horizontal = near(x, window.left) ? LEFT : near(x, window.right) ? RIGHT : 0;
                int vertical = near(y, window.top) ? TOP : near(y, window.bottom) ? BOTTOM : 0;
                // Only a corner resizes. A touch near a single edge but inside the window moves
                // it, and a touch outside is refused, so the rest of that gesture is not delivered
                // here.
                if (horizontal != 0 && vertical != 0) {
                    dragEdges = horizontal | vertical;
                } else if (window.contains(x, y)) {
                    dragEdges = MOVE;
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                drag(x - lastX, y - lastY);
                invalidate();
                break;
        }
        // Stored for every handled action, so the first move measures its offset from the down
        // point.
        lastX = x;
        lastY = y;
        return true;
    }

    private boolean near(float a, float b) {
        return Math.abs(a - b) < touchRadius;
    }

    private void drag(float dx, float dy) {
        if (dragEdges == MOVE) {
            // Each offset is clamped between the gaps to the image's edges, so the window cannot
            // leave the image: with window.left at 10 and imageRect.left at 0, a dx of −30 moves
            // it only −10.
            window.offset(clamp(dx, imageRect.left - window.left, imageRect.right - window.right),
                    clamp(dy, imageRect.top - window.top, imageRect.bottom - window.bottom));
            return;
        }
        // Each edge stays inside the image and at least minSize from its opposite edge: with
        // minSize 96 and right at 400, left can go no further than 304.
        if ((dragEdges & LEFT) != 0) window.left = clamp(window.left + dx, imageRect.left, window.right - minSize);
        if ((dragEdges & RIGHT) != 0) window.right = clamp(window.right + dx, window.left + minSize, imageRect.right);
        if ((dragEdges & TOP) != 0) window.top = clamp(window.top + dy, imageRect.top, window.bottom - minSize);
        if ((dragEdges & BOTTOM) != 0) window.bottom = clamp(window.bottom + dy, window.top + minSize, imageRect.bottom);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The part of the image inside the crop window, at the decoded image's resolution; null
     * before an image is shown.
     */
    public Bitmap getCroppedImage() {
        Drawable drawable = getDrawable();
        if (bitmap == null || drawable == null) return null;
        placeWindow(drawable);
        RectF rect = new RectF(window);
        // Converts the window to drawable units: the padding is removed, then the inverted image
        // matrix undoes the fit scaling and offset.
        rect.offset(-getPaddingLeft(), -getPaddingTop());
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapRect(rect);
        // drawable units to bitmap pixels
        float scale = (float) bitmap.getWidth() / drawable.getIntrinsicWidth();
        // Converts to bitmap pixels, clamped to the bitmap, with at least one pixel each way: a
        // drawable 625 wide over a 1250 px bitmap gives a scale of 2, so a rect.left of 100
        // becomes 200.
        int left = Math.max(0, Math.round(rect.left * scale));
        int top = Math.max(0, Math.round(rect.top * scale));
        int right = Math.min(bitmap.getWidth(), Math.round(rect.right * scale));
        int bottom = Math.min(bitmap.getHeight(), Math.round(rect.bottom * scale));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }
}
