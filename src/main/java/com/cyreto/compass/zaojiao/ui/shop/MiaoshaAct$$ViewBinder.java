/*
 * Looks up each of the activity's six annotated views by resource id in the source and stores them
 * into the matching fields of the target, casting where the field type is narrower than View.
 * unbind clears the same six fields, so the pair must be used bind first, then unbind, with the
 * fields usable only in between.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class MiaoshaAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.shop.MiaoshaAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, so a layout lacking
    // any of these ids stops binding here; the quoted field name is used in that error message.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as plain View, so it is assigned without a castView check.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = (RecyclerView) finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.rvRecycler2, "field 'rvRecycler2'");
    target.rvRecycler2 = (RecyclerView) finder.castView(view, R.id.rvRecycler2, "field 'rvRecycler2'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field that bind set drops the target's references to the views, so they can be
    // released after unbinding.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.rvRecycler = null;
    target.rvRecycler2 = null;
  }
}
