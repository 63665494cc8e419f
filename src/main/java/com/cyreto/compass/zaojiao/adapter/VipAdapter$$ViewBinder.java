/*
 * Binds the ten view fields of a VipAdapter row through ButterKnife's Finder. These range from the
 * check icon and text fields to the two alternative layouts llVip and llTiyan and the sized
 * flContainer. unbind nulls every one of them.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class VipAdapter$$ViewBinder<T extends VipAdapter>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each field runs findRequiredView, which fails naming the quoted field if the id is absent,
   * then castView, which casts the view to the field's type. A missing or mistyped view stops bind
   * at that field, so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tvNameVip, "field 'tvNameVip'");
    target.tvNameVip = finder.castView(view, R.id.tvNameVip, "field 'tvNameVip'");
    view = finder.findRequiredView(source, R.id.tvRecommend, "field 'tvRecommend'");
    target.tvRecommend = finder.castView(view, R.id.tvRecommend, "field 'tvRecommend'");
    view = finder.findRequiredView(source, R.id.llVip, "field 'llVip'");
    target.llVip = finder.castView(view, R.id.llVip, "field 'llVip'");
    view = finder.findRequiredView(source, R.id.llTiyan, "field 'llTiyan'");
    target.llTiyan = finder.castView(view, R.id.llTiyan, "field 'llTiyan'");
    view = finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.flContainer, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.tvZhehe, "field 'tvZhehe'");
    target.tvZhehe = finder.castView(view, R.id.tvZhehe, "field 'tvZhehe'");
  }

  /**
   * unbind clears the same fields that bind sets, in the same order.
   */
  @Override public void unbind(T target) {
    target.ivCheck = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvNameVip = null;
    target.tvRecommend = null;
    target.llVip = null;
    target.llTiyan = null;
    target.flContainer = null;
    target.tvZhehe = null;
  }
}
