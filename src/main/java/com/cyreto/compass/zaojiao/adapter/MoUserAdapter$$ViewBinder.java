/*
 * Connects MoUserAdapter's avatar, name, price and container fields to views found by id in a row,
 * and nulls all four in unbind.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class MoUserAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.MoUserAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * All four lookups are required: a missing id or a view of the wrong type fails the bind, with
   * the quoted field name in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
    target.llContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.llContainer = null;
  }
}
