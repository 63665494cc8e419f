/*
 * Connects MoArticeAdapter's image, title and time fields to the views with the matching ids in a
 * given source object, and sets them back to null on unbind.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class MoArticeAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.MoArticeAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent and names the field in its message, so the row
    // layout must hold all three ids. castView then gives each view the type of the field it is
    // stored in.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the adapter drop its view references once unbinding is done.
    target.ivImage = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
