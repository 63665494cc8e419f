/*
 * Fills a ShareBannerAdapter's seven view fields with views found by id in a source, and sets them
 * to null on unbind. ShareBannerAdapter.convert and its snapshot logic read these fields, so
 * binding comes first.
 */
package com.cyreto.compass.zaojiao.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class ShareBannerAdapter$$ViewBinder<T extends ShareBannerAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when an id is missing from item_lv_share_banner. castView casts
        // each view to its field's type, and the quoted name appears in any error.
        target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.ivCode = finder.castView(finder.findRequiredView(source, R.id.ivCode, "field 'ivCode'"), R.id.ivCode, "field 'ivCode'");
        target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'"), R.id.ivHeader, "field 'ivHeader'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.flContainer = finder.castView(finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'"), R.id.flContainer, "field 'flContainer'");
        target.tvShare1 = finder.castView(finder.findRequiredView(source, R.id.tvShare1, "field 'tvShare1'"), R.id.tvShare1, "field 'tvShare1'");
        target.tvShare2 = finder.castView(finder.findRequiredView(source, R.id.tvShare2, "field 'tvShare2'"), R.id.tvShare2, "field 'tvShare2'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, every view field of the adapter is null.
        target.ivImage = null;
        target.ivCode = null;
        target.ivHeader = null;
        target.tvName = null;
        target.flContainer = null;
        target.tvShare1 = null;
        target.tvShare2 = null;
    }
}
