/*
 * Shows day-based course search rows from CourseBean items: a rounded image, name, a day label, a
 * description shown only when non-blank, and tag chips, all written into fields set by
 * CourseSearchDayAdapter$$ViewBinder. Tapping a row with course_type "1" opens CourseDetailDayAct
 * with the id. Any other type opens CourseDetailAct with id, type and a from marker. That marker
 * is chosen by the inherited from value.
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
import com.cyreto.compass.zaojiao.ui.course.day.CourseDetailDayAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseSearchDayAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled by the binder rather than looked up through holder; convert uses whatever views these
     * reference at the time.
     */
    HttpImageView ivImage;
    TextView tvName;
    TextView tvContent;
    TagFlowLayout tag;
    TextView tvDay;

    public CourseSearchDayAdapter(List<CourseBean> datas) {
        super(R.layout.item_lv_course_search_day, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseBean item) {
        setOnItemClickListener(this);
        ivImage.loadRoundImage(item.getCourse_head_img(), 12);
        mDataManager.setValueToView(tvName, item.getCourse_name());
        // The label comes from string concatenation, so a suitable_day of 3 renders as "第3天课程".
        mDataManager.setValueToView(tvDay, "第" + item.getCourse_suitable_day() + "天课程");
        mDataManager.setValueToView(tvContent, item.getCourse_describe());
        mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(item.getCourse_describe()));
        // One TextView per SuperBean in course_bq_list, inflated from view_tag_course and given
        // bq_name as text, with the same chip layout as the plain search rows.
        tag.setAdapter(new TagAdapter<SuperBean>(item.getCourse_bq_list()) {
            @Override
            public View getView(FlowLayout parent, int position, SuperBean superBean) {
                TextView tvTag = (TextView)
                        LayoutInflater.from(mContext).inflate(R.layout.view_tag_course, parent, false);
                tvTag.setText(superBean.getBq_name());
                return tvTag;
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean item = getItem(position);
        // Blank or non-"1" course types all take the else branch, including a null type.
        if (!ZStringUtil.isBlank(item.getCourse_type()) && item.getCourse_type().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getCourse_id());
            gotoActivity(CourseDetailDayAct.class, bundle);
        } else {
            // The from value is inherited, not set in this class. Only the exact string "免费课程" is
            // passed on. Null, blank or any other value sends "系列课程".
            if (!ZStringUtil.isBlank(from) && from.equals("免费课程")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getCourse_id());
                bundle.putString("type", item.getCourse_type());
                bundle.putString("from", "免费课程");
                gotoActivity(CourseDetailAct.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getCourse_id());
                bundle.putString("type", item.getCourse_type());
                bundle.putString("from", "系列课程");
                gotoActivity(CourseDetailAct.class, bundle);
            }
        }
    }
}
