/*
 * Finds each required child view of a comment detail row by resource id, casts it and assigns it
 * to the same-named field of the target CommentDetailAdapter. unbind later sets all ten of those
 * fields back to null. The quoted field name passed with each lookup is what ButterKnife reports
 * when a view is absent or of the wrong type.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

/**
 * Typed on CommentDetailAdapter so that bind and unbind can write its package-private view fields
 * directly.
 */
public class CommentDetailAdapter$$ViewBinder<T extends CommentDetailAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the root the finder searches. Every id must exist in it, or ButterKnife fails
   * the bind, so removing a view from the row layout also means removing its lookup here.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvBaby, "field 'tvBaby'");
    target.tvBaby = finder.castView(view, R.id.tvBaby, "field 'tvBaby'");
    view = finder.findRequiredView(source, R.id.ivZan, "field 'ivZan'");
    target.ivZan = finder.castView(view, R.id.ivZan, "field 'ivZan'");
    view = finder.findRequiredView(source, R.id.tvCountZan, "field 'tvCountZan'");
    target.tvCountZan = finder.castView(view, R.id.tvCountZan, "field 'tvCountZan'");
    view = finder.findRequiredView(source, R.id.llZan, "field 'llZan'");
    target.llZan = finder.castView(view, R.id.llZan, "field 'llZan'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.llDelete, "field 'llDelete'");
    target.llDelete = finder.castView(view, R.id.llDelete, "field 'llDelete'");
  }

  /**
   * Clears the same fields that bind set, so the target stops holding the views. Any field added
   * to bind needs a matching null here.
   */
  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvBaby = null;
    target.ivZan = null;
    target.tvCountZan = null;
    target.llZan = null;
    target.tvContent = null;
    target.tvTime = null;
    target.ivDelete = null;
    target.llDelete = null;
  }
}
