/*
 * Connects the activity's layout to its fields and routes clicks on eight of those views to the
 * activity's one onViewClicked handler; unbind clears the same fields again. For each id, bind
 * calls findRequiredView, which fails if the view is missing from the layout. It then calls
 * castView, which checks the view's type, and the quoted text only describes the field or method
 * in that failure message. Each clickable view gets a DebouncingOnClickListener, which suppresses
 * repeated clicks that come in quick succession. Every listener hands the clicked view through,
 * and the handler switches on its id.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.apply;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

/**
 * The type parameter accepts ApplyLinxiu2Act or any subclass, so a subclass reuses these field
 * assignments and click routing as long as its layout holds every required id.
 */
public class ApplyLinxiu2Act$$ViewBinder<T extends ApplyLinxiu2Act> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener must be attached right after its
        // own findRequiredView and before the next lookup overwrites the variable.
        View view;
        view = (View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // The lineNav field is declared as a plain View, so no castView type check is needed and
        // any view type with this id is accepted.
        target.lineNav = view;
        view = (View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = (View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (HttpImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.etName, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.etName, "field 'etName'");
        view = (View) finder.findRequiredView(source, R.id.etIdCard, "field 'etIdCard'");
        target.etIdCard = (EditText) finder.castView(view, R.id.etIdCard, "field 'etIdCard'");
        view = (View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
        target.etPhone = (EditText) finder.castView(view, R.id.etPhone, "field 'etPhone'");
        view = (View) finder.findRequiredView(source, R.id.etWeixin, "field 'etWeixin'");
        target.etWeixin = (EditText) finder.castView(view, R.id.etWeixin, "field 'etWeixin'");
        view = (View) finder.findRequiredView(source, R.id.tvArea, "field 'tvArea'");
        target.tvArea = (TextView) finder.castView(view, R.id.tvArea, "field 'tvArea'");
        // The description names both the field and the click method, so a missing llArea reports
        // that both bindings failed.
        view = (View) finder.findRequiredView(source, R.id.llArea, "field 'llArea' and method 'onViewClicked'");
        target.llArea = (LinearLayout) finder.castView(view, R.id.llArea, "field 'llArea'");
        // The listener captures the final target, not the view. It forwards the clicked view so
        // that onViewClicked can tell the area row apart from the other seven clickable views that
        // share the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        // The submit button goes through the same handler, and that handler does all of the
        // validation and the network request, so nothing here checks form state.
        view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        // The VIP checkbox image, the VIP link text and the card text are bound separately but
        // reach the same branch of onViewClicked, so all three behave alike.
        view = (View) finder.findRequiredView(source, R.id.ivCheckVip, "field 'ivCheckVip' and method 'onViewClicked'");
        target.ivCheckVip = (ImageView) finder.castView(view, R.id.ivCheckVip, "field 'ivCheckVip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvVipGo, "field 'tvVipGo' and method 'onViewClicked'");
        target.tvVipGo = (TextView) finder.castView(view, R.id.tvVipGo, "field 'tvVipGo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvCard, "field 'tvCard' and method 'onViewClicked'");
        target.tvCard = (TextView) finder.castView(view, R.id.tvCard, "field 'tvCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        // Both agreement images toggle a flag in the activity. The binder only wires the click;
        // the activity swaps the image.
        view = (View) finder.findRequiredView(source, R.id.ivCheckXieyiMami, "field 'ivCheckXieyiMami' and method 'onViewClicked'");
        target.ivCheckXieyiMami = (ImageView) finder.castView(view, R.id.ivCheckXieyiMami, "field 'ivCheckXieyiMami'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ivCheckCourse, "field 'ivCheckCourse' and method 'onViewClicked'");
        target.ivCheckCourse = (ImageView) finder.castView(view, R.id.ivCheckCourse, "field 'ivCheckCourse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        // llCourse is bound as a field only, with no listener. Taps on the row itself do nothing,
        // and only ivCheckCourse toggles the course agreement.
        view = (View) finder.findRequiredView(source, R.id.llCourse, "field 'llCourse'");
        target.llCourse = (LinearLayout) finder.castView(view, R.id.llCourse, "field 'llCourse'");
        // The agreement text opens the protocol screen through the same shared handler.
        view = (View) finder.findRequiredView(source, R.id.tvXieyi, "field 'tvXieyi' and method 'onViewClicked'");
        target.tvXieyi = (TextView) finder.castView(view, R.id.tvXieyi, "field 'tvXieyi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Sets to null each of the nineteen fields that bind assigned. It does not remove the click
     * listeners from the views, so a click delivered after unbind would still call onViewClicked
     * on the target.
     */
    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.ivImage = null;
        target.etName = null;
        target.etIdCard = null;
        target.etPhone = null;
        target.etWeixin = null;
        target.tvArea = null;
        target.llArea = null;
        target.tvSubmit = null;
        target.ivCheckVip = null;
        target.tvVipGo = null;
        target.tvCard = null;
        target.ivCheckXieyiMami = null;
        target.ivCheckCourse = null;
        target.llCourse = null;
        target.tvXieyi = null;
    }
}
