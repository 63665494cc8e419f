/*
 * Attaches SignAdapter's seven view fields to views found by id in a source, and unbind detaches
 * them again. The two connector lines are stored as plain View, so they need no castView, while
 * the other fields are cast to their types. A missing id makes findRequiredView fail with the
 * quoted field name in its message, and unbind nulls every field so the adapter no longer holds
 * the views.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class SignAdapter$$ViewBinder<T extends SignAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.lineLeft = (View) finder.findRequiredView(source, R.id.lineLeft, "field 'lineLeft'");
        target.tvDay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'"), R.id.tvDay, "field 'tvDay'");
        target.tvSign = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSign, "field 'tvSign'"), R.id.tvSign, "field 'tvSign'");
        target.ivSign = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSign, "field 'ivSign'"), R.id.ivSign, "field 'ivSign'");
        target.lineRight = (View) finder.findRequiredView(source, R.id.lineRight, "field 'lineRight'");
        target.llBB = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llBB, "field 'llBB'"), R.id.llBB, "field 'llBB'");
        target.tvBB = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBB, "field 'tvBB'"), R.id.tvBB, "field 'tvBB'");
    }

    @Override
    public void unbind(T target) {
        target.lineLeft = null;
        target.tvDay = null;
        target.tvSign = null;
        target.ivSign = null;
        target.lineRight = null;
        target.llBB = null;
        target.tvBB = null;
    }
}
