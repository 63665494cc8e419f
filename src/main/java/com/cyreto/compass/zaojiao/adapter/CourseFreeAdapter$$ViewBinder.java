/*
 * Binds the six views of a free or trial course row to the CourseFreeAdapter fields: image, name,
 * age range text, shadowed container, sketch text and the free marker. Every lookup is required,
 * so an id absent from the source raises an error quoting the field description. unbind clears the
 * same six fields.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class CourseFreeAdapter$$ViewBinder<T extends CourseFreeAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    // tvShihe receives the age range text built by the adapter.
    view = finder.findRequiredView(source, R.id.tvShihe, "field 'tvShihe'");
    target.tvShihe = finder.castView(view, R.id.tvShihe, "field 'tvShihe'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvFree, "field 'tvFree'");
    target.tvFree = finder.castView(view, R.id.tvFree, "field 'tvFree'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvShihe = null;
    target.llContainer = null;
    target.tvContent = null;
    target.tvFree = null;
  }
}
