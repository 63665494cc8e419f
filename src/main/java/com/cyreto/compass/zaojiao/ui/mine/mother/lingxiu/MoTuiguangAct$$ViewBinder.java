/*
 * Butter Knife binder for MoTuiguangAct: bind stores seven views on the activity and gives each of
 * the three image views a click listener. Each listener passes the clicked view to onViewClicked,
 * where the view's id picks what to share. unbind sets the seven fields back to null.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

// Generated code from Butter Knife. Do not modify!
public class MoTuiguangAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu.MoTuiguangAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    // The message names both the field and the method because this view also carries the click
    // handler.
    view = finder.findRequiredView(source, R.id.ivImage1, "field 'ivImage1' and method 'onViewClicked'");
    target.ivImage1 = finder.castView(view, R.id.ivImage1, "field 'ivImage1'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap opens the share screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        // The clicked view is forwarded as is, so onViewClicked must switch on its id to tell the
        // three tiles apart.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ivImage2, "field 'ivImage2' and method 'onViewClicked'");
    target.ivImage2 = finder.castView(view, R.id.ivImage2, "field 'ivImage2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ivImage3, "field 'ivImage3' and method 'onViewClicked'");
    target.ivImage3 = finder.castView(view, R.id.ivImage3, "field 'ivImage3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
  }
}
