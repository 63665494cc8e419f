/*
 * Binds image, name, description and price views of a CourseTaocanMenuAdapter row into the
 * adapter's fields via the ButterKnife finder; unbind nulls all four.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CourseTaocanMenuAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.CourseTaocanMenuAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    // tvPrice has no counterpart in the search binders, so this layout must carry R.id.tvPrice or
    // findRequiredView fails.
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvPrice = null;
  }
}
