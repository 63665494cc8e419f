/*
 * Binds the AreaAct layout's views to the activity's fields and sends taps on the back area and
 * the title area to the activity's onClick; unbind clears the same seven fields.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class AreaAct$$ViewBinder<T extends AreaAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error that names the field when the id is not in the
        // layout. castView converts the view to the field's declared type, so a layout lacking any
        // of these ids stops binding here.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.rvLeft = finder.castView((View) finder.findRequiredView(source, R.id.rvLeft, "field 'rvLeft'"), R.id.rvLeft, "field 'rvLeft'");
        target.rvCommonRefresh = finder.castView((View) finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'"), R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        target.mSwipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'"), R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.ivNavLeft = finder.castView((View) finder.findRequiredView(source, R.id.ivNavLeft, "field 'ivNavLeft'"), R.id.ivNavLeft, "field 'ivNavLeft'");
        View view;
        // The same View is kept in a local so it can be stored in the field and also given a click
        // listener.
        view = (View) finder.findRequiredView(source, R.id.llNavLeft, "field 'llNavLeft' and method 'onClick'");
        target.llNavLeft = finder.castView(view, R.id.llNavLeft, "field 'llNavLeft'");
        // ButterKnife's debouncing listener drops a second tap that arrives before the first has
        // been handled, so onClick does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.llTitle, "field 'llTitle' and method 'onClick'");
        target.llTitle = finder.castView(view, R.id.llTitle, "field 'llTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the views; the click listeners set in bind stay on the views
        // themselves.
        target.tvTitle = null;
        target.rvLeft = null;
        target.rvCommonRefresh = null;
        target.mSwipeRefreshLayout = null;
        target.ivNavLeft = null;
        target.llNavLeft = null;
        target.llTitle = null;
    }
}
