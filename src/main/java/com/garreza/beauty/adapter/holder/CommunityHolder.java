/*
 * Row holder for CommunityData items. setData is empty, so the row keeps whatever its layout
 * shows.
 */
package com.garreza.beauty.adapter.holder;

import android.view.View;

import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.CommunityData;

public class CommunityHolder extends BaseHolder<CommunityData>{
    public CommunityHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CommunityData data, int position) {

    }
}
