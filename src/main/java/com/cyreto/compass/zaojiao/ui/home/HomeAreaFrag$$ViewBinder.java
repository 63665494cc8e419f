/*
 * Binds the five views of the HomeAreaFrag layout to the fragment's fields; unbind sets the same
 * five back to null, and the fragment calls it in onDestroyView.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyreto.compass.zaojiao.R;

public class HomeAreaFrag$$ViewBinder<T extends HomeAreaFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup must succeed: a missing id fails binding with a message naming the field.
        // The view is then cast to the field's type, for example banner to BGABanner.
        target.llBanner = finder.castView((View) finder.findRequiredView(source, R.id.llBanner, "field 'llBanner'"), R.id.llBanner, "field 'llBanner'");
        target.banner = finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        target.rvMenu = finder.castView((View) finder.findRequiredView(source, R.id.rvMenu, "field 'rvMenu'"), R.id.rvMenu, "field 'rvMenu'");
        target.rvRecycler = finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        target.mSwipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'"), R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops references to the destroyed view tree.
        target.llBanner = null;
        target.banner = null;
        target.rvMenu = null;
        target.rvRecycler = null;
        target.mSwipeRefreshLayout = null;
    }
}
