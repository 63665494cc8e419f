/*
 * Connects CouseMenuTrainChildAdapter's view fields to the views of a row layout through
 * ButterKnife. bind looks up each id in source with finder and stores the view, cast to the
 * field's type, on the target. unbind clears those same fields. bind must run before the adapter's
 * convert reads the fields, and after unbind the fields are null.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class CouseMenuTrainChildAdapter$$ViewBinder<T extends CouseMenuTrainChildAdapter>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Every id is required, so a layout that lacks one of these ids fails here instead of leaving
    // a field null. castView turns the found View into the declared type, such as HttpImageView
    // for ivImage.
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.llTime, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.llTime, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.llCount, "field 'llCount'");
    target.llCount = finder.castView(view, R.id.llCount, "field 'llCount'");
    view = finder.findRequiredView(source, R.id.ivOption, "field 'ivOption'");
    target.ivOption = finder.castView(view, R.id.ivOption, "field 'ivOption'");
    view = finder.findRequiredView(source, R.id.tvShikan, "field 'tvShikan'");
    target.tvShikan = finder.castView(view, R.id.tvShikan, "field 'tvShikan'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the target holds no views after this call.
    target.ivImage = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvCount = null;
    target.llCount = null;
    target.ivOption = null;
    target.tvShikan = null;
  }
}
