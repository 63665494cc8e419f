/*
 * Lists purchased courses, with each row showing the course head image, its name and a
 * purchase-time line. A tap opens CourseDetailAct with the course's identifiers. The row views
 * come from fields that the companion ViewBinder sets, and the tap handler builds its extras from
 * the inherited bean field.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseMineAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder>
		implements BaseQuickAdapter.OnItemClickListener {

	HttpImageView ivImage;
	TextView tvTitle;
	TextView tvContent;
	TextView tvTime;

	public CourseMineAdapter(List data) {
		super(R.layout.item_lv_course, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CourseBean item) {
		// Makes onItemClick below the handler for item taps. The call runs again on every
		// converted row.
		setOnItemClickListener(this);

		ivImage.loadRoundImage(item.getCourse_head_img(), 12);
		mDataManager.setValueToView(tvTitle, item.getCourse_name());
		// The creation time is shown after a fixed purchase-time label exactly as the item returns
		// it, with no date formatting here.
		mDataManager.setValueToView(tvTime, "购买时间：" + item.getCreate_time());
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Extras for CourseDetailAct: the id comes from getMy_course_course_id rather than the
		// course-id getter used in the other lists, together with the type, a fixed
		// purchased-courses label as "from", and isMineBuy set to true.
		Bundle bundle = new Bundle();
		bundle.putString("id", bean.getMy_course_course_id());
		bundle.putString("type", bean.getCourse_type());
		bundle.putString("from", "已购课程");
		bundle.putBoolean("isMineBuy", true);
		gotoActivity(CourseDetailAct.class, bundle);
	}
}
