/*
 * Shows a list of image strings, one per item_img row, through BitmapHolder.
 */
package com.garreza.beauty.adapter;

import android.app.Activity;
import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.holder.BitmapHolder;
import com.garreza.beauty.base.BaseHolder;

import java.util.List;

public class ImgAdapter extends DefaultAdapter<String> {

    private Activity activity;

    public ImgAdapter(List<String> infos, Activity activity) {
        super(infos);
        this.activity = activity;
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        // The holder gets the activity and this adapter itself, so a row keeps a reference back to
        // the adapter that created it.
        return new BitmapHolder(v, activity, this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_img;
    }

}
