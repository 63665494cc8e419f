/*
 * Lists series courses. Each row shows the cover image, the name, a buyer count, a description
 * that is hidden when blank, and a flow of tag chips, and a tap opens CourseDetailAct. The row
 * views are the fields filled by the companion ViewBinder. Every convert builds a new TagAdapter
 * from the item's tag list.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseParentAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder>
		implements BaseQuickAdapter.OnItemClickListener {

	HttpImageView ivImage;
	TextView tvName;
	TextView tvCount;
	TagFlowLayout tag;
	TextView tvContent;

	public CourseParentAdapter(List data) {
		super(R.layout.item_lv_course_parent, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CourseBean item) {
		setOnItemClickListener(this);

		mDataManager.setValueToView(tvName, item.getCourse_name());
		ivImage.loadRoundImage(item.getCourse_head_img(), 12);
		// Both counts pass through stringToInt and are added as ints before the label is appended,
		// because the two left operands are ints. For example, "3" and "5" give "8人已购", not
		// "35人已购".
		mDataManager.setValueToView(tvCount, ZStringUtil.stringToInt(item.getCourse_xn_buy_num()) + ZStringUtil.stringToInt(item.getCourse_buy_num()) + "人已购");
		mDataManager.setValueToView(tvContent, item.getCourse_describe());
		// The description view's visibility follows whether the describe text is blank, so rows
		// without a description do not show the view.
		mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(item.getCourse_describe()));

		// A new TagAdapter replaces the previous one on each convert, so a reused row shows the
		// current item's tags. Each chip is a TextView inflated from view_tag_course and set to
		// the tag's name.
		tag.setAdapter(new TagAdapter<SuperBean>(item.getCourse_bq_list()) {
			@Override
			public View getView(FlowLayout parent, int position, SuperBean superBean) {
				TextView mTagTv = (TextView) LayoutInflater.from(CourseParentAdapter.this.mContext).inflate(R.layout.view_tag_course, parent, false);
				mTagTv.setText(superBean.getBq_name());
				return mTagTv;
			}

		});
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Extras for CourseDetailAct: the course id and type, plus a fixed series-course label as
		// "from".
		Bundle bundle = new Bundle();
		bundle.putString("id", bean.getCourse_id());
		bundle.putString("from", "系列课程");
		bundle.putString("type", bean.getCourse_type());
		gotoActivity(CourseDetailAct.class, bundle);
	}

}
