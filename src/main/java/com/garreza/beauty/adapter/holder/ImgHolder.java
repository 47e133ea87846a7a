/*
 * Shows a ready Bitmap in the row's image view; nothing is loaded or scaled here, and the position
 * argument is ignored.
 */
package com.garreza.beauty.adapter.holder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseHolder;

public class ImgHolder extends BaseHolder<Bitmap> {
    ImageView imageView;
    public ImgHolder(View itemView) {
        super(itemView);
        imageView= (ImageView) itemView.findViewById(R.id.item_img_view);
    }

    @Override
    public void setData(Bitmap data, int position) {
        imageView.setImageBitmap(data);
    }
}
