/*
 * Binds the ability-dimension fragment's arrow and grid. ivArrow gets a debouncing click listener
 * that calls onViewClicked on the target. rvRecycler is only found and cast. unbind nulls both
 * fields.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class CepinQuestionBottomFrag$$ViewBinder<T extends CepinQuestionBottomFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow' and method 'onViewClicked'");
        target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
        // Quick repeated taps on the arrow are merged into one, so the go-to-top event is posted
        // once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    final View p0
            ) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    }

    @Override
    public void unbind(final T target) {
        target.ivArrow = null;
        target.rvRecycler = null;
    }
}
