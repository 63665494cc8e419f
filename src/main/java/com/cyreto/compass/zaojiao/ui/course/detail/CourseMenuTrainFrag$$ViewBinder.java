/*
 * Looks up each view field of CourseMenuTrainFrag by its resource id within the given source,
 * casts it and assigns it, then routes clicks on three of those views to the fragment's onClick.
 * bind must run once the fragment's view exists. unbind clears the same nine fields, so the
 * fragment's later null checks can tell that its view is gone.
 */
package com.cyreto.compass.zaojiao.ui.course.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class CourseMenuTrainFrag$$ViewBinder<T extends CourseMenuTrainFrag> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field when the id is absent, so every id
        // bound here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay'");
        target.ivPlay = finder.castView(view, R.id.ivPlay, "field 'ivPlay'");
        view = finder.findRequiredView(source, R.id.tvPlay, "field 'tvPlay'");
        target.tvPlay = finder.castView(view, R.id.tvPlay, "field 'tvPlay'");
        view = finder.findRequiredView(source, R.id.llPlay, "field 'llPlay' and method 'onClick'");
        target.llPlay = finder.castView(view, R.id.llPlay, "field 'llPlay'");
        // llPlay, ivSort and llTop all share the fragment's single onClick, which tells them apart
        // by view id. The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.ivSort, "field 'ivSort' and method 'onClick'");
        target.ivSort = finder.castView(view, R.id.ivSort, "field 'ivSort'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvTop, "field 'tvTop'");
        target.tvTop = finder.castView(view, R.id.tvTop, "field 'tvTop'");
        view = finder.findRequiredView(source, R.id.llTop, "field 'llTop' and method 'onClick'");
        target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        target.rvCommonRefresh = finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, so the fragment holds no views after its view is
        // destroyed.
        target.ivPlay = null;
        target.tvPlay = null;
        target.llPlay = null;
        target.tvCount = null;
        target.ivSort = null;
        target.tvTop = null;
        target.llTop = null;
        target.rvCommonRefresh = null;
        target.mSwipeRefreshLayout = null;
    }
}
