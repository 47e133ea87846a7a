/*
 * Builds the option sections of a purchase popup, where each StandardBean becomes an
 * item_popup_window row holding a title and a nested three-column grid. The listener given to the
 * adapter is passed to every nested BtnAdapter along with that section's name. Each grid adapter
 * therefore gets both the shared listener and a label for its own section.
 */
package com.garreza.beauty.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.CommodityDetailsBean;
import com.garreza.beauty.interfaces.BuyPopupLister;

import java.util.List;

public class PopupAdapter extends DefaultAdapter<CommodityDetailsBean.DataBean.ListBeanX.StandardBean> {
    private BuyPopupLister mListener;
    public PopupAdapter(List<CommodityDetailsBean.DataBean.ListBeanX.StandardBean> infos, BuyPopupLister mListener) {
        super(infos);
        this.mListener = mListener;
    }

    @Override
    public BaseHolder<CommodityDetailsBean.DataBean.ListBeanX.StandardBean> getHolder(View v, int viewType) {
        return new PopupViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_popup_window;
    }

    public class PopupViewHolder extends BaseHolder<CommodityDetailsBean.DataBean.ListBeanX.StandardBean>{
        private RecyclerView itemRecycle;
        private BtnAdapter btnAdapter;
        private TextView titleText;
        private Context mContext;
        public PopupViewHolder(View itemView) {
            super(itemView);
            itemRecycle = (RecyclerView) itemView.findViewById(R.id.popup_list);
            titleText   = (TextView) itemView.findViewById(R.id.popup_tile);
            this.mContext = itemView.getContext();
        }


        /**
         * A new BtnAdapter and GridLayoutManager are created on every bind, so a reused row shows
         * only the current section's options. With 3 columns, a section of 7 options lays out as
         * rows of 3, 3 and 1.
         */
        @Override
        public void setData(CommodityDetailsBean.DataBean.ListBeanX.StandardBean data, int position) {
            btnAdapter = new BtnAdapter(data.getList(), mListener, data.getName());
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            itemRecycle.setLayoutManager(layoutManager);
            itemRecycle.setAdapter(btnAdapter);
            titleText.setText(data.getName());
        }
    }
}
