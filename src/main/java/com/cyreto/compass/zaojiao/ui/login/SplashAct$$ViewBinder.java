/*
 * Looks up each of SplashAct's five view fields by id in the bound source and casts it to the
 * field's type. unbind sets them all back to null, so the activity keeps no view references
 * afterwards.
 */
package com.cyreto.compass.zaojiao.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class SplashAct$$ViewBinder<T extends SplashAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // a missing view stops binding at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvXieyi, "field 'tvXieyi'");
    target.tvXieyi = finder.castView(view, R.id.tvXieyi, "field 'tvXieyi'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.llPricy, "field 'llPricy'");
    target.llPricy = finder.castView(view, R.id.llPricy, "field 'llPricy'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvXieyi = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llPricy = null;
  }
}
