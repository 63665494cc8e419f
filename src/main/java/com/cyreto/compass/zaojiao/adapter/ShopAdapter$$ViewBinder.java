/*
 * Fills a ShopAdapter's three view fields with views looked up by id in a source, and clears them
 * on unbind. ShopAdapter.convert reads these fields, so bind must run before it.
 */
package com.cyreto.compass.zaojiao.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class ShopAdapter$$ViewBinder<T extends ShopAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each id must be present in item_lv_shop, or findRequiredView fails.
        target.rvRecycler = finder.castView(finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.llMore = finder.castView(finder.findRequiredView(source, R.id.llMore, "field 'llMore'"), R.id.llMore, "field 'llMore'");
    }

    @Override
    public void unbind(T target) {
        target.rvRecycler = null;
        target.tvTitle = null;
        target.llMore = null;
    }
}
