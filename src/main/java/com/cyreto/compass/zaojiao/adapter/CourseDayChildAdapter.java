/*
 * Renders the courses of one day series and opens a course's detail screen on tap. For each row,
 * convert loads the image and name, shows a lock icon to non-VIP users, and sets a status badge.
 * The badge compares the course's suitable day with the stored current baby day. For unlocked
 * courses, it also uses the series name held in from and the user's completion state. onItemClick
 * checks login first and VIP access second, and only then launches CourseDetailDayAct with the
 * course id.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.ui.course.day.CourseDetailDayAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseDayChildAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    HttpImageView ivImage;
    TextView tvName;
    ImageView ivSuo;
    TextView tvState;

    public CourseDayChildAdapter(List<CourseBean> datas) {
        super(R.layout.item_lv_course_day_child, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBean item) {
        this.setOnItemClickListener(this);
        // Loads the head image with rounding; 12 is the radius argument passed to loadRoundImage.
        ivImage.loadRoundImage(item.getCourse_head_img(), 12);
        mDataManager.setValueToView(tvName, item.getCourse_name());
        // The lock icon is shown exactly when the user is not VIP; non-VIP users also get no
        // status badge (see the final else).
        mDataManager.setViewVisibility(ivSuo, !appUtils.isVip());
        if (appUtils.isVip()) {
            int course_suitable_day = ZStringUtil.stringToInt(item.getCourse_suitable_day());
            // The current baby day comes from temp data under the key CURRENT_BABY_DAY and is
            // parsed like the course day, so both are compared as ints.
            int CURRENT_BABY_DAY = ZStringUtil.stringToInt((String) mDataManager.readTempData("CURRENT_BABY_DAY"));
            // A course whose suitable day is later than the baby's current day is still locked.
            // For example, with day 5 against baby day 4, the difference of 1 shows the
            // unlock-tomorrow label. With day 7 against baby day 4, it shows the stay-tuned label.
            // Both use the bg_day_qidai background.
            if (course_suitable_day > CURRENT_BABY_DAY) {
                mDataManager.setViewVisibility(tvState, true);
                if (course_suitable_day - CURRENT_BABY_DAY == 1) {
                    tvState.setText("明日解锁");
                    tvState.setBackgroundResource(R.drawable.bg_day_qidai);
                } else {
                    tvState.setText("敬请期待");
                    tvState.setBackgroundResource(R.drawable.bg_day_qidai);
                }
            } else {//可用状态
                // The badge is hidden when from is blank. It is also hidden for the recipe and
                // bedtime story series, matched by equals, and for any series whose name contains
                // the music appreciation or accompaniment music text.
                if (!ZStringUtil.isBlank(from)) {
                    if (from.equals("宝宝食谱") || from.equals("睡前故事") || from.contains("音乐欣赏") || from.contains("伴奏音乐")) {
                        mDataManager.setViewVisibility(tvState, false);
                    } else {
                        mDataManager.setViewVisibility(tvState, true);
                        // No purchase info, or purchase info without xx info, is treated the same
                        // as the not-started state.
                        if (item.getBuy_xx_info() == null) {
                            tvState.setText("开始学习");
                            tvState.setBackgroundResource(R.drawable.bg_day_xue);
                        } else {
                            if (item.getBuy_xx_info().getXx_info() == null) {
                                tvState.setText("开始学习");
                                tvState.setBackgroundResource(R.drawable.bg_day_xue);
                            } else {
                                // is_wc "0" means start learning, "1" means not finished with the
                                // red background, and "2" means finished. Any other value leaves
                                // the text and background as they were before this bind.
                                switch (item.getBuy_xx_info().getXx_info().getIs_wc()) {
                                    case "0":
                                        tvState.setText("开始学习");
                                        tvState.setBackgroundResource(R.drawable.bg_day_xue);
                                        break;
                                    case "1":
                                        tvState.setText("未完成");
                                        tvState.setBackgroundResource(R.drawable.bg_day_red);
                                        break;
                                    case "2":
                                        tvState.setText("已完成");
                                        tvState.setBackgroundResource(R.drawable.bg_day_finish);
                                        break;
                                }
                            }

                        }
                    }
                } else {
                    mDataManager.setViewVisibility(tvState, false);
                }
            }
        } else {
            mDataManager.setViewVisibility(tvState, false);
        }

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter passed in by the click callback, at the clicked
        // position.
        CourseBean item = (CourseBean) adapter.getItem(position);
        // The checks run in order and each one returns early when it fails: login first, then VIP
        // course access, which receives the clicked view.
        if (!appUtils.doLoginJudge(mContext)) {
            return;
        }
        if (!appUtils.doCourseVipJudge(mContext, view)) {
            return;
        }
        // The detail screen gets only the course id, under the key "id".
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getCourse_id());
        gotoActivity(CourseDetailDayAct.class, bundle);
    }
}
