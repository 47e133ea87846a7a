/*
 * Binds a visit entry to a row: the user image as a rounded picture, the user name, and the
 * creation time placed into a string template picked by the type fixed at construction.
 */
package com.garreza.beauty.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.VisitBean;
import com.garreza.beauty.utils.ImageViewUtils;

public class VisitHolder extends BaseHolder<VisitBean.DataBean.ListBean> {

    private ImageView picImg;
    private TextView titleText;
    private TextView timeText;
    private Context context;

    /**
     * 1 selects the order_time template; any other value selects in_shop_time.
     */
    private int type;

    public VisitHolder(View view,int type) {
        super(view);
        picImg = view.findViewById(R.id.item_pic);
        titleText = view.findViewById(R.id.item_name);
        timeText = view.findViewById(R.id.item_time);

        this.type = type;
        context = view.getContext();
    }

    @Override
    public void setData(VisitBean.DataBean.ListBean listBean, int position) {

        ImageViewUtils.displayRoundedImage(context,listBean.getUserImage(),picImg);
        titleText.setText(listBean.getUserName());
        if(type == 1){
            // String.format fills the template's specifier with getCreateTime(); a specifier that
            // cannot take that value makes it throw.
            timeText.setText(String.format(context.getResources().getString(R.string.order_time),listBean.getCreateTime()));
        }else{
            timeText.setText(String.format(context.getResources().getString(R.string.in_shop_time),listBean.getCreateTime()));
        }

    }

}
