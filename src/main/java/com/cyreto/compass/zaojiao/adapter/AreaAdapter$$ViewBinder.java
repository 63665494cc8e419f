/*
 * ButterKnife binder for AreaAdapter. It finds the title text and the nested RecyclerView in
 * source by id and stores them for convert.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class AreaAdapter$$ViewBinder<T extends AreaAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
  }

  /**
   * Nulls both fields that bind set.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.rvRecycler = null;
  }
}
