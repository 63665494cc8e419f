/*
 * Binds the image, title and container views of a CourseTiyanAdapter row into the adapter's fields
 * through the ButterKnife finder; unbind nulls all three.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CourseTiyanAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.CourseTiyanAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'");
    // flContainer is needed for sizing as well as display, because convert sets its layout params
    // on every bind.
    target.flContainer = finder.castView(view, R.id.flContainer, "field 'flContainer'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.flContainer = null;
  }
}
