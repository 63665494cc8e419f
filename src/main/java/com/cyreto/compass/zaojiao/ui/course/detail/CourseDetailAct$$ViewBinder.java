/*
 * Connects a CourseDetailAct instance to the views in its inflated layout. bind looks up each
 * required view by resource id, casts it to the type of the matching field and stores it there.
 * For fourteen of those views it also installs a click listener that forwards to the activity's
 * single onViewClicked method. unbind later sets every one of those fields back to null. The
 * activity must therefore have its content view in place before bind runs, and must not use a
 * bound field after unbind.
 */
package com.cyreto.compass.zaojiao.ui.course.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

/**
 * The binder is generic over the activity type, so it also serves any subclass of CourseDetailAct.
 * It assigns the activity's fields directly, which the language only allows because those fields
 * are not private.
 */
public class CourseDetailAct$$ViewBinder<T extends CourseDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the layout, putting the quoted description
    // into the message. A layout that drops one of these ids therefore crashes at bind time
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    // castView casts the view to the declared field type and reports a mismatch with the same
    // description. For example, if this id sat on a plain LinearLayout, binding would fail here.
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // No cast is needed because lineNav is declared as a plain View, so any view carrying this id
    // is accepted.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    // The description names both the field and the handler because this view is used twice: it is
    // stored in llShareIntro and wired to onViewClicked.
    view = finder.findRequiredView(source, R.id.llShareIntro, "field 'llShareIntro' and method 'onViewClicked'");
    target.llShareIntro = finder.castView(view, R.id.llShareIntro, "field 'llShareIntro'");
    // The listener is attached through the local variable, which at this point is the same object
    // as the field just assigned. DebouncingOnClickListener ignores further clicks until the main
    // thread has handled the one already taken, so a fast double tap reaches doClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener keeps the final target in scope, so the view holds a reference to the
        // activity for as long as the listener stays set. onViewClicked tells the wired views
        // apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvShareMoney, "field 'tvShareMoney'");
    target.tvShareMoney = finder.castView(view, R.id.tvShareMoney, "field 'tvShareMoney'");
    // Like the share-intro view, this one is both stored and wired. Every wired view in this
    // method sends its click to the same onViewClicked.
    view = finder.findRequiredView(source, R.id.llShareMoney, "field 'llShareMoney' and method 'onViewClicked'");
    target.llShareMoney = finder.castView(view, R.id.llShareMoney, "field 'llShareMoney'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvVipGo and llVipGo, bound further down, fall through to the same case in onViewClicked. A
    // tap on the text behaves the same as a tap on its container.
    view = finder.findRequiredView(source, R.id.tvVipGo, "field 'tvVipGo' and method 'onViewClicked'");
    target.tvVipGo = finder.castView(view, R.id.tvVipGo, "field 'tvVipGo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvPriceJiangli, "field 'tvPriceJiangli'");
    target.tvPriceJiangli = finder.castView(view, R.id.tvPriceJiangli, "field 'tvPriceJiangli'");
    view = finder.findRequiredView(source, R.id.llJiangli, "field 'llJiangli'");
    target.llJiangli = finder.castView(view, R.id.llJiangli, "field 'llJiangli'");
    view = finder.findRequiredView(source, R.id.tvPriceVipTag, "field 'tvPriceVipTag'");
    target.tvPriceVipTag = finder.castView(view, R.id.tvPriceVipTag, "field 'tvPriceVipTag'");
    view = finder.findRequiredView(source, R.id.tvPriceVip, "field 'tvPriceVip'");
    target.tvPriceVip = finder.castView(view, R.id.tvPriceVip, "field 'tvPriceVip'");
    view = finder.findRequiredView(source, R.id.tvPriceOrgan, "field 'tvPriceOrgan'");
    target.tvPriceOrgan = finder.castView(view, R.id.tvPriceOrgan, "field 'tvPriceOrgan'");
    // usersView and its twin usersView2, bound near the end, both receive the same avatar list in
    // loadDataFromServer.
    view = finder.findRequiredView(source, R.id.usersView, "field 'usersView'");
    target.usersView = finder.castView(view, R.id.usersView, "field 'usersView'");
    view = finder.findRequiredView(source, R.id.tvCountQiang, "field 'tvCountQiang'");
    target.tvCountQiang = finder.castView(view, R.id.tvCountQiang, "field 'tvCountQiang'");
    view = finder.findRequiredView(source, R.id.tvJian, "field 'tvJian'");
    target.tvJian = finder.castView(view, R.id.tvJian, "field 'tvJian'");
    view = finder.findRequiredView(source, R.id.llVipGo, "field 'llVipGo' and method 'onViewClicked'");
    target.llVipGo = finder.castView(view, R.id.llVipGo, "field 'llVipGo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivFav, "field 'ivFav' and method 'onViewClicked'");
    target.ivFav = finder.castView(view, R.id.ivFav, "field 'ivFav'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    // This TagFlowLayout field is filled by doSetDetail with one inflated label per entry of the
    // course's label list.
    view = finder.findRequiredView(source, R.id.tag, "field 'tag'");
    target.tag = finder.castView(view, R.id.tag, "field 'tag'");
    view = finder.findRequiredView(source, R.id.ivImageGoods, "field 'ivImageGoods'");
    target.ivImageGoods = finder.castView(view, R.id.ivImageGoods, "field 'ivImageGoods'");
    view = finder.findRequiredView(source, R.id.tvNameGoods, "field 'tvNameGoods'");
    target.tvNameGoods = finder.castView(view, R.id.tvNameGoods, "field 'tvNameGoods'");
    view = finder.findRequiredView(source, R.id.llGoods, "field 'llGoods' and method 'onViewClicked'");
    target.llGoods = finder.castView(view, R.id.llGoods, "field 'llGoods'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    target.collapsBarLayout = finder.castView(view, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    view = finder.findRequiredView(source, R.id.znzCoordinator, "field 'znzCoordinator'");
    target.znzCoordinator = finder.castView(view, R.id.znzCoordinator, "field 'znzCoordinator'");
    view = finder.findRequiredView(source, R.id.tvPriceVipB, "field 'tvPriceVipB'");
    target.tvPriceVipB = finder.castView(view, R.id.tvPriceVipB, "field 'tvPriceVipB'");
    view = finder.findRequiredView(source, R.id.tvPriceOrganB, "field 'tvPriceOrganB'");
    target.tvPriceOrganB = finder.castView(view, R.id.tvPriceOrganB, "field 'tvPriceOrganB'");
    // llShiting1, llShiting2 and llShiting3 share one case in onViewClicked. A tap on any of them
    // opens the same first timetable entry.
    view = finder.findRequiredView(source, R.id.llShiting1, "field 'llShiting1' and method 'onViewClicked'");
    target.llShiting1 = finder.castView(view, R.id.llShiting1, "field 'llShiting1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPriceDiff, "field 'tvPriceDiff'");
    target.tvPriceDiff = finder.castView(view, R.id.tvPriceDiff, "field 'tvPriceDiff'");
    // llBuy and tvBuy, bound later, both open CoursePayPopAct with the current course bean.
    view = finder.findRequiredView(source, R.id.llBuy, "field 'llBuy' and method 'onViewClicked'");
    target.llBuy = finder.castView(view, R.id.llBuy, "field 'llBuy'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llBottomSeries, "field 'llBottomSeries'");
    target.llBottomSeries = finder.castView(view, R.id.llBottomSeries, "field 'llBottomSeries'");
    view = finder.findRequiredView(source, R.id.llShiting3, "field 'llShiting3' and method 'onViewClicked'");
    target.llShiting3 = finder.castView(view, R.id.llShiting3, "field 'llShiting3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvVip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = finder.castView(view, R.id.tvVip, "field 'tvVip'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = finder.castView(view, R.id.tvBuy, "field 'tvBuy'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llBottomVip, "field 'llBottomVip'");
    target.llBottomVip = finder.castView(view, R.id.llBottomVip, "field 'llBottomVip'");
    view = finder.findRequiredView(source, R.id.llShiting2, "field 'llShiting2' and method 'onViewClicked'");
    target.llShiting2 = finder.castView(view, R.id.llShiting2, "field 'llShiting2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvFreeGo, "field 'tvFreeGo' and method 'onViewClicked'");
    target.tvFreeGo = finder.castView(view, R.id.tvFreeGo, "field 'tvFreeGo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llBottomFree, "field 'llBottomFree'");
    target.llBottomFree = finder.castView(view, R.id.llBottomFree, "field 'llBottomFree'");
    view = finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.usersView2, "field 'usersView2'");
    target.usersView2 = finder.castView(view, R.id.usersView2, "field 'usersView2'");
    view = finder.findRequiredView(source, R.id.tvCountQiang2, "field 'tvCountQiang2'");
    target.tvCountQiang2 = finder.castView(view, R.id.tvCountQiang2, "field 'tvCountQiang2'");
    view = finder.findRequiredView(source, R.id.llVipTop, "field 'llVipTop'");
    target.llVipTop = finder.castView(view, R.id.llVipTop, "field 'llVipTop'");
    view = finder.findRequiredView(source, R.id.tvCountVip, "field 'tvCountVip'");
    target.tvCountVip = finder.castView(view, R.id.tvCountVip, "field 'tvCountVip'");
    view = finder.findRequiredView(source, R.id.llCountJoin, "field 'llCountJoin'");
    target.llCountJoin = finder.castView(view, R.id.llCountJoin, "field 'llCountJoin'");
    view = finder.findRequiredView(source, R.id.tvIntro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tvIntro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.llVipFree, "field 'llVipFree'");
    target.llVipFree = finder.castView(view, R.id.llVipFree, "field 'llVipFree'");
    // The final binding shares its onViewClicked case with tvVip.
    view = finder.findRequiredView(source, R.id.tvVipFree, "field 'tvVipFree' and method 'onViewClicked'");
    target.tvVipFree = finder.castView(view, R.id.tvVipFree, "field 'tvVipFree'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, so the activity no longer references the views. The click
   * listeners installed in bind stay on the views, and each still refers to the target.
   */
  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    // These nulls follow the same fields as bind. A field added to bind without a matching line
    // here would keep its view referenced after unbind.
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.banner = null;
    target.llShareIntro = null;
    target.tvShareMoney = null;
    target.llShareMoney = null;
    target.tvVipGo = null;
    target.tvPrice = null;
    target.tvPriceJiangli = null;
    target.llJiangli = null;
    target.tvPriceVipTag = null;
    target.tvPriceVip = null;
    target.tvPriceOrgan = null;
    target.usersView = null;
    target.tvCountQiang = null;
    target.tvJian = null;
    target.llVipGo = null;
    target.tvTitle = null;
    target.ivFav = null;
    target.tvCount = null;
    target.tag = null;
    target.ivImageGoods = null;
    target.tvNameGoods = null;
    target.llGoods = null;
    target.collapsBarLayout = null;
    target.appBarLayout = null;
    target.commonTabLayout = null;
    target.commonViewPager = null;
    target.znzCoordinator = null;
    target.tvPriceVipB = null;
    target.tvPriceOrganB = null;
    target.llShiting1 = null;
    target.tvPriceDiff = null;
    target.llBuy = null;
    target.llBottomSeries = null;
    target.llShiting3 = null;
    target.tvVip = null;
    target.tvBuy = null;
    target.llBottomVip = null;
    target.llShiting2 = null;
    target.tvFreeGo = null;
    target.llBottomFree = null;
    target.llTop = null;
    target.usersView2 = null;
    target.tvCountQiang2 = null;
    target.llVipTop = null;
    target.tvCountVip = null;
    target.llCountJoin = null;
    target.tvIntro = null;
    target.llVipFree = null;
    target.tvVipFree = null;
  }
}
