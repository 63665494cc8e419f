/*
 * Binds the fragment's views from an inflated layout into its fields, and sends clicks on three of
 * those views to its onClick method. bind looks up each required view by id and casts it to the
 * field's type. For llPlay, ivSort and llTop it also attaches a debouncing click listener. unbind
 * clears all nine fields, so the fragment keeps no views once its view is torn down.
 */
package com.cyreto.compass.zaojiao.ui.course.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class CourseMenuFrag$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.course.detail.CourseMenuFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The description string ends up in the error that
    // findRequiredView throws if the layout lacks that id.
    View view;
    view = finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.ivPlay, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.tvPlay, "field 'tvPlay'");
    target.tvPlay = finder.castView(view, R.id.tvPlay, "field 'tvPlay'");
    view = finder.findRequiredView(source, R.id.llPlay, "field 'llPlay' and method 'onClick'");
    target.llPlay = finder.castView(view, R.id.llPlay, "field 'llPlay'");
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // does not open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.ivSort, "field 'ivSort' and method 'onClick'");
    target.ivSort = finder.castView(view, R.id.ivSort, "field 'ivSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    target.rvCommonRefresh = finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tvTop, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tvTop, "field 'tvTop'");
    view = finder.findRequiredView(source, R.id.llTop, "field 'llTop' and method 'onClick'");
    target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field. The fragment calls this from onDestroyView, and its network
    // callbacks test ivPlay and llTop for null so they skip view work once the view is gone.
    target.ivPlay = null;
    target.tvPlay = null;
    target.llPlay = null;
    target.tvCount = null;
    target.ivSort = null;
    target.rvCommonRefresh = null;
    target.mSwipeRefreshLayout = null;
    target.tvTop = null;
    target.llTop = null;
  }
}
