/*
 * Connects a NineImageAdapter's ivImage and ivPlay fields to views found by id in a source, and
 * clears them again on unbind.
 */
package com.cyreto.compass.zaojiao.view.nine;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class NineImageAdapter$$ViewBinder<T extends NineImageAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when either id is absent from the source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.ivPlay = finder.castView((View) finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay'"), R.id.ivPlay, "field 'ivPlay'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.ivPlay = null;
  }
}
