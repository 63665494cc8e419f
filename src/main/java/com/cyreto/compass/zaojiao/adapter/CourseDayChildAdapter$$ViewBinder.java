/*
 * Looks up the four views of a day-course child row by id and assigns them to the
 * CourseDayChildAdapter fields: ivImage, tvName, ivSuo and tvState. Any missing id raises an error
 * that names the field. unbind sets each of the four fields back to null.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class CourseDayChildAdapter$$ViewBinder<T extends CourseDayChildAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ivImage is cast to HttpImageView, the loader type that the adapter calls loadRoundImage on.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ivSuo, "field 'ivSuo'");
    target.ivSuo = finder.castView(view, R.id.ivSuo, "field 'ivSuo'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.ivSuo = null;
    target.tvState = null;
  }
}
