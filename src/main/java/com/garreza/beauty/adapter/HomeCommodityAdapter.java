/*
 * Adapter for the commodity screen's HomeData entries, each drawn in an item_home_commodity row.
 * Every HomeCommodityHolder receives the adapter's whole mInfos list along with the
 * HomeCommodityFragment given at construction, so all holders share one list.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.holder.HomeCommodityHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.HomeData;
import com.garreza.beauty.fragment.HomeCommodityFragment;

import java.util.List;

/**
 * 类描述：商品界面的Adapter
 */

public class HomeCommodityAdapter extends DefaultAdapter<HomeData> {

    private HomeCommodityFragment  fragment;

    public HomeCommodityAdapter(List<HomeData> infos, HomeCommodityFragment fragment) {
        super(infos);
        this.fragment=fragment;
    }

    @Override
    public BaseHolder<HomeData> getHolder(View v, int viewType) {
        return new HomeCommodityHolder(v, mInfos, fragment);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_commodity;
    }
}
