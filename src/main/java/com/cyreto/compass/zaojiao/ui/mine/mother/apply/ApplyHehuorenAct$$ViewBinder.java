/*
 * Binds the application screen's views to the activity's fields and routes three of them to one
 * click handler. bind looks up each view by resource id from the source, casts it to the field's
 * type and stores it on the target. The llAddress, ivCheck and tvSubmit views also get a listener
 * that calls the target's onViewClicked. unbind clears the same fields, so bind must run once the
 * layout holding all these ids is in place, because a required lookup fails on a missing id.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.apply;

import android.view.View;

import com.cyreto.compass.zaojiao.R;

public class ApplyHehuorenAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.mother.apply.ApplyHehuorenAct> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached before the next lookup
    // overwrites it.
    View view;
    // The description string is only used in the error message when the id is not found in the
    // source.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so the found view is stored without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.ivImageMiddle, "field 'ivImageMiddle'");
    target.ivImageMiddle = finder.castView(view, R.id.ivImageMiddle, "field 'ivImageMiddle'");
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this view.
    view = finder.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.llAddress, "field 'llAddress'");
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // All three listeners pass the clicked view to the same method, which tells them apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etTuijian, "field 'etTuijian'");
    target.etTuijian = finder.castView(view, R.id.etTuijian, "field 'etTuijian'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
    // The checkbox image gets the same debounced routing, so each accepted tap flips the agreement
    // flag exactly once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // The submit button is debounced too, which keeps a double tap from sending the request twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so the activity stops holding the views; the click
    // listeners stay attached to the views themselves.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivImage = null;
    target.ivImageMiddle = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.etTuijian = null;
    target.ivCheck = null;
    target.tvSubmit = null;
    target.llBottom = null;
  }
}
