/*
 * Fills a ScoreRecordAdapter's four view fields with views found by id in a source, and nulls them
 * on unbind. These fields must be bound before ScoreRecordAdapter.convert reads them.
 */
package com.cyreto.compass.zaojiao.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class ScoreRecordAdapter$$ViewBinder<T extends ScoreRecordAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each id must exist in item_lv_score_record, or findRequiredView fails. castView casts to
        // the field's declared type.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.llContainer = finder.castView(finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
        target.tvScore = finder.castView(finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'"), R.id.tvScore, "field 'tvScore'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.llContainer = null;
        target.tvScore = null;
        target.tvTime = null;
    }
}
