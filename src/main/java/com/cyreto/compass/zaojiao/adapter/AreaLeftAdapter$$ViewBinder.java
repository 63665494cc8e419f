/*
 * ButterKnife binder for AreaLeftAdapter. It stores the title view found by id in source for
 * convert.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class AreaLeftAdapter$$ViewBinder<T extends AreaLeftAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  /**
   * Clears the single bound field.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
  }
}
