/*
 * Wires the phone-login screen's views into a LoginPhoneAct instance and detaches them again. bind
 * looks up each view by ID in the given source, casts it to the field's type and stores it on the
 * target. Three of these views (tvCode, tvLogin and llXieyi) also get click listeners that all
 * forward to the same onViewClicked, which tells them apart by view ID. unbind sets every field
 * that bind filled back to null, so any later code reading these fields has to expect null.
 */
package com.cyreto.compass.zaojiao.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class LoginPhoneAct$$ViewBinder<T extends LoginPhoneAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null when an ID is missing from the layout; it fails, and
    // the quoted description is what that error reports, naming the field and, where one exists,
    // the click method.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it is stored without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
    // Butter Knife's debouncing listener ignores a click that arrives before the main thread has
    // re-enabled clicks after the previous one, and onViewClicked adds its own fast-click check on
    // top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvXieyi, "field 'tvXieyi'");
    target.tvXieyi = finder.castView(view, R.id.tvXieyi, "field 'tvXieyi'");
    view = finder.findRequiredView(source, R.id.ivImageBottom, "field 'ivImageBottom'");
    target.ivImageBottom = finder.castView(view, R.id.ivImageBottom, "field 'ivImageBottom'");
    view = finder.findRequiredView(source, R.id.ivXieyi, "field 'ivXieyi'");
    target.ivXieyi = finder.castView(view, R.id.ivXieyi, "field 'ivXieyi'");
    view = finder.findRequiredView(source, R.id.llXieyi, "field 'llXieyi' and method 'onViewClicked'");
    target.llXieyi = finder.castView(view, R.id.llXieyi, "field 'llXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Each field is cleared independently, so order does not matter here; this clearing is why the
   * countdown callbacks in LoginPhoneAct check tvCode for null.
   */
  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivImage = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvLogin = null;
    target.tvXieyi = null;
    target.ivImageBottom = null;
    target.ivXieyi = null;
    target.llXieyi = null;
  }
}
