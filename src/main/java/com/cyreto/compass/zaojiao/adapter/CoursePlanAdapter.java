/*
 * Shows course series, each row carrying the series name, a two-column grid of that series' day
 * courses and a more link. convert builds a CoursePlanChildAdapter from the item's day list and
 * installs it in the nested RecyclerView. The more link opens CourseDayMoreListAct for that
 * series.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.ui.course.day.CourseDayMoreListAct;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CoursePlanAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder>
		implements BaseQuickAdapter.OnItemClickListener {

	TextView tvName;
	LinearLayout llMore;
	RecyclerView rvRecycler;

	public CoursePlanAdapter(List data) {
		super(R.layout.item_lv_course_plan, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CourseBean item) {
		setOnItemClickListener(this);

		mDataManager.setValueToView(tvName, item.getCourse_series_name());

		// A new child adapter and a new layout manager are created on every convert, so a reused
		// row shows the current item's courses and not those it was last bound to.
		CoursePlanChildAdapter childAdapter = new CoursePlanChildAdapter(item.getDay_course_list());
		// Both scroll directions are turned off, so the nested grid does not scroll inside the row
		// and the outer list handles scrolling.
		rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 2) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}

			@Override
			public boolean canScrollHorizontally() {
				return false;
			}
		});
		rvRecycler.setAdapter(childAdapter);

		// The lambda captures this row's item, so the extras carry that series' id and pass its
		// name as "from".
		llMore.setOnClickListener(v -> {
			Bundle bundle = new Bundle();
			bundle.putString("id", item.getCourse_series_id());
			bundle.putString("from", item.getCourse_series_name());
			gotoActivity(CourseDayMoreListAct.class, bundle);
		});
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}
}
