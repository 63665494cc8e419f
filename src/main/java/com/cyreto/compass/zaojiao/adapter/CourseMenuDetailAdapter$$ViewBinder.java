/*
 * Wires the four view fields of a CourseMenuDetailAdapter to views found under a source. bind
 * looks each one up by resource id and casts it to the field's type, and unbind sets every field
 * back to null. The quoted field names only label the error raised when a required view is missing
 * or has the wrong type.
 */
package com.cyreto.compass.zaojiao.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CourseMenuDetailAdapter$$ViewBinder<T extends CourseMenuDetailAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.llPlay = finder.castView(finder.findRequiredView(source, R.id.llPlay, "field 'llPlay'"), R.id.llPlay, "field 'llPlay'");
    target.flContainer = finder.castView(finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'"), R.id.flContainer, "field 'flContainer'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.llPlay = null;
    target.flContainer = null;
  }
}
