/*
 * Grid adapter that draws GridData items in item_home_complex_layout rows with GridHolder. Setters
 * can give it up to four host screens: a home commodity fragment, a commodity list, a search
 * screen and a collection screen. It copies whichever were set into each new holder, so one
 * adapter class serves all of these screens.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CollectionActivity;
import com.garreza.beauty.activity.CommodityListActivity;
import com.garreza.beauty.activity.SearchActivity;
import com.garreza.beauty.adapter.holder.GridHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.GridData;
import com.garreza.beauty.fragment.HomeCommodityFragment;

import java.util.List;

/**
 * 类描述：宫格的适配器
 */

public class GridAdapter extends DefaultAdapter<GridData> {

    /**
     * Any of these four may stay null; a holder gets whatever values are current when it is
     * created.
     */
    private HomeCommodityFragment homeCommodityFragment;
    private CommodityListActivity commodityListActivity;
    private SearchActivity searchActivity;
    private CollectionActivity collectionActivity;
    public GridAdapter(List<GridData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<GridData> getHolder(View v, int viewType) {
        // References are copied when a holder is created. A setter called after rows already exist
        // therefore does not reach the holders made earlier.
        GridHolder holder = new GridHolder(v, this);
        holder.setCollectionActivity(collectionActivity);
        holder.setHomeCommodityFragment(homeCommodityFragment);
        holder.setCommodityListActivity(commodityListActivity);
        holder.setSearchActivity(searchActivity);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_complex_layout;
    }
    public void setCommodityListActivity(CommodityListActivity commodityListActivity) {
        this.commodityListActivity = commodityListActivity;
    }

    public CommodityListActivity getCommodityListActivity() {
        return commodityListActivity;
    }
    public void setHomeCommodityFragment(HomeCommodityFragment homeCommodityFragment) {
        this.homeCommodityFragment = homeCommodityFragment;
    }
    public void setSearchActivity(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    public SearchActivity getSearchActivity() {
        return searchActivity;
    }

    public void setCollectionActivity(CollectionActivity collectionActivity) {
        this.collectionActivity = collectionActivity;
    }
}
