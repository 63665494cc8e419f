/*
 * Connects the view fields of a StateAdapter to the views of an inflated item_lv_state layout and
 * clears them again, in the ButterKnife binder style. bind looks up each child view by its
 * resource id in the given source and stores it, cast to its widget type, in the matching adapter
 * field. unbind sets the same eighteen fields back to null. StateAdapter.convert reads these
 * fields, so bind has to run on a row's view before that row is filled, and unbind must come after
 * the last such use.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;

/**
 * Generic over T so that the same binder also serves subclasses of StateAdapter, because it only
 * touches the fields they inherit.
 */
public class StateAdapter$$ViewBinder<T extends StateAdapter> implements ButterKnife.ViewBinder<T> {
    public StateAdapter$$ViewBinder() {
    }

    /**
     * Every lookup uses findRequiredView, so a layout missing any of these ids fails here with an
     * error naming the field, such as field 'tvName', rather than leaving a null that would break
     * later in convert.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView turns the found View into the declared widget type, so the id must sit on a
        // view of that class in the layout, for example an HttpImageView for ivImage.
        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvContent = (ExpandableTextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.nineGird = (NineGridView) finder.castView((View) finder.findRequiredView(source, R.id.nineGird, "field 'nineGird'"), R.id.nineGird, "field 'nineGird'");
        target.tvCountComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCountComment, "field 'tvCountComment'"), R.id.tvCountComment, "field 'tvCountComment'");
        target.llComment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llComment, "field 'llComment'"), R.id.llComment, "field 'llComment'");
        target.tvCountZan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCountZan, "field 'tvCountZan'"), R.id.tvCountZan, "field 'tvCountZan'");
        target.llZan = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llZan, "field 'llZan'"), R.id.llZan, "field 'llZan'");
        target.llShare = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llShare, "field 'llShare'"), R.id.llShare, "field 'llShare'");
        target.tvTop = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTop, "field 'tvTop'"), R.id.tvTop, "field 'tvTop'");
        target.tvBaby = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBaby, "field 'tvBaby'"), R.id.tvBaby, "field 'tvBaby'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'");
        target.llAddress = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llAddress, "field 'llAddress'"), R.id.llAddress, "field 'llAddress'");
        target.ivZan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivZan, "field 'ivZan'"), R.id.ivZan, "field 'ivZan'");
        target.ivVideo = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivVideo, "field 'ivVideo'"), R.id.ivVideo, "field 'ivVideo'");
        target.ivPlay = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay'"), R.id.ivPlay, "field 'ivPlay'");
        target.flVideo = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.flVideo, "field 'flVideo'"), R.id.flVideo, "field 'flVideo'");
        // No castView here, because the field is a plain View and the lookup result can be stored
        // as it is.
        target.viewBottom = (View) finder.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    }

    /**
     * Nulls every field set in bind, which drops the adapter's references to that row's views;
     * after this call, convert would meet null views.
     */
    public void unbind(T target) {
        target.ivImage = null;
        target.tvName = null;
        target.tvContent = null;
        target.nineGird = null;
        target.tvCountComment = null;
        target.llComment = null;
        target.tvCountZan = null;
        target.llZan = null;
        target.llShare = null;
        target.tvTop = null;
        target.tvBaby = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.ivZan = null;
        target.ivVideo = null;
        target.ivPlay = null;
        target.flVideo = null;
        target.viewBottom = null;
    }
}
