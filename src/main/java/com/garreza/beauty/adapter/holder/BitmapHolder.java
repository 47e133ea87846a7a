/*
 * Shows one image URL in a list row and opens a full image viewer on tap. setData hands the URL,
 * the view and its layout params to ImageViewUtils.displayMaxWidthImage. A click serializes the
 * adapter's whole list with Gson and starts ImageViewsActivity.
 */
package com.garreza.beauty.adapter.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.ImageViewsActivity;
import com.garreza.beauty.adapter.ImgAdapter;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.utils.ImageViewUtils;
import com.google.gson.Gson;

public class BitmapHolder extends BaseHolder<String> {
    private ImageView imageView;
    private LinearLayout footView;
    private Activity activity;
    private ImgAdapter adapter;

    public BitmapHolder(View itemView, Activity activity, ImgAdapter adapter) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.item_img_view);
        footView = (LinearLayout) itemView.findViewById(R.id.item_foot_view);
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void setData(final String data, final int position) {
        // This cast holds only if the image's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        ImageViewUtils.displayMaxWidthImage(activity,
                data, imageView,  layoutParams);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                // The viewer gets every URL as one JSON string under "in_list" and this row's
                // index under "in_id". For example, tapping the third image sends 2.
                activity.startActivity(new Intent(activity, ImageViewsActivity.class).
                        putExtra("in_list", gson.toJson(adapter.getInfos())).putExtra("in_id", position));
            }
        });

    }
}
