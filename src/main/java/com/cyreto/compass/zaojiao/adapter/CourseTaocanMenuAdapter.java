/*
 * Shows menu-style course rows: a rounded image, name, a description shown only when non-blank,
 * and a price that depends on VIP state, all in fields set by CourseTaocanMenuAdapter$$ViewBinder.
 * A tap with course_type "1" opens CourseDetailDayAct with just the id. Every other type opens
 * CourseDetailAct with id, type and from "系列课程".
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

public class CourseTaocanMenuAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvName;
    TextView tvContent;
    TextView tvPrice;

    public CourseTaocanMenuAdapter(List<CourseBean> datas) {
        super(R.layout.item_lv_course_taocan_menu, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseBean item) {
        setOnItemClickListener(this);
        // The corner argument here is 6, half the 12 used by the other course rows.
        ivImage.loadRoundImage(item.getCourse_head_img(), 6);
        mDataManager.setValueToView(tvName, item.getCourse_name());
        mDataManager.setValueToView(tvContent, item.getCourse_describe());
        mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(item.getCourse_describe()));
        // A VIP user sees course_vip_price and anyone else sees course_price, each prefixed with
        // "¥"; the concatenation shows the raw string value.
        if (appUtils.isVip()) {
            mDataManager.setValueToView(tvPrice, "¥" + item.getCourse_vip_price());
        } else {
            mDataManager.setValueToView(tvPrice, "¥" + item.getCourse_price());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean item = getItem(position);
        // A blank type fails the first test and so reaches the series branch below.
        if (!ZStringUtil.isBlank(item.getCourse_type()) && item.getCourse_type().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getCourse_id());
            gotoActivity(CourseDetailDayAct.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getCourse_id());
            bundle.putString("type", item.getCourse_type());
            bundle.putString("from", "系列课程");
            gotoActivity(CourseDetailAct.class, bundle);
        }
    }
}
