/*
 * Binds LocationAct's RecyclerView field by id during view binding and sets it back to null on
 * unbind; the layout must contain rvCommonRefresh or binding fails.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

/**
 * Binds LocationAct's place list.
 */
public class LocationAct$$ViewBinder<T extends LocationAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        target.rvCommonRefresh = finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.rvCommonRefresh = null;
    }
}
