/*
 * Wires each view of a GoodsFavAdapter row to the matching adapter field and clears them again.
 * bind looks each view up by resource id in source through the Finder, casts it to the field's
 * type and stores it, and unbind sets the same eight fields back to null. bind has to run before
 * GoodsFavAdapter.convert reads these fields, since convert dereferences them.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class GoodsFavAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.GoodsFavAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * After this call convert would fail on the first field it touches until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tag = null;
    target.tvPriceVip = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.llContainer = null;
    target.ivCheck = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the "field 'ivImage'" text when the id is
    // absent from source, and castView does the same when the view is of another type, so a row
    // lacking any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (HttpImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tag, "field 'tag'");
    target.tag = (TagFlowLayout) finder.castView(view, R.id.tag, "field 'tag'");
    view = finder.findRequiredView(source, R.id.tvPriceVip, "field 'tvPriceVip'");
    target.tvPriceVip = (TextView) finder.castView(view, R.id.tvPriceVip, "field 'tvPriceVip'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = (TextView) finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = (LinearLayout) finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = (ImageView) finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
  }
}
