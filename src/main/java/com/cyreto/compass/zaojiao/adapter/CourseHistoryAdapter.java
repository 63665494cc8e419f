/*
 * Shows course-history rows and opens a detail screen on click. convert fills each row's image,
 * title and learning percentage, plus a subtitle whose form depends on the inherited from value.
 * onItemClick picks the screen from the course type and from. Both methods work on the adapter's
 * own view fields and on inherited members (mDataManager, from, bean), so those must be set before
 * a row is bound or clicked.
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

public class CourseHistoryAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter
        .OnItemClickListener {

    /**
     * These row views live on the adapter itself and are filled by the companion ViewBinder, not
     * taken from the holder passed to convert.
     */
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvName;
    TextView tvProgress;

    /**
     * @param data 课程数据
     */
    public CourseHistoryAdapter(List data) {
        super(R.layout.item_lv_course_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        // Each bind registers the adapter as its own item-click handler.
        setOnItemClickListener(this);

        ivImage.loadRoundImage(item.getCourse_head_img(), 12);
        mDataManager.setValueToView(tvTitle, item.getCourse_name());

        // A zero total takes this branch, which keeps the division below from running with a zero
        // divisor. For example, end 30 and total 120 give 0.25, which is scaled to 25 before
        // decimalsTwo and the percent sign.
        if (ZStringUtil.stringToDouble(item.getXx_total_time()) == 0) {
            mDataManager.setValueToView(tvProgress, "0%");
        } else {
            double xuexi = ZStringUtil.stringToDouble(item.getXx_end_time()) / ZStringUtil.stringToDouble(item
                    .getXx_total_time());
            mDataManager.setValueToView(tvProgress, ZStringUtil.decimalsTwo(xuexi * 100) + "%");
        }

        // Only the two listed sources set the subtitle; for any other from value tvName keeps
        // whatever text it last held.
        switch (from) {
            case "训练营课程":
                mDataManager.setValueToView(tvName, item.getCourse_chapter_name() + " | " + item.getCourse_timetable_name());
                break;
            case "专栏课程":
                mDataManager.setValueToView(tvName, item.getCourse_timetable_name());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Course type "1" goes to the day-course screen with only the id. Every other type goes to
        // CourseDetailAct with id, type and a from label that is "免费课程" when from equals it and
        // "系列课程" otherwise.
        if (!ZStringUtil.isBlank(bean.getCourse_type()) && bean.getCourse_type().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getCourse_id());
            gotoActivity(CourseDetailDayAct.class, bundle);
        } else {
            if (!ZStringUtil.isBlank(from) && from.equals("免费课程")) {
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
}
