/*
 * Connects MoYejiAdapter's eight view fields to views in a row: order number, price, time, state,
 * the option toggle and its icon, the nested goods RecyclerView and the container. unbind sets
 * each back to null.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class MoYejiAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.MoYejiAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so every id must exist in the row layout with a matching view class,
   * including the nested RecyclerView rvRecycler; otherwise binding fails and names the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNo, "field 'tvNo'"), R.id.tvNo, "field 'tvNo'");
    target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
    target.llOption = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llOption, "field 'llOption'"), R.id.llOption, "field 'llOption'");
    target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
    target.llContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
    target.ivOption = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivOption, "field 'ivOption'"), R.id.ivOption, "field 'ivOption'");
  }

  /**
   * Clears all eight fields set in bind. Keep the two lists matching when the layout changes.
   */
  @Override public void unbind(T target) {
    target.tvNo = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvState = null;
    target.llOption = null;
    target.rvRecycler = null;
    target.llContainer = null;
    target.ivOption = null;
  }
}
