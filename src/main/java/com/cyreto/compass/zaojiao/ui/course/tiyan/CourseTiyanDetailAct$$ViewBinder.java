/*
 * Wires the trial-class detail activity's views for ButterKnife. bind looks up each required view
 * by id in the source, casts it where the field type needs it, and stores it in the activity's
 * package-private fields. Three views (tvSubmit, tvKefu and llBuy) also get click listeners, and
 * each forwards to the single onViewClicked method, which switches on the view id. unbind sets
 * every field back to null.
 */
package com.cyreto.compass.zaojiao.ui.course.tiyan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.view.NestedScrollWebView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;

/**
 * Generic over T, so any subclass of the activity can reuse these bindings as long as the fields
 * stay visible to this package.
 */
public class CourseTiyanDetailAct$$ViewBinder<T extends CourseTiyanDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is only needed long enough to be
    // assigned and, for the clickable ones, to get a listener.
    View view;
    // findRequiredView fails with the quoted description when the layout has no view with this id,
    // so renaming or removing an id in the layout surfaces here at bind time.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // No cast here, because lineNav is declared as a plain View.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.detailPlayer, "field 'detailPlayer'");
    target.detailPlayer = finder.castView(view, R.id.detailPlayer, "field 'detailPlayer'");
    view = finder.findRequiredView(source, R.id.wvTiyan, "field 'wvTiyan'");
    target.wvTiyan = finder.castView(view, R.id.wvTiyan, "field 'wvTiyan'");
    // The description names both the field and the click method, so a missing view reports both
    // uses. The listener is attached to the same view after the field is assigned.
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // DebouncingOnClickListener collapses rapid repeat taps, so the purchase and claim paths in
    // onViewClicked are not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llFree, "field 'llFree'");
    target.llFree = finder.castView(view, R.id.llFree, "field 'llFree'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvPriceOrgan, "field 'tvPriceOrgan'");
    target.tvPriceOrgan = finder.castView(view, R.id.tvPriceOrgan, "field 'tvPriceOrgan'");
    view = finder.findRequiredView(source, R.id.tvIntro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tvIntro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tvStudy, "field 'tvStudy'");
    target.tvStudy = finder.castView(view, R.id.tvStudy, "field 'tvStudy'");
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tvKefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = finder.castView(view, R.id.tvKefu, "field 'tvKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llPrice, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.llPrice, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.tvMin, "field 'tvMin'");
    target.tvMin = finder.castView(view, R.id.tvMin, "field 'tvMin'");
    view = finder.findRequiredView(source, R.id.tvSec, "field 'tvSec'");
    target.tvSec = finder.castView(view, R.id.tvSec, "field 'tvSec'");
    view = finder.findRequiredView(source, R.id.llBuy, "field 'llBuy' and method 'onViewClicked'");
    target.llBuy = finder.castView(view, R.id.llBuy, "field 'llBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the references so the activity stops holding the view tree; any code that touches
    // these fields afterwards sees null.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.detailPlayer = null;
    target.wvTiyan = null;
    target.tvSubmit = null;
    target.llFree = null;
    target.tvPrice = null;
    target.tvPriceOrgan = null;
    target.tvIntro = null;
    target.tvStudy = null;
    target.llBottom = null;
    target.tvKefu = null;
    target.llPrice = null;
    target.tvMin = null;
    target.tvSec = null;
    target.llBuy = null;
  }
}
