/*
 * Connects the nine CouponAdapter view fields to views found by id in the source, requiring each
 * one and casting it to the field's type, and clears all nine in unbind.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CouponAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.CouponAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tvNum with llZhe, and tvJian and tvMan with llMan, are all bound even though the adapter
    // makes just one of llZhe and llMan visible per row.
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.llZhe, "field 'llZhe'");
    target.llZhe = finder.castView(view, R.id.llZhe, "field 'llZhe'");
    view = finder.findRequiredView(source, R.id.tvJian, "field 'tvJian'");
    target.tvJian = finder.castView(view, R.id.tvJian, "field 'tvJian'");
    view = finder.findRequiredView(source, R.id.tvMan, "field 'tvMan'");
    target.tvMan = finder.castView(view, R.id.tvMan, "field 'tvMan'");
    view = finder.findRequiredView(source, R.id.llMan, "field 'llMan'");
    target.llMan = finder.castView(view, R.id.llMan, "field 'llMan'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    // The adapter applies a shadow to llContainer before checking for a null item, so this view
    // has to be present in the row layout.
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  /**
   * Releases the same nine references, so rows are not held after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvNum = null;
    target.llZhe = null;
    target.tvJian = null;
    target.tvMan = null;
    target.llMan = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvState = null;
    target.llContainer = null;
  }
}
