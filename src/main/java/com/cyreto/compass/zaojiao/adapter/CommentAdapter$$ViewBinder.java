/*
 * Binds the name, content and time text views of a comment row to CommentAdapter's fields by
 * resource id, and unbind nulls them. A layout missing any of these ids makes bind fail with a
 * message naming that field.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CommentAdapter$$ViewBinder<T extends CommentAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
