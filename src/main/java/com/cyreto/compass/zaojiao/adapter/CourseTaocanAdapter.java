/*
 * Lists courses as rows with only a rounded head image and a name, written into fields set by
 * CourseTaocanAdapter$$ViewBinder. Any tap opens CourseDetailAct with the course id, the course
 * type and the from marker "系列课程". No check on course_type is made.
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

public class CourseTaocanAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvName;

    public CourseTaocanAdapter(List<CourseBean> datas) {
        super(R.layout.item_lv_course_taocan, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseBean item) {
        // Registers this adapter as its own click listener on every bind so that taps reach
        // onItemClick.
        setOnItemClickListener(this);
        ivImage.loadRoundImage(item.getCourse_head_img(), 12);
        mDataManager.setValueToView(tvName, item.getCourse_name());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Unlike the search adapters, a course_type of "1" is not sent to the day detail screen
        // here.
        CourseBean item = getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getCourse_id());
        bundle.putString("type", item.getCourse_type());
        bundle.putString("from", "系列课程");
        gotoActivity(CourseDetailAct.class, bundle);
    }
}
