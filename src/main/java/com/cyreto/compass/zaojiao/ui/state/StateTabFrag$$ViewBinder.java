/*
 * Connects StateTabFrag's view fields to views in an inflated layout, and later clears them. bind
 * looks up each view by resource id in source through the Finder, casts it to the field's declared
 * type and stores it on target. The two clickable views, llBaby and tvPublish, also get a listener
 * that forwards to target.onViewClicked. unbind sets every field that bind filled back to null, so
 * it belongs after bind for the same target.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

/**
 * The generic bound T lets this binder serve StateTabFrag or a subclass of it; ButterKnife.bind
 * calls bind, and ButterKnife.unbind calls unbind.
 */
public class StateTabFrag$$ViewBinder<T extends StateTabFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted description when the id is absent
    // from source, so a layout lacking any of these ids stops binding at that view; castView fails
    // the same way when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it is stored without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ivEdit, "field 'ivEdit'");
    target.ivEdit = finder.castView(view, R.id.ivEdit, "field 'ivEdit'");
    // The description names both the field and the click method because this view serves both.
    view = finder.findRequiredView(source, R.id.llBaby, "field 'llBaby' and method 'onViewClicked'");
    target.llBaby = finder.castView(view, R.id.llBaby, "field 'llBaby'");
    // DebouncingOnClickListener ignores a click that follows another debounced click too closely,
    // so a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked tells the two clickable views apart by id, so this listener and the one on
        // tvPublish forward in exactly the same way.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    target.collapsBarLayout = finder.castView(view, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    view = finder.findRequiredView(source, R.id.znzCoordinator, "field 'znzCoordinator'");
    target.znzCoordinator = finder.castView(view, R.id.znzCoordinator, "field 'znzCoordinator'");
    view = finder.findRequiredView(source, R.id.tvPublish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = finder.castView(view, R.id.tvPublish, "field 'tvPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.llProgess, "field 'llProgess'");
    target.llProgess = finder.castView(view, R.id.llProgess, "field 'llProgess'");
    view = finder.findRequiredView(source, R.id.bgaProgress, "field 'bgaProgress'");
    target.bgaProgress = finder.castView(view, R.id.bgaProgress, "field 'bgaProgress'");
  }

  @Override
  public void unbind(T target) {
    // After this runs every field below is null, which is why StateTabFrag checks llProgess and
    // bgaProgress before using them in upload callbacks that can come late. The click listeners
    // set in bind stay on their views.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvContent = null;
    target.ivEdit = null;
    target.llBaby = null;
    target.collapsBarLayout = null;
    target.commonTabLayout = null;
    target.appBarLayout = null;
    target.commonViewPager = null;
    target.znzCoordinator = null;
    target.tvPublish = null;
    target.ivImage = null;
    target.llProgess = null;
    target.bgaProgress = null;
  }
}
