/*
 * Butter Knife binder for MoTeamAct: bind finds eight views in the source, casts each to its
 * field's type and stores it on the activity. unbind sets the same eight fields back to null so
 * the activity no longer holds them.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

// Generated code from Butter Knife. Do not modify!
public class MoTeamAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu.MoTeamAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView throws an error that includes the quoted field name if the id is missing.
    // Every view listed here must therefore exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so the found view is stored without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.etSerachHome, "field 'etSerachHome'");
    target.etSerachHome = finder.castView(view, R.id.etSerachHome, "field 'etSerachHome'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    target.rvCommonRefresh = finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    // The fields are cleared in the same order they were bound.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.etSerachHome = null;
    target.tvCount = null;
    target.rvCommonRefresh = null;
    target.mSwipeRefreshLayout = null;
  }
}
