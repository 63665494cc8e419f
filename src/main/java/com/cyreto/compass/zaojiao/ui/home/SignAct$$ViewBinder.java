/*
 * Binds SignAct's view fields from the inflated layout by resource ID and wires three of those
 * views to one click handler. bind looks up each view by ID, casts it to the field's type and
 * assigns it; llDuihuan, tvRule and ivSign also get a debounced listener that forwards to
 * SignAct.onViewClicked. unbind clears the same fields, so the activity does not keep views after
 * it is unbound.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.aigestudio.datepicker.views.DatePicker;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.haibin.calendarview.CalendarView;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class SignAct$$ViewBinder<T extends SignAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the given description text when an ID is absent, so each
        // field listed here must exist in the layout that SignAct inflates.
        View view;
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so the found view is assigned without castView.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
        // The description names both the field and the method because this view is also the source
        // of click events.
        view = finder.findRequiredView(source, R.id.llDuihuan, "field 'llDuihuan' and method 'onViewClicked'");
        target.llDuihuan = finder.castView(view, R.id.llDuihuan, "field 'llDuihuan'");
        // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the
        // first has been handled, which keeps a double tap from triggering two actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method; SignAct.onViewClicked tells them apart
                // by switching on the view's ID.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'onViewClicked'");
        target.tvRule = finder.castView(view, R.id.tvRule, "field 'tvRule'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivSign, "field 'ivSign' and method 'onViewClicked'");
        target.ivSign = finder.castView(view, R.id.ivSign, "field 'ivSign'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvTimeTop, "field 'tvTimeTop'");
        target.tvTimeTop = finder.castView(view, R.id.tvTimeTop, "field 'tvTimeTop'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.picker, "field 'picker'");
        target.picker = finder.castView(view, R.id.picker, "field 'picker'");
        view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
        target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
        view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
        view = finder.findRequiredView(source, R.id.tvSignScore, "field 'tvSignScore'");
        target.tvSignScore = finder.castView(view, R.id.tvSignScore, "field 'tvSignScore'");
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind sets is set back to null here, in the same order.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.tvScore = null;
        target.llDuihuan = null;
        target.tvRule = null;
        target.ivSign = null;
        target.tvTimeTop = null;
        target.tvTime = null;
        target.picker = null;
        target.calendarView = null;
        target.rvRecycler = null;
        target.tvSignScore = null;
        target.banner = null;
    }
}
