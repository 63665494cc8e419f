/*
 * Connects ShopChildAdapter's three view fields to views found by id in a source. bind looks up
 * ivImage, flContainer and tvZhe and casts each to its field type, and unbind sets all three back
 * to null. ButterKnife's findRequiredView fails when an id is missing, and its error reports the
 * quoted field name.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class ShopChildAdapter$$ViewBinder<T extends ShopChildAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.flContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'"), R.id.flContainer, "field 'flContainer'");
        target.tvZhe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvZhe, "field 'tvZhe'"), R.id.tvZhe, "field 'tvZhe'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.flContainer = null;
        target.tvZhe = null;
    }
}
