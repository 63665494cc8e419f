/*
 * Copies the seven views of ShopSearchAct's layout into the activity's package-private fields in
 * bind, and clears those same fields in unbind. Each lookup asks the Finder to resolve the id
 * against source, and the quoted string only names the field in failure messages.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class ShopSearchAct$$ViewBinder<T extends ShopSearchAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the layout has no view with the id, and castView fails when
        // the view's type does not match the field, so dropping or retyping one of these views
        // breaks binding at once.
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        // lineNav is stored as a plain View, so it needs no castView step.
        target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.etSerachHome, "field 'etSerachHome'");
        target.etSerachHome = finder.castView(view, R.id.etSerachHome, "field 'etSerachHome'");
        view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        target.rvCommonRefresh = finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    /**
     * Nulls exactly the fields that bind sets, so any field added to bind needs a matching line
     * here.
     */
    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.etSerachHome = null;
        target.rvCommonRefresh = null;
        target.mSwipeRefreshLayout = null;
    }
}
