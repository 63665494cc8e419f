/*
 * Puts the views of BabyEditNewAct's layout into the activity's fields and hooks up its two
 * clickable views; ButterKnife.bind reaches this through bind, and unbind clears the same fields
 * again. bind looks up each view by resource id with findRequiredView, and castView then checks
 * the view's type before it is stored, so a missing id or a wrong widget type fails at bind time
 * with the quoted field name. ivImage and llBirth both forward clicks to target.onViewClicked,
 * which tells them apart by view id.
 */
package com.cyreto.compass.zaojiao.ui.mine.baby;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class BabyEditNewAct$$ViewBinder<T extends BabyEditNewAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes a description string that only appears in the error raised when the
        // id is absent from the layout.
        target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        // One local view is reused for both clickable rows, so the same instance that is cast into
        // the field also gets the click listener.
        View view;
        // The description names the method too, because this view is needed both as a field and as
        // a click source.
        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = (HttpImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
        // DebouncingOnClickListener drops rapid repeat clicks and forwards only the first as
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHeader = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llHeader, "field 'llHeader'"), R.id.llHeader, "field 'llHeader'");
        target.etName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etName, "field 'etName'"), R.id.etName, "field 'etName'");
        target.rbNan = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbNan, "field 'rbNan'"), R.id.rbNan, "field 'rbNan'");
        target.rbNv = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbNv, "field 'rbNv'"), R.id.rbNv, "field 'rbNv'");
        target.rbSex = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rbSex, "field 'rbSex'"), R.id.rbSex, "field 'rbSex'");
        target.tvBirth = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBirth, "field 'tvBirth'"), R.id.tvBirth, "field 'tvBirth'");
        // Same pattern as ivImage; onViewClicked opens the birthday picker for this id.
        view = (View) finder.findRequiredView(source, R.id.llBirth, "field 'llBirth' and method 'onViewClicked'");
        target.llBirth = (LinearLayout) finder.castView(view, R.id.llBirth, "field 'llBirth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here, so after unbind the activity must not touch any
        // of them.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.ivImage = null;
        target.llHeader = null;
        target.etName = null;
        target.rbNan = null;
        target.rbNv = null;
        target.rbSex = null;
        target.tvBirth = null;
        target.llBirth = null;
    }
}
