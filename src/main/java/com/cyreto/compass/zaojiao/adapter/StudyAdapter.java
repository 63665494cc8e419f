/*
 * Shows courses in a list, each with its name, rounded cover image and a study-record line, and
 * opens a course detail screen on tap. Course type "1" selects the day-course screen; any other
 * type selects the general detail screen.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.ui.course.day.CourseDetailDayAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class StudyAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvName;
    LinearLayout llContainer;
    TextView tvContent;

    public StudyAdapter(List list) {
        super(R.layout.item_lv_study, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseBean bean) {
        setOnItemClickListener(this);
        appUtils.setShadow(llContainer);

        mDataManager.setValueToView(tvName, bean.getCourse_name());

        ivImage.loadRoundImage(bean.getCourse_head_img(), 12);

        // The record line prefers course_timetable_name. Without it, a course of type "1" shows
        // its own name and any other course shows the no-record text. For example, a blank
        // timetable name with type "2" gives 学习记录：暂无记录.
        if (!ZStringUtil.isBlank(bean.getCourse_timetable_name())) {
            mDataManager.setValueToView(tvContent, "学习记录：" + bean.getCourse_timetable_name());
        } else {
            if (!ZStringUtil.isBlank(bean.getCourse_type()) && bean.getCourse_type().equals("1")) {
                mDataManager.setValueToView(tvContent, "学习记录：" + bean.getCourse_name());
            } else {
                mDataManager.setValueToView(tvContent, "学习记录：暂无记录");
            }
        }
    }

    /**
     * Routing mirrors the record-line check. Type "1" opens CourseDetailDayAct with just the
     * course id. Other or blank types open CourseDetailAct with the id, the from label 系列课程 and
     * the raw type, which may be blank.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        CourseBean item = mDataList.get(i);

        if (!ZStringUtil.isBlank(item.getCourse_type()) && item.getCourse_type().equals("1")) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("id", item.getCourse_id());
            gotoActivity(CourseDetailDayAct.class, bundle1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getCourse_id());
            bundle.putString("from", "系列课程");
            bundle.putString("type", item.getCourse_type());
            gotoActivity(CourseDetailAct.class, bundle);
        }


    }
}
