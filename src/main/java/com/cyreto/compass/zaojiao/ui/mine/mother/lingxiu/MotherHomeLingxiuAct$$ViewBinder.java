/*
 * Connects the views of the mother leader home layout to the fields of MotherHomeLingxiuAct and
 * routes taps on six of those views to its onViewClicked method. bind walks a fixed list of layout
 * ids. For each one it looks the view up in the source through the finder, casts it to the field's
 * type and stores it on the target, attaching a click listener where a tap is handled. unbind
 * later clears the same eighteen fields so the activity stops holding the views. Every id is
 * looked up as required, so a layout lacking any one of them fails during bind rather than later
 * in the activity.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

/**
 * T may be the activity or any subclass of it, so the same binder works for subclasses that keep
 * these package-visible fields.
 */
public class MotherHomeLingxiuAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu.MotherHomeLingxiuAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so the found view is stored as is, without a cast.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
        target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvId, "field 'tvId'");
        target.tvId = finder.castView(view, R.id.tvId, "field 'tvId'");
        view = finder.findRequiredView(source, R.id.tvNameZhan, "field 'tvNameZhan'");
        target.tvNameZhan = finder.castView(view, R.id.tvNameZhan, "field 'tvNameZhan'");
        // One lookup serves both the field and the click listener, which is why the description
        // names both.
        view = finder.findRequiredView(source, R.id.ivEdit, "field 'ivEdit' and method 'onViewClicked'");
        target.ivEdit = finder.castView(view, R.id.ivEdit, "field 'ivEdit'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap acts once. The listener captures target, which is why
        // that parameter is final.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvArea, "field 'tvArea'");
        target.tvArea = finder.castView(view, R.id.tvArea, "field 'tvArea'");
        view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
        // The balance view is both a field and a click target, and its taps go through the same
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.tvTixian, "field 'tvTixian' and method 'onViewClicked'");
        target.tvTixian = finder.castView(view, R.id.tvTixian, "field 'tvTixian'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvHistory, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = finder.castView(view, R.id.tvHistory, "field 'tvHistory'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three counters are fields only and take no clicks; their text is set by the activity
        // after loading.
        view = finder.findRequiredView(source, R.id.tvCount1, "field 'tvCount1'");
        target.tvCount1 = finder.castView(view, R.id.tvCount1, "field 'tvCount1'");
        view = finder.findRequiredView(source, R.id.tvCount2, "field 'tvCount2'");
        target.tvCount2 = finder.castView(view, R.id.tvCount2, "field 'tvCount2'");
        view = finder.findRequiredView(source, R.id.tvCount3, "field 'tvCount3'");
        target.tvCount3 = finder.castView(view, R.id.tvCount3, "field 'tvCount3'");
        view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
        // The three option rows have no field. They are looked up only to receive clicks, so
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.llOption1, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llOption2, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llOption3, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared. The click listeners stay on the views and still reference
        // the target.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.ivHeader = null;
        target.tvName = null;
        target.tvId = null;
        target.tvNameZhan = null;
        target.ivEdit = null;
        target.tvTime = null;
        target.tvArea = null;
        target.tvMoney = null;
        target.tvTixian = null;
        target.tvHistory = null;
        target.tvCount1 = null;
        target.tvCount2 = null;
        target.tvCount3 = null;
        target.rvRecycler = null;
    }
}
