/*
 * Wires each view field of a StateMineAdapter to the view with the matching id inside the given
 * source, and clears those fields again. bind must run before the adapter reads any field. After
 * unbind all sixteen fields are null. Each ButterKnife findRequiredView call throws if the id is
 * absent, putting the quoted field description in its message, and castView converts the found
 * view to the field's declared type.
 */
package com.cyreto.compass.zaojiao.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

/**
 * The type parameter lets one binder serve StateMineAdapter and any subclass, since it only
 * touches fields declared there.
 */
public class StateMineAdapter$$ViewBinder<T extends StateMineAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.ivMore = finder.castView(finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'"), R.id.ivMore, "field 'ivMore'");
        target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.nineGird = finder.castView(finder.findRequiredView(source, R.id.nineGird, "field 'nineGird'"), R.id.nineGird, "field 'nineGird'");
        target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'");
        target.llAddress = finder.castView(finder.findRequiredView(source, R.id.llAddress, "field 'llAddress'"), R.id.llAddress, "field 'llAddress'");
        target.tvCountComment = finder.castView(finder.findRequiredView(source, R.id.tvCountComment, "field 'tvCountComment'"), R.id.tvCountComment, "field 'tvCountComment'");
        target.llComment = finder.castView(finder.findRequiredView(source, R.id.llComment, "field 'llComment'"), R.id.llComment, "field 'llComment'");
        target.tvCountZan = finder.castView(finder.findRequiredView(source, R.id.tvCountZan, "field 'tvCountZan'"), R.id.tvCountZan, "field 'tvCountZan'");
        target.llZan = finder.castView(finder.findRequiredView(source, R.id.llZan, "field 'llZan'"), R.id.llZan, "field 'llZan'");
        target.llShare = finder.castView(finder.findRequiredView(source, R.id.llShare, "field 'llShare'"), R.id.llShare, "field 'llShare'");
        target.ivVideo = finder.castView(finder.findRequiredView(source, R.id.ivVideo, "field 'ivVideo'"), R.id.ivVideo, "field 'ivVideo'");
        target.ivPlay = finder.castView(finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay'"), R.id.ivPlay, "field 'ivPlay'");
        target.flVideo = finder.castView(finder.findRequiredView(source, R.id.flVideo, "field 'flVideo'"), R.id.flVideo, "field 'flVideo'");
        target.ivZan = finder.castView(finder.findRequiredView(source, R.id.ivZan, "field 'ivZan'"), R.id.ivZan, "field 'ivZan'");
        // viewBottom is declared as a plain View, so the found view is assigned without a castView
        // step.
        target.viewBottom = finder.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    }

    /**
     * Sets every field assigned in bind back to null, in the same order, so the adapter drops its
     * references to these views.
     */
    @Override
    public void unbind(T target) {
        target.tvTime = null;
        target.ivMore = null;
        target.tvContent = null;
        target.nineGird = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.tvCountComment = null;
        target.llComment = null;
        target.tvCountZan = null;
        target.llZan = null;
        target.llShare = null;
        target.ivVideo = null;
        target.ivPlay = null;
        target.flVideo = null;
        target.ivZan = null;
        target.viewBottom = null;
    }
}
