/*
 * Fills each cell of the two-column day-course grid with the course image and name. llSuo is shown
 * only when appUtils.isVip() is false. A tap posts a REFRESH_GO_PLAN event once the VIP check
 * passes.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CoursePlanChildAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder>
		implements BaseQuickAdapter.OnItemClickListener {

	HttpImageView ivImage;
	TextView tvName;
	LinearLayout llSuo;

	public CoursePlanChildAdapter(List data) {
		super(R.layout.item_lv_course_plan_child, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CourseBean item) {
		setOnItemClickListener(this);

		ivImage.loadRoundImage(item.getCourse_head_img(), 12);
		mDataManager.setValueToView(tvName, item.getCourse_name());
		mDataManager.setViewVisibility(llSuo, !appUtils.isVip());

		// Two columns share the screen width minus three 15dp gaps. On a 1080px screen where the
		// gap is 45px, that gives (1080 - 135) / 2 = 472px, and the cell image gets this width
		// through its frame layout params.
		int itemWidth = (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(15.0F) * 3) / 2;
		mDataManager.setViewFrameLayoutParams(ivImage, itemWidth, 1, 1);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// doCourseVipJudge decides whether the tap goes on; when it returns false, nothing is
		// posted.
		if (!appUtils.doCourseVipJudge(mContext, view)) {
			return;
		}
		// The event goes out on the default EventBus, and this adapter does not navigate itself,
		// so whatever subscribes to REFRESH_GO_PLAN reacts to the tap.
		EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_GO_PLAN));
	}
}
