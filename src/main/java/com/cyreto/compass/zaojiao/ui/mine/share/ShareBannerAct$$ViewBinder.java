/*
 * Wires the share-banner activity's ten view fields to their layout ids, and clears them again on
 * unbind. bind looks up each required view from source, casts it to the field's type and stores it
 * on target. The three option rows also get a debouncing click listener that forwards every click
 * to target.onViewClicked, which tells them apart by view id. unbind nulls the same ten fields, so
 * the target holds no views afterwards.
 */
package com.cyreto.compass.zaojiao.ui.mine.share;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class ShareBannerAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.share.ShareBannerAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so every one of these ids must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it is stored without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.llOption1, "field 'llOption1' and method 'onViewClicked'");
    target.llOption1 = finder.castView(view, R.id.llOption1, "field 'llOption1'");
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, which keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llOption2, "field 'llOption2' and method 'onViewClicked'");
    target.llOption2 = finder.castView(view, R.id.llOption2, "field 'llOption2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llOption3, "field 'llOption3' and method 'onViewClicked'");
    target.llOption3 = finder.castView(view, R.id.llOption3, "field 'llOption3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llNo, "field 'llNo'");
    target.llNo = finder.castView(view, R.id.llNo, "field 'llNo'");
    view = finder.findRequiredView(source, R.id.llBanner, "field 'llBanner'");
    target.llBanner = finder.castView(view, R.id.llBanner, "field 'llBanner'");
  }

  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.banner = null;
    target.llOption1 = null;
    target.llOption2 = null;
    target.llOption3 = null;
    target.llNo = null;
    target.llBanner = null;
  }
}
