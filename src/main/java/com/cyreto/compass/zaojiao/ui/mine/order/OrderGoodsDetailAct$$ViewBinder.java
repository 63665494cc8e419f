/*
 * Connects the order detail screen's layout to the activity's fields and click handler. bind looks
 * up each view by its id in the source through the ButterKnife Finder, casts it to the declared
 * field type and stores it on the target activity. The four action text views also get a listener
 * that forwards to the single onViewClicked method, which tells them apart by view id. unbind
 * clears the same eighteen fields, so bind must run before the activity reads any of them.
 */
package com.cyreto.compass.zaojiao.ui.mine.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowGroupView;

public class OrderGoodsDetailAct$$ViewBinder<T extends OrderGoodsDetailAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so it is stored without a castView step.
        target.lineNav = view;
        view = (View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = (View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = (View) finder.findRequiredView(source, R.id.ivState, "field 'ivState'");
        target.ivState = (ImageView) finder.castView(view, R.id.ivState, "field 'ivState'");
        view = (View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
        target.tvState = (TextView) finder.castView(view, R.id.tvState, "field 'tvState'");
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
        target.tvPhone = (TextView) finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
        view = (View) finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
        view = (View) finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
        target.llTop = (LinearLayout) finder.castView(view, R.id.llTop, "field 'llTop'");
        view = (View) finder.findRequiredView(source, R.id.rvGoods, "field 'rvGoods'");
        target.rvGoods = (RecyclerView) finder.castView(view, R.id.rvGoods, "field 'rvGoods'");
        view = (View) finder.findRequiredView(source, R.id.llMiddle, "field 'llMiddle'");
        target.llMiddle = (LinearLayout) finder.castView(view, R.id.llMiddle, "field 'llMiddle'");
        view = (View) finder.findRequiredView(source, R.id.commonRowGroup, "field 'commonRowGroup'");
        target.commonRowGroup = (ZnzRowGroupView) finder.castView(view, R.id.commonRowGroup, "field 'commonRowGroup'");
        view = (View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
        target.llBottom = (LinearLayout) finder.castView(view, R.id.llBottom, "field 'llBottom'");
        // The description mentions both the field and the method, because this view serves as a
        // field and as a click source, and a failed lookup should report both uses.
        view = (View) finder.findRequiredView(source, R.id.tvAddressEdit, "field 'tvAddressEdit' and method 'onViewClicked'");
        target.tvAddressEdit = (TextView) finder.castView(view, R.id.tvAddressEdit, "field 'tvAddressEdit'");
        // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one, so
        // a double tap cannot start the same action twice. The clicked view is passed through, and
        // onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same field-plus-listener pattern as the address edit view; all four clickable views call
        // the same target method.
        view = (View) finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = (TextView) finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The meaning of this button changes with the order state, so the target decides at click
        // time what to do.
        view = (View) finder.findRequiredView(source, R.id.tvOption, "field 'tvOption' and method 'onViewClicked'");
        target.tvOption = (TextView) finder.castView(view, R.id.tvOption, "field 'tvOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last clickable view; its listener, like the others, captures the target passed to bind.
        view = (View) finder.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'onViewClicked'");
        target.tvChange = (TextView) finder.castView(view, R.id.tvChange, "field 'tvChange'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.ivState = null;
        target.tvState = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.llTop = null;
        target.rvGoods = null;
        target.llMiddle = null;
        target.commonRowGroup = null;
        target.llBottom = null;
        target.tvAddressEdit = null;
        target.tvDelete = null;
        target.tvOption = null;
        target.tvChange = null;
    }
}
