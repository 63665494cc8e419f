/*
 * Copies the views of an inflated ShopFrag layout into the fragment's fields, and clears them
 * again. bind looks up each view by resource id through the Finder, casts it to the field's type
 * and stores it on the target. Three views also get a click listener that forwards to
 * target.onViewClicked: llMoreMiao, llMoreHui and llSearchShop. unbind nulls every field that bind
 * set. ShopFrag calls ButterKnife.bind in onCreateView and unbind in onDestroyView, so these
 * fields are non-null only between those two calls.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

public class ShopFrag$$ViewBinder<T extends ShopFrag> implements ButterKnife.ViewBinder<T> {
    /**
     * Views are bound in a fixed order. Each one is looked up first and then cast, and the first
     * failure stops the method, so the fields after it stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is not in the source hierarchy, and castView fails if
        // the view is not a ZnzToolBar. The quoted description goes into the error message to name
        // the field.
        view = (View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so it is stored without a cast.
        target.lineNav = view;
        view = (View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = (View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = (View) finder.findRequiredView(source, R.id.llSearch, "field 'llSearch'");
        target.llSearch = (LinearLayout) finder.castView(view, R.id.llSearch, "field 'llSearch'");
        view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = (BGABanner) finder.castView(view, R.id.banner, "field 'banner'");
        // The description also names onViewClicked because this view carries a click binding as
        // well as a field binding.
        view = (View) finder.findRequiredView(source, R.id.llMoreMiao, "field 'llMoreMiao' and method 'onViewClicked'");
        target.llMoreMiao = (LinearLayout) finder.castView(view, R.id.llMoreMiao, "field 'llMoreMiao'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener filters out repeated rapid clicks before it calls doClick.
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method. ShopFrag tells them apart by the
                // clicked view's id.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rvRecycler1, "field 'rvRecycler1'");
        target.rvRecycler1 = (RecyclerView) finder.castView(view, R.id.rvRecycler1, "field 'rvRecycler1'");
        view = (View) finder.findRequiredView(source, R.id.llLeft, "field 'llLeft'");
        target.llLeft = (LinearLayout) finder.castView(view, R.id.llLeft, "field 'llLeft'");
        view = (View) finder.findRequiredView(source, R.id.llMoreHui, "field 'llMoreHui' and method 'onViewClicked'");
        target.llMoreHui = (LinearLayout) finder.castView(view, R.id.llMoreHui, "field 'llMoreHui'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rvRecycler2, "field 'rvRecycler2'");
        target.rvRecycler2 = (RecyclerView) finder.castView(view, R.id.rvRecycler2, "field 'rvRecycler2'");
        view = (View) finder.findRequiredView(source, R.id.llRight, "field 'llRight'");
        target.llRight = (LinearLayout) finder.castView(view, R.id.llRight, "field 'llRight'");
        view = (View) finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
        target.commonTabLayout = (ZnzTabLayout) finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
        view = (View) finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
        target.commonViewPager = (ZnzViewPager) finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
        view = (View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = (RecyclerView) finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
        view = (View) finder.findRequiredView(source, R.id.llSearchShop, "field 'llSearchShop' and method 'onViewClicked'");
        target.llSearchShop = (LinearLayout) finder.castView(view, R.id.llSearchShop, "field 'llSearchShop'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        // mSwipeRefreshLayout is bound last. A lookup failure earlier in this method leaves it
        // null.
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the fragment from holding views of a destroyed hierarchy. The
        // click listeners stay attached to those views and are not removed here.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.llSearch = null;
        target.banner = null;
        target.llMoreMiao = null;
        target.rvRecycler1 = null;
        target.llLeft = null;
        target.llMoreHui = null;
        target.rvRecycler2 = null;
        target.llRight = null;
        target.commonTabLayout = null;
        target.commonViewPager = null;
        target.rvRecycler = null;
        target.llSearchShop = null;
        target.mSwipeRefreshLayout = null;
    }
}
