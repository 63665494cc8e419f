/*
 * Connects the views of a VipHomeAct layout to the activity's fields, and wires its four tappable
 * views to one click handler. bind looks up each view by resource id in the given source, casts it
 * to the field's declared type and stores it on the target. unbind later clears those same 23
 * fields. The two calls pair up: bind must run before the activity reads any view field, and after
 * unbind those fields are null again.
 */
package com.cyreto.compass.zaojiao.ui.home.vip;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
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
 * Generic over T, so the same binder serves VipHomeAct or a subclass. It writes the activity's
 * fields directly, so those fields cannot be private.
 */
public class VipHomeAct$$ViewBinder<T extends VipHomeAct> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how views are looked up inside source. The string argument on each lookup
   * names the field in the error ButterKnife raises when a required id is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails fast when the id is absent. Every id listed here has to exist in the
    // inflated layout, or bind throws before the later fields are assigned.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it is stored without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivImage1, "field 'ivImage1'");
    target.ivImage1 = finder.castView(view, R.id.ivImage1, "field 'ivImage1'");
    view = finder.findRequiredView(source, R.id.ivImage2, "field 'ivImage2'");
    target.ivImage2 = finder.castView(view, R.id.ivImage2, "field 'ivImage2'");
    view = finder.findRequiredView(source, R.id.ivImage3, "field 'ivImage3'");
    target.ivImage3 = finder.castView(view, R.id.ivImage3, "field 'ivImage3'");
    view = finder.findRequiredView(source, R.id.rvCourse, "field 'rvCourse'");
    target.rvCourse = finder.castView(view, R.id.rvCourse, "field 'rvCourse'");
    view = finder.findRequiredView(source, R.id.rvGoods, "field 'rvGoods'");
    target.rvGoods = finder.castView(view, R.id.rvGoods, "field 'rvGoods'");
    // The description names both the field and the handler because this one lookup serves both the
    // assignment and the listener below it.
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // Each of the four listeners is a debouncing one, so a quick second tap is dropped instead of
    // reaching the handler twice. All of them forward the tapped view to onViewClicked, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llMoreCouse, "field 'llMoreCouse' and method 'onViewClicked'");
    target.llMoreCouse = finder.castView(view, R.id.llMoreCouse, "field 'llMoreCouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llMoreGoods, "field 'llMoreGoods' and method 'onViewClicked'");
    target.llMoreGoods = finder.castView(view, R.id.llMoreGoods, "field 'llMoreGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivVVTop, "field 'ivVVTop'");
    target.ivVVTop = finder.castView(view, R.id.ivVVTop, "field 'ivVVTop'");
    view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.flUser, "field 'flUser'");
    target.flUser = finder.castView(view, R.id.flUser, "field 'flUser'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvVip, "field 'tvVip'");
    target.tvVip = finder.castView(view, R.id.tvVip, "field 'tvVip'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvShengyu, "field 'tvShengyu'");
    target.tvShengyu = finder.castView(view, R.id.tvShengyu, "field 'tvShengyu'");
    view = finder.findRequiredView(source, R.id.rvBaby, "field 'rvBaby'");
    target.rvBaby = finder.castView(view, R.id.rvBaby, "field 'rvBaby'");
    view = finder.findRequiredView(source, R.id.tvShengji, "field 'tvShengji' and method 'onViewClicked'");
    target.tvShengji = finder.castView(view, R.id.tvShengji, "field 'tvShengji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llVip, "field 'llVip'");
    target.llVip = finder.castView(view, R.id.llVip, "field 'llVip'");
    view = finder.findRequiredView(source, R.id.ivMt, "field 'ivMt'");
    target.ivMt = finder.castView(view, R.id.ivMt, "field 'ivMt'");
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order, so the activity stops holding
   * references to its views.
   */
  @Override public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.rvCourse = null;
    target.rvGoods = null;
    target.tvSubmit = null;
    target.llMoreCouse = null;
    target.llMoreGoods = null;
    target.ivVVTop = null;
    target.ivHeader = null;
    target.flUser = null;
    target.tvName = null;
    target.tvVip = null;
    target.tvTime = null;
    target.tvShengyu = null;
    target.rvBaby = null;
    target.tvShengji = null;
    target.llVip = null;
    target.ivMt = null;
  }
}
