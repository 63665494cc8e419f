/*
 * Renders course chapters as expandable rows. Each row shows the chapter name, an optional unlock
 * date and a lock icon. The lock is decided from the first lesson's trial flag, the from category
 * and the purchase or VIP checks in appUtils. A nested list of the chapter's lessons is drawn by a
 * CouseMenuTrainChildAdapter. Clicking a row flips that CourseBean's checked flag and refreshes
 * the list, and convert then reads the flag to show or hide the nested list and swap the plus or
 * minus icon.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class CouseMenuTrainAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.ivSuo)
    ImageView ivSuo;
    @Bind(R.id.ivOption)
    ImageView ivOption;
    @Bind(R.id.rvRecycler)
    RecyclerView rvRecycler;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;
    /**
     * This object is handed unchanged to every child adapter. The local of the same name inside
     * convert shadows it only within its own block.
     */
    private final CourseBean courseBean;

    public CouseMenuTrainAdapter(List courseList,CourseBean courseBean) {
        super(R.layout.item_lv_course_menu_train, courseList);
        this.courseBean=courseBean;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseBean item) {
        // Registering here routes row clicks to onItemClick below, which drives expanding and
        // collapsing.
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvName, item.getCourse_chapter_name());
        if (!ZStringUtil.isBlank(item.getCourse_chapter_start_time())) {
            // The start time is parsed with the yyyy-MM-dd pattern and re-shown as month and day
            // only, after the unlock-date label.
            mDataManager.setValueToView(tvTime, "解锁日期：" + TimeUtils.getFormatTime(item.getCourse_chapter_start_time(), "yyyy-MM-dd", "MM月dd日"));
            mDataManager.setViewVisibility(tvTime, true);
        } else {
            mDataManager.setViewVisibility(tvTime, false);
        }
        // The lock depends only on the first lesson in the chapter. A chapter with no lessons
        // never shows the lock.
        if (!item.getCourse_timetable_list().isEmpty()) {
            final CourseBean courseBean = item.getCourse_timetable_list().get(0);
            if (!ZStringUtil.isBlank(courseBean.getCourse_timetable_is_sk())
                    && courseBean.getCourse_timetable_is_sk().equals("2")) {// 是试看不需要购买，可以直接播放
                mDataManager.setViewVisibility(ivSuo, false);
            } else {
                // from is compared literally with the two category labels. Any other value,
                // including a label spelled differently, is treated as a paid course.
                switch (from) {
                    case "免费课程":// 免费课程
                        mDataManager.setViewVisibility(ivSuo, false);
                        break;
                    case "会员免费":// 会员免费
                        if (appUtils.isCourseBuy(courseBean)) {// 是否已购买
                            mDataManager.setViewVisibility(ivSuo, false);
                        } else {
                            // isVipMT is tested before isVip, so a user for whom both return true
                            // still sees the lock on an unbought course.
                            if (appUtils.isVipMT()) {
                                mDataManager.setViewVisibility(ivSuo, true);
                            } else if (appUtils.isVip()) {
                                mDataManager.setViewVisibility(ivSuo, false);
                            } else {
                                mDataManager.setViewVisibility(ivSuo, true);
                            }
                        }
                        break;
                    default:// 收费课程
                        if (appUtils.isCourseBuy(courseBean)) {// 是否已购买
                            mDataManager.setViewVisibility(ivSuo, false);
                        } else {
                            mDataManager.setViewVisibility(ivSuo, true);
                        }
                        break;
                }
            }
        } else {
            mDataManager.setViewVisibility(ivSuo, false);
        }
        // Copying the chapter's start time onto every lesson gives each row of the nested list the
        // same unlock date. It is skipped when the chapter has none.
        if(!ZStringUtil.isBlank(item.getCourse_chapter_start_time())){
            for(CourseBean courseChild:item.getCourse_timetable_list()){
                courseChild.setCourse_chapter_start_time(item.getCourse_chapter_start_time());
            }
        }
        // A new child adapter and layout manager are built on every bind, and from is forwarded so
        // the child rows can apply the same category rules.
        CouseMenuTrainChildAdapter childAdapter = new CouseMenuTrainChildAdapter(item.getCourse_timetable_list(),courseBean);
        childAdapter.setFrom(from);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecycler.setAdapter(childAdapter);
        // The checked flag doubles as the expanded state: checked shows the lessons with the minus
        // icon, unchecked hides them with the plus icon.
        if (item.isChecked()) {
            mDataManager.setViewVisibility(rvRecycler, true);
            ivOption.setImageResource(R.mipmap.option_jian);
        } else {
            mDataManager.setViewVisibility(rvRecycler, false);
            ivOption.setImageResource(R.mipmap.option_jia);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Flipping the flag alone changes nothing on screen. notifyDataSetChanged makes convert
        // run again, which applies the new expanded state.
        final CourseBean courseBean = getItem(position);
        courseBean.setChecked(!courseBean.isChecked());
        notifyDataSetChanged();
    }
}
