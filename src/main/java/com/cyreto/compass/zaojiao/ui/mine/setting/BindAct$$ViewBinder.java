/*
 * Binds the account-binding screen's views to its fields. Each id is looked up in source, cast to
 * the field's type and stored on the target. tvChange and tvBind both forward the clicked view to
 * target.onClick, which branches on the id. unbind nulls all nine fields that bind set.
 */
package com.cyreto.compass.zaojiao.ui.mine.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class BindAct$$ViewBinder<T extends BindAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView and castView throw when the id is missing or the view type does not
        // fit, quoting the field description.
        target.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.tvPhone = finder.castView((View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
        View view;
        // One lookup supplies both the tvChange field and the view that gets the click listener.
        view = (View) finder.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'onClick'");
        target.tvChange = finder.castView(view, R.id.tvChange, "field 'tvChange'");
        // This listener is debounced: a repeat tap before the posted re-enable runs is ignored, so
        // one quick double tap opens the change screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBindState = finder.castView((View) finder.findRequiredView(source, R.id.llBindState, "field 'llBindState'"), R.id.llBindState, "field 'llBindState'");
        view = (View) finder.findRequiredView(source, R.id.tvBind, "field 'tvBind' and method 'onClick'");
        target.tvBind = finder.castView(view, R.id.tvBind, "field 'tvBind'");
        // Uses the same debounced forwarding as tvChange, so a double tap on tvBind starts the
        // login once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llBindNo is looked up last, with no listener; its visibility is switched against
        // llBindState once user info loads.
        target.llBindNo = finder.castView((View) finder.findRequiredView(source, R.id.llBindNo, "field 'llBindNo'"), R.id.llBindNo, "field 'llBindNo'");
    }

    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.tvPhone = null;
        target.tvChange = null;
        target.llBindState = null;
        target.tvBind = null;
        target.llBindNo = null;
    }
}
