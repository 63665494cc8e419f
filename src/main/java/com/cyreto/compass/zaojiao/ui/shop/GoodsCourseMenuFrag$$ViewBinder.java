/*
 * Connects GoodsCourseMenuFrag's two view fields to views in an inflated layout and later releases
 * them. bind looks up each id, fails with an error naming the field if the id is absent, and casts
 * the view to the field's type; unbind sets both fields to null.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class GoodsCourseMenuFrag$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.shop.GoodsCourseMenuFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    target.rvCommonRefresh = finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rvCommonRefresh = null;
    target.mSwipeRefreshLayout = null;
  }
}
