/*
 * Butter Knife binder for MessageDetailAct. bind looks up each required view by id in source and
 * casts it into the matching field of the target, and unbind sets those same six fields back to
 * null. findRequiredView throws when an id is missing, using the quoted field text in its message,
 * so every id here has to exist in the activity's views.
 */
package com.cyreto.compass.zaojiao.ui.home.message;

import android.view.View;

import com.cyreto.compass.zaojiao.R;

// Generated code from Butter Knife. Do not modify!
public class MessageDetailAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.home.message.MessageDetailAct> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
  }

  /**
   * Clears the view references so the activity no longer holds its views, and bind must run again
   * before the fields are used.
   */
  @Override public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
