/*
 * Connects FriendAddAct's widget fields to the views in its inflated layout, and later detaches
 * them. bind looks up each id through the supplied Finder, casts the view to the field's type and
 * stores it on the target. The six clickable rows (llAdd and llGou1 to llGou5) also get a click
 * listener, and every one forwards to the target's single onClick, which tells them apart by view
 * id. unbind clears the same fields, so it belongs after bind, once the activity no longer needs
 * its views.
 */
package com.cyreto.compass.zaojiao.ui.mine.friend;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

/**
 * The binder assigns the target's fields directly, so those fields must stay non-private for this
 * class in the same package to reach them.
 */
public class FriendAddAct$$ViewBinder<T extends FriendAddAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each find must be followed by its assignment before
    // the next lookup overwrites it.
    View view;
    // findRequiredView throws, naming the field, when the id is missing from the layout, so
    // removing or renaming an id in act_friend_add makes bind fail at once instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    // castView checks the found view against the field's declared type, so changing a widget's
    // class in the layout without changing the field fails here.
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it is assigned without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.ivGou1, "field 'ivGou1'");
    target.ivGou1 = finder.castView(view, R.id.ivGou1, "field 'ivGou1'");
    view = finder.findRequiredView(source, R.id.etPhone1, "field 'etPhone1'");
    target.etPhone1 = finder.castView(view, R.id.etPhone1, "field 'etPhone1'");
    view = finder.findRequiredView(source, R.id.ivGou2, "field 'ivGou2'");
    target.ivGou2 = finder.castView(view, R.id.ivGou2, "field 'ivGou2'");
    view = finder.findRequiredView(source, R.id.etPhone2, "field 'etPhone2'");
    target.etPhone2 = finder.castView(view, R.id.etPhone2, "field 'etPhone2'");
    view = finder.findRequiredView(source, R.id.ivGou3, "field 'ivGou3'");
    target.ivGou3 = finder.castView(view, R.id.ivGou3, "field 'ivGou3'");
    view = finder.findRequiredView(source, R.id.etPhone3, "field 'etPhone3'");
    target.etPhone3 = finder.castView(view, R.id.etPhone3, "field 'etPhone3'");
    view = finder.findRequiredView(source, R.id.ivGou4, "field 'ivGou4'");
    target.ivGou4 = finder.castView(view, R.id.ivGou4, "field 'ivGou4'");
    view = finder.findRequiredView(source, R.id.etPhone4, "field 'etPhone4'");
    target.etPhone4 = finder.castView(view, R.id.etPhone4, "field 'etPhone4'");
    view = finder.findRequiredView(source, R.id.ivGou5, "field 'ivGou5'");
    target.ivGou5 = finder.castView(view, R.id.ivGou5, "field 'ivGou5'");
    view = finder.findRequiredView(source, R.id.etPhone5, "field 'etPhone5'");
    target.etPhone5 = finder.castView(view, R.id.etPhone5, "field 'etPhone5'");
    // The description names both the field and the click method, so an error for a missing llAdd
    // reports that both bindings failed.
    view = finder.findRequiredView(source, R.id.llAdd, "field 'llAdd' and method 'onClick'");
    target.llAdd = finder.castView(view, R.id.llAdd, "field 'llAdd'");
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // dispatched, which keeps a quick double tap on llAdd from starting two invite requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each selection row follows the same pattern: the field is assigned, then a listener is
    // attached that goes to the same onClick as llAdd.
    view = finder.findRequiredView(source, R.id.llGou1, "field 'llGou1' and method 'onClick'");
    target.llGou1 = finder.castView(view, R.id.llGou1, "field 'llGou1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llGou2, "field 'llGou2' and method 'onClick'");
    target.llGou2 = finder.castView(view, R.id.llGou2, "field 'llGou2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llGou3, "field 'llGou3' and method 'onClick'");
    target.llGou3 = finder.castView(view, R.id.llGou3, "field 'llGou3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llGou4, "field 'llGou4' and method 'onClick'");
    target.llGou4 = finder.castView(view, R.id.llGou4, "field 'llGou4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llGou5, "field 'llGou5' and method 'onClick'");
    target.llGou5 = finder.castView(view, R.id.llGou5, "field 'llGou5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivType, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.ivType, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
  }

  @Override
  public void unbind(T target) {
    // unbind only nulls the fields; the click listeners set in bind stay attached to the views
    // themselves.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivImage = null;
    target.ivGou1 = null;
    target.etPhone1 = null;
    target.ivGou2 = null;
    target.etPhone2 = null;
    target.ivGou3 = null;
    target.etPhone3 = null;
    target.ivGou4 = null;
    target.etPhone4 = null;
    target.ivGou5 = null;
    target.etPhone5 = null;
    target.llAdd = null;
    target.llGou1 = null;
    target.llGou2 = null;
    target.llGou3 = null;
    target.llGou4 = null;
    target.llGou5 = null;
    target.ivType = null;
    target.tvType = null;
  }
}
