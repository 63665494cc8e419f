/*
 * Copies the eleven views of a baby management row into BabyManageAdapter's fields with
 * ButterKnife, and nulls the same eleven on unbind. BabyManageAdapter.convert sets text,
 * visibility and click listeners on these fields, so they must be bound before a row is converted.
 * After unbind the adapter holds no reference to the row's views.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class BabyManageAdapter$$ViewBinder<T extends BabyManageAdapter> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the row layout lacks the id or the view has
    // another type. Any id renamed in the layout must be renamed here as well.
    view = finder.findRequiredView(source, R.id.ivGou, "field 'ivGou'");
    target.ivGou = finder.castView(view, R.id.ivGou, "field 'ivGou'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvBirth, "field 'tvBirth'");
    target.tvBirth = finder.castView(view, R.id.tvBirth, "field 'tvBirth'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.llBaby, "field 'llBaby'");
    target.llBaby = finder.castView(view, R.id.llBaby, "field 'llBaby'");
    view = finder.findRequiredView(source, R.id.llAdd, "field 'llAdd'");
    target.llAdd = finder.castView(view, R.id.llAdd, "field 'llAdd'");
    view = finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tvEdit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.llGou, "field 'llGou'");
    target.llGou = finder.castView(view, R.id.llGou, "field 'llGou'");
    view = finder.findRequiredView(source, R.id.ivVip, "field 'ivVip'");
    target.ivVip = finder.castView(view, R.id.ivVip, "field 'ivVip'");
  }

  /**
   * Clears every field that bind set, in the same order, so no view of a released row stays
   * reachable through the adapter.
   */
  @Override public void unbind(T target) {
    target.ivGou = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvBirth = null;
    target.llContainer = null;
    target.llBaby = null;
    target.llAdd = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.llGou = null;
    target.ivVip = null;
  }
}
