/*
 * Binds CourseBean items to the course recommendation row layout. Each row shows the timetable
 * image and name, a play marker driven by the item's checked flag, and a container sized to a
 * third of the usable screen width. convert reads view fields that the companion ViewBinder fills,
 * so they are null until its bind has run.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseMenuDetailAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder>
		implements BaseQuickAdapter.OnItemClickListener {

	HttpImageView ivImage;
	TextView tvName;

    LinearLayout llPlay;
    FrameLayout flContainer;

	public CourseMenuDetailAdapter(List data) {
		super(R.layout.item_lv_course_recommend, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CourseBean item) {
		ivImage.loadRoundImage(item.getCourse_timetable_head_img(), 12);
		mDataManager.setValueToView(tvName, item.getCourse_timetable_name());

        mDataManager.setViewVisibility(llPlay, item.isChecked());

		// Three columns share the screen width minus three 15dp gaps. For example, on a 1080px
		// screen where dip2px(15) gives 45px, the width is (1080 - 135) / 3 = 315px, with integer
		// division dropping any remainder.
		int itemWidth = (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(15.0F) * 3) / 3;
        mDataManager.setViewLinearLayoutParams(flContainer, itemWidth, 1, 1);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
	}
}
