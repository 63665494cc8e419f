/*
 * Connects the views of a SearchCommonAct layout to its fields: toolbar, navigation line, reminder
 * view, network status row, search box, submit button and fragment container. Only tvSubmit gets a
 * listener, which forwards clicks to onViewClicked, and unbind nulls all seven fields.
 */
package com.cyreto.compass.zaojiao.ui.home.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class SearchCommonAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.home.search.SearchCommonAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.znzToolBar = finder.castView(finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    // lineNav is stored as a plain View, so no cast is needed.
    target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = finder.castView(finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = finder.castView(finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.etSerachHome = finder.castView(finder.findRequiredView(source, R.id.etSerachHome, "field 'etSerachHome'"), R.id.etSerachHome, "field 'etSerachHome'");
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // The debouncing listener makes a rapid double tap on submit call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like every lookup here, a missing id throws with the quoted field named in the message.
    target.container = finder.castView(finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here; a new binding needs a matching line.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.etSerachHome = null;
    target.tvSubmit = null;
    target.container = null;
  }
}
