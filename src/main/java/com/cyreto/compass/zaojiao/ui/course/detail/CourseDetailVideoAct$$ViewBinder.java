/*
 * Binds the video activity's view fields to views in the given source by resource id, and routes
 * clicks on three of those views to the activity's single onClick method. bind fills each field in
 * layout order. unbind clears the same fields, so the activity must not touch its views after
 * unbinding.
 */
package com.cyreto.compass.zaojiao.ui.course.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;

// Generated code from Butter Knife. Do not modify!
public class CourseDetailVideoAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailVideoAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which in Butter Knife fails with an exception
   * naming the field if the id is absent from the layout. castView then casts to the field's
   * declared type. The one local view variable is reused for every lookup, so each click listener
   * is attached right after its own view is found, before view is overwritten.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so no cast is needed.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.detailPlayer, "field 'detailPlayer'");
    target.detailPlayer = finder.castView(view, R.id.detailPlayer, "field 'detailPlayer'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvCountView, "field 'tvCountView'");
    target.tvCountView = finder.castView(view, R.id.tvCountView, "field 'tvCountView'");
    view = finder.findRequiredView(source, R.id.tvToupin, "field 'tvToupin'");
    target.tvToupin = finder.castView(view, R.id.tvToupin, "field 'tvToupin'");
    view = finder.findRequiredView(source, R.id.llToupin, "field 'llToupin' and method 'onClick'");
    target.llToupin = finder.castView(view, R.id.llToupin, "field 'llToupin'");
    // Butter Knife's debouncing listener drops a repeated click that arrives before the previous
    // one has finished posting. It then hands the view to the activity's shared onClick, which
    // switches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llVideo, "field 'llVideo'");
    target.llVideo = finder.castView(view, R.id.llVideo, "field 'llVideo'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.llDetail, "field 'llDetail' and method 'onClick'");
    target.llDetail = finder.castView(view, R.id.llDetail, "field 'llDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llMore, "field 'llMore' and method 'onClick'");
    target.llMore = finder.castView(view, R.id.llMore, "field 'llMore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rvCourse, "field 'rvCourse'");
    target.rvCourse = finder.castView(view, R.id.rvCourse, "field 'rvCourse'");
    view = finder.findRequiredView(source, R.id.rvRecommend, "field 'rvRecommend'");
    target.rvRecommend = finder.castView(view, R.id.rvRecommend, "field 'rvRecommend'");
  }

  /**
   * Nulls all 17 fields that bind set. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.detailPlayer = null;
    target.tvTitle = null;
    target.tvCountView = null;
    target.tvToupin = null;
    target.llToupin = null;
    target.llVideo = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvCount = null;
    target.llDetail = null;
    target.llMore = null;
    target.rvCourse = null;
    target.rvRecommend = null;
  }
}
