/*
 * Looks up every view of the mother promotion screen in a source view tree, stores nineteen of
 * them in fields of the target activity, and routes clicks from nine of them into that activity's
 * single onViewClicked method. bind does all lookups in one pass, one after another, reusing a
 * single local variable, and it fails on the first id that is missing or of the wrong type. unbind
 * clears each stored field again. The four views that only need a click listener (llOption1 to
 * llOption3 and tvHistory) are looked up but never stored.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother;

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
 * T is bounded by MotherTuiGuangAct so the binder can write the activity's package-private view
 * fields and call its onViewClicked directly.
 */
public class MotherTuiGuangAct$$ViewBinder<T extends MotherTuiGuangAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup, so each listener is attached to the view found just before it.
        View view;
        // findRequiredView throws if the id is not found under source, and the quoted text names
        // the field in that error message.
        view = (View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        // castView checks that the found view really is a ZnzToolBar and fails with the same field
        // name if not.
        target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so no cast is needed here.
        target.lineNav = view;
        view = (View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = (View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = (View) finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
        target.ivHeader = (HttpImageView) finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
        // The description names both the field and the method because this view is stored and also
        // gets a click listener.
        view = (View) finder.findRequiredView(source, R.id.tvShengji, "field 'tvShengji' and method 'onViewClicked'");
        target.tvShengji = (TextView) finder.castView(view, R.id.tvShengji, "field 'tvShengji'");
        // The debouncing listener drops a further click that arrives before the previous one has
        // finished dispatching, so quick double taps do not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in bind forwards to this one method, and the activity tells the
                // clicked view apart by its id.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvNameZhan, "field 'tvNameZhan'");
        target.tvNameZhan = (TextView) finder.castView(view, R.id.tvNameZhan, "field 'tvNameZhan'");
        view = (View) finder.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'onViewClicked'");
        target.tvRule = (TextView) finder.castView(view, R.id.tvRule, "field 'tvRule'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
        target.tvMoney = (TextView) finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
        view = (View) finder.findRequiredView(source, R.id.tvTixian, "field 'tvTixian' and method 'onViewClicked'");
        target.tvTixian = (TextView) finder.castView(view, R.id.tvTixian, "field 'tvTixian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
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
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvShare2, "field 'tvShare2' and method 'onViewClicked'");
        target.tvShare2 = (TextView) finder.castView(view, R.id.tvShare2, "field 'tvShare2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The course list is bound like any other view; its adapter and layout manager are set
        // later by the activity.
        view = (View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = (RecyclerView) finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
        view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tvType, "field 'tvType'");
        // llOption1 is only clicked, never read, so no field is filled and the description names
        // the method alone.
        view = (View) finder.findRequiredView(source, R.id.llOption1, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.llOption2, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.llOption3, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvHistory is the last lookup; any missing id earlier in bind stops binding before this
        // point.
        view = (View) finder.findRequiredView(source, R.id.tvHistory, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears exactly the nineteen fields that bind filled; the click-only views have no field to
     * clear, and the listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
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
