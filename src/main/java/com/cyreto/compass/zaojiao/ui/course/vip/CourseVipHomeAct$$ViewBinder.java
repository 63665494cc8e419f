/*
 * Binds the VIP course home screen's view fields: bind looks up each view id in the source, casts
 * it to its field's type and stores it on the target, and unbind clears the same thirteen fields
 * so the target stops holding the views.
 */
package com.cyreto.compass.zaojiao.ui.course.vip;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CourseVipHomeAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.course.vip.CourseVipHomeAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reusable local holds each found view between its lookup and its cast.
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    // lineNav is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.rvRecycler1, "field 'rvRecycler1'");
    target.rvRecycler1 = finder.castView(view, R.id.rvRecycler1, "field 'rvRecycler1'");
    view = finder.findRequiredView(source, R.id.rvRecycler2, "field 'rvRecycler2'");
    target.rvRecycler2 = finder.castView(view, R.id.rvRecycler2, "field 'rvRecycler2'");
    view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    target.rvCommonRefresh = finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    target.collapsBarLayout = finder.castView(view, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.llType, "field 'llType'");
    target.llType = finder.castView(view, R.id.llType, "field 'llType'");
    view = finder.findRequiredView(source, R.id.znzCoordinator, "field 'znzCoordinator'");
    target.znzCoordinator = finder.castView(view, R.id.znzCoordinator, "field 'znzCoordinator'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets, so a field added to bind must also be nulled here.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.rvRecycler1 = null;
    target.rvRecycler2 = null;
    target.rvCommonRefresh = null;
    target.mSwipeRefreshLayout = null;
    target.banner = null;
    target.collapsBarLayout = null;
    target.appBarLayout = null;
    target.llType = null;
    target.znzCoordinator = null;
  }
}
