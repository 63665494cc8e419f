/*
 * Shows daily-course history rows with title, day number, relative update time, and a read-only
 * progress bar with a percentage. On click it opens the day-course screen, or refuses with a toast
 * when the course day lies more than four days behind the stored current day. The stored current
 * day is read from mDataManager under "CURRENT_BABY_DAY".
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.ui.course.day.CourseDetailDayAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseHistoryDayAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter
        .OnItemClickListener {

    TextView tvTime;
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvDay;
    TextView tvProgress;
    SeekBar seekBar;

    public CourseHistoryDayAdapter(List data) {
        super(R.layout.item_lv_course_history_day, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        setOnItemClickListener(this);

        ivImage.loadRoundImage(item.getCourse_head_img(), 12);
        mDataManager.setValueToView(tvTitle, item.getCourse_name());
        mDataManager.setValueToView(tvDay, "第" + item.getCourse_suitable_day() + "天课程");
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(item.getUpdate_time()));

        // A zero total sets both bar and text to 0 and skips the division. Otherwise the bar gets
        // the ratio passed through decimalsTwo, times 100, with the int cast dropping any fraction
        // left. The text instead applies decimalsTwo after scaling.
        if (ZStringUtil.stringToDouble(item.getXx_total_time()) == 0) {
            mDataManager.setValueToView(tvProgress, "0%");
            seekBar.setProgress(0);
        } else {
            double xuexi = ZStringUtil.stringToDouble(item.getXx_end_time()) / ZStringUtil.stringToDouble(item
                    .getXx_total_time());
            float xuexiF = ZStringUtil.decimalsTwo(xuexi);
            seekBar.setProgress((int) (xuexiF * 100));
            mDataManager.setValueToView(tvProgress, ZStringUtil.decimalsTwo(xuexi * 100) + "%");
        }
        // Disabling the bar keeps it display-only, so touches cannot move it.
        seekBar.setEnabled(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int learnDay = ZStringUtil.stringToInt(bean.getCourse_suitable_day());
        int currentDay = ZStringUtil.stringToInt(mDataManager.readTempData("CURRENT_BABY_DAY"));

        // diff counts days since the course day. For example, current 10 and course day 5 give 5,
        // which is over 4 and blocked, while course day 6 gives 4 and opens. A course day ahead of
        // the current one gives a negative diff and also opens.
        int diff = currentDay - learnDay;

        if (diff > 4) {
            mDataManager.showToast("该每日课程已经超过时限，暂时无法学习");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getCourse_id());
            gotoActivity(CourseDetailDayAct.class, bundle);
        }
    }
}
