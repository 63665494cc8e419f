/*
 * Lists trial classes. Each row shows a sketch, an age range, a name and image, and a free marker
 * when the pay type is "1". A trial class type of "2" switches the name and image to the VIP
 * fields. onItemClick applies the same rule to choose the "from" title, and then opens
 * CourseTiyanDetailAct with the trial class id.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanDetailAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseFreeAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    HttpImageView ivImage;
    TextView tvName;
    TextView tvShihe;
    LinearLayout llContainer;
    TextView tvContent;
    TextView tvFree;

    public CourseFreeAdapter(List<CourseBean> datas) {
        super(R.layout.item_lv_course_free, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBean item) {
        this.setOnItemClickListener(this);
        // The shadow is applied to the container again on every bind.
        appUtils.setShadow(llContainer);
        mDataManager.setValueToView(tvContent, item.getCourse_sketch());
        // The start and end ages are inserted between fixed text; for example, 1 and 3 give
        // "适合1岁~3岁".
        mDataManager.setValueToView(tvShihe, "适合" + item.getStart_age() + "岁~" + item.getEnd_age() + "岁");
        // The type is checked for blank before equals("2"). Type "2" uses vip_name and
        // vip_head_img, and every other value uses the course name and image. The rounding
        // argument is 6.
        if (!ZStringUtil.isBlank(item.getTrial_class_type()) && item.getTrial_class_type().equals("2")) {//VIP
            mDataManager.setValueToView(tvName, item.getVip_name());
            ivImage.loadRoundImage(item.getVip_head_img(), 6);
        } else {
            mDataManager.setValueToView(tvName, item.getCourse_name());
            ivImage.loadRoundImage(item.getCourse_head_img(), 6);
        }
        // The free marker is visible only when pay_type is exactly "1".
        if (!ZStringUtil.isBlank(item.getPay_type()) && item.getPay_type().equals("1")) {
            mDataManager.setViewVisibility(tvFree, true);
        } else {
            mDataManager.setViewVisibility(tvFree, false);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean item = (CourseBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The id passed is the trial class id, not the course id.
        bundle.putString("id", item.getTrial_class_id());
        // "from" is chosen by the same type-"2" rule as the displayed name, so the detail screen
        // gets the title shown on the row.
        if (!ZStringUtil.isBlank(item.getTrial_class_type()) && item.getTrial_class_type().equals("2")) {//VIP
            bundle.putString("from", item.getVip_name());
        } else {
            bundle.putString("from", item.getCourse_name());
        }
        gotoActivity(CourseTiyanDetailAct.class, bundle);
    }
}
