/*
 * Binds the assessment home screen's view fields and its three tap targets. bind finds each
 * required id, casts it to the field's type, and stores it on the target. llMenu1, tvInvite and
 * tvAbout each get a debouncing listener that calls the same target.onClick and passes the tapped
 * view. The target can therefore tell the three apart only by view id. unbind nulls all eight
 * fields that bind set.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class CepinHomeAct$$ViewBinder<T extends CepinHomeAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is a plain View field, so no cast is needed.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.llMenu1, "field 'llMenu1' and method 'onClick'");
        target.llMenu1 = finder.castView(view, R.id.llMenu1, "field 'llMenu1'");
        // The listener passes the tapped view p0 through to onClick, so the switch on getId in
        // CepinHomeAct picks the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    final View p0
            ) {
                target.onClick(p0);
            }
        });
        // This is the same forwarding as for llMenu1; rapid repeated taps are debounced before
        // they reach onClick.
        view = finder.findRequiredView(source, R.id.tvInvite, "field 'tvInvite' and method 'onClick'");
        target.tvInvite = finder.castView(view, R.id.tvInvite, "field 'tvInvite'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    final View p0
            ) {
                target.onClick(p0);
            }
        });
        // This is the third view routed to onClick; its branch opens the intro screen.
        view = finder.findRequiredView(source, R.id.tvAbout, "field 'tvAbout' and method 'onClick'");
        target.tvAbout = finder.castView(view, R.id.tvAbout, "field 'tvAbout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    final View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(final T target) {
        // This clears every field bound above, including the three clickable views.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.ivImage = null;
        target.llMenu1 = null;
        target.tvInvite = null;
        target.tvAbout = null;
    }
}
