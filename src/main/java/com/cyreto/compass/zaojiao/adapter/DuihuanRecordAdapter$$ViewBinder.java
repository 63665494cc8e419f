/*
 * Connects DuihuanRecordAdapter's ivImage, tvTitle, tvTime and llContainer fields to views by id
 * through ButterKnife. bind must run before the adapter's convert uses these fields, and unbind
 * sets them back to null.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class DuihuanRecordAdapter$$ViewBinder<T extends DuihuanRecordAdapter>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required. ivImage is cast to HttpImageView so that the adapter can call
    // loadRoundImage on it.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.llContainer = null;
  }
}
