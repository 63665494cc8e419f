/*
 * Builds a pager adapter whose fragment list is filled one page at a time through the nested
 * Holder: create a Holder with a FragmentManager, chain add calls, then call set. The constructor
 * is private, so Holder is the only way to get an adapter, and getItem and getCount read the list
 * the Holder filled.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向 ViewPager 的 Fragment 适配器, 用 Holder 逐个添加页面
 */
public class ViewPageVerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    private ViewPageVerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public static class Holder {
        private final FragmentManager fm;
        private final List<Fragment> fragments = new ArrayList<>();

        public Holder(FragmentManager fm) {
            this.fm = fm;
        }

        /**
         * Returns this so calls can be chained; null or repeated fragments are appended without
         * any check.
         */
        public Holder add(Fragment fragment) {
            fragments.add(fragment);
            return this;
        }

        public ViewPageVerAdapter set() {
            // Hands over the Holder's own list rather than a copy, so fragments added after set
            // also appear in the returned adapter, and two set calls give adapters that share one
            // list.
            return new ViewPageVerAdapter(fm, fragments);
        }
    }
}
