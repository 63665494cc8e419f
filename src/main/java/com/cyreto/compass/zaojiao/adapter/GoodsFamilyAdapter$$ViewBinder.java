/*
 * Implements ButterKnife's ViewBinder for GoodsFamilyAdapter. bind finds seven views by ID in the
 * source, including the intro text, and stores each cast to its field's type in the adapter's
 * package-private fields. unbind sets those fields back to null.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class GoodsFamilyAdapter$$ViewBinder<T extends GoodsFamilyAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing ID or a view whose type does not match its field makes the Finder throw with the
   * quoted field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPriceVip, "field 'tvPriceVip'");
    target.tvPriceVip = finder.castView(view, R.id.tvPriceVip, "field 'tvPriceVip'");
    view = finder.findRequiredView(source, R.id.tag, "field 'tag'");
    target.tag = finder.castView(view, R.id.tag, "field 'tag'");
    view = finder.findRequiredView(source, R.id.tvIntro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tvIntro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  /**
   * Drops every view reference that bind stored.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvPriceVip = null;
    target.tag = null;
    target.tvIntro = null;
    target.tvPrice = null;
    target.llContainer = null;
  }
}
