/*
 * Fills the ivImage and tvPrice fields of a GoodsShopAdapter with views looked up by id in source,
 * and sets both back to null on unbind, so the adapter's fields are only usable between the two
 * calls.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class GoodsShopAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.GoodsShopAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in source; the quoted field name is used in that
    // failure's message.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvPrice = null;
  }
}
