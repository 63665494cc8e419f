/*
 * Binds the ten views of a favourite-course row to the CourseFavAdapter fields. These are the
 * selection check icon, image, name, description, tag flow layout, both prices with their
 * containers, and the shadowed outer container. Each view is found by id with a required lookup
 * and cast to its field's type. The description string appears in the error raised when the view
 * is missing or cannot be cast. unbind nulls all ten fields so the adapter no longer refers to the
 * row's views.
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

public class CourseFavAdapter$$ViewBinder<T extends CourseFavAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    // tag holds a TagFlowLayout from the flowlayout library; the adapter gives it a TagAdapter for
    // the course's label list.
    view = finder.findRequiredView(source, R.id.tag, "field 'tag'");
    target.tag = finder.castView(view, R.id.tag, "field 'tag'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvPriceVip, "field 'tvPriceVip'");
    target.tvPriceVip = finder.castView(view, R.id.tvPriceVip, "field 'tvPriceVip'");
    // llContainer is the view the adapter applies a shadow to.
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    // The two price containers are bound separately from their text views, so the adapter can hide
    // a whole price block when its value is blank.
    view = finder.findRequiredView(source, R.id.llPrice, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.llPrice, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.llPriceVip, "field 'llPriceVip'");
    target.llPriceVip = finder.castView(view, R.id.llPriceVip, "field 'llPriceVip'");
  }

  @Override public void unbind(T target) {
    target.ivCheck = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvContent = null;
    target.tag = null;
    target.tvPrice = null;
    target.tvPriceVip = null;
    target.llContainer = null;
    target.llPrice = null;
    target.llPriceVip = null;
  }
}
