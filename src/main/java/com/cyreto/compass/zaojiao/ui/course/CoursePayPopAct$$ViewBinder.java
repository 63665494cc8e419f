/*
 * Binds the course purchase popup's views onto its screen. bind looks up each required view by id
 * in source, casts it to the field's declared type and stores it in the target's package-private
 * field. Six of those views (the dark backdrop, close icon, coupon row, payment row, submit button
 * and address row) get a click listener that forwards to the target's single onViewClicked(View)
 * dispatcher. unbind clears every bound field so the screen no longer holds its views.
 */
package com.cyreto.compass.zaojiao.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

/**
 * T is bound to the popup screen so the generated code can write its fields and call onViewClicked
 * directly, without reflection.
 */
public class CoursePayPopAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.course.CoursePayPopAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each lookup overwrites it before the next cast or
    // listener uses it.
    View view;
    // The description string is only used in the error ButterKnife raises when the id is absent
    // from the layout; darkView is stored without castView because its field is a plain View.
    view = finder.findRequiredView(source, R.id.darkView, "field 'darkView' and method 'onViewClicked'");
    target.darkView = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    // castView checks the found view against the field's type and reports the field name if the
    // layout declares a different widget type.
    target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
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
    // From here, views without a method in their description are display-only and get no listener.
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPeople, "field 'tvPeople'");
    target.tvPeople = finder.castView(view, R.id.tvPeople, "field 'tvPeople'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvPayway, "field 'tvPayway'");
    target.tvPayway = finder.castView(view, R.id.tvPayway, "field 'tvPayway'");
    view = finder.findRequiredView(source, R.id.llPayway, "field 'llPayway' and method 'onViewClicked'");
    target.llPayway = finder.castView(view, R.id.llPayway, "field 'llPayway'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llParent is bound but takes no clicks; clicks on the backdrop reach the screen only through
    // darkView.
    view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    target.llParent = finder.castView(view, R.id.llParent, "field 'llParent'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.llAddressYes, "field 'llAddressYes'");
    target.llAddressYes = finder.castView(view, R.id.llAddressYes, "field 'llAddressYes'");
    view = finder.findRequiredView(source, R.id.llAddressNo, "field 'llAddressNo'");
    target.llAddressNo = finder.castView(view, R.id.llAddressNo, "field 'llAddressNo'");
    view = finder.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.llAddress, "field 'llAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNameCourse, "field 'tvNameCourse'");
    target.tvNameCourse = finder.castView(view, R.id.tvNameCourse, "field 'tvNameCourse'");
    view = finder.findRequiredView(source, R.id.tvPhoneGoumai, "field 'tvPhoneGoumai'");
    target.tvPhoneGoumai = finder.castView(view, R.id.tvPhoneGoumai, "field 'tvPhoneGoumai'");
    view = finder.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tvCoupon, "field 'tvCoupon'");
  }

  @Override
  public void unbind(T target) {
    // All 19 fields set in bind are nulled here, one for one; a field added to bind needs a
    // matching line in this method.
    target.darkView = null;
    target.ivClose = null;
    target.llCoupon = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvPeople = null;
    target.tvPhone = null;
    target.tvPayway = null;
    target.llPayway = null;
    target.tvSubmit = null;
    target.llParent = null;
    target.tvPrice = null;
    target.tvAddress = null;
    target.llAddressYes = null;
    target.llAddressNo = null;
    target.llAddress = null;
    target.tvNameCourse = null;
    target.tvPhoneGoumai = null;
    target.tvCoupon = null;
  }
}
