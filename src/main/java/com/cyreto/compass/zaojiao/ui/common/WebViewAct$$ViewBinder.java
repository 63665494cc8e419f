/*
 * Binds the single web view field by id, failing if the layout lacks it, casts it to the field's
 * type, and clears it on unbind.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

/**
 * Binds WebViewAct's web view.
 */
public class WebViewAct$$ViewBinder<T extends WebViewAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
        target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
    }

    @Override
    public void unbind(T target) {
        target.wvHtml = null;
    }
}
