/*
 * Shows recommended courses in a three-column layout with an image and a name, and the play marker
 * is hidden on every row. A tap chooses a destination from the course type and the adapter's from
 * label. Course type "1" opens CourseDetailDayAct, and every other type opens CourseDetailAct
 * labelled as either a free or a series course.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.ui.course.day.CourseDetailDayAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseRecommendAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder>
		implements BaseQuickAdapter.OnItemClickListener {

	HttpImageView ivImage;
	TextView tvName;

    LinearLayout llPlay;

    FrameLayout flContainer;

	public CourseRecommendAdapter(List data) {
		super(R.layout.item_lv_course_recommend, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CourseBean item) {
		setOnItemClickListener(this);

		ivImage.loadRoundImage(item.getCourse_head_img(), 12);
		mDataManager.setValueToView(tvName, item.getCourse_name());
        // CourseMenuDetailAdapter ties this marker to the checked flag, but this list passes false
        // for every row.
        mDataManager.setViewVisibility(llPlay, false);

		// This is the same three-column width as CourseMenuDetailAdapter, for example (1080 - 3 *
		// 45) / 3 = 315px on a 1080px screen where 15dp is 45px.
		int itemWidth = (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(15.0F) * 3) / 3;
        mDataManager.setViewLinearLayoutParams(flContainer, itemWidth, 1, 1);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Type "1" is tested first, so it takes the day-course screen even when from is the
		// free-course label, and only the id is passed.
		if (!ZStringUtil.isBlank(bean.getCourse_type()) && bean.getCourse_type().equals("1")) {
			Bundle bundle = new Bundle();
			bundle.putString("id", bean.getCourse_id());
			gotoActivity(CourseDetailDayAct.class, bundle);
		} else if (!ZStringUtil.isBlank(from) && from.equals("免费课程")) {
			Bundle bundle = new Bundle();
			bundle.putString("id", bean.getCourse_id());
			bundle.putString("type", bean.getCourse_type());
			bundle.putString("from", "免费课程");
			gotoActivity(CourseDetailAct.class, bundle);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("id", bean.getCourse_id());
			bundle.putString("type", bean.getCourse_type());
			bundle.putString("from", "系列课程");
			gotoActivity(CourseDetailAct.class, bundle);
		}
	}
}
