/*
 * Looks up each view the course detail screen needs by resource id in the given source, casts it
 * to the declared type of the matching field, and stores it directly on the activity. The four
 * tappable views (llToupin, llShare, ivShare and ivPlay) also get a click listener that forwards
 * to the activity's single onViewClicked handler. bind has to run before the activity reads any of
 * these fields. unbind nulls every field that bind assigned.
 */
package com.cyreto.compass.zaojiao.ui.course.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

/**
 * The bound on T lets this binder serve CourseDetailPlayAct or a subclass. Because fields are
 * written directly on target, none of them may be private.
 */
public class CourseDetailPlayAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailPlayAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav and line are declared as plain View, so they are assigned without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.detailPlayer, "field 'detailPlayer'");
    target.detailPlayer = finder.castView(view, R.id.detailPlayer, "field 'detailPlayer'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvToupin, "field 'tvToupin'");
    target.tvToupin = finder.castView(view, R.id.tvToupin, "field 'tvToupin'");
    view = finder.findRequiredView(source, R.id.llToupin, "field 'llToupin' and method 'onViewClicked'");
    target.llToupin = finder.castView(view, R.id.llToupin, "field 'llToupin'");
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // does not run onViewClicked twice (for example flipping audio play and pause back and forth).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share one handler, which tells them apart by the clicked view's
        // id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onViewClicked'");
    target.llShare = finder.castView(view, R.id.llShare, "field 'llShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    target.rvCommonRefresh = finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.llVideo, "field 'llVideo'");
    target.llVideo = finder.castView(view, R.id.llVideo, "field 'llVideo'");
    view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvTitleAudio, "field 'tvTitleAudio'");
    target.tvTitleAudio = finder.castView(view, R.id.tvTitleAudio, "field 'tvTitleAudio'");
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = finder.castView(view, R.id.ivPlay, "field 'ivPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.llAudio, "field 'llAudio'");
    target.llAudio = finder.castView(view, R.id.llAudio, "field 'llAudio'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
  }

  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.detailPlayer = null;
    target.tvTitle = null;
    target.tvToupin = null;
    target.llToupin = null;
    target.llShare = null;
    target.rvCommonRefresh = null;
    target.mSwipeRefreshLayout = null;
    target.llVideo = null;
    target.ivShare = null;
    target.ivImage = null;
    target.tvTitleAudio = null;
    target.seekBar = null;
    target.ivPlay = null;
    target.llAudio = null;
    target.line = null;
  }
}
