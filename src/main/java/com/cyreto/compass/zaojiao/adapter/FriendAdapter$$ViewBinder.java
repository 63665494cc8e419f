/*
 * Connects the seven view fields of a FriendAdapter to views in the source by id. bind looks up
 * each required view and casts it to the declared field type, such as HttpImageView for the avatar
 * or LinearLayout for the row containers. unbind clears every one of those fields to null. The
 * lookups run in field order, and no step depends on another.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class FriendAdapter$$ViewBinder<T extends FriendAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.llAdd, "field 'llAdd'");
    target.llAdd = finder.castView(view, R.id.llAdd, "field 'llAdd'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.llUser, "field 'llUser'");
    target.llUser = finder.castView(view, R.id.llUser, "field 'llUser'");
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
  }

  /**
   * Must clear exactly the fields that bind set; a field added to bind but not here would keep its
   * view after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.llTop = null;
    target.llAdd = null;
    target.tvType = null;
    target.llUser = null;
    target.ivDelete = null;
  }
}
