/*
 * Connects MineInfoAct's view fields to the views of its layout and routes clicks on two of them
 * to the activity. bind looks up each id in source, casts the view to the field's declared type
 * and stores it on target. unbind nulls the same ten fields. bind must run once the layout exists,
 * and any field read after unbind is null.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class MineInfoAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.MineInfoAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup. findRequiredView fails with the given description when
        // an id is absent, so the layout must contain all ten ids.
        View view;
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so it is stored without a cast.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
        target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
        // llHeader gets both a field and a DebouncingOnClickListener, which suppresses rapid
        // repeat clicks. The activity's onClick tells llHeader and tvCopy apart by view id.
        view = finder.findRequiredView(source, R.id.llHeader, "field 'llHeader' and method 'onClick'");
        target.llHeader = finder.castView(view, R.id.llHeader, "field 'llHeader'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.commonRowGroup, "field 'commonRowGroup'");
        target.commonRowGroup = finder.castView(view, R.id.commonRowGroup, "field 'commonRowGroup'");
        view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode'");
        target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
        view = finder.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onClick'");
        target.tvCopy = finder.castView(view, R.id.tvCopy, "field 'tvCopy'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llCode, "field 'llCode'");
        target.llCode = finder.castView(view, R.id.llCode, "field 'llCode'");
    }

    /**
     * Only the fields are cleared. The click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.ivHeader = null;
        target.llHeader = null;
        target.commonRowGroup = null;
        target.tvCode = null;
        target.tvCopy = null;
        target.llCode = null;
    }
}
