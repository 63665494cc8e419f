/*
 * Binds the views of ScorePayPopAct's layout to its fields and wires four of them, darkView,
 * ivClose, llAddress and tvSubmit, to the activity's single onViewClicked handler, which tells
 * them apart by view id. Each lookup uses findRequiredView, so a missing id fails binding with the
 * description passed. Each found view is cast to its field's type, except darkView, which is a
 * plain View. unbind nulls all twelve fields.
 */
package com.cyreto.compass.zaojiao.ui.mine.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class ScorePayPopAct$$ViewBinder<T extends ScorePayPopAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the handler, so a failed lookup reports which
        // click binding could not be made.
        view = finder.findRequiredView(source, R.id.darkView, "field 'darkView' and method 'onViewClicked'");
        target.darkView = view;
        // DebouncingOnClickListener drops further clicks until its re-enable, posted to the main
        // thread, has run, so quick repeated taps on this or another debounced view reach
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views only display data, so they get no listener.
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tvNameGoods, "field 'tvNameGoods'");
        target.tvNameGoods = finder.castView(view, R.id.tvNameGoods, "field 'tvNameGoods'");
        view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
        view = finder.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = finder.castView(view, R.id.llAddress, "field 'llAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // llAddressYes and llAddressNo are the two address panels that the activity toggles
        // depending on whether an address is known.
        view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        target.llParent = finder.castView(view, R.id.llParent, "field 'llParent'");
        view = finder.findRequiredView(source, R.id.llAddressYes, "field 'llAddressYes'");
        target.llAddressYes = finder.castView(view, R.id.llAddressYes, "field 'llAddressYes'");
        view = finder.findRequiredView(source, R.id.llAddressNo, "field 'llAddressNo'");
        target.llAddressNo = finder.castView(view, R.id.llAddressNo, "field 'llAddressNo'");
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.darkView = null;
        target.ivClose = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvNameGoods = null;
        target.tvScore = null;
        target.llAddress = null;
        target.tvSubmit = null;
        target.llParent = null;
        target.llAddressYes = null;
        target.llAddressNo = null;
    }
}
