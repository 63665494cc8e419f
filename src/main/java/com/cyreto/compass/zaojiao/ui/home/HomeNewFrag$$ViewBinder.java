/*
 * Wires the home fragment's views for ButterKnife. bind looks up each required view by id in the
 * source, casts it into the matching field of the target, and gives the sign, search and VIP rows
 * debounced click listeners that all forward to the target's single onClick. unbind nulls the same
 * six fields. HomeNewFrag calls bind from onCreateView and unbind from onDestroyView.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

public class HomeNewFrag$$ViewBinder<T extends HomeNewFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with the given description if the id is absent from the layout,
        // so each of these ids must exist in the inflated layout.
        target.commonTabLayout = (ZnzTabLayout) finder.castView((View)finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'"), R.id.commonTabLayout, "field 'commonTabLayout'");
        target.commonViewPager = (ZnzViewPager) finder.castView((View)finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'"), R.id.commonViewPager, "field 'commonViewPager'");
        target.llBanner = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.llBanner, "field 'llBanner'"), R.id.llBanner, "field 'llBanner'");

        // The looked-up view is kept in a local so one lookup serves both the field assignment and
        // the click listener.
        View view;
        view = (View)finder.findRequiredView(source, R.id.llSign, "field 'llSign' and method 'onClick'");
        target.llSign = (LinearLayout) finder.castView(view, R.id.llSign, "field 'llSign'");
        // DebouncingOnClickListener drops clicks that arrive right after a previous one, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onClick'");
        target.llSearch = (LinearLayout) finder.castView(view, R.id.llSearch, "field 'llSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.llVip, "field 'llVip' and method 'onClick'");
        target.llVip = (LinearLayout) finder.castView(view, R.id.llVip, "field 'llVip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After this runs, code such as a late event handler sees null fields; HomeNewFrag's event
        // handler checks llBanner for that reason.
        target.commonTabLayout = null;
        target.commonViewPager = null;
        target.llBanner = null;
        target.llSign = null;
        target.llSearch = null;
        target.llVip = null;
    }
}
