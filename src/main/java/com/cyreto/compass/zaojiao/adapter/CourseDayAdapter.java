/*
 * Shows one course series per row: its name, a description that is hidden when blank, and a nested
 * list of that series' day courses. The nested list is handled by a new CourseDayChildAdapter on
 * every bind. The series name is passed to the child adapter through setFrom, and the child uses
 * it to decide whether a status badge appears. The views are adapter-level fields rather than
 * holder views, so convert writes into whichever views those fields point to at that moment.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseDayAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    TextView tvName;
    TextView tvIntro;
    RecyclerView rvRecycler;

    public CourseDayAdapter(List<CourseBean> datas) {
        super(R.layout.item_lv_course_day, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBean item) {
        // Re-registers this adapter as its own item listener on every bind; onItemClick is empty,
        // so tapping a series row has no effect here.
        this.setOnItemClickListener(this);
        mDataManager.setValueToView(tvName, item.getCourse_series_name());
        // A blank description hides tvIntro entirely instead of leaving an empty line in the row.
        if (!ZStringUtil.isBlank(item.getCourse_series_describe())) {
            mDataManager.setValueToView(tvIntro, item.getCourse_series_describe());
            mDataManager.setViewVisibility(tvIntro, true);
        } else {
            mDataManager.setViewVisibility(tvIntro, false);
        }
        // The series name is needed by the child adapter, which hides the status badge for certain
        // series names.
        CourseDayChildAdapter courseDayChildAdapter = new CourseDayChildAdapter(item.getDay_course_list());
        courseDayChildAdapter.setFrom(item.getCourse_series_name());
        // Scrolling is disabled in both directions so the nested list never scrolls on its own
        // inside the outer list.
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvRecycler.setAdapter(courseDayChildAdapter);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
