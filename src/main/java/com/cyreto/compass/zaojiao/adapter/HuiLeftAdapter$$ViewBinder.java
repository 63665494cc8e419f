/*
 * Fills the tvName, llContainer and line fields of a HuiLeftAdapter with views from source, and
 * clears all three on unbind.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class HuiLeftAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.HuiLeftAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails if its id is absent, naming the field in the message.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // line is declared as a plain View, so the found view is stored directly with no cast.
    target.line = view;
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.llContainer = null;
    target.line = null;
  }
}
