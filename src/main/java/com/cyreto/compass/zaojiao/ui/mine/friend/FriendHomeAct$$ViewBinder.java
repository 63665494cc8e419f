/*
 * Looks up each required view of a FriendHomeAct by resource id, casts it to the field's declared
 * type and stores it on the activity, then clears those same fields in unbind. Only llManage gets
 * a click listener, and it forwards taps to the activity's no-argument onClick.
 */
package com.cyreto.compass.zaojiao.ui.mine.friend;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class FriendHomeAct$$ViewBinder<T extends FriendHomeAct> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each lookup is required and carries a description naming the field, so an id missing
		// from the layout fails with a message pointing at that field instead of leaving it null.
		view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
		target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
		view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
		// lineNav is declared as a plain View, so the found view is stored without a cast.
		target.lineNav = view;
		view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
		target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
		view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
		target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
		view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
		target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
		view = finder.findRequiredView(source, R.id.llManage, "field 'llManage' and method 'onClick'");
		target.llManage = finder.castView(view, R.id.llManage, "field 'llManage'");
		// The debouncing listener drops a click that follows another too quickly, so a rapid
		// double tap reaches onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
		target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
		view = finder.findRequiredView(source, R.id.ivQinyou, "field 'ivQinyou'");
		target.ivQinyou = finder.castView(view, R.id.ivQinyou, "field 'ivQinyou'");
	}

	@Override
	public void unbind(T target) {
		// Nulling every field bound above lets the activity drop its view references; bind must
		// run again before any of them is used.
		target.znzToolBar = null;
		target.lineNav = null;
		target.znzRemind = null;
		target.llNetworkStatus = null;
		target.ivImage = null;
		target.llManage = null;
		target.rvRecycler = null;
		target.ivQinyou = null;
	}
}
