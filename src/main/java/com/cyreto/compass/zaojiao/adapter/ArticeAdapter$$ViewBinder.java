/*
 * ButterKnife binder for ArticeAdapter. It assigns the title text and container found by id in
 * source.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class ArticeAdapter$$ViewBinder<T extends ArticeAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  /**
   * Nulls both fields assigned in bind.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llContainer = null;
  }
}
