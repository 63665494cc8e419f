/*
 * Binds the question fragment's views by id into its fields and sends clicks on the arrow, the
 * back layout and the report text to the fragment's onViewClicked, then clears those fields again
 * on unbind. Each lookup is required, so the fragment's layout must contain every listed id before
 * bind runs.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.warkiz.widget.IndicatorSeekBar;
import com.cyreto.compass.zaojiao.R;

public class CepinQuestionTopFrag$$ViewBinder<T extends CepinQuestionTopFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        // One lookup serves both the field and the click listener, which is why its description
        // names the field and the method together.
        View view = (View) finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow' and method 'onViewClicked'");
        target.ivArrow = (ImageView) finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
        // The debouncing listener drops a second tap that arrives right after the first, so a
        // quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.llUp, "field 'llUp' and method 'onViewClicked'");
        target.llUp = (LinearLayout) finder.castView(view, R.id.llUp, "field 'llUp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
        // The report view is bound and given its listener like the others, even though the
        // fragment keeps it hidden until the answers are saved.
        view = (View) finder.findRequiredView(source, R.id.tvReport, "field 'tvReport' and method 'onViewClicked'");
        target.tvReport = (TextView) finder.castView(view, R.id.tvReport, "field 'tvReport'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLingyu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLingyu, "field 'tvLingyu'"), R.id.tvLingyu, "field 'tvLingyu'");
        target.seekBar = (IndicatorSeekBar) finder.castView((View) finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'"), R.id.seekBar, "field 'seekBar'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.rvRecycler = null;
        target.ivArrow = null;
        target.llUp = null;
        target.tvCount = null;
        target.tvReport = null;
        target.tvLingyu = null;
        target.seekBar = null;
    }
}
