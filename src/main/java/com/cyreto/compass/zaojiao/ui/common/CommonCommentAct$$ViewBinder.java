/*
 * Wires CommonCommentAct's view fields to its layout and routes taps on tvSubmit to onViewClicked;
 * unbind clears the six fields but leaves the click listener on the view.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class CommonCommentAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.common.CommonCommentAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    View view;
    // tvSubmit is looked up once and used both for the field and for the listener;
    // DebouncingOnClickListener filters out rapid repeated taps, which limits duplicate comment
    // submissions.
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // As with the other lookups, findRequiredView fails with the quoted description when the
    // layout lacks the id.
    target.etContent = finder.castView((View) finder.findRequiredView(source, R.id.etContent, "field 'etContent'"), R.id.etContent, "field 'etContent'");
  }

  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvSubmit = null;
    target.etContent = null;
  }
}
