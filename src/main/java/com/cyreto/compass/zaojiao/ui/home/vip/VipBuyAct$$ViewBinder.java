/*
 * Wires the views of VipBuyAct's layout into its package-visible fields, and sends clicks on six
 * of those views to its one onViewClicked handler. bind looks up each required id through the
 * ButterKnife Finder, casts the view to the field's declared type and assigns it. For each
 * clickable view it then attaches a debouncing listener. unbind clears every field again. bind
 * must run after the layout exists and before VipBuyAct reads any of these fields, because
 * initializeView uses them directly.
 */
package com.cyreto.compass.zaojiao.ui.home.vip;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.view.NestedScrollWebView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

/**
 * T is bounded by VipBuyAct so the binder can write its fields directly. Those fields must
 * therefore stay non-private and reachable from this package.
 */
public class VipBuyAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup. Each listener is attached to it before
        // the next lookup overwrites it, so the order find, cast, setOnClickListener inside each
        // group matters.
        View view;
        // findRequiredView throws if the id is missing from the source, and the description string
        // names the field in that error. castView fails the same way when the view found is not of
        // the field's type. Renaming an id or changing a view's type in the layout has to be
        // mirrored here.
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so it is assigned without a cast.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
        target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
        view = finder.findRequiredView(source, R.id.flUser, "field 'flUser'");
        target.flUser = finder.castView(view, R.id.flUser, "field 'flUser'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvVip, "field 'tvVip'");
        target.tvVip = finder.castView(view, R.id.tvVip, "field 'tvVip'");
        view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
        // The description names both the field and onViewClicked, because a missing ivLuxian
        // breaks the field binding and the click route together.
        view = finder.findRequiredView(source, R.id.ivLuxian, "field 'ivLuxian' and method 'onViewClicked'");
        target.ivLuxian = finder.castView(view, R.id.ivLuxian, "field 'ivLuxian'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, so a quick double tap reaches onViewClicked once. target is final so that
        // the anonymous listener can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
        target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
        view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck' and method 'onViewClicked'");
        target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvXieyi, "field 'tvXieyi' and method 'onViewClicked'");
        target.tvXieyi = finder.castView(view, R.id.tvXieyi, "field 'tvXieyi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvVipName, "field 'tvVipName'");
        target.tvVipName = finder.castView(view, R.id.tvVipName, "field 'tvVipName'");
        view = finder.findRequiredView(source, R.id.tvVipPrice, "field 'tvVipPrice'");
        target.tvVipPrice = finder.castView(view, R.id.tvVipPrice, "field 'tvVipPrice'");
        // tvSubmit uses the same shared handler as the other clickable views. VipBuyAct tells the
        // sources apart by view id.
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llQuestion, "field 'llQuestion' and method 'onViewClicked'");
        target.llQuestion = finder.castView(view, R.id.llQuestion, "field 'llQuestion'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // banner, commonTabLayout and commonViewPager are library widget types. The cast only
        // requires the view found under each id to be an instance of that type.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
        target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
        view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
        target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
        view = finder.findRequiredView(source, R.id.rvRecyclerMT, "field 'rvRecyclerMT'");
        target.rvRecyclerMT = finder.castView(view, R.id.rvRecyclerMT, "field 'rvRecyclerMT'");
        view = finder.findRequiredView(source, R.id.llVipGaoji, "field 'llVipGaoji'");
        target.llVipGaoji = finder.castView(view, R.id.llVipGaoji, "field 'llVipGaoji'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls all 25 fields that bind assigns. Code that touches these views must
        // therefore run between bind and unbind.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.ivHeader = null;
        target.flUser = null;
        target.tvName = null;
        target.tvVip = null;
        target.llContainer = null;
        target.ivLuxian = null;
        target.rvRecycler = null;
        target.ivImage = null;
        target.wvHtml = null;
        target.ivShare = null;
        target.ivCheck = null;
        target.tvXieyi = null;
        target.tvVipName = null;
        target.tvVipPrice = null;
        target.tvSubmit = null;
        target.llQuestion = null;
        target.banner = null;
        target.commonTabLayout = null;
        target.commonViewPager = null;
        target.rvRecyclerMT = null;
        target.llVipGaoji = null;
    }
}
