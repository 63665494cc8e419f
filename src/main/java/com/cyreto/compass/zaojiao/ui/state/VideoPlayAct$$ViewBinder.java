/*
 * Assigns VideoPlayAct's detailPlayer from the layout by id when the activity is bound and clears
 * it on unbind; binding fails if the layout lacks that view.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

/**
 * Binds VideoPlayAct's player.
 */
public class VideoPlayAct$$ViewBinder<T extends VideoPlayAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.detailPlayer, "field 'detailPlayer'");
        target.detailPlayer = finder.castView(view, R.id.detailPlayer, "field 'detailPlayer'");
    }

    @Override
    public void unbind(T target) {
        target.detailPlayer = null;
    }
}
