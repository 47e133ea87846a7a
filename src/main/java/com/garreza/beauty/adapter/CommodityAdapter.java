/*
 * Adapter over CommodityData items that names item_commodity as the row layout for every view
 * type.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.CommodityData;

import java.util.List;

public class CommodityAdapter extends DefaultAdapter<CommodityData> {
    public CommodityAdapter(List<CommodityData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CommodityData> getHolder(View v, int viewType) {
        return null;
    }

    /**
     * Every row uses item_commodity, whatever the view type.
     */
    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_commodity;
    }
}
