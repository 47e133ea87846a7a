/*
 * Row holder for HomeData items. setData is empty, so the row keeps whatever its layout shows.
 */
package com.garreza.beauty.adapter.holder;

import android.view.View;

import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.HomeData;

public class FightGroupHolder extends BaseHolder<HomeData> {
    public FightGroupHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HomeData data, int position) {

    }
}
