/*
 * Binds the web view and the title text view by id, failing if either is missing from the layout,
 * and nulls both fields on unbind. castView converts each found view to its field's declared type.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

/**
 * Binds ArticeDetailAct's title and content views.
 */
public class ArticeDetailAct$$ViewBinder<T extends ArticeDetailAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
        target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.wvHtml = null;
        target.tvTitle = null;
    }
}
