/*
 * Connects the views of MotherHomeTianshiAct's layout to its fields and its click handling, as a
 * ButterKnife view binder. bind looks up each view by id in the source, casts it to the field's
 * declared type and stores it on the target. For nine clickable views it also installs a listener
 * that forwards every click to the target's single onViewClicked, which tells the views apart by
 * id. unbind only clears the nineteen stored references, so it belongs after bind, once the views
 * are no longer used.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.tianshi;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

/**
 * The type parameter lets a subclass of the activity reuse this binder, because every field is
 * reached through target.
 */
public class MotherHomeTianshiAct$$ViewBinder<T extends MotherHomeTianshiAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. After each field assignment it still
        // holds the found view, which is why the click listeners are set on view rather than on
        // the field.
        View view;
        // findRequiredView throws IllegalStateException, quoting the description string, when the
        // id is absent from source, so every view named here must exist in the layout. castView
        // likewise throws if the view is not of the field's type.
        view = (View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so it is stored without a castView check.
        target.lineNav = view;
        view = (View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = (View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = (View) finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
        target.ivHeader = (HttpImageView) finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
        // The description names both the field and the method, so a missing-view error reports
        // both uses of this id.
        view = (View) finder.findRequiredView(source, R.id.tvShengji, "field 'tvShengji' and method 'onViewClicked'");
        target.tvShengji = (TextView) finder.castView(view, R.id.tvShengji, "field 'tvShengji'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier click from any
        // such listener is still being handled, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All clickable views share this one handler. onViewClicked picks the action from
                // clicked.getId(), so a new clickable id also needs a matching case there.
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvNameZhan, "field 'tvNameZhan'");
        target.tvNameZhan = (TextView) finder.castView(view, R.id.tvNameZhan, "field 'tvNameZhan'");
        view = (View) finder.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'onViewClicked'");
        target.tvRule = (TextView) finder.castView(view, R.id.tvRule, "field 'tvRule'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
        target.tvMoney = (TextView) finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
        view = (View) finder.findRequiredView(source, R.id.tvTixian, "field 'tvTixian' and method 'onViewClicked'");
        target.tvTixian = (TextView) finder.castView(view, R.id.tvTixian, "field 'tvTixian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvCount1, "field 'tvCount1'");
        target.tvCount1 = (TextView) finder.castView(view, R.id.tvCount1, "field 'tvCount1'");
        view = (View) finder.findRequiredView(source, R.id.tvCount2, "field 'tvCount2'");
        target.tvCount2 = (TextView) finder.castView(view, R.id.tvCount2, "field 'tvCount2'");
        view = (View) finder.findRequiredView(source, R.id.tvCount3, "field 'tvCount3'");
        target.tvCount3 = (TextView) finder.castView(view, R.id.tvCount3, "field 'tvCount3'");
        view = (View) finder.findRequiredView(source, R.id.tvShare1, "field 'tvShare1' and method 'onViewClicked'");
        target.tvShare1 = (TextView) finder.castView(view, R.id.tvShare1, "field 'tvShare1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvShare2, "field 'tvShare2' and method 'onViewClicked'");
        target.tvShare2 = (TextView) finder.castView(view, R.id.tvShare2, "field 'tvShare2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = (RecyclerView) finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
        view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tvType, "field 'tvType'");
        // llOption1 to llOption3 and tvHistory have no field. They are looked up only to attach
        // the listener, so unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.llOption1, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.llOption2, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.llOption3, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvHistory, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the references are cleared, and the listeners set in bind stay on the views. Any of
        // these fields read after unbind is null.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.ivHeader = null;
        target.tvName = null;
        target.tvShengji = null;
        target.tvNameZhan = null;
        target.tvRule = null;
        target.tvMoney = null;
        target.tvTixian = null;
        target.tvCount1 = null;
        target.tvCount2 = null;
        target.tvCount3 = null;
        target.tvShare1 = null;
        target.tvShare2 = null;
        target.rvRecycler = null;
        target.tvPrice = null;
        target.tvType = null;
    }
}
