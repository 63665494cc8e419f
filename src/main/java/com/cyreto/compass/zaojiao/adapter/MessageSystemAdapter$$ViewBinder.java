/*
 * Looks up each of the seven views a MessageSystemAdapter needs by resource id through a
 * ButterKnife Finder and stores them in the target's package-visible fields. unbind clears those
 * same seven fields back to null.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class MessageSystemAdapter$$ViewBinder<T extends MessageSystemAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails, naming the field in its message, when source has no view with
        // that id. castView then checks the view against the field's type. Every line in bind
        // repeats this pair for one field.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.llContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.ivIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
        // tvRedDot is bound like the other fields, with nothing optional about it, so the row
        // layout must contain this id as well.
        target.tvRedDot = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRedDot, "field 'tvRedDot'"), R.id.tvRedDot, "field 'tvRedDot'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the target keeps no references to views from the
        // old row.
        target.tvTitle = null;
        target.tvContent = null;
        target.llContainer = null;
        target.tvTime = null;
        target.ivImage = null;
        target.ivIcon = null;
        target.tvRedDot = null;
    }
}
