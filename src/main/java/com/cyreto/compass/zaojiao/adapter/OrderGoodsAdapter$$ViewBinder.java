/*
 * Binds the ten views of one OrderGoodsAdapter row into the adapter's fields, and clears them
 * again. bind finds each required view by id in source, casts it to the field's type and assigns
 * it. unbind sets the same ten fields to null, so the adapter drops its view references.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class OrderGoodsAdapter$$ViewBinder<T extends OrderGoodsAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup stops at the first id missing from source, which leaves the fields after it
        // unassigned. Every id here must therefore be in the layout being bound.
        view = finder.findRequiredView(source, R.id.tvNo, "field 'tvNo'");
        target.tvNo = finder.castView(view, R.id.tvNo, "field 'tvNo'");
        view = finder.findRequiredView(source, R.id.tvKuaidi, "field 'tvKuaidi'");
        target.tvKuaidi = finder.castView(view, R.id.tvKuaidi, "field 'tvKuaidi'");
        view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
        view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
        view = finder.findRequiredView(source, R.id.tvOption, "field 'tvOption'");
        target.tvOption = finder.castView(view, R.id.tvOption, "field 'tvOption'");
        view = finder.findRequiredView(source, R.id.tvAddressEdit, "field 'tvAddressEdit'");
        target.tvAddressEdit = finder.castView(view, R.id.tvAddressEdit, "field 'tvAddressEdit'");
        view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
        view = finder.findRequiredView(source, R.id.tvKuaidiNo, "field 'tvKuaidiNo'");
        target.tvKuaidiNo = finder.castView(view, R.id.tvKuaidiNo, "field 'tvKuaidiNo'");
        // llKuaidi is the block that convert shows or hides, depending on whether the order has an
        // express organisation.
        view = finder.findRequiredView(source, R.id.llKuaidi, "field 'llKuaidi'");
        target.llKuaidi = finder.castView(view, R.id.llKuaidi, "field 'llKuaidi'");
        view = finder.findRequiredView(source, R.id.tvChange, "field 'tvChange'");
        target.tvChange = finder.castView(view, R.id.tvChange, "field 'tvChange'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same set of fields that bind assigns, so a field added to bind needs a
        // matching line here.
        target.tvNo = null;
        target.tvKuaidi = null;
        target.rvRecycler = null;
        target.llContainer = null;
        target.tvOption = null;
        target.tvAddressEdit = null;
        target.tvDelete = null;
        target.tvKuaidiNo = null;
        target.llKuaidi = null;
        target.tvChange = null;
    }
}
