/*
 * Connects the submission-success layout to ApplySuccessAct. bind looks up each required view by
 * id, casts it to its field type and assigns it. It then routes clicks on both option buttons to
 * one onViewClicked, which tells them apart by view id. unbind nulls the seven fields that bind
 * set.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.apply;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class ApplySuccessAct$$ViewBinder<T extends ApplySuccessAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    // The shared local view variable means each listener is attached to the view just found,
    // before view is reassigned for the next id.
    view = finder.findRequiredView(source, R.id.tvOption1, "field 'tvOption1' and method 'onViewClicked'");
    target.tvOption1 = finder.castView(view, R.id.tvOption1, "field 'tvOption1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvOption2, "field 'tvOption2' and method 'onViewClicked'");
    target.tvOption2 = finder.castView(view, R.id.tvOption2, "field 'tvOption2'");
    // This is the same debounced handler as the first option, so a quick double tap does not open
    // the share screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    // Listeners are not removed here; only the field references are dropped.
    target.tvName = null;
    target.tvOption1 = null;
    target.tvOption2 = null;
  }
}
