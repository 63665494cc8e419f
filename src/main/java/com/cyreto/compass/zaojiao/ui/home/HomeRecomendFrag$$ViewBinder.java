/*
 * Connects the home fragment's layout views to its fields and hooks up its one click handler. bind
 * looks up each view by id in source, casts it to the field's type and assigns it; unbind sets the
 * same fields back to null. The two calls are meant as a pair around the life of one inflated
 * view.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyreto.compass.zaojiao.R;

public class HomeRecomendFrag$$ViewBinder<T extends HomeRecomendFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in source, and puts the quoted description
    // into the error message; castView then casts the view to the type of the field it is assigned
    // to.
    view = finder.findRequiredView(source, R.id.llBanner, "field 'llBanner'");
    target.llBanner = finder.castView(view, R.id.llBanner, "field 'llBanner'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.rvMenu, "field 'rvMenu'");
    target.rvMenu = finder.castView(view, R.id.rvMenu, "field 'rvMenu'");
    view = finder.findRequiredView(source, R.id.rvHistory, "field 'rvHistory'");
    target.rvHistory = finder.castView(view, R.id.rvHistory, "field 'rvHistory'");
    view = finder.findRequiredView(source, R.id.rvFree, "field 'rvFree'");
    target.rvFree = finder.castView(view, R.id.rvFree, "field 'rvFree'");
    view = finder.findRequiredView(source, R.id.rvRecommend, "field 'rvRecommend'");
    target.rvRecommend = finder.castView(view, R.id.rvRecommend, "field 'rvRecommend'");
    view = finder.findRequiredView(source, R.id.rvNew, "field 'rvNew'");
    target.rvNew = finder.castView(view, R.id.rvNew, "field 'rvNew'");
    view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    // The description names both the field and onClick because this one view is stored in a field
    // and also given a click listener below.
    view = finder.findRequiredView(source, R.id.llMoreHistory, "field 'llMoreHistory' and method 'onClick'");
    target.llMoreHistory = finder.castView(view, R.id.llMoreHistory, "field 'llMoreHistory'");
    // DebouncingOnClickListener ignores further clicks that arrive right after one it has already
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, and the no-argument onClick on the captured target runs
        // instead.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.bannerMiddle, "field 'bannerMiddle'");
    target.bannerMiddle = finder.castView(view, R.id.bannerMiddle, "field 'bannerMiddle'");
    view = finder.findRequiredView(source, R.id.llHistory, "field 'llHistory'");
    target.llHistory = finder.castView(view, R.id.llHistory, "field 'llHistory'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, so the fragment holds no views after its view is
    // gone; the click listener set in bind stays on the view itself.
    target.llBanner = null;
    target.banner = null;
    target.rvMenu = null;
    target.rvHistory = null;
    target.rvFree = null;
    target.rvRecommend = null;
    target.rvNew = null;
    target.mSwipeRefreshLayout = null;
    target.llMoreHistory = null;
    target.bannerMiddle = null;
    target.llHistory = null;
  }
}
