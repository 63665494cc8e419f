/*
 * Wires TaocanDetailAct's view fields to the views of its inflated layout, and later clears them.
 * bind looks up each view by its R.id through the ButterKnife finder, casts it to the field's
 * declared type and stores it on the target. The submit text view also gets a click listener that
 * calls target.onClick(). unbind sets each of the same fields back to null. TaocanDetailAct's
 * methods dereference these fields, so they need bind to have run first.
 */
package com.cyreto.compass.zaojiao.ui.course.taocan;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.view.discussionavatarview.DiscussionAvatarView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

/**
 * The bound type T may be TaocanDetailAct or any subclass of it, because only the fields declared
 * by TaocanDetailAct are touched.
 */
public class TaocanDetailAct$$ViewBinder<T extends TaocanDetailAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView throws an exception naming the field when the id is
   * absent from source, and castView does the same when the view is not of the field's type. So a
   * layout change that drops or retypes one of these ids breaks binding at once instead of leaving
   * a null field. The quoted strings only feed those error messages.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    // lineNav is kept as a plain View, so no cast is needed and any view type under that id is
    // accepted.
    target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.banner = (BGABanner) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.tvPriceVipTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceVipTag, "field 'tvPriceVipTag'"), R.id.tvPriceVipTag, "field 'tvPriceVipTag'");
    target.tvPriceVip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceVip, "field 'tvPriceVip'"), R.id.tvPriceVip, "field 'tvPriceVip'");
    target.tvPriceOrgan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceOrgan, "field 'tvPriceOrgan'"), R.id.tvPriceOrgan, "field 'tvPriceOrgan'");
    target.usersView = (DiscussionAvatarView) finder.castView((View) finder.findRequiredView(source, R.id.usersView, "field 'usersView'"), R.id.usersView, "field 'usersView'");
    target.tvCountQiang = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCountQiang, "field 'tvCountQiang'"), R.id.tvCountQiang, "field 'tvCountQiang'");
    target.llTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llTop, "field 'llTop'"), R.id.llTop, "field 'llTop'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvIntro = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvIntro, "field 'tvIntro'"), R.id.tvIntro, "field 'tvIntro'");
    target.collapsBarLayout = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapsBarLayout, "field 'collapsBarLayout'"), R.id.collapsBarLayout, "field 'collapsBarLayout'");
    target.commonTabLayout = (ZnzTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'"), R.id.commonTabLayout, "field 'commonTabLayout'");
    target.appBarLayout = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'");
    target.commonViewPager = (ZnzViewPager) finder.castView((View) finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'"), R.id.commonViewPager, "field 'commonViewPager'");
    target.znzCoordinator = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.znzCoordinator, "field 'znzCoordinator'"), R.id.znzCoordinator, "field 'znzCoordinator'");
    target.tvPriceBottom = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceBottom, "field 'tvPriceBottom'"), R.id.tvPriceBottom, "field 'tvPriceBottom'");
    target.tvPriceOrganBottom = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceOrganBottom, "field 'tvPriceOrganBottom'"), R.id.tvPriceOrganBottom, "field 'tvPriceOrganBottom'");
    View view;
    // The submit view is looked up once into a local so that the same instance can be stored in
    // tvSubmit and also get the click listener. Its description names both uses for the error
    // message.
    view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before it
    // re-enables itself, so a quick double tap on submit calls onClick once. The clicked view
    // argument is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'"), R.id.llBottom, "field 'llBottom'");
  }

  /**
   * Clears the same 22 fields that bind assigned. After this, any code that touches them sees
   * null.
   */
  @Override
  public void unbind(final T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.banner = null;
    target.tvPriceVipTag = null;
    target.tvPriceVip = null;
    target.tvPriceOrgan = null;
    target.usersView = null;
    target.tvCountQiang = null;
    target.llTop = null;
    target.tvTitle = null;
    target.tvIntro = null;
    target.collapsBarLayout = null;
    target.commonTabLayout = null;
    target.appBarLayout = null;
    target.commonViewPager = null;
    target.znzCoordinator = null;
    target.tvPriceBottom = null;
    target.tvPriceOrganBottom = null;
    target.tvSubmit = null;
    target.llBottom = null;
  }
}
