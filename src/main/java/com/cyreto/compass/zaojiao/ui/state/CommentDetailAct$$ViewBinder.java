/*
 * Fills CommentDetailAct's eight view fields from the activity's layout and clears them again in
 * unbind. Besides the lookups, it attaches the screen's one bound click handler: taps on tvComment
 * go through a DebouncingOnClickListener to target.onViewClicked.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class CommentDetailAct$$ViewBinder<T extends CommentDetailAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        // lineNav is kept as a plain View, so it is assigned straight from the lookup without
        // castView.
        target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        target.rvCommonRefresh = finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        // The failure message names both the field and the method, since a missing tvComment would
        // break both bindings.
        view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = finder.castView(view, R.id.tvComment, "field 'tvComment'");
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
    }

    /**
     * Nulls the same eight fields that bind sets, so a field added to bind needs a line here too.
     */
    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.rvCommonRefresh = null;
        target.mSwipeRefreshLayout = null;
        target.tvComment = null;
        target.llBottom = null;
    }
}
