/*
 * Connects TiyanPayWithAddressPopAct's layout to its view fields and wires its clicks. bind looks
 * up each required id in the source, casts the view to the field's declared type and assigns it.
 * For darkView, ivClose, llAddress and tvSubmit, bind also installs a listener that forwards the
 * click to the activity's single onViewClicked handler. unbind clears the same fields so the
 * activity stops holding view references. bind must run before the activity reads any of these
 * fields.
 */
package com.cyreto.compass.zaojiao.ui.course.tiyan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class TiyanPayWithAddressPopAct$$ViewBinder<T extends TiyanPayWithAddressPopAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is what findRequiredView reports when the layout has no view with
        // this id, so a renamed or removed id fails here at bind time.
        view = (View) finder.findRequiredView(source, R.id.darkView, "field 'darkView' and method 'onViewClicked'");
        // darkView is declared as a plain View, so it is assigned without castView.
        target.darkView = view;
        // A debouncing listener drops a click that arrives right after another, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        // The view is looked up once and reused: it is cast for the field and also given the click
        // listener below.
        target.ivClose = (ImageView) finder.castView(view, R.id.ivClose, "field 'ivClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in one expression, and castView reports
        // the field description if the view has a different type.
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'");
        target.llAddressYes = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llAddressYes, "field 'llAddressYes'"), R.id.llAddressYes, "field 'llAddressYes'");
        target.llAddressNo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llAddressNo, "field 'llAddressNo'"), R.id.llAddressNo, "field 'llAddressNo'");
        view = (View) finder.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = (LinearLayout) finder.castView(view, R.id.llAddress, "field 'llAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        target.tvCoupon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon'"), R.id.tvCoupon, "field 'tvCoupon'");
        target.llCoupon = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llCoupon, "field 'llCoupon'"), R.id.llCoupon, "field 'llCoupon'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.tvNameCourse = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNameCourse, "field 'tvNameCourse'"), R.id.tvNameCourse, "field 'tvNameCourse'");
        // The submit button shares the handler with the close and address views; onViewClicked
        // tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llParent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'"), R.id.llParent, "field 'llParent'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the 15 fields assigned in bind, in the same order.
        target.darkView = null;
        target.ivClose = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.llAddressYes = null;
        target.llAddressNo = null;
        target.llAddress = null;
        target.tvPrice = null;
        target.tvCoupon = null;
        target.llCoupon = null;
        target.tvTime = null;
        target.tvNameCourse = null;
        target.tvSubmit = null;
        target.llParent = null;
    }
}
