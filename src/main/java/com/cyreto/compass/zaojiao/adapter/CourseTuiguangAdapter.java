/*
 * Shows CourseBean items as rows with a rounded image, a name and a price, and opens a course
 * detail screen when a row is tapped. convert fills the view fields for each item and hooks up
 * clicks. onItemClick picks the destination from the course type and the from value, and passes
 * the course id in a Bundle.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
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

public class CourseTuiguangAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvPrice;
    TextView tvTui;

    public CourseTuiguangAdapter(List data) {
        super(R.layout.item_lv_tuiguang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean bean) {
        // Runs on every bind and makes this adapter its own row-click handler, so row taps arrive
        // in onItemClick.
        setOnItemClickListener(this);

        ivImage.loadRoundImage(bean.getCourse_head_img(), 12);
        mDataManager.setValueToView(tvTitle, bean.getCourse_name());
        mDataManager.setValueToView(tvPrice, bean.getCourse_price());

        // Registers tvTui for child-click dispatch through the holder, apart from the row click
        // handled below.
        helper.addOnClickListener(R.id.tvTui);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Type "1" is tested first, so such a course opens CourseDetailDayAct with only its id,
        // whatever the from value; the isBlank checks keep equals from running on a null.
        if (!ZStringUtil.isBlank(bean.getCourse_type())
                && bean.getCourse_type().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getCourse_id());
            gotoActivity(CourseDetailDayAct.class, bundle);
        } else if (!ZStringUtil.isBlank(from)
                && from.equals("免费课程")) {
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
