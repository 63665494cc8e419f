/*
 * Finds each required child view of a top-level comment row by resource id, casts it and stores it
 * in the same-named field of the target CommentStateAdapter. These include the nested reply list,
 * its reply-count label and the block that holds them. unbind sets all thirteen fields back to
 * null. The quoted field name given with each lookup is what ButterKnife reports when a view is
 * absent or of the wrong type.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

/**
 * Typed on CommentStateAdapter so that its package-private view fields can be written directly.
 */
public class CommentStateAdapter$$ViewBinder<T extends CommentStateAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must be present in the source's layout, or ButterKnife fails the whole bind, so
   * removing a view from the row layout also means removing its lookup here.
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
    view = finder.findRequiredView(source, R.id.tvCountZan, "field 'tvCountZan'");
    target.tvCountZan = finder.castView(view, R.id.tvCountZan, "field 'tvCountZan'");
    view = finder.findRequiredView(source, R.id.llZan, "field 'llZan'");
    target.llZan = finder.castView(view, R.id.llZan, "field 'llZan'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    // Receives a RecyclerView; CommentStateAdapter later gives it a layout manager and a reply
    // adapter when a comment has replies.
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.tvAll, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tvAll, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.llCommentChild, "field 'llCommentChild'");
    target.llCommentChild = finder.castView(view, R.id.llCommentChild, "field 'llCommentChild'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ivZan, "field 'ivZan'");
    target.ivZan = finder.castView(view, R.id.ivZan, "field 'ivZan'");
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.llDelete, "field 'llDelete'");
    target.llDelete = finder.castView(view, R.id.llDelete, "field 'llDelete'");
  }

  /**
   * Clears the fields that bind set, in the same order. Each field added to bind needs a matching
   * null here.
   */
  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvBaby = null;
    target.tvCountZan = null;
    target.llZan = null;
    target.tvContent = null;
    target.rvRecycler = null;
    target.tvAll = null;
    target.llCommentChild = null;
    target.tvTime = null;
    target.ivZan = null;
    target.ivDelete = null;
    target.llDelete = null;
  }
}
