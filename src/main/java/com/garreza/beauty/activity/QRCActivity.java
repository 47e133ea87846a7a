/*
 * Shows one remote image, whose URL comes from the "in_string" intent extra, inside a card sized
 * from the screen, and lets the user save it to the gallery. init stores the URL, and initView
 * then sizes the card and starts an asynchronous Glide load. The loaded bitmap is kept in a field,
 * because the save button copies that field. onViewClicked handles the close and save buttons.
 */
package com.garreza.beauty.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.PermissionUtils;
import com.garreza.beauty.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class QRCActivity extends BaseActivity {

    @BindView(R.id.qrc_img)
    ImageView qrcImg;
    @BindView(R.id.qrc_card_layout)
    CardView qrcCardLayout;
    /**
     * Holds the last bitmap Glide delivered. It stays null until a load succeeds, and onDestroy
     * drops it again.
     */
    private Bitmap bitmap;
    private String imgUrl;

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        // initView reads imgUrl when it starts the Glide load, so imgUrl must be set here before
        // then.
        imgUrl = getIntent().getStringExtra("in_string");
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_qrc;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // On a 1080 px wide screen this gives 864 px. The card is made 15 px wider than that, and
        // the image later fills exactly 864 px.
        final int imageWidth = (int) (ScreenUtil.getWidth(QRCActivity.this) * 0.8);
        RelativeLayout.LayoutParams relayoutparams = (RelativeLayout.LayoutParams) qrcCardLayout.getLayoutParams();
        relayoutparams.width = imageWidth + 15;
        relayoutparams.height = (int) (ScreenUtil.getHeight(QRCActivity.this) * 0.63);
        qrcCardLayout.setLayoutParams(relayoutparams);
        // This is the same params object the image view holds, so the callback below edits the
        // view's own layout params in place.
        final FrameLayout.LayoutParams parames = (FrameLayout.LayoutParams) qrcImg.getLayoutParams();
        Glide.with(this)
                .load(imgUrl)
                .asBitmap()
                .error(R.drawable.loading_img)
                .placeholder(R.drawable.loading_img)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .centerCrop()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            bitmap = resource;
                            parames.width = imageWidth;
                            // Multiplying before dividing keeps integer precision. A 400x600
                            // bitmap at width 864 gives 864*600/400 = 1296.
                            parames.height = imageWidth * resource.getHeight() / resource.getWidth();
                            qrcImg.setImageBitmap(resource);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only drops the reference here; the bitmap is not recycled.
        if (bitmap != null) {
            bitmap = null;
        }
    }

    @OnClick({R.id.qrc_btn, R.id.qrc_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qrc_close:
                finish();
                break;
            case R.id.qrc_btn:
                // The save runs only when the storage permission check returns true. Otherwise the
                // click does nothing.
                if (PermissionUtils.isGetPermission(QRCActivity.this, false, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The file name runs from the last "/" (included) up to the last "."
                    // (excluded), so ".../a/qr.png" gives "/qr".
                    // saveBmp2Gallery recycles what it gets, so it gets a copy of the bitmap on screen
                    AppCommonUtils.saveBmp2Gallery(bitmap.copy(Bitmap.Config.ARGB_8888, false), imgUrl.substring(imgUrl.lastIndexOf("/"), imgUrl.lastIndexOf(".")));
                }
                break;
        }
    }
}
