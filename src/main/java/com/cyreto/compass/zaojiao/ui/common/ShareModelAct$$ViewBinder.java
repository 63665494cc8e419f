/*
 * Connects the poster screen's view fields to the views of its layout and routes clicks on the
 * three option rows to the screen's onClick. bind looks up each view by its resource id through
 * the given Finder, casts it to the field's type and stores it on the target. unbind later sets
 * every one of those fields back to null. The two methods cover the same set of fields, so a field
 * added to the screen must be added to both to be filled and released. The three option rows are
 * the only views given a click listener.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

/**
 * The type parameter ties the binder to ShareModelAct or a subclass, so every assignment below
 * writes that class's package-visible fields, which is why this binder sits in the same package.
 */
public class ShareModelAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.common.ShareModelAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted description when the id is absent
    // from the layout, and castView does the same when the found view is not of the field's type;
    // the description string exists for those messages.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so no cast is needed and the found view is stored as
    // is.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.tvRecommend, "field 'tvRecommend'");
    target.tvRecommend = finder.castView(view, R.id.tvRecommend, "field 'tvRecommend'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvPriceOrgan, "field 'tvPriceOrgan'");
    target.tvPriceOrgan = finder.castView(view, R.id.tvPriceOrgan, "field 'tvPriceOrgan'");
    view = finder.findRequiredView(source, R.id.llPrice, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.llPrice, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.llDay, "field 'llDay'");
    target.llDay = finder.castView(view, R.id.llDay, "field 'llDay'");
    view = finder.findRequiredView(source, R.id.ivCode, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.ivCode, "field 'ivCode'");
    view = finder.findRequiredView(source, R.id.llCard, "field 'llCard'");
    target.llCard = finder.castView(view, R.id.llCard, "field 'llCard'");
    view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.llMobanCourse, "field 'llMobanCourse'");
    target.llMobanCourse = finder.castView(view, R.id.llMobanCourse, "field 'llMobanCourse'");
    view = finder.findRequiredView(source, R.id.llCepin, "field 'llCepin'");
    target.llCepin = finder.castView(view, R.id.llCepin, "field 'llCepin'");
    view = finder.findRequiredView(source, R.id.ivHeader2, "field 'ivHeader2'");
    target.ivHeader2 = finder.castView(view, R.id.ivHeader2, "field 'ivHeader2'");
    view = finder.findRequiredView(source, R.id.tvName2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tvName2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.ivCode2, "field 'ivCode2'");
    target.ivCode2 = finder.castView(view, R.id.ivCode2, "field 'ivCode2'");
    view = finder.findRequiredView(source, R.id.llMobanVip, "field 'llMobanVip'");
    target.llMobanVip = finder.castView(view, R.id.llMobanVip, "field 'llMobanVip'");
    view = finder.findRequiredView(source, R.id.ivHeader3, "field 'ivHeader3'");
    target.ivHeader3 = finder.castView(view, R.id.ivHeader3, "field 'ivHeader3'");
    view = finder.findRequiredView(source, R.id.tvName3, "field 'tvName3'");
    target.tvName3 = finder.castView(view, R.id.tvName3, "field 'tvName3'");
    view = finder.findRequiredView(source, R.id.ivCode3, "field 'ivCode3'");
    target.ivCode3 = finder.castView(view, R.id.ivCode3, "field 'ivCode3'");
    view = finder.findRequiredView(source, R.id.llMobanMotherTianshi, "field 'llMobanMotherTianshi'");
    target.llMobanMotherTianshi = finder.castView(view, R.id.llMobanMotherTianshi, "field 'llMobanMotherTianshi'");
    view = finder.findRequiredView(source, R.id.ivHeader4, "field 'ivHeader4'");
    target.ivHeader4 = finder.castView(view, R.id.ivHeader4, "field 'ivHeader4'");
    view = finder.findRequiredView(source, R.id.tvName4, "field 'tvName4'");
    target.tvName4 = finder.castView(view, R.id.tvName4, "field 'tvName4'");
    view = finder.findRequiredView(source, R.id.ivCode4, "field 'ivCode4'");
    target.ivCode4 = finder.castView(view, R.id.ivCode4, "field 'ivCode4'");
    view = finder.findRequiredView(source, R.id.llMobanMotherLingxiu, "field 'llMobanMotherLingxiu'");
    target.llMobanMotherLingxiu = finder.castView(view, R.id.llMobanMotherLingxiu, "field 'llMobanMotherLingxiu'");
    // The description names both the field and the onClick method because this one view serves
    // both, so a missing row is reported for either use.
    view = finder.findRequiredView(source, R.id.llOption1, "field 'llOption1' and method 'onClick'");
    target.llOption1 = finder.castView(view, R.id.llOption1, "field 'llOption1'");
    // The debouncing listener drops clicks that come in right after an accepted one until it
    // re-enables itself on the next frame, so a quick double tap cannot capture and save or share
    // the poster twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All three option rows call the same target method with the clicked view, and that method
        // chooses the action from view.getId().
        target.onClick(view);
      }
    });
    // Same wiring as the first option; only the id differs, and the id is what the shared onClick
    // switches on.
    view = finder.findRequiredView(source, R.id.llOption2, "field 'llOption2' and method 'onClick'");
    target.llOption2 = finder.castView(view, R.id.llOption2, "field 'llOption2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.llOption3, "field 'llOption3' and method 'onClick'");
    target.llOption3 = finder.castView(view, R.id.llOption3, "field 'llOption3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The 打卡 template's avatar, name, code image and container are bound like the other templates;
    // every template is bound whether or not the screen later shows it.
    view = finder.findRequiredView(source, R.id.ivHeaderDaka, "field 'ivHeaderDaka'");
    target.ivHeaderDaka = finder.castView(view, R.id.ivHeaderDaka, "field 'ivHeaderDaka'");
    view = finder.findRequiredView(source, R.id.tvNameDaka, "field 'tvNameDaka'");
    target.tvNameDaka = finder.castView(view, R.id.tvNameDaka, "field 'tvNameDaka'");
    view = finder.findRequiredView(source, R.id.ivCodeDaka, "field 'ivCodeDaka'");
    target.ivCodeDaka = finder.castView(view, R.id.ivCodeDaka, "field 'ivCodeDaka'");
    view = finder.findRequiredView(source, R.id.llDaka, "field 'llDaka'");
    target.llDaka = finder.castView(view, R.id.llDaka, "field 'llDaka'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tvDay, "field 'tvDay'");
  }

  /**
   * Clears the same fields bind filled, in the same sequence; after this call any use of them in
   * the screen would meet null.
   */
  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvRecommend = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPriceOrgan = null;
    target.llPrice = null;
    target.tvContent = null;
    target.llDay = null;
    target.ivCode = null;
    target.llCard = null;
    target.ivHeader = null;
    target.llMobanCourse = null;
    target.llCepin = null;
    target.ivHeader2 = null;
    target.tvName2 = null;
    target.ivCode2 = null;
    target.llMobanVip = null;
    target.ivHeader3 = null;
    target.tvName3 = null;
    target.ivCode3 = null;
    target.llMobanMotherTianshi = null;
    target.ivHeader4 = null;
    target.tvName4 = null;
    target.ivCode4 = null;
    target.llMobanMotherLingxiu = null;
    target.llOption1 = null;
    target.llOption2 = null;
    target.llOption3 = null;
    target.ivHeaderDaka = null;
    target.tvNameDaka = null;
    target.ivCodeDaka = null;
    target.llDaka = null;
    target.tvTime = null;
    target.tvDay = null;
  }
}
