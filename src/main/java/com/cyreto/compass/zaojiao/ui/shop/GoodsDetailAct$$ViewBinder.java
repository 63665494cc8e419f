/*
 * Wires GoodsDetailAct to its layout. bind looks up each required view by id in the given source,
 * casts it to the field's type and stores it on the target. For the clickable ids it also installs
 * a debounced listener that forwards to target.onViewClicked. unbind later sets every stored field
 * back to null. The activity calls bind from onCreate, so every id must already be present in the
 * inflated layout; a missing one makes the lookup fail with the quoted field description.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

/**
 * Typed on T so the same binder serves GoodsDetailAct or any subclass. The fields it writes have
 * no access modifier on the activity, so this binder can only assign them from the same package.
 */
public class GoodsDetailAct$$ViewBinder<T extends GoodsDetailAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in declaration order. Because findRequiredView fails on the first absent id, a
   * layout missing any one of these views stops the binding at that point, with the earlier fields
   * already set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView checks the found view against the declared field type. Changing a field's type in
    // the activity without changing the layout element therefore fails here at bind time rather
    // than at first use.
    target.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    // lineNav is declared as a plain View, so the result of findRequiredView is stored directly
    // without a castView check.
    target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.banner = finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.tvPriceVip = finder.castView((View) finder.findRequiredView(source, R.id.tvPriceVip, "field 'tvPriceVip'"), R.id.tvPriceVip, "field 'tvPriceVip'");
    // One local is reused for every view that also gets a click listener, so each listener is
    // attached to the same instance that was just stored in the field.
    View view;
    // The description names both the field and the handler, so a missing tvVipGo view reports
    // which binding needed it.
    view = (View) finder.findRequiredView(source, R.id.tvVipGo, "field 'tvVipGo' and method 'onViewClicked'");
    target.tvVipGo = finder.castView(view, R.id.tvVipGo, "field 'tvVipGo'");
    // DebouncingOnClickListener drops taps that arrive before the previous click has been handled.
    // Every listener in this binder forwards to the one handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final and captured here, so the listener holds a reference to the activity for
        // as long as the view keeps the listener.
        target.onViewClicked(p0);
      }
    });
    // tvCount is a plain lookup without a listener; only views whose description also names
    // onViewClicked receive one.
    target.tvCount = finder.castView((View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
    target.tvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
    target.tvPriceOrgan = finder.castView((View) finder.findRequiredView(source, R.id.tvPriceOrgan, "field 'tvPriceOrgan'"), R.id.tvPriceOrgan, "field 'tvPriceOrgan'");
    target.tvPriceJiangli = finder.castView((View) finder.findRequiredView(source, R.id.tvPriceJiangli, "field 'tvPriceJiangli'"), R.id.tvPriceJiangli, "field 'tvPriceJiangli'");
    target.llJiangli = finder.castView((View) finder.findRequiredView(source, R.id.llJiangli, "field 'llJiangli'"), R.id.llJiangli, "field 'llJiangli'");
    view = (View) finder.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onViewClicked'");
    target.llShare = finder.castView(view, R.id.llShare, "field 'llShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tag = finder.castView((View) finder.findRequiredView(source, R.id.tag, "field 'tag'"), R.id.tag, "field 'tag'");
    target.tvIntro = finder.castView((View) finder.findRequiredView(source, R.id.tvIntro, "field 'tvIntro'"), R.id.tvIntro, "field 'tvIntro'");
    target.collapsBarLayout = finder.castView((View) finder.findRequiredView(source, R.id.collapsBarLayout, "field 'collapsBarLayout'"), R.id.collapsBarLayout, "field 'collapsBarLayout'");
    target.appBarLayout = finder.castView((View) finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'");
    target.commonTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'"), R.id.commonTabLayout, "field 'commonTabLayout'");
    // The tab layout and pager bound here are the ones doSetDetail later fills with pages; binding
    // only stores the references and sets no adapter.
    target.commonViewPager = finder.castView((View) finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'"), R.id.commonViewPager, "field 'commonViewPager'");
    target.znzCoordinator = finder.castView((View) finder.findRequiredView(source, R.id.znzCoordinator, "field 'znzCoordinator'"), R.id.znzCoordinator, "field 'znzCoordinator'");
    // llPhone and, further down, llPhone2 both route to onViewClicked, where the two ids share one
    // case.
    view = (View) finder.findRequiredView(source, R.id.llPhone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = finder.castView(view, R.id.llPhone, "field 'llPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.llFav, "field 'llFav' and method 'onViewClicked'");
    target.llFav = finder.castView(view, R.id.llFav, "field 'llFav'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.llCar, "field 'llCar' and method 'onViewClicked'");
    target.llCar = finder.castView(view, R.id.llCar, "field 'llCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvAddCart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = finder.castView(view, R.id.tvAddCart, "field 'tvAddCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceBuy = finder.castView((View) finder.findRequiredView(source, R.id.tvPriceBuy, "field 'tvPriceBuy'"), R.id.tvPriceBuy, "field 'tvPriceBuy'");
    target.tvBuy = finder.castView((View) finder.findRequiredView(source, R.id.tvBuy, "field 'tvBuy'"), R.id.tvBuy, "field 'tvBuy'");
    view = (View) finder.findRequiredView(source, R.id.llBuy, "field 'llBuy' and method 'onViewClicked'");
    target.llBuy = finder.castView(view, R.id.llBuy, "field 'llBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFav = finder.castView((View) finder.findRequiredView(source, R.id.ivFav, "field 'ivFav'"), R.id.ivFav, "field 'ivFav'");
    target.llVideo = finder.castView((View) finder.findRequiredView(source, R.id.llVideo, "field 'llVideo'"), R.id.llVideo, "field 'llVideo'");
    target.ivBanPlay = finder.castView((View) finder.findRequiredView(source, R.id.ivBanPlay, "field 'ivBanPlay'"), R.id.ivBanPlay, "field 'ivBanPlay'");
    target.tvBanLeft = finder.castView((View) finder.findRequiredView(source, R.id.tvBanLeft, "field 'tvBanLeft'"), R.id.tvBanLeft, "field 'tvBanLeft'");
    // tvBanRight and llBanLeft below switch between the video and image banners in onViewClicked.
    // Both need their listeners for the switch to work in each direction.
    view = (View) finder.findRequiredView(source, R.id.tvBanRight, "field 'tvBanRight' and method 'onViewClicked'");
    target.tvBanRight = finder.castView(view, R.id.tvBanRight, "field 'tvBanRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerVideo = finder.castView((View) finder.findRequiredView(source, R.id.bannerVideo, "field 'bannerVideo'"), R.id.bannerVideo, "field 'bannerVideo'");
    view = (View) finder.findRequiredView(source, R.id.llBanLeft, "field 'llBanLeft' and method 'onViewClicked'");
    target.llBanLeft = finder.castView(view, R.id.llBanLeft, "field 'llBanLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceMiao = finder.castView((View) finder.findRequiredView(source, R.id.tvPriceMiao, "field 'tvPriceMiao'"), R.id.tvPriceMiao, "field 'tvPriceMiao'");
    target.tvCountMiao = finder.castView((View) finder.findRequiredView(source, R.id.tvCountMiao, "field 'tvCountMiao'"), R.id.tvCountMiao, "field 'tvCountMiao'");
    target.tvPriceOrganMiao = finder.castView((View) finder.findRequiredView(source, R.id.tvPriceOrganMiao, "field 'tvPriceOrganMiao'"), R.id.tvPriceOrganMiao, "field 'tvPriceOrganMiao'");
    // tvDay, tvHour, tvMin and tvSec receive the countdown digits that the activity's timer
    // rewrites every second.
    target.tvDay = finder.castView((View) finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'"), R.id.tvDay, "field 'tvDay'");
    target.tvHour = finder.castView((View) finder.findRequiredView(source, R.id.tvHour, "field 'tvHour'"), R.id.tvHour, "field 'tvHour'");
    target.tvMin = finder.castView((View) finder.findRequiredView(source, R.id.tvMin, "field 'tvMin'"), R.id.tvMin, "field 'tvMin'");
    target.tvSec = finder.castView((View) finder.findRequiredView(source, R.id.tvSec, "field 'tvSec'"), R.id.tvSec, "field 'tvSec'");
    target.tvTitleMiao = finder.castView((View) finder.findRequiredView(source, R.id.tvTitleMiao, "field 'tvTitleMiao'"), R.id.tvTitleMiao, "field 'tvTitleMiao'");
    target.tvShiheMiao = finder.castView((View) finder.findRequiredView(source, R.id.tvShiheMiao, "field 'tvShiheMiao'"), R.id.tvShiheMiao, "field 'tvShiheMiao'");
    target.llIntroMiao = finder.castView((View) finder.findRequiredView(source, R.id.llIntroMiao, "field 'llIntroMiao'"), R.id.llIntroMiao, "field 'llIntroMiao'");
    target.tvShihe = finder.castView((View) finder.findRequiredView(source, R.id.tvShihe, "field 'tvShihe'"), R.id.tvShihe, "field 'tvShihe'");
    target.llIntro = finder.castView((View) finder.findRequiredView(source, R.id.llIntro, "field 'llIntro'"), R.id.llIntro, "field 'llIntro'");
    target.llBottom = finder.castView((View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'"), R.id.llBottom, "field 'llBottom'");
    view = (View) finder.findRequiredView(source, R.id.llPhone2, "field 'llPhone2' and method 'onViewClicked'");
    target.llPhone2 = finder.castView(view, R.id.llPhone2, "field 'llPhone2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJieshen = finder.castView((View) finder.findRequiredView(source, R.id.tvJieshen, "field 'tvJieshen'"), R.id.tvJieshen, "field 'tvJieshen'");
    // tvMiao's handler replaces the goods price with goods_ms_price before opening the order
    // confirmation screen.
    view = (View) finder.findRequiredView(source, R.id.tvMiao, "field 'tvMiao' and method 'onViewClicked'");
    target.tvMiao = finder.castView(view, R.id.tvMiao, "field 'tvMiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomMiao = finder.castView((View) finder.findRequiredView(source, R.id.llBottomMiao, "field 'llBottomMiao'"), R.id.llBottomMiao, "field 'llBottomMiao'");
    target.tvPriceMiao2 = finder.castView((View) finder.findRequiredView(source, R.id.tvPriceMiao2, "field 'tvPriceMiao2'"), R.id.tvPriceMiao2, "field 'tvPriceMiao2'");
    target.llMiao = finder.castView((View) finder.findRequiredView(source, R.id.llMiao, "field 'llMiao'"), R.id.llMiao, "field 'llMiao'");
    target.tvMiaoLimit = finder.castView((View) finder.findRequiredView(source, R.id.tvMiaoLimit, "field 'tvMiaoLimit'"), R.id.tvMiaoLimit, "field 'tvMiaoLimit'");
    // llShare2 is looked up only to attach a listener and has no field on the activity. That is
    // why its description mentions only the method and why unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.llShare2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind clears only the field references. The click listeners attached in bind stay on the
   * views, and no view is detached or released here.
   */
  @Override
  public void unbind(T target) {
    // Every field assigned in bind is reset, in the same order. Code that touches these fields
    // afterwards, such as a pending countdown tick, must expect null.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.banner = null;
    target.tvPriceVip = null;
    target.tvVipGo = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvPriceOrgan = null;
    target.tvPriceJiangli = null;
    target.llJiangli = null;
    target.llShare = null;
    target.tvTitle = null;
    target.tag = null;
    target.tvIntro = null;
    target.collapsBarLayout = null;
    target.appBarLayout = null;
    target.commonTabLayout = null;
    target.commonViewPager = null;
    target.znzCoordinator = null;
    target.llPhone = null;
    target.llFav = null;
    target.llCar = null;
    target.tvAddCart = null;
    target.tvPriceBuy = null;
    target.tvBuy = null;
    target.llBuy = null;
    target.ivFav = null;
    target.llVideo = null;
    target.ivBanPlay = null;
    target.tvBanLeft = null;
    target.tvBanRight = null;
    target.bannerVideo = null;
    target.llBanLeft = null;
    target.tvPriceMiao = null;
    target.tvCountMiao = null;
    target.tvPriceOrganMiao = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMin = null;
    target.tvSec = null;
    target.tvTitleMiao = null;
    target.tvShiheMiao = null;
    target.llIntroMiao = null;
    target.tvShihe = null;
    target.llIntro = null;
    target.llBottom = null;
    target.llPhone2 = null;
    target.tvJieshen = null;
    target.tvMiao = null;
    target.llBottomMiao = null;
    target.tvPriceMiao2 = null;
    target.llMiao = null;
    // tvMiaoLimit is the last field. A newly bound field has to be added both to bind and here, or
    // the activity keeps a reference to that view after unbinding.
    target.tvMiaoLimit = null;
  }
}
