/*
 * Finds the rules screen's five views by resource id in the source and stores them in the target
 * activity's fields. Binding fails at once if any id is missing or has the wrong type, and unbind
 * clears the same fields.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.view.NestedScrollWebView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class MotherRuleAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.mother.MotherRuleAct> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
		target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
		view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
		target.lineNav = view;
		view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
		target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
		view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
		target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
		// castView checks the field's type, so the layout's wvHtml view must be a
		// NestedScrollWebView.
		view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
		target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
	}

	/**
	 * Clears each field set in bind so the activity no longer refers to its views.
	 */
	@Override
	public void unbind(T target) {
		target.znzToolBar = null;
		target.lineNav = null;
		target.znzRemind = null;
		target.llNetworkStatus = null;
		target.wvHtml = null;
	}
}
