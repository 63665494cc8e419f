/*
 * Binds the four view fields of a ToutiaoHomeAdapter through ButterKnife's Finder and nulls them
 * all in unbind.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class ToutiaoHomeAdapter$$ViewBinder<T extends ToutiaoHomeAdapter>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is missing from the source.
   * castView casts the found view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tvTag, "field 'tvTag'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    // space is held as a plain View, so it is assigned directly with no castView step.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
  }

  @Override public void unbind(T target) {
    target.tvTag = null;
    target.tvName = null;
    target.space = null;
    target.ivImage = null;
  }
}
