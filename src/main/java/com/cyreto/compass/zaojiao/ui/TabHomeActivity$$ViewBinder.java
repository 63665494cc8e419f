/*
 * Wires the tab screen's layout views into a TabHomeActivity instance and routes their clicks back
 * to it. bind() looks up ten views by resource id and stores each in the matching field. Seven of
 * them (radioButton1 to radioButton5, llMiddle and llLogin) also get a click listener. Every
 * listener forwards to the same target.onViewClicked, which tells the views apart by id. unbind()
 * nulls the same ten fields afterwards.
 */
package com.cyreto.compass.zaojiao.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

/**
 * ButterKnife view binder typed on the activity, so it can assign the activity's package-visible
 * view fields directly.
 */
public class TabHomeActivity$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.TabHomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each lookup; the cast result goes into the field, while the listener is
        // attached to this raw view.
        View view;
        // findRequiredView fails with the quoted description if the layout has no view with this
        // id, so every id here must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
        target.mainContainer = finder.castView(view, R.id.main_container, "field 'mainContainer'");
        view = finder.findRequiredView(source, R.id.radioButton1, "field 'radioButton1' and method 'onViewClicked'");
        target.radioButton1 = finder.castView(view, R.id.radioButton1, "field 'radioButton1'");
        // ButterKnife's debouncing wrapper drops a click that arrives while a previous one is
        // still being handled. This keeps a double tap from switching fragments twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radioButton2, "field 'radioButton2' and method 'onViewClicked'");
        target.radioButton2 = finder.castView(view, R.id.radioButton2, "field 'radioButton2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radioButton3, "field 'radioButton3' and method 'onViewClicked'");
        target.radioButton3 = finder.castView(view, R.id.radioButton3, "field 'radioButton3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvMiddle has no listener; the clickable area for the middle tab is its container
        // llMiddle, bound next.
        view = finder.findRequiredView(source, R.id.tvMiddle, "field 'tvMiddle'");
        target.tvMiddle = finder.castView(view, R.id.tvMiddle, "field 'tvMiddle'");
        view = finder.findRequiredView(source, R.id.llMiddle, "field 'llMiddle' and method 'onViewClicked'");
        target.llMiddle = finder.castView(view, R.id.llMiddle, "field 'llMiddle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radioButton4, "field 'radioButton4' and method 'onViewClicked'");
        target.radioButton4 = finder.castView(view, R.id.radioButton4, "field 'radioButton4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radioButton5, "field 'radioButton5' and method 'onViewClicked'");
        target.radioButton5 = finder.castView(view, R.id.radioButton5, "field 'radioButton5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The group itself is stored only; its buttons each carry their own listener.
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.llLogin, "field 'llLogin' and method 'onViewClicked'");
        target.llLogin = finder.castView(view, R.id.llLogin, "field 'llLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the ten fields in the same set bind() filled. The click listeners stay on the
        // views.
        target.mainContainer = null;
        target.radioButton1 = null;
        target.radioButton2 = null;
        target.radioButton3 = null;
        target.tvMiddle = null;
        target.llMiddle = null;
        target.radioButton4 = null;
        target.radioButton5 = null;
        target.radioGroup = null;
        target.llLogin = null;
    }
}
