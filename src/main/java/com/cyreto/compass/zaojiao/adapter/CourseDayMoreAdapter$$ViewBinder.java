/*
 * Assigns the ivImage, tvName and llSuo views of a "more" course row to the CourseDayMoreAdapter
 * fields. Lookups are required, so an absent id raises an error naming the field. unbind nulls the
 * same three fields.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class CourseDayMoreAdapter$$ViewBinder<T extends CourseDayMoreAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    // llSuo is cast to LinearLayout; it is the lock container that the adapter shows or hides.
    view = finder.findRequiredView(source, R.id.llSuo, "field 'llSuo'");
    target.llSuo = finder.castView(view, R.id.llSuo, "field 'llSuo'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.llSuo = null;
  }
}
