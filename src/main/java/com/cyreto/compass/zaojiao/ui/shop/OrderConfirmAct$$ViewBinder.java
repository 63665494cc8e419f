/*
 * Binds OrderConfirmAct's view fields to the views with matching ids in the given source, and
 * sends clicks on the address, submit, coupon and payment rows to the activity's one onViewClicked
 * handler. bind looks up each id through the Finder, then casts the view to the field's type. Both
 * steps carry a field description that appears in the error if the view is missing or has the
 * wrong type. unbind sets the same eighteen fields back to null. bind must run after the layout
 * holding these ids is in place.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

/**
 * The type parameter lets the same binder fill any subclass of OrderConfirmAct, because every
 * assignment goes through the fields declared on the activity.
 */
public class OrderConfirmAct$$ViewBinder<T extends OrderConfirmAct> implements ButterKnife.ViewBinder<T> {
    /**
     * Required lookups fail straight away rather than leaving a field null. So removing or
     * renaming one of these ids in the layout breaks the screen when it is bound, not later when
     * the field is used.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.znzToolBar = finder.castView(finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        // lineNav is declared as a plain View, so no cast step is needed.
        target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView(finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = finder.castView(finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
        target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'");
        target.llAddressYes = finder.castView(finder.findRequiredView(source, R.id.llAddressYes, "field 'llAddressYes'"), R.id.llAddressYes, "field 'llAddressYes'");
        target.llAddressNo = finder.castView(finder.findRequiredView(source, R.id.llAddressNo, "field 'llAddressNo'"), R.id.llAddressNo, "field 'llAddressNo'");
        // The description names both the field and the click method, so a missing view reports
        // both uses. The local `view` is reused for each clickable view below.
        View view = finder.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = finder.castView(view, R.id.llAddress, "field 'llAddress'");
        // ButterKnife's debouncing listener drops a repeat click that comes before the previous
        // click has been dispatched, which guards against double submits and duplicate dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views call the same method. The activity tells them apart by
                // view id, so a new clickable id also needs a case there.
                target.onViewClicked(p0);
            }
        });
        target.rvRecycler = finder.castView(finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        target.etContent = finder.castView(finder.findRequiredView(source, R.id.etContent, "field 'etContent'"), R.id.etContent, "field 'etContent'");
        target.tvPriceTotal = finder.castView(finder.findRequiredView(source, R.id.tvPriceTotal, "field 'tvPriceTotal'"), R.id.tvPriceTotal, "field 'tvPriceTotal'");
        // Reassigning `view` here is safe because the listener set above already holds its own
        // reference to the earlier view.
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llCoupon, "field 'llCoupon' and method 'onViewClicked'");
        target.llCoupon = finder.castView(view, R.id.llCoupon, "field 'llCoupon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llPayway, "field 'llPayway' and method 'onViewClicked'");
        target.llPayway = finder.castView(view, R.id.llPayway, "field 'llPayway'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPayway = finder.castView(finder.findRequiredView(source, R.id.tvPayway, "field 'tvPayway'"), R.id.tvPayway, "field 'tvPayway'");
        target.tvCoupon = finder.castView(finder.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon'"), R.id.tvCoupon, "field 'tvCoupon'");
    }

    /**
     * Clears every bound field so the activity stops referencing the view tree. The click
     * listeners set in bind are left on the views.
     */
    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.llAddressYes = null;
        target.llAddressNo = null;
        target.llAddress = null;
        target.rvRecycler = null;
        target.etContent = null;
        target.tvPriceTotal = null;
        target.tvSubmit = null;
        target.llCoupon = null;
        target.llPayway = null;
        target.tvPayway = null;
        target.tvCoupon = null;
    }
}
