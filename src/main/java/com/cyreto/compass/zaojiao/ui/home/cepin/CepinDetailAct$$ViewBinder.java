/*
 * Connects the evaluation report screen to its layout. bind finds each of seven widgets by id in
 * the source, casts it to the target field's type and assigns it, failing with the quoted field
 * name if an id is absent. unbind sets the same seven fields back to null, and no click listeners
 * are attached.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CepinDetailAct$$ViewBinder<T extends CepinDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav keeps the plain View type, so it is stored without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    view = finder.findRequiredView(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'");
    target.tvNoDataMessage = finder.castView(view, R.id.tvNoDataMessage, "field 'tvNoDataMessage'");
    // llNo is the panel CepinDetailAct shows in place of the pager when the report has no entries.
    view = finder.findRequiredView(source, R.id.llNo, "field 'llNo'");
    target.llNo = finder.castView(view, R.id.llNo, "field 'llNo'");
  }

  @Override
  public void unbind(T target) {
    // This clears exactly the fields set in bind, in the same order.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.commonViewPager = null;
    target.tvNoDataMessage = null;
    target.llNo = null;
  }
}
