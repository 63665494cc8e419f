/*
 * Fills the five fields of a HuiRightAdapter (image, name, two price labels and the container)
 * with views found by id in source. unbind sets every one of them back to null. The adapter must
 * not touch these fields after unbind.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class HuiRightAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.HuiRightAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Lookups run in the same order as the fields are declared; any missing id stops binding with
    // a failure that names the field.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPriceVip, "field 'tvPriceVip'");
    target.tvPriceVip = finder.castView(view, R.id.tvPriceVip, "field 'tvPriceVip'");
    // llContainer is the view the adapter gives a shadow to.
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  @Override
  public void unbind(T target) {
    // The same five fields are cleared here, in the same order as in bind.
    target.ivImage = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvPriceVip = null;
    target.llContainer = null;
  }
}
