/*
 * Binds the views of a FriendListAct by id into its fields and clears them again in unbind. Two
 * views, llAdd and llAdd2, get click listeners, and both forward the tapped view to the activity's
 * onClick(View), which tells them apart by id. Every lookup is required, so the layout must
 * contain all eleven ids or binding fails on the first one missing.
 */
package com.cyreto.compass.zaojiao.ui.mine.friend;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class FriendListAct$$ViewBinder<T extends FriendListAct> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
		target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
		view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
		// lineNav is kept as a plain View without a cast.
		target.lineNav = view;
		view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
		target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
		view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
		target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
		view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
		target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
		view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
		target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
		view = finder.findRequiredView(source, R.id.llAdd, "field 'llAdd' and method 'onClick'");
		target.llAdd = finder.castView(view, R.id.llAdd, "field 'llAdd'");
		// The debouncing listener ignores a click that follows another too quickly, and it passes
		// the clicked view so that onClick can switch on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
		target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
		view = finder.findRequiredView(source, R.id.llAdd2, "field 'llAdd2' and method 'onClick'");
		target.llAdd2 = finder.castView(view, R.id.llAdd2, "field 'llAdd2'");
		// Uses the same forwarding as llAdd, so both buttons reach one handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.llNo, "field 'llNo'");
		target.llNo = finder.castView(view, R.id.llNo, "field 'llNo'");
		view = finder.findRequiredView(source, R.id.svContainer, "field 'svContainer'");
		// svContainer is cast to its NestedScrollView field type, so a view of another type under
		// this id fails here.
		target.svContainer = finder.castView(view, R.id.svContainer, "field 'svContainer'");
	}

	@Override
	public void unbind(T target) {
		// Clears every field bound above so the activity holds no view references after unbinding.
		target.znzToolBar = null;
		target.lineNav = null;
		target.znzRemind = null;
		target.llNetworkStatus = null;
		target.ivImage = null;
		target.rvRecycler = null;
		target.llAdd = null;
		target.llTop = null;
		target.llAdd2 = null;
		target.llNo = null;
		target.svContainer = null;
	}
}
