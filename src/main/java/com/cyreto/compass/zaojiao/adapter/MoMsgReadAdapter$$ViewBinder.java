/*
 * Connects MoMsgReadAdapter's four view fields (avatar, name, time, state) to views in a row
 * through ButterKnife. bind finds each view by its R.id inside source and casts it to the field's
 * type. unbind sets all four back to null, so the adapter stops holding that row's views.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class MoMsgReadAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.MoMsgReadAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a row whose layout lacks one of these ids, or holds a view of
   * another type there, fails the bind instead of leaving a null field; the quoted string names
   * the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvState = null;
  }
}
