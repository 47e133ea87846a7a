/*
 * Renders express tracking entries of an order as item_logistics_layout rows. The inner
 * LogisticsHolder sets each entry's context text and time. From the entry's position within mInfos
 * it also picks the icon scale and which of the two line views, tlineView and blineView, to show.
 * This lets the first and last entries look different from the ones in between.
 */
package com.garreza.beauty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.OrderDetailBean;

import java.util.List;

public class LogisticsAdapter extends DefaultAdapter<OrderDetailBean.DataBeanX.ExpressBean
        .ExpressInfoBean.DataBean>{
    public LogisticsAdapter(List<OrderDetailBean.DataBeanX.ExpressBean.ExpressInfoBean.DataBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<OrderDetailBean.DataBeanX.ExpressBean.ExpressInfoBean.DataBean> getHolder(View v, int viewType) {
        return new LogisticsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_logistics_layout;
    }

    private class LogisticsHolder extends BaseHolder<OrderDetailBean.DataBeanX.ExpressBean.ExpressInfoBean.DataBean>{

        private TextView infoText;
        private TextView timeText;
        private ImageView imageView;
        private View blineView;
        private View tlineView;

        public LogisticsHolder(View itemView) {
            super(itemView);
            infoText = (TextView) itemView.findViewById(R.id.item_explain);
            timeText = (TextView) itemView.findViewById(R.id.item_time_info);
            imageView = (ImageView) itemView.findViewById(R.id.item_img);
            blineView = itemView.findViewById(R.id.item_timeline);
            tlineView = itemView.findViewById(R.id.item_timeline1);
        }

        /**
         * Every branch sets both scales and both line visibilities, so a holder bound again keeps
         * nothing from its previous position. With a one-entry list, position 0 matches the first
         * branch and gets the 1.05 scale with blineView shown. With three entries, position 0 is
         * enlarged with tlineView gone, position 1 shows both lines at 0.8, and position 2 hides
         * blineView.
         */
        @Override
        public void setData(OrderDetailBean.DataBeanX.ExpressBean.ExpressInfoBean.DataBean dataBean, int position) {
            if (position == 0){
                imageView.setScaleX(1.05f);
                imageView.setScaleY(1.05f);
                tlineView.setVisibility(View.GONE);
                blineView.setVisibility(View.VISIBLE);
            } else if (mInfos.size() - 1 == position){
                imageView.setScaleX(0.8f);
                imageView.setScaleY(0.8f);
                tlineView.setVisibility(View.VISIBLE);
                blineView.setVisibility(View.GONE);
            }else {
                imageView.setScaleX(0.8f);
                imageView.setScaleY(0.8f);
                tlineView.setVisibility(View.VISIBLE);
                blineView.setVisibility(View.VISIBLE);
            }
            infoText.setText(dataBean.getContext());
            timeText.setText(dataBean.getTime());
        }
    }
}
