/*
 * Connects LoginAct to its layout. bind looks up each required view by id, casts it and stores it
 * in the matching field of the target. For llWechat, tvPhone and llXieyi it also attaches a click
 * listener that forwards to target.onViewClicked. unbind nulls the same seven fields, so bind must
 * run after the views exist in source and before any field is read.
 */
package com.cyreto.compass.zaojiao.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class LoginAct$$ViewBinder<T extends LoginAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for the three clickable views, because each needs both the field assignment and a
        // listener on the same view object.
        View view;
        view = finder.findRequiredView(source, R.id.llWechat, "field 'llWechat' and method 'onViewClicked'");
        target.llWechat = finder.castView(view, R.id.llWechat, "field 'llWechat'");
        // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
        // doClick, so every click, whatever view it comes from, reaches the one switch in
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views are only found and cast, with no listener. Taps on tvXieyi are handled
        // by the touch listener that LoginAct installs.
        target.tvXieyi = finder.castView(finder.findRequiredView(source, R.id.tvXieyi, "field 'tvXieyi'"), R.id.tvXieyi, "field 'tvXieyi'");
        target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.ivImageBottom = finder.castView(finder.findRequiredView(source, R.id.ivImageBottom, "field 'ivImageBottom'"), R.id.ivImageBottom, "field 'ivImageBottom'");
        target.ivXieyi = finder.castView(finder.findRequiredView(source, R.id.ivXieyi, "field 'ivXieyi'"), R.id.ivXieyi, "field 'ivXieyi'");
        view = finder.findRequiredView(source, R.id.llXieyi, "field 'llXieyi' and method 'onViewClicked'");
        target.llXieyi = finder.castView(view, R.id.llXieyi, "field 'llXieyi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Drops exactly the references set in bind; listeners already set on the views are left in
        // place.
        target.llWechat = null;
        target.tvPhone = null;
        target.tvXieyi = null;
        target.ivImage = null;
        target.ivImageBottom = null;
        target.ivXieyi = null;
        target.llXieyi = null;
    }
}
