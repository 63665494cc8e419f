/*
 * Finds the RecyclerView with id rvRecycler in TaocanMenuFrag's view and stores it in the
 * fragment's field. It throws if the id is missing or the view is of another type, and unbind
 * clears the field again.
 */
package com.cyreto.compass.zaojiao.ui.course.taocan;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class TaocanMenuFrag$$ViewBinder<T extends TaocanMenuFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
  }

  @Override
  public void unbind(final T target) {
    target.rvRecycler = null;
  }
}
