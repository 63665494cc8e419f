/*
 * Binds HomeDayFrag's view fields to the views in its layout, hooks five of those views to the
 * fragment's one click handler, and clears the fields again on unbind. bind looks up each id
 * through the Finder, casts the view to the field's type and stores it on the target. For llLogin,
 * ivHeader, llChange, tvDaka and tvGo, it also attaches a debouncing listener that forwards to
 * target.onViewClicked. unbind nulls every field that bind set, so the fragment's view fields are
 * only usable between the two calls.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

/**
 * The type bound T is what lets this class assign HomeDayFrag's package-private fields directly.
 */
public class HomeDayFrag$$ViewBinder<T extends HomeDayFrag> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// This one local is reused for each lookup, so every setOnClickListener call must come
		// right after its own castView while view still holds that view.
		View view;
		view = finder.findRequiredView(source, R.id.llBanner, "field 'llBanner'");
		// castView returns the found view as the field's declared type. If the types don't match,
		// it throws with the field description.
		target.llBanner = finder.castView(view, R.id.llBanner, "field 'llBanner'");
		view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'");
		target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
		// The description also names the click method, so a missing id is reported against both
		// bindings that need it.
		view = finder.findRequiredView(source, R.id.llLogin, "field 'llLogin' and method 'onViewClicked'");
		target.llLogin = finder.castView(view, R.id.llLogin, "field 'llLogin'");
		// ButterKnife's debouncing listener ignores a click that arrives before the previous one
		// has been handled, so quick repeat taps reach onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0
			) {
				// All five listeners call the same method, and the fragment tells the source apart
				// by view id.
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onViewClicked'");
		target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0
			) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tvVip, "field 'tvVip'");
		target.tvVip = finder.castView(view, R.id.tvVip, "field 'tvVip'");
		view = finder.findRequiredView(source, R.id.tvVipGo, "field 'tvVipGo'");
		target.tvVipGo = finder.castView(view, R.id.tvVipGo, "field 'tvVipGo'");
		view = finder.findRequiredView(source, R.id.llChange, "field 'llChange' and method 'onViewClicked'");
		target.llChange = finder.castView(view, R.id.llChange, "field 'llChange'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0
			) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
		target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
		view = finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'");
		target.tvTime2 = finder.castView(view, R.id.tvTime2, "field 'tvTime2'");
		view = finder.findRequiredView(source, R.id.llInfo, "field 'llInfo'");
		target.llInfo = finder.castView(view, R.id.llInfo, "field 'llInfo'");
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
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0
			) {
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
		// The fragment null-checks this field inside its network callbacks, because unbind can
		// clear it before a response arrives.
		view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
		target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
		view = finder.findRequiredView(source, R.id.llDay, "field 'llDay'");
		target.llDay = finder.castView(view, R.id.llDay, "field 'llDay'");
		view = finder.findRequiredView(source, R.id.tvGo, "field 'tvGo' and method 'onViewClicked'");
		target.tvGo = finder.castView(view, R.id.tvGo, "field 'tvGo'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0
			) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.llDayNo, "field 'llDayNo'");
		target.llDayNo = finder.castView(view, R.id.llDayNo, "field 'llDayNo'");
	}
	/**
	 * Only the field references are dropped. The listeners set in bind are not removed here and
	 * stay attached to their views.
	 */
	@Override public void unbind(
			T target
	) {
		// After this point, any fragment code that reaches these fields without a null check would
		// throw.
		target.llBanner = null;
		target.tvLogin = null;
		target.llLogin = null;
		target.ivHeader = null;
		target.tvName = null;
		target.tvVip = null;
		target.tvVipGo = null;
		target.llChange = null;
		target.tvTime = null;
		target.tvTime2 = null;
		target.llInfo = null;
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
		target.mSwipeRefreshLayout = null;
		target.llDay = null;
		target.tvGo = null;
		target.llDayNo = null;
	}
}
