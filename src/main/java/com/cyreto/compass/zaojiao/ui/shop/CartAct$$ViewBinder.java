/*
 * Connects CartAct's fields to the views in its inflated layout and routes two of those views'
 * clicks back to the activity. bind looks up each view by id through the Finder, casts it to the
 * field's type and stores it on the target. tvSubmit and llAll also get a click listener that
 * forwards to target.onViewClicked, which tells them apart by view id. unbind clears the same ten
 * fields that bind sets.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class CartAct$$ViewBinder<T extends CartAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field so
    // that failure points at the missing binding.
    view = (View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it is stored without a castView call.
    target.lineNav = view;
    view = (View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = (View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = (View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = (RecyclerView) finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    // The description names both the field and the click method, because this one view backs both
    // bindings.
    view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // DebouncingOnClickListener drops repeat clicks until its re-enable step runs, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.llAll, "field 'llAll' and method 'onViewClicked'");
    target.llAll = (LinearLayout) finder.castView(view, R.id.llAll, "field 'llAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvPriceTotal, "field 'tvPriceTotal'");
    target.tvPriceTotal = (TextView) finder.castView(view, R.id.tvPriceTotal, "field 'tvPriceTotal'");
    view = (View) finder.findRequiredView(source, R.id.llPrice, "field 'llPrice'");
    target.llPrice = (LinearLayout) finder.castView(view, R.id.llPrice, "field 'llPrice'");
    view = (View) finder.findRequiredView(source, R.id.ivAll, "field 'ivAll'");
    target.ivAll = (ImageView) finder.castView(view, R.id.ivAll, "field 'ivAll'");
  }

  @Override
  public void unbind(T target) {
    // Setting each reference to null lets the views be collected once the activity's layout is
    // gone, as long as nothing else holds them.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.rvRecycler = null;
    target.tvSubmit = null;
    target.llAll = null;
    target.tvPriceTotal = null;
    target.llPrice = null;
    target.ivAll = null;
  }
}
