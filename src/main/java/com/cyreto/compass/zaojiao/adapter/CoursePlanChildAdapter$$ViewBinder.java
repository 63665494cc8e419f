/*
 * Sets the image, name and llSuo fields of a CoursePlanChildAdapter from views found by id under
 * the source, each cast to its field's type. unbind resets all three to null.
 */
package com.cyreto.compass.zaojiao.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CoursePlanChildAdapter$$ViewBinder<T extends CoursePlanChildAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.llSuo = finder.castView(finder.findRequiredView(source, R.id.llSuo, "field 'llSuo'"), R.id.llSuo, "field 'llSuo'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.llSuo = null;
  }
}
