/*
 * Connects DayHorAdapter's tvName, line and ivImage fields to views by id through ButterKnife, and
 * unbind sets them back to null.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class DayHorAdapter$$ViewBinder<T extends DayHorAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    // line is a plain View field, so the found view is stored without castView. Each lookup is
    // required and fails if its id is missing.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.line = null;
    target.ivImage = null;
  }
}
