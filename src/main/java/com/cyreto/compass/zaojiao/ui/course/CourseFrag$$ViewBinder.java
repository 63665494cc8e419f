/*
 * Wires the course fragment's layout views into its fields and sends taps on some of them to one
 * click handler. bind looks up each view by resource id in the given source, casts it to the
 * field's type and stores it. Views that also have a click binding get a debouncing listener that
 * calls target.onViewClicked with the tapped view. unbind clears the same fields, so they are
 * non-null only between a bind call and the matching unbind.
 */
package com.cyreto.compass.zaojiao.ui.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

/**
 * Generic over T so one binder serves CourseFrag or any subclass of it. ButterKnife finds this
 * binder by the $$ViewBinder suffix on the target's class name.
 */
public class CourseFrag$$ViewBinder<T extends CourseFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for every lookup. findRequiredView throws, naming the quoted
        // field, when an id is absent from source. A layout missing any of these ids therefore
        // stops binding at that view, and the fields after it stay unset.
        View view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        // castView throws when the found view is not the field's type, for example if the
        // znzRemind id were on a plain LinearLayout instead of a ZnzRemind.
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.navTitle, "field 'navTitle'");
        target.navTitle = finder.castView(view, R.id.navTitle, "field 'navTitle'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvVip, "field 'tvVip'");
        target.tvVip = finder.castView(view, R.id.tvVip, "field 'tvVip'");
        // The description names both the field and onViewClicked because this one lookup serves
        // both bindings, so an error message points at both.
        view = finder.findRequiredView(source, R.id.tvVipGo, "field 'tvVipGo' and method 'onViewClicked'");
        target.tvVipGo = finder.castView(view, R.id.tvVipGo, "field 'tvVipGo'");
        // ButterKnife's debouncing listener ignores a tap that arrives before the previous tap's
        // re-enable post has run on the main thread. A fast double tap therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final target, so the tap reaches the fragment instance
                // passed to this bind call. onViewClicked switches on the view's id to choose the
                // action.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
        target.tvDay = finder.castView(view, R.id.tvDay, "field 'tvDay'");
        view = finder.findRequiredView(source, R.id.tvYear, "field 'tvYear'");
        target.tvYear = finder.castView(view, R.id.tvYear, "field 'tvYear'");
        view = finder.findRequiredView(source, R.id.llLeft, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = finder.castView(view, R.id.llLeft, "field 'llLeft'");
        // Forwarded like tvVipGo; the handler's switch maps llLeft's id to its own screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llRight, "field 'llRight' and method 'onViewClicked'");
        target.llRight = finder.castView(view, R.id.llRight, "field 'llRight'");
        // llRight gets the same forwarding; whatever the handler's switch does for this id is all
        // the tap does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // RecyclerViews are only stored here; the fragment sets their layout managers and adapters
        // later, in initializeView and after its requests return.
        view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
        view = finder.findRequiredView(source, R.id.tvDayName, "field 'tvDayName'");
        target.tvDayName = finder.castView(view, R.id.tvDayName, "field 'tvDayName'");
        view = finder.findRequiredView(source, R.id.llDayName, "field 'llDayName'");
        target.llDayName = finder.castView(view, R.id.llDayName, "field 'llDayName'");
        view = finder.findRequiredView(source, R.id.rvCourse, "field 'rvCourse'");
        target.rvCourse = finder.castView(view, R.id.rvCourse, "field 'rvCourse'");
        view = finder.findRequiredView(source, R.id.ivDaka, "field 'ivDaka'");
        target.ivDaka = finder.castView(view, R.id.ivDaka, "field 'ivDaka'");
        view = finder.findRequiredView(source, R.id.tvDaka, "field 'tvDaka' and method 'onViewClicked'");
        target.tvDaka = finder.castView(view, R.id.tvDaka, "field 'tvDaka'");
        // Taps on tvDaka go to the same handler, which either opens sharing or sends a request,
        // depending on the loaded baby data.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llDaka, "field 'llDaka'");
        target.llDaka = finder.castView(view, R.id.llDaka, "field 'llDaka'");
        view = finder.findRequiredView(source, R.id.tvDayName2, "field 'tvDayName2'");
        target.tvDayName2 = finder.castView(view, R.id.tvDayName2, "field 'tvDayName2'");
        view = finder.findRequiredView(source, R.id.llDayName2, "field 'llDayName2'");
        target.llDayName2 = finder.castView(view, R.id.llDayName2, "field 'llDayName2'");
        view = finder.findRequiredView(source, R.id.rvCourse2, "field 'rvCourse2'");
        target.rvCourse2 = finder.castView(view, R.id.rvCourse2, "field 'rvCourse2'");
        view = finder.findRequiredView(source, R.id.llCourse2, "field 'llCourse2'");
        target.llCourse2 = finder.castView(view, R.id.llCourse2, "field 'llCourse2'");
        view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onViewClicked'");
        target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
        // ivHeader and llChange (bound below) share one case in the handler, so both taps open the
        // same screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'");
        target.tvTime2 = finder.castView(view, R.id.tvTime2, "field 'tvTime2'");
        view = finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.llChange, "field 'llChange' and method 'onViewClicked'");
        target.llChange = finder.castView(view, R.id.llChange, "field 'llChange'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llDay, "field 'llDay'");
        target.llDay = finder.castView(view, R.id.llDay, "field 'llDay'");
        view = finder.findRequiredView(source, R.id.tvGo, "field 'tvGo' and method 'onViewClicked'");
        target.tvGo = finder.castView(view, R.id.tvGo, "field 'tvGo'");
        // tvGo is the last view with a click binding; llDayNo after it is a field only.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llDayNo, "field 'llDayNo'");
        target.llDayNo = finder.castView(view, R.id.llDayNo, "field 'llDayNo'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind filled, in the same order, so the fragment no longer refers
        // to the destroyed view tree. The click listeners stay attached to the views and are not
        // removed here.
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.navTitle = null;
        target.tvName = null;
        target.tvVip = null;
        target.tvVipGo = null;
        target.tvTime = null;
        target.tvDay = null;
        target.tvYear = null;
        target.llLeft = null;
        target.llRight = null;
        target.rvRecycler = null;
        target.tvDayName = null;
        target.llDayName = null;
        target.rvCourse = null;
        target.ivDaka = null;
        target.tvDaka = null;
        target.llDaka = null;
        target.tvDayName2 = null;
        target.llDayName2 = null;
        target.rvCourse2 = null;
        target.llCourse2 = null;
        target.ivHeader = null;
        target.tvTime2 = null;
        target.llTop = null;
        target.llChange = null;
        target.llDay = null;
        target.tvGo = null;
        target.llDayNo = null;
    }
}
