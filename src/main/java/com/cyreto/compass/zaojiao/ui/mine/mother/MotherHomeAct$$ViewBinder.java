/*
 * Looks up each view the mother home screen needs by resource id in a source and stores it in the
 * matching field of the target activity. It also wires four of those views to the target's
 * onViewClicked. Every lookup is required, so bind can only succeed once the target's layout holds
 * all seventeen ids. unbind clears the same seventeen fields so the activity stops holding its
 * views.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

/**
 * The type bound lets the binder write the activity's view fields directly, so those fields must
 * stay non-private and keep these names and types.
 */
public class MotherHomeAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.mother.MotherHomeAct> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup; each pair of lines finds a view and then assigns
		// it to its field.
		View view;
		// findRequiredView fails with the quoted description when the id is absent from the
		// source, and castView fails when the found view is not of the field's declared type. A
		// layout change that removes or retypes a view therefore breaks binding at once instead of
		// leaving a null field.
		view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
		target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
		view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
		// lineNav is declared as a plain View, so no cast is needed.
		target.lineNav = view;
		view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
		target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
		view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
		target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
		view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
		target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
		// The description names both the field and the method because this view is also a click
		// target.
		view = finder.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
		target.tvApply = finder.castView(view, R.id.tvApply, "field 'tvApply'");
		// DebouncingOnClickListener swallows rapid repeat clicks and forwards the accepted one to
		// onViewClicked, which tells the four clickable views apart by id; a new clickable view
		// needs a case there too.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0
			) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.flApply, "field 'flApply'");
		target.flApply = finder.castView(view, R.id.flApply, "field 'flApply'");
		view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
		target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
		view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
		target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
		view = finder.findRequiredView(source, R.id.tvPriceTotal, "field 'tvPriceTotal'");
		target.tvPriceTotal = finder.castView(view, R.id.tvPriceTotal, "field 'tvPriceTotal'");
		view = finder.findRequiredView(source, R.id.llTeam, "field 'llTeam' and method 'onViewClicked'");
		target.llTeam = finder.castView(view, R.id.llTeam, "field 'llTeam'");
		// Same forwarding as for tvApply; the target decides by view id and user state whether the
		// team screen may open.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0
			) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tvPriceTi, "field 'tvPriceTi'");
		target.tvPriceTi = finder.castView(view, R.id.tvPriceTi, "field 'tvPriceTi'");
		view = finder.findRequiredView(source, R.id.llTixian, "field 'llTixian' and method 'onViewClicked'");
		target.llTixian = finder.castView(view, R.id.llTixian, "field 'llTixian'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0
			) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'onViewClicked'");
		target.tvRule = finder.castView(view, R.id.tvRule, "field 'tvRule'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0
			) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
		target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
		view = finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
		target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
	}

	/**
	 * Nulls every field set in bind, in the same order, so a field added to bind should also be
	 * cleared here. Listeners already set on the views are not removed.
	 */
	@Override
	public void unbind(T target) {
		target.znzToolBar = null;
		target.lineNav = null;
		target.znzRemind = null;
		target.llNetworkStatus = null;
		target.ivImage = null;
		target.tvApply = null;
		target.flApply = null;
		target.ivHeader = null;
		target.tvName = null;
		target.tvTime = null;
		target.tvPriceTotal = null;
		target.llTeam = null;
		target.tvPriceTi = null;
		target.llTixian = null;
		target.tvRule = null;
		target.rvRecycler = null;
		target.llTop = null;
	}
}
