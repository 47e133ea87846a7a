/*
 * Row holder for CommodityData items. setData is empty, so the row keeps whatever its layout
 * shows.
 */
package com.garreza.beauty.adapter.holder;

import android.view.View;

import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.CommodityData;

public class CommodityHolder  extends BaseHolder<CommodityData> {
    public CommodityHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CommodityData data, int position) {

    }
}
