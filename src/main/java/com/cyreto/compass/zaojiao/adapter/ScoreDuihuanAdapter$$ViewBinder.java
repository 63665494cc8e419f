/*
 * Fills a ScoreDuihuanAdapter's seven view fields with views looked up by id in a source, and sets
 * them back to null on unbind. ScoreDuihuanAdapter.convert reads these fields, so bind has to
 * happen first.
 */
package com.cyreto.compass.zaojiao.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class ScoreDuihuanAdapter$$ViewBinder<T extends ScoreDuihuanAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails if the row layout lacks the id, so item_lv_score_duihuan must
        // hold all seven ids. castView casts each view to its field's type, and the quoted name is
        // used in the error message.
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        target.tvCourse = finder.castView(finder.findRequiredView(source, R.id.tvCourse, "field 'tvCourse'"), R.id.tvCourse, "field 'tvCourse'");
        target.tvWuliu = finder.castView(finder.findRequiredView(source, R.id.tvWuliu, "field 'tvWuliu'"), R.id.tvWuliu, "field 'tvWuliu'");
        target.llContainer = finder.castView(finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the adapter's references to the row's views.
        target.tvTime = null;
        target.ivImage = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvCourse = null;
        target.tvWuliu = null;
        target.llContainer = null;
    }
}
