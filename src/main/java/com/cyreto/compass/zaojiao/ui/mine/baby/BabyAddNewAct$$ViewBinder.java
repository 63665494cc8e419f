/*
 * Binds the views of a BabyAddNewAct target to its fields and attaches click handlers, and unbind
 * later clears those references. bind looks up each required view by id from the source, casts it
 * to the field's type and stores it. The ivImage and llBirth views also get debounced listeners
 * that forward to target.onViewClicked, which branches on the view id. unbind nulls every field
 * that bind set, so it only makes sense after bind has run.
 */
package com.cyreto.compass.zaojiao.ui.mine.baby;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class BabyAddNewAct$$ViewBinder<T extends BabyAddNewAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. findRequiredView fails with the given description
    // string when the id is missing, so every view listed here must exist in the layout.
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it is stored without a castView step.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    // The debouncing listener suppresses rapid repeat clicks, and the captured final target lets
    // the handler reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.llHeader, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.llHeader, "field 'llHeader'");
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.rbNan, "field 'rbNan'");
    target.rbNan = finder.castView(view, R.id.rbNan, "field 'rbNan'");
    view = finder.findRequiredView(source, R.id.rbNv, "field 'rbNv'");
    target.rbNv = finder.castView(view, R.id.rbNv, "field 'rbNv'");
    view = finder.findRequiredView(source, R.id.rbSex, "field 'rbSex'");
    target.rbSex = finder.castView(view, R.id.rbSex, "field 'rbSex'");
    view = finder.findRequiredView(source, R.id.tvBirth, "field 'tvBirth'");
    target.tvBirth = finder.castView(view, R.id.tvBirth, "field 'tvBirth'");
    // llBirth uses the same onViewClicked method as ivImage, and the handler tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.llBirth, "field 'llBirth' and method 'onViewClicked'");
    target.llBirth = finder.castView(view, R.id.llBirth, "field 'llBirth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rbGroup, "field 'rbGroup'");
    target.rbGroup = finder.castView(view, R.id.rbGroup, "field 'rbGroup'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each reference lets the target drop its views, so no field may be read after this
    // call.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivImage = null;
    target.llHeader = null;
    target.etName = null;
    target.rbNan = null;
    target.rbNv = null;
    target.rbSex = null;
    target.tvBirth = null;
    target.llBirth = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rbGroup = null;
  }
}
