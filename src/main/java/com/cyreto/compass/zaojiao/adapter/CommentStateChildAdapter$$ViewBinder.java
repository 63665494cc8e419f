/*
 * Looks up the required tvContent view in the source by id and casts it into the target adapter's
 * tvContent field; unbind clears that field so the adapter no longer holds the view.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CommentStateChildAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.CommentStateChildAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
  }
}
