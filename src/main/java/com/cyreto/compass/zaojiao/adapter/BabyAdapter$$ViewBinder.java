/*
 * Copies four views of a baby list row into BabyAdapter's fields with ButterKnife and clears them
 * on unbind. BabyAdapter.convert reads these fields, so bind has to run for a row before that row
 * is converted.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class BabyAdapter$$ViewBinder<T extends BabyAdapter> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView fails
    // the same way if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvVip, "field 'tvVip'");
    target.tvVip = finder.castView(view, R.id.tvVip, "field 'tvVip'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvContent = null;
    target.ivImage = null;
    target.tvVip = null;
  }
}
