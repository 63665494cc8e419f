/*
 * Binds the about screen's views to its fields. Each id is looked up in source, cast to the
 * field's type and stored on the target. The two link views, tvYinsi and tvXiyi, share one click
 * path: each forwards the clicked view to target.onClick, which tells them apart by id. unbind
 * nulls the same eight fields.
 */
package com.cyreto.compass.zaojiao.ui.mine.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class AboutUsAct$$ViewBinder<T extends AboutUsAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A missing id or a view of the wrong type throws, naming the field from the quoted
        // description.
        target.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.tvVer = finder.castView((View) finder.findRequiredView(source, R.id.tvVer, "field 'tvVer'"), R.id.tvVer, "field 'tvVer'");
        View view;
        // The description names both the field and the onClick method, since this one lookup
        // serves both.
        view = (View) finder.findRequiredView(source, R.id.tvYinsi, "field 'tvYinsi' and method 'onClick'");
        target.tvYinsi = finder.castView(view, R.id.tvYinsi, "field 'tvYinsi'");
        // The debounced listener ignores a second tap that comes before the re-enable posted to
        // the view runs, so one quick double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivLogo = finder.castView((View) finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'"), R.id.ivLogo, "field 'ivLogo'");
        // view is reassigned for the second link; the first link's listener is already attached
        // and is not affected.
        view = (View) finder.findRequiredView(source, R.id.tvXiyi, "field 'tvXiyi' and method 'onClick'");
        target.tvXiyi = finder.castView(view, R.id.tvXiyi, "field 'tvXiyi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.tvVer = null;
        target.tvYinsi = null;
        target.ivLogo = null;
        target.tvXiyi = null;
    }
}
