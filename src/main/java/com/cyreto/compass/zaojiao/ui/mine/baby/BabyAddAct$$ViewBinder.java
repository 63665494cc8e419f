/*
 * Connects BabyAddAct's view fields to the views of its layout and routes its clickable views to
 * one handler. bind looks each id up in source, casts the view to the field's type and stores it
 * on the target. ivImage, llBirth, llSexBoy, llSexGirl and tvSubmit also get a click listener that
 * forwards to target.onViewClicked, which tells them apart by view id. unbind clears the same
 * fields afterwards.
 */
package com.cyreto.compass.zaojiao.ui.mine.baby;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class BabyAddAct$$ViewBinder<T extends BabyAddAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the listener goes on
    // the very view that was just assigned to the field.
    View view;
    // findRequiredView fails with an exception naming the field if the id is absent from source,
    // so a layout missing any of these ids stops binding rather than leaving a null field behind.
    target.znzToolBar = finder.castView(finder.<View>findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = finder.castView(finder.<View>findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = finder.castView(finder.<View>findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // processed, so a rapid double tap on one of these views is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same method; onViewClicked picks the action from the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    target.etName = finder.castView(finder.<View>findRequiredView(source, R.id.etName, "field 'etName'"), R.id.etName, "field 'etName'");
    target.tvBirth = finder.castView(finder.<View>findRequiredView(source, R.id.tvBirth, "field 'tvBirth'"), R.id.tvBirth, "field 'tvBirth'");
    view = finder.findRequiredView(source, R.id.llBirth, "field 'llBirth' and method 'onViewClicked'");
    target.llBirth = finder.castView(view, R.id.llBirth, "field 'llBirth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.llSexBoy, "field 'llSexBoy' and method 'onViewClicked'");
    target.llSexBoy = finder.castView(view, R.id.llSexBoy, "field 'llSexBoy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSexBoy = finder.castView(finder.<View>findRequiredView(source, R.id.tvSexBoy, "field 'tvSexBoy'"), R.id.tvSexBoy, "field 'tvSexBoy'");
    view = finder.findRequiredView(source, R.id.llSexGirl, "field 'llSexGirl' and method 'onViewClicked'");
    target.llSexGirl = finder.castView(view, R.id.llSexGirl, "field 'llSexGirl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSexGril = finder.castView(finder.<View>findRequiredView(source, R.id.tvSexGril, "field 'tvSexGril'"), R.id.tvSexGril, "field 'tvSexGril'");
    // rb1, rb2 and rbGroup get no listener here; the activity sets the group's checked-change
    // listener itself in initializeView.
    target.rb1 = finder.castView(finder.<View>findRequiredView(source, R.id.rb1, "field 'rb1'"), R.id.rb1, "field 'rb1'");
    target.rb2 = finder.castView(finder.<View>findRequiredView(source, R.id.rb2, "field 'rb2'"), R.id.rb2, "field 'rb2'");
    target.rbGroup = finder.castView(finder.<View>findRequiredView(source, R.id.rbGroup, "field 'rbGroup'"), R.id.rbGroup, "field 'rbGroup'");
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Sets each of the sixteen fields filled by bind back to null, so the target no longer holds its
   * views; the click listeners set on the views are not removed.
   */
  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivImage = null;
    target.etName = null;
    target.tvBirth = null;
    target.llBirth = null;
    target.llSexBoy = null;
    target.tvSexBoy = null;
    target.llSexGirl = null;
    target.tvSexGril = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rbGroup = null;
    target.tvSubmit = null;
  }
}
