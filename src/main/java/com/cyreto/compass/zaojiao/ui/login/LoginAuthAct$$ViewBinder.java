/*
 * Connects the login screen's fields to the views in its layout and routes clicks on three of
 * those views to the screen's onViewClicked. bind runs first: it finds each view by id, casts it
 * to the field's type and stores it on the target. unbind later clears the same eleven fields so
 * the screen no longer holds the views.
 */
package com.cyreto.compass.zaojiao.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

/**
 * T is bounded by LoginAuthAct so this code can write that class's package-private view fields
 * directly.
 */
public class LoginAuthAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.login.LoginAuthAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text only names the
    // field, and the method where there is one, in that failure message.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = (TextView) finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvXieyi, "field 'tvXieyi'");
    target.tvXieyi = (TextView) finder.castView(view, R.id.tvXieyi, "field 'tvXieyi'");
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it needs no cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivImageBottom, "field 'ivImageBottom'");
    target.ivImageBottom = (ImageView) finder.castView(view, R.id.ivImageBottom, "field 'ivImageBottom'");
    view = finder.findRequiredView(source, R.id.ivXieyi, "field 'ivXieyi'");
    target.ivXieyi = (ImageView) finder.castView(view, R.id.ivXieyi, "field 'ivXieyi'");
    view = finder.findRequiredView(source, R.id.llXieyi, "field 'llXieyi' and method 'onViewClicked'");
    target.llXieyi = (LinearLayout) finder.castView(view, R.id.llXieyi, "field 'llXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the references are cleared; the click listeners attached in bind stay on the views.
    target.ivImage = null;
    target.tvLogin = null;
    target.tvPhone = null;
    target.tvXieyi = null;
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivImageBottom = null;
    target.ivXieyi = null;
    target.llXieyi = null;
  }
}
