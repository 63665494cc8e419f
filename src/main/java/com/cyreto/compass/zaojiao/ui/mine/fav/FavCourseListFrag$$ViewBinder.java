/*
 * Connects FavCourseListFrag's view fields to the views in its inflated layout. It also routes
 * clicks on the select-all row and on the submit button to the fragment's onClick. bind fills all
 * six fields from the source view, and unbind sets the same six back to null.
 */
package com.cyreto.compass.zaojiao.ui.mine.fav;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class FavCourseListFrag$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.fav.FavCourseListFrag> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws an exception naming the quoted field when the id is not found,
		// so every id looked up here must be in the fragment's layout.
		view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
		target.rvCommonRefresh = finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
		view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
		target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
		view = finder.findRequiredView(source, R.id.ivAll, "field 'ivAll'");
		target.ivAll = finder.castView(view, R.id.ivAll, "field 'ivAll'");
		view = finder.findRequiredView(source, R.id.llAll, "field 'llAll' and method 'onClick'");
		target.llAll = finder.castView(view, R.id.llAll, "field 'llAll'");
		// The debouncing listener drops rapid repeat taps before they reach onClick, which then
		// switches on the view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View view) {
				target.onClick(view);
			}
		});
		view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
		target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View view) {
				target.onClick(view);
			}
		});
		view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
		target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
	}

	/**
	 * Clears every bound field, so the fragment must not use these views after this runs.
	 */
	@Override public void unbind(T target) {
		target.rvCommonRefresh = null;
		target.mSwipeRefreshLayout = null;
		target.ivAll = null;
		target.llAll = null;
		target.tvSubmit = null;
		target.llBottom = null;
	}
}
