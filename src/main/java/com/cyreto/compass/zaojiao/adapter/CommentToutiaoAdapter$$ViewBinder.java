/*
 * Fills the seven view fields of a CommentToutiaoAdapter from the source by id. Each view is
 * looked up as required and cast to the field's declared type, and unbind clears all seven.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CommentToutiaoAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.CommentToutiaoAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, in field order; the text argument names the field
    // so the error raised for a missing view points at it.
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ivZan, "field 'ivZan'");
    target.ivZan = finder.castView(view, R.id.ivZan, "field 'ivZan'");
    view = finder.findRequiredView(source, R.id.tvCountZan, "field 'tvCountZan'");
    target.tvCountZan = finder.castView(view, R.id.tvCountZan, "field 'tvCountZan'");
    view = finder.findRequiredView(source, R.id.llZan, "field 'llZan'");
    target.llZan = finder.castView(view, R.id.llZan, "field 'llZan'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the adapter stops referencing the row
   * views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivZan = null;
    target.tvCountZan = null;
    target.llZan = null;
    target.tvContent = null;
  }
}
