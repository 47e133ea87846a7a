/*
 * Home page pager that serves HomeCommodityFragment pages, with titles taken from a parallel list
 * by position. A null fragment list gives zero pages rather than failing.
 */
package com.garreza.beauty.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garreza.beauty.fragment.HomeCommodityFragment;

import java.util.List;

/**
 * 类描述：首页适配器
 */

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    private List<HomeCommodityFragment> fragments = null;
    private List<String> tabTitles = null;

    public HomePagerAdapter(FragmentManager fm, List<HomeCommodityFragment> fragments, List<String> tabTitles) {
        super(fm);
        this.fragments = fragments;
        this.tabTitles = tabTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list gives empty titles, while a title list shorter than the fragment list
        // throws IndexOutOfBoundsException at the higher positions.
        return tabTitles != null ? tabTitles.get(position) : "";
    }

    @Override
    public HomeCommodityFragment getItem(int position) {
        // Returns the stored instance, so the pager gets the same fragment each time it asks for
        // that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
