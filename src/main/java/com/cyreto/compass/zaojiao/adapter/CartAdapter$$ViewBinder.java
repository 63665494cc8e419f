/*
 * Looks up each cart-row view by its resource id in the source and stores it in the matching
 * CartAdapter field, and unbind clears those fields again. CartAdapter's convert reads these
 * fields directly, so bind must have run before convert uses them. After unbind they hold null.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CartAdapter$$ViewBinder<T extends CartAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when the layout lacks this id, rather than leaving the
    // field null, and the description string names the field in that error.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
  }

  /**
   * Nulls every field that bind set, so the adapter stops holding this row's views.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.llContainer = null;
    target.ivCheck = null;
  }
}
