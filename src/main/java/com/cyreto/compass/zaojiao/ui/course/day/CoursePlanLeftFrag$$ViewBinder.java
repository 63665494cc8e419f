/*
 * Generated ButterKnife binder that assigns the fragment's RecyclerView from the layout by id, and
 * clears it again in unbind.
 */
package com.cyreto.compass.zaojiao.ui.course.day;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class CoursePlanLeftFrag$$ViewBinder<T extends CoursePlanLeftFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        // Casts explicitly to RecyclerView; the cast fails with an error naming rvRecycler if the
        // layout holds a different view type.
        target.rvRecycler = finder.<RecyclerView>castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.rvRecycler = null;
    }
}
