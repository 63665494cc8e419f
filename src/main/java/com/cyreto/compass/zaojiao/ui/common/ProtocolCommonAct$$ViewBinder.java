/*
 * Looks up tvValue in the bound layout and stores it in a ProtocolCommonAct, then sets it back to
 * null on unbind; findRequiredView fails if R.id.tvValue is absent.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class ProtocolCommonAct$$ViewBinder<T extends ProtocolCommonAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
  }

  @Override
  public void unbind(T target) {
    target.tvValue = null;
  }
}
