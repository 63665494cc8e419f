/*
 * Wires six views of a daily-course history row into the fields of a CourseHistoryDayAdapter. bind
 * finds each view by id in source and casts it to the field type, one pair of calls per field, and
 * unbind nulls the same six fields. The adapter's convert reads these fields, so bind has to have
 * run first.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class CourseHistoryDayAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.CourseHistoryDayAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its quoted description if the id is missing, and castView
    // fails if the view found is not of the field's type, for example a seekBar id on a plain
    // TextView.
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tvDay, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tvProgress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tvProgress, "field 'tvProgress'");
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvDay = null;
    target.tvProgress = null;
    target.seekBar = null;
  }
}
