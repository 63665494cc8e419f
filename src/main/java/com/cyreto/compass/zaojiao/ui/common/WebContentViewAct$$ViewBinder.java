/*
 * Connects the six view fields of WebContentViewAct to the views found by id in the given source,
 * and clears them again. bind looks up each id with findRequiredView, so a layout that lacks any
 * of these ids fails at bind time rather than leaving a null field. unbind nulls exactly the same
 * six fields.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class  WebContentViewAct$$ViewBinder<T extends WebContentViewAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.wvHtml = (WebViewWithProgress) finder.castView((View) finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'"), R.id.wvHtml, "field 'wvHtml'");
    target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    // lineNav is kept as a plain View, so it needs no castView step, unlike the other fields.
    target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
  }

  /**
   * Drops every view reference that bind set, so the target no longer holds on to views it has
   * finished with.
   */
  @Override public void unbind(T target) {
    target.wvHtml = null;
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvTitle = null;
  }
}
