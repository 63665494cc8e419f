/*
 * Binds the tvTitle and tvContent views of one PoiResultAdapter row into the adapter's fields,
 * then sets them to null on unbind.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class PoiResultAdapter$$ViewBinder<T extends PoiResultAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id stops bind here with an error that names the field.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvContent = null;
    }
}
