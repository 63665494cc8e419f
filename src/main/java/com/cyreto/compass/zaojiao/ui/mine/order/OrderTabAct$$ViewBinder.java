/*
 * Looks up each required view of an OrderTabAct by its resource id, casts it to the type of the
 * matching field and stores it there; unbind sets the same six fields back to null.
 * findRequiredView fails with the given description when the id is absent from the inflated
 * layout, so the layout must contain every id used here.
 */
package com.cyreto.compass.zaojiao.ui.mine.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.view.ZSwitchView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class OrderTabAct$$ViewBinder<T extends OrderTabAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so the found view is stored without castView.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.switchView, "field 'switchView'");
        target.switchView = finder.castView(view, R.id.switchView, "field 'switchView'");
        view = finder.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
        target.mainContainer = finder.castView(view, R.id.main_container, "field 'mainContainer'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the activity from holding its views after unbinding.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.switchView = null;
        target.mainContainer = null;
    }
}
