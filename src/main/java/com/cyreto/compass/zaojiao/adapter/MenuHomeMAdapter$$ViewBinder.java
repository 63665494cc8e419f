/*
 * Fills the tvTitle, tvContent and llContainer fields of a MenuHomeMAdapter with views from
 * source, and clears them again on unbind.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class MenuHomeMAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.MenuHomeMAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each required lookup fails on a missing id and names the field.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.llContainer = null;
  }
}
