/*
 * Supplies a fixed list of OrderFragment pages and their tab titles to a pager through
 * FragmentPagerAdapter.
 */
package com.garreza.beauty.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garreza.beauty.fragment.OrderFragment;

import java.util.List;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    private List<OrderFragment> fragments = null;
    private String[] tabTitles = null;

    public OrderPagerAdapter(FragmentManager fm, List<OrderFragment> fragments, String[] tabTitles) {
        super(fm);
        this.fragments  = fragments;
        this.tabTitles  = tabTitles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public OrderFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by the same position as the fragments, so tabTitles needs at least as
        // many entries as the fragment list or this throws ArrayIndexOutOfBoundsException.
        return tabTitles[position];
    }
}
