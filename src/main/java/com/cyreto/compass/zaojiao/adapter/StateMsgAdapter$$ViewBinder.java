/*
 * Connects StateMsgAdapter's seven view fields to views found by id in the source, and resets them
 * to null on unbind. findRequiredView throws when an id is missing, and castView converts each
 * view to its field type, so the row layout must contain all seven ids.
 */
package com.cyreto.compass.zaojiao.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class StateMsgAdapter$$ViewBinder<T extends StateMsgAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'"), R.id.ivHeader, "field 'ivHeader'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.llContainer = finder.castView(finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
        target.tvType = finder.castView(finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
    }

    /**
     * Clears every field that bind set, so no view stays referenced after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.ivHeader = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvTime = null;
        target.ivImage = null;
        target.llContainer = null;
        target.tvType = null;
    }
}
