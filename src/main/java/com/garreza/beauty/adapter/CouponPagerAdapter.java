/*
 * Pager adapter that serves a fixed list of CouponFragment pages with tab titles looked up by the
 * same position. The page count comes from the fragment list alone.
 */
package com.garreza.beauty.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garreza.beauty.base.BaseFragment;
import com.garreza.beauty.fragment.CouponFragment;

import java.util.List;

public class CouponPagerAdapter extends FragmentStatePagerAdapter {

    private List<CouponFragment> fragments = null;
    private String[] tabTitles = null;

    public CouponPagerAdapter(FragmentManager fm, List<CouponFragment> fragments, String[] tabTitles) {
        super(fm);
        this.fragments = fragments;
        this.tabTitles = tabTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null array labels every tab with an empty string. An array shorter than the fragment
        // list throws ArrayIndexOutOfBoundsException at the higher positions.
        return tabTitles != null ? tabTitles[position] : "";
    }

    @Override
    public BaseFragment getItem(int position) {
        // Returns the stored fragment, so each position always maps to the same instance from the
        // list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
