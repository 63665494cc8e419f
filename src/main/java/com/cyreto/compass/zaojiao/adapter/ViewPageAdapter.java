/*
 * Backs a pager with a fixed list of fragments. The page count is the size of the fragment list,
 * and each position returns that list's element. Page titles come from a parallel list when one is
 * given. The two-argument constructor passes null, so getPageTitle then returns null for every
 * page.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器, titles 为各页标题(可无)
 */
public class ViewPageAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;

    /**
     * Both lists are stored by reference, so later changes to them show through getItem, getCount
     * and getPageTitle.
     */
    public ViewPageAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    public ViewPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, null, fragments);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-null titles list needs at least as many entries as fragments, or a position past
        // its end throws IndexOutOfBoundsException.
        return titles == null ? null : titles.get(position);
    }
}
