/*
 * Binds the audio course activity's views and click handlers, so the activity never looks up a
 * view itself. bind resolves each required view id from the source, casts it to the type of the
 * matching field and stores it on the target. Seven of the views (ivShunxu, ivUp, ivPlay, ivNext,
 * ivLiebiao, llBuy, llDetail) also get a debouncing click listener that forwards to the target's
 * single onClick, which tells them apart by view id. unbind nulls the same twenty-three fields, so
 * it must run after bind and the fields are unusable afterwards.
 */
package com.cyreto.compass.zaojiao.ui.course.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.view.TextSeekBar;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

/**
 * T is bounded by the activity so the binder can write its package-private view fields directly,
 * which is why it sits in the same package.
 */
public class CourseDetailAudioAct$$ViewBinder<T extends CourseDetailAudioAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view only needs to live long enough to be
    // cast and, where needed, given a listener.
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted
    // description names the field in that failure. castView then fails if the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so no cast is needed.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivTop, "field 'ivTop'");
    target.ivTop = (ImageView) finder.castView(view, R.id.ivTop, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
    target.ivCover = (HttpImageView) finder.castView(view, R.id.ivCover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.flTop, "field 'flTop'");
    target.flTop = (FrameLayout) finder.castView(view, R.id.flTop, "field 'flTop'");
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = (TextSeekBar) finder.castView(view, R.id.seekBar, "field 'seekBar'");
    // The description also names onClick because this view gets a listener as well as a field.
    view = finder.findRequiredView(source, R.id.ivShunxu, "field 'ivShunxu' and method 'onClick'");
    target.ivShunxu = (ImageView) finder.castView(view, R.id.ivShunxu, "field 'ivShunxu'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap on a player control is not handled twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every bound click goes to the same target.onClick, so adding a clickable view here
          // also means adding a case for its id there.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivUp, "field 'ivUp' and method 'onClick'");
    target.ivUp = (ImageView) finder.castView(view, R.id.ivUp, "field 'ivUp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = (ImageView) finder.castView(view, R.id.ivPlay, "field 'ivPlay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'onClick'");
    target.ivNext = (ImageView) finder.castView(view, R.id.ivNext, "field 'ivNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivLiebiao, "field 'ivLiebiao' and method 'onClick'");
    target.ivLiebiao = (ImageView) finder.castView(view, R.id.ivLiebiao, "field 'ivLiebiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (HttpImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvCountView, "field 'tvCountView'");
    target.tvCountView = (TextView) finder.castView(view, R.id.tvCountView, "field 'tvCountView'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = (TextView) finder.castView(view, R.id.tvCount, "field 'tvCount'");
    // Tapping llBuy opens the purchase popup through onClick, and tapping llDetail closes the
    // activity.
    view = finder.findRequiredView(source, R.id.llBuy, "field 'llBuy' and method 'onClick'");
    target.llBuy = (LinearLayout) finder.castView(view, R.id.llBuy, "field 'llBuy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llDetail, "field 'llDetail' and method 'onClick'");
    target.llDetail = (LinearLayout) finder.castView(view, R.id.llDetail, "field 'llDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // rvRecommend gets no listener here; the activity gives it a layout manager and adapter in
    // initializeView.
    view = finder.findRequiredView(source, R.id.rvRecommend, "field 'rvRecommend'");
    target.rvRecommend = (RecyclerView) finder.castView(view, R.id.rvRecommend, "field 'rvRecommend'");
    view = finder.findRequiredView(source, R.id.ivArr, "field 'ivArr'");
    target.ivArr = (ImageView) finder.castView(view, R.id.ivArr, "field 'ivArr'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views. The click listeners stay on
    // the views themselves.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivTop = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.flTop = null;
    target.seekBar = null;
    target.ivShunxu = null;
    target.ivUp = null;
    target.ivPlay = null;
    target.ivNext = null;
    target.ivLiebiao = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvCountView = null;
    target.tvCount = null;
    target.llBuy = null;
    target.llDetail = null;
    target.rvRecommend = null;
    target.ivArr = null;
  }
}
