/*
 * Connects the product detail screen's fields to views in its layout. bind looks up each id in
 * source, casts the view to the field's declared type, stores it on the target, and routes clicks
 * on the submit view to target.onViewClicked. unbind sets the same ten fields back to null, so any
 * code that touches them afterwards sees null. ButterKnife.bind(this) in the activity's onCreate
 * is what runs bind.
 */
package com.cyreto.compass.zaojiao.ui.mine.score;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class ScoreProductDetailAct$$ViewBinder<T extends ScoreProductDetailAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from source and puts the quoted description
        // in its message; castView fails the same way if the view does not fit the field's type.
        target.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        // lineNav is a plain View field, so a View cast is enough and castView is skipped.
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.banner = finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        target.tvScore = finder.castView((View) finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'"), R.id.tvScore, "field 'tvScore'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvIntro = finder.castView((View) finder.findRequiredView(source, R.id.tvIntro, "field 'tvIntro'"), R.id.tvIntro, "field 'tvIntro'");
        target.wvHtml = finder.castView((View) finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'"), R.id.wvHtml, "field 'wvHtml'");
        View view;
        // The lookup is kept in view because this one instance both fills tvSubmit and receives
        // the click listener.
        view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        // DebouncingOnClickListener ignores a second tap that arrives before its posted re-enable
        // runs, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.banner = null;
        target.tvScore = null;
        target.tvTitle = null;
        target.tvIntro = null;
        target.wvHtml = null;
        target.tvSubmit = null;
    }
}
