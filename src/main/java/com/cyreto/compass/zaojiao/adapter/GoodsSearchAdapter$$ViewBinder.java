/*
 * Links the four views of a GoodsSearchAdapter row to its fields. bind finds each view by id in
 * source and casts it, failing with the quoted field name when the id is absent or the type
 * differs. unbind returns all four fields to null.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class GoodsSearchAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.GoodsSearchAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * convert dereferences these fields, so it must not run between this call and the next bind.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvPriceVip = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (HttpImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvPriceVip, "field 'tvPriceVip'");
    target.tvPriceVip = (TextView) finder.castView(view, R.id.tvPriceVip, "field 'tvPriceVip'");
  }
}
