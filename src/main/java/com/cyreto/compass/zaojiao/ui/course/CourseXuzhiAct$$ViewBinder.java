/*
 * Generated ButterKnife binder for the course notice screen. bind finds the toolbar, divider,
 * notice view, network banner and web view by id and assigns them to the activity. unbind nulls
 * the same five fields.
 */
package com.cyreto.compass.zaojiao.ui.course;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class CourseXuzhiAct$$ViewBinder<T extends CourseXuzhiAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is typed as View, so no cast is needed.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
        // The cast to the field's type fails with an error naming wvHtml if the layout holds some
        // other view type.
        target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.wvHtml = null;
    }
}
