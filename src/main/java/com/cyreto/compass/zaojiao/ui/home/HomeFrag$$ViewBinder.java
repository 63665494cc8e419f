/*
 * Links HomeFrag's fields to views by id and routes taps on a fixed set of ids to one handler.
 * bind first fills fifteen fields with findRequiredView. It then walks CLICK_IDS, looks up each id
 * again and attaches a DebouncingOnClickListener that passes the tapped view to onViewClicked.
 * unbind sets the same fifteen fields back to null.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

/**
 * 旧首页的绑定: 代码用到的控件, 以及 @OnClick 的 13 个控件 (都交给 onViewClicked)
 */
public class HomeFrag$$ViewBinder<T extends HomeFrag> implements ButterKnife.ViewBinder<T> {
    /**
     * Thirteen ids. tvCepin, ivCepin, llToutiao and flCepin are also bound to fields, so one view
     * can be both a field and a click source. onViewClicked receives the tapped view and has to
     * tell them apart, for example by its id.
     */
    private static final int[] CLICK_IDS = {R.id.tvCepin, R.id.ivCepin, R.id.llLogin, R.id.llSign, R.id.ivMessage,
            R.id.llSearch, R.id.llMore3, R.id.llMore6, R.id.llToutiao, R.id.llMoreToutiao, R.id.llMoreHot, R.id.flCepin, R.id.ivHistory};

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // These are assigned straight from findRequiredView without the castView step used in
        // other binders, so a view of the wrong class fails at the assignment itself.
        target.banner = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.tvLogin = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'");
        target.ivLogin = finder.findRequiredView(source, R.id.ivLogin, "field 'ivLogin'");
        target.tvRedDot = finder.findRequiredView(source, R.id.tvRedDot, "field 'tvRedDot'");
        target.ivImage = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.tvName = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvDay = finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
        target.rvMenu = finder.findRequiredView(source, R.id.rvMenu, "field 'rvMenu'");
        target.rvMenuM = finder.findRequiredView(source, R.id.rvMenuM, "field 'rvMenuM'");
        target.rvToutiao = finder.findRequiredView(source, R.id.rvToutiao, "field 'rvToutiao'");
        target.mSwipeRefreshLayout = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.tvCepin = finder.findRequiredView(source, R.id.tvCepin, "field 'tvCepin'");
        target.ivCepin = finder.findRequiredView(source, R.id.ivCepin, "field 'ivCepin'");
        target.llToutiao = finder.findRequiredView(source, R.id.llToutiao, "field 'llToutiao'");
        target.flCepin = finder.findRequiredView(source, R.id.flCepin, "field 'flCepin'");
        for (int id : CLICK_IDS) {
            // The text names the handler in the error raised if one of these ids is missing from
            // the layout.
            View view = finder.findRequiredView(source, id, "method 'onViewClicked'");
            // The debouncing state is shared by all such listeners, so a second tap on any of them
            // within the same frame is dropped and onViewClicked runs once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
        }
    }

    @Override
    public void unbind(T target) {
        target.banner = null;
        target.tvLogin = null;
        target.ivLogin = null;
        target.tvRedDot = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvDay = null;
        target.rvMenu = null;
        target.rvMenuM = null;
        target.rvToutiao = null;
        target.mSwipeRefreshLayout = null;
        target.tvCepin = null;
        target.ivCepin = null;
        target.llToutiao = null;
        target.flCepin = null;
    }
}
