/*
 * Generated ButterKnife binder that assigns the fragment's web view by id in bind and nulls it in
 * unbind.
 */
package com.cyreto.compass.zaojiao.ui.course.day;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;

public class CoursePlanRightFrag$$ViewBinder<T extends CoursePlanRightFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
        // The explicit cast to WebViewWithProgress fails with an error naming wvHtml if the view
        // has another type.
        target.wvHtml = finder.<WebViewWithProgress>castView(view, R.id.wvHtml, "field 'wvHtml'");
    }

    @Override
    public void unbind(T target) {
        target.wvHtml = null;
    }
}
