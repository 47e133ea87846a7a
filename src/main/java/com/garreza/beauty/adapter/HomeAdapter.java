/*
 * Home page body adapter whose view type is each entry's layoutStyle. Every type still uses
 * item_home_vertical_img and a VerticalHolder, so the style only keeps rows of different styles in
 * separate RecyclerView recycling pools.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.holder.VerticalHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.HomeDetailBean;

import java.util.List;

/**
 * 类描述：首页Body适配器
 */

public class HomeAdapter extends DefaultAdapter<HomeDetailBean.DataBean.ListBeanX.ListBean> {
    public HomeAdapter(List<HomeDetailBean.DataBean.ListBeanX.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HomeDetailBean.DataBean.ListBeanX.ListBean> getHolder(View v, int viewType) {
        return new VerticalHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_vertical_img;
    }

    @Override
    public int getItemViewType(int position) {
        // Throws if position is outside mInfos.
        return mInfos.get(position).getLayoutStyle();
    }
}
