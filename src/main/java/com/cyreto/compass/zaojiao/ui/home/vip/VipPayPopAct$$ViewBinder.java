/*
 * Connects the views of the VIP payment popup layout to their fields and click handling in
 * VipPayPopAct. bind finds each required view by id in source, casts it to the field's type and
 * stores it on the target activity. For the eight tappable views it also attaches a debouncing
 * listener that forwards to the target's single onViewClicked. unbind later sets all sixteen
 * fields back to null.
 */
package com.cyreto.compass.zaojiao.ui.home.vip;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class VipPayPopAct$$ViewBinder<T extends VipPayPopAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Any id missing from the layout makes findRequiredView throw, and the description string names
   * the field and, where set, the click method, so a broken layout fails when binding rather than
   * later at first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the views that need both a field and a click listener; views without a listener are
    // found and cast inline instead.
    View view;
    view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
    // Every clickable view calls the same onViewClicked, which tells them apart by id; the
    // debouncing base ignores further taps until the main thread re-enables clicks after the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvVip = finder.castView(finder.findRequiredView(source, R.id.tvVip, "field 'tvVip'"), R.id.tvVip, "field 'tvVip'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tvEdit, "field 'tvEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayway = finder.castView(finder.findRequiredView(source, R.id.tvPayway, "field 'tvPayway'"), R.id.tvPayway, "field 'tvPayway'");
    view = finder.findRequiredView(source, R.id.llPayway, "field 'llPayway' and method 'onViewClicked'");
    target.llPayway = finder.castView(view, R.id.llPayway, "field 'llPayway'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = finder.castView(finder.findRequiredView(source, R.id.llParent, "field 'llParent'"), R.id.llParent, "field 'llParent'");
    // darkView is a plain View field, so it is stored directly without castView.
    view = finder.findRequiredView(source, R.id.darkView, "field 'darkView' and method 'onViewClicked'");
    target.darkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvXieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = finder.castView(view, R.id.tvXieyi, "field 'tvXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = finder.castView(view, R.id.tvRule, "field 'tvRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShiting = finder.castView(finder.findRequiredView(source, R.id.llShiting, "field 'llShiting'"), R.id.llShiting, "field 'llShiting'");
  }

  /**
   * Nulls every field set in bind so the target no longer holds the views; the click listeners
   * attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.ivClose = null;
    target.tvName = null;
    target.tvVip = null;
    target.tvContent = null;
    target.ivImage = null;
    target.tvEdit = null;
    target.tvPayway = null;
    target.llPayway = null;
    target.tvSubmit = null;
    target.llParent = null;
    target.darkView = null;
    target.tvTitle = null;
    target.ivCheck = null;
    target.tvXieyi = null;
    target.tvRule = null;
    target.llShiting = null;
  }
}
