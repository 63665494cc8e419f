/*
 * Renders text-only course rows, a title and a price, into the views that
 * CourseTaocanHorAdapter$$ViewBinder assigns. The price shown depends on the user's VIP state. Any
 * tap opens CourseDetailAct with id, type and the from marker "系列课程".
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseTaocanHorAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvTitle;
    TextView tvPrice;

    public CourseTaocanHorAdapter(List<CourseBean> datas) {
        super(R.layout.item_lv_course_taocan_hor, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseBean item) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, item.getCourse_name());
        // appUtils.isVip() picks the price field: true shows course_vip_price and false shows
        // course_price, each prefixed with "¥". A price of "99" therefore shows as "¥99".
        if (appUtils.isVip()) {
            mDataManager.setValueToView(tvPrice, "¥" + item.getCourse_vip_price());
        } else {
            mDataManager.setValueToView(tvPrice, "¥" + item.getCourse_price());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean item = getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getCourse_id());
        bundle.putString("type", item.getCourse_type());
        bundle.putString("from", "系列课程");
        gotoActivity(CourseDetailAct.class, bundle);
    }
}
