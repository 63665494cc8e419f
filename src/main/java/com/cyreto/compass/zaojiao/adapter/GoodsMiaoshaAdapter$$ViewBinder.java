/*
 * Assigns the nine views of a GoodsMiaoshaAdapter row to the adapter's fields and clears them
 * again. bind looks up every id in source through the Finder and casts the view to the field's
 * type. unbind nulls the same nine fields, after which the adapter's convert cannot run until bind
 * is called again.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class GoodsMiaoshaAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.GoodsMiaoshaAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvPriceOrgan = null;
    target.llContainer = null;
    target.tvTime = null;
    target.ivEmpty = null;
    target.tvMiaosha = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (HttpImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = (TextView) finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvPriceOrgan, "field 'tvPriceOrgan'");
    target.tvPriceOrgan = (TextView) finder.castView(view, R.id.tvPriceOrgan, "field 'tvPriceOrgan'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = (LinearLayout) finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    // ivEmpty and tvMiaosha must exist even though convert often hides them, because hiding only
    // changes their visibility and the fields are still read on every bind.
    view = finder.findRequiredView(source, R.id.ivEmpty, "field 'ivEmpty'");
    target.ivEmpty = (ImageView) finder.castView(view, R.id.ivEmpty, "field 'ivEmpty'");
    view = finder.findRequiredView(source, R.id.tvMiaosha, "field 'tvMiaosha'");
    target.tvMiaosha = (TextView) finder.castView(view, R.id.tvMiaosha, "field 'tvMiaosha'");
  }
}
