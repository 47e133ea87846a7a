/*
 * Binds one list entry to a row: its image loads into itemLimitImg, and its activity status either
 * hides the mask layout or shows it with the buy_out or time_out drawable in statyesImg.
 */
package com.garreza.beauty.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.HomeDetailBean;
import com.garreza.beauty.utils.ImageViewUtils;

public class VerticalHolder extends BaseHolder<HomeDetailBean.DataBean.ListBeanX.ListBean> {

    private LinearLayout maskLayout;
    private ImageView itemLimitImg;
    private ImageView statyesImg;
    private Context mContext;

    public VerticalHolder(View view) {
        super(view);
        mContext = view.getContext();
        maskLayout = view.findViewById(R.id.item_is_out_layout);
        itemLimitImg = view.findViewById(R.id.item_limit_img);
        statyesImg = view.findViewById(R.id.item_is_out_img);
    }

    @Override
    public void setData(HomeDetailBean.DataBean.ListBeanX.ListBean listBean, int position) {
        ImageViewUtils.displayImage(mContext,listBean.getImg(),itemLimitImg);
        // Visibility is set on every branch so a reused holder never keeps a previous entry's
        // mask; status 1 and any code other than 3 or 4, for example 2, leave the mask hidden.
        if(1 == listBean.getActivityStatus()){
            maskLayout.setVisibility(View.GONE);
        }else if(3 == listBean.getActivityStatus()){
            maskLayout.setVisibility(View.VISIBLE);
            statyesImg.setImageResource(R.drawable.buy_out);
        }else if(4 == listBean.getActivityStatus()){
            maskLayout.setVisibility(View.VISIBLE);
            statyesImg.setImageResource(R.drawable.time_out);
        }else{
            maskLayout.setVisibility(View.GONE);
        }
    }
}
