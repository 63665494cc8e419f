/*
 * Binds six views of a course card row into CourseHorAdapter fields: an image, name and
 * description texts, a tag flow layout and two linear layouts. bind resolves each by resource id
 * in source and casts it. unbind clears all six so the adapter no longer points at the row's
 * views.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class CourseHorAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.CourseHorAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type aborts binding with the quoted field description,
    // leaving the later fields unset.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tag, "field 'tag'");
    target.tag = finder.castView(view, R.id.tag, "field 'tag'");
    view = finder.findRequiredView(source, R.id.llVip, "field 'llVip'");
    target.llVip = finder.castView(view, R.id.llVip, "field 'llVip'");
    view = finder.findRequiredView(source, R.id.llFufei, "field 'llFufei'");
    target.llFufei = finder.castView(view, R.id.llFufei, "field 'llFufei'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvContent = null;
    target.tag = null;
    target.llVip = null;
    target.llFufei = null;
  }
}
