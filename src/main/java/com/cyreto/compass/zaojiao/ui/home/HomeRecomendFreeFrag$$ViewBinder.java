/*
 * Connects the four annotated view fields of HomeRecomendFreeFrag to views found in an inflated
 * layout, and nulls them again on unbind. The fragment's ButterKnife.bind(this, view) call drives
 * bind, and its ButterKnife.unbind(this) call drives unbind.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class HomeRecomendFreeFrag$$ViewBinder<T extends HomeRecomendFreeFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view
    // does not match the field's type. In both cases the quoted text names the field in the error.
    view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    target.rvCommonRefresh = finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.llBanner, "field 'llBanner'");
    target.llBanner = finder.castView(view, R.id.llBanner, "field 'llBanner'");
  }

  @Override
  public void unbind(T target) {
    target.rvCommonRefresh = null;
    target.mSwipeRefreshLayout = null;
    target.banner = null;
    target.llBanner = null;
  }
}
