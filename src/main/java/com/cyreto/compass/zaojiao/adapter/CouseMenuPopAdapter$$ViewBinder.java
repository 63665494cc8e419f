/*
 * Looks up each view that CouseMenuPopAdapter draws into by its id on the source, casts it to the
 * field's type and stores it on the target. unbind clears the same six fields. The adapter's
 * convert dereferences these fields, so bind has to run before any row is drawn.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CouseMenuPopAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.CouseMenuPopAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails instead of returning null when the id is absent. The quoted field
        // name identifies the missing view in that failure.
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvCount = finder.castView((View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
        target.llCount = finder.castView((View) finder.findRequiredView(source, R.id.llCount, "field 'llCount'"), R.id.llCount, "field 'llCount'");
        target.ivPlay = finder.castView((View) finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay'"), R.id.ivPlay, "field 'ivPlay'");
        target.tvShikan = finder.castView((View) finder.findRequiredView(source, R.id.tvShikan, "field 'tvShikan'"), R.id.tvShikan, "field 'tvShikan'");
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field back to null drops the target's references to the views it was
        // given.
        target.ivImage = null;
        target.tvName = null;
        target.tvCount = null;
        target.llCount = null;
        target.ivPlay = null;
        target.tvShikan = null;
    }
}
