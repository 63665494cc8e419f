/*
 * Binds the rvRecycler field of a ShopHomeListFrag to its layout view, failing if the id is
 * missing or is not a RecyclerView, and nulls it again in unbind.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class ShopHomeListFrag$$ViewBinder<T extends ShopHomeListFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = (RecyclerView) finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.rvRecycler = null;
  }
}
