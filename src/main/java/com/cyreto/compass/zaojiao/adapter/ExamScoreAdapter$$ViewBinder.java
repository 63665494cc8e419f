/*
 * Fills the four view fields of an ExamScoreAdapter by finding each required view by id in the
 * source and casting it to the field's declared type. unbind nulls the same four fields, so the
 * adapter holds no views afterwards.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.warkiz.widget.IndicatorSeekBar;
import com.cyreto.compass.zaojiao.R;

public class ExamScoreAdapter$$ViewBinder<T extends ExamScoreAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The description string names the field in the error the finder raises when a view is missing
    // or has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.ivOption, "field 'ivOption'");
    target.ivOption = finder.castView(view, R.id.ivOption, "field 'ivOption'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.seekBar = null;
    target.tvScore = null;
    target.ivOption = null;
  }
}
