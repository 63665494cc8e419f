/*
 * Binds the nine view fields of CourseDetailArticeAct to the views with the same ids in source,
 * and unbind sets those fields back to null. Each lookup uses findRequiredView, so a layout that
 * lacks any of these ids fails while binding instead of leaving a null field. castView converts
 * the found View to the field's declared type, and the description string names the field in the
 * resulting error message.
 */
package com.cyreto.compass.zaojiao.ui.course.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CourseDetailArticeAct$$ViewBinder<T extends CourseDetailArticeAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        // lineNav is declared as a plain View, so the found view is stored without a castView
        // conversion.
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.wvHtml = finder.castView((View) finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'"), R.id.wvHtml, "field 'wvHtml'");
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvCount = finder.castView((View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
        target.llCount = finder.castView((View) finder.findRequiredView(source, R.id.llCount, "field 'llCount'"), R.id.llCount, "field 'llCount'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field stops the activity from holding references to the views after
        // unbinding; a field used after this point is null.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.wvHtml = null;
        target.ivImage = null;
        target.tvTitle = null;
        target.tvCount = null;
        target.llCount = null;
    }
}
