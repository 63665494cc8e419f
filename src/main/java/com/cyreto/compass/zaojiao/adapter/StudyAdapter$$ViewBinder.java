/*
 * Assigns StudyAdapter's four view fields from the views found by id in the source, and nulls them
 * on unbind. A missing id makes findRequiredView throw, and castView converts each view to the
 * field's declared type.
 */
package com.cyreto.compass.zaojiao.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class StudyAdapter$$ViewBinder<T extends StudyAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.llContainer = finder.castView(finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
        target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    }

    /**
     * Clears all four fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvName = null;
        target.llContainer = null;
        target.tvContent = null;
    }
}
