/*
 * Connects OrderPayAct's views to its fields and sends taps on llAli, llWeChat and tvSubmit to the
 * single onViewClicked(View), which tells them apart by view id. unbind nulls the nine bound
 * fields. A missing id makes findRequiredView fail, and the message string names the field
 * involved.
 */
package com.cyreto.compass.zaojiao.ui.mine.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class OrderPayAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.order.OrderPayAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    // rbAli and rbWechat get no listener of their own. They only show the selection, and taps on
    // llAli and llWeChat change it.
    view = finder.findRequiredView(source, R.id.rbAli, "field 'rbAli'");
    target.rbAli = finder.castView(view, R.id.rbAli, "field 'rbAli'");
    view = finder.findRequiredView(source, R.id.llAli, "field 'llAli' and method 'onViewClicked'");
    target.llAli = finder.castView(view, R.id.llAli, "field 'llAli'");
    // The clicked view p0 is passed on so onViewClicked can switch on its id. The debouncing
    // listener also drops repeat taps that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbWechat, "field 'rbWechat'");
    target.rbWechat = finder.castView(view, R.id.rbWechat, "field 'rbWechat'");
    view = finder.findRequiredView(source, R.id.llWeChat, "field 'llWeChat' and method 'onViewClicked'");
    target.llWeChat = finder.castView(view, R.id.llWeChat, "field 'llWeChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSubmit shares the same handler, and only its id separates submitting from choosing a
    // method.
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields leaves the activity with no references to its views after unbinding.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.rbAli = null;
    target.llAli = null;
    target.rbWechat = null;
    target.llWeChat = null;
    target.tvSubmit = null;
  }
}
