/*
 * Binds SearchHistoryFrag's hot-tag cloud, delete icon, history container, history-tag cloud and
 * empty-history text to its fields by view id. It also routes debounced clicks on the delete icon
 * to onViewClicked. unbind nulls the same five fields, so the fragment holds no views after it.
 */
package com.cyreto.compass.zaojiao.ui.home.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class SearchHistoryFrag$$ViewBinder<T extends SearchHistoryFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding when the id is absent from source, so every id looked up here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tagHot, "field 'tagHot'");
    target.tagHot = finder.castView(view, R.id.tagHot, "field 'tagHot'");
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // opens the clear-history dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.llSearchHistory, "field 'llSearchHistory'");
    target.llSearchHistory = finder.castView(view, R.id.llSearchHistory, "field 'llSearchHistory'");
    view = finder.findRequiredView(source, R.id.tagHistory, "field 'tagHistory'");
    target.tagHistory = finder.castView(view, R.id.tagHistory, "field 'tagHistory'");
    view = finder.findRequiredView(source, R.id.tvNoHistory, "field 'tvNoHistory'");
    target.tvNoHistory = finder.castView(view, R.id.tvNoHistory, "field 'tvNoHistory'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, any code in the fragment that touches these fields sees null.
    target.tagHot = null;
    target.ivDelete = null;
    target.llSearchHistory = null;
    target.tagHistory = null;
    target.tvNoHistory = null;
  }
}
