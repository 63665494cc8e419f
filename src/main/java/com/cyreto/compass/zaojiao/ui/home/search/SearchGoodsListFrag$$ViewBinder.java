/*
 * A ButterKnife binder for SearchGoodsListFrag that looks up two RecyclerViews and the llNo and
 * llGoods layouts by id and assigns them to the fragment's package-visible fields. unbind sets all
 * four fields back to null, so the fragment must not touch them after its view is destroyed.
 */
package com.cyreto.compass.zaojiao.ui.home.search;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class SearchGoodsListFrag$$ViewBinder<T extends SearchGoodsListFrag> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.rvRecommend, "field 'rvRecommend'");
    target.rvRecommend = finder.castView(view, R.id.rvRecommend, "field 'rvRecommend'");
    view = finder.findRequiredView(source, R.id.llNo, "field 'llNo'");
    target.llNo = finder.castView(view, R.id.llNo, "field 'llNo'");
    // llGoods wraps the recommended goods section, whose visibility the fragment switches
    // according to the hot list response.
    view = finder.findRequiredView(source, R.id.llGoods, "field 'llGoods'");
    target.llGoods = finder.castView(view, R.id.llGoods, "field 'llGoods'");
  }

  @Override public void unbind(T target) {
    target.rvRecycler = null;
    target.rvRecommend = null;
    target.llNo = null;
    target.llGoods = null;
  }
}
