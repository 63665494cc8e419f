/*
 * Looks up StateCommentPopAct's send button and input field by id and assigns them to the
 * package-visible fields. Button clicks go to onViewClicked through a debouncing listener, and
 * unbind nulls both fields.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

/**
 * Binds StateCommentPopAct's input and send button.
 */
public class StateCommentPopAct$$ViewBinder<T extends StateCommentPopAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        // The debouncing listener drops repeat taps delivered before it is re-enabled, which keeps
        // a double tap from submitting the same comment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    }

    @Override
    public void unbind(T target) {
        target.tvSubmit = null;
        target.etContent = null;
    }
}
