/*
 * Community feed adapter: each CommunityData item is shown in an item_community_layout row by a
 * CommunityHolder. The holder gets only the row view and no reference back to the adapter.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.holder.CommunityHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.CommunityData;

import java.util.List;

/**
 * 类描述：社区适配器
 */

public class CommunityAdapter extends DefaultAdapter<CommunityData> {

    public CommunityAdapter(List<CommunityData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CommunityData> getHolder(View v, int viewType) {
        return new CommunityHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_community_layout;
    }
}
