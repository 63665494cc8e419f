/*
 * Binds the six views used by CouseMenuTrainAdapter by id, casting each to its field's type,
 * including the nested RecyclerView and its container. unbind sets the same fields back to null,
 * so bind must run before convert touches any of them.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CouseMenuTrainAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.CouseMenuTrainAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails rather than yielding null if the row layout lacks the id. The
        // quoted field name identifies which view is missing.
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.ivSuo = finder.castView((View) finder.findRequiredView(source, R.id.ivSuo, "field 'ivSuo'"), R.id.ivSuo, "field 'ivSuo'");
        target.ivOption = finder.castView((View) finder.findRequiredView(source, R.id.ivOption, "field 'ivOption'"), R.id.ivOption, "field 'ivOption'");
        target.rvRecycler = finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        target.llContainer = finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field removes the adapter's references to the row's views.
        target.tvName = null;
        target.tvTime = null;
        target.ivSuo = null;
        target.ivOption = null;
        target.rvRecycler = null;
        target.llContainer = null;
    }
}
