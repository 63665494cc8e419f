/*
 * Connects a CoursePlanAdapter to its row views. bind finds the name text, the more row and the
 * nested RecyclerView by id under the source and casts them into the adapter's fields, and unbind
 * clears the three fields.
 */
package com.cyreto.compass.zaojiao.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CoursePlanAdapter$$ViewBinder<T extends CoursePlanAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.llMore = finder.castView(finder.findRequiredView(source, R.id.llMore, "field 'llMore'"), R.id.llMore, "field 'llMore'");
    target.rvRecycler = finder.castView(finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.llMore = null;
    target.rvRecycler = null;
  }
}
