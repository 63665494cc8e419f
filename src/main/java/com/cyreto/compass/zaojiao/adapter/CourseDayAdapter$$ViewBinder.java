/*
 * Binds the tvName, tvIntro and rvRecycler fields of a CourseDayAdapter to views looked up by id
 * in a source object. unbind clears the same three fields, so the adapter stops holding those
 * views.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CourseDayAdapter$$ViewBinder<T extends CourseDayAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, and ButterKnife raises an error quoting the field description if an
   * id is absent from the source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvIntro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tvIntro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvIntro = null;
    target.rvRecycler = null;
  }
}
