/*
 * Binds the title and price views of a CourseTaocanHorAdapter row into the adapter fields through
 * the ButterKnife finder; unbind clears both.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CourseTaocanHorAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.CourseTaocanHorAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // This layout has no image view, so only these two ids must be present.
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvPrice = null;
  }
}
