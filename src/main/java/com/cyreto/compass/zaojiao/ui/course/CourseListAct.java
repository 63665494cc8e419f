/*
 * Lists courses for one of three categories, chosen by the from string. That same string is the
 * screen title, and requestCustomeRefreshObservable maps it to a course_one_class_id in params
 * before calling requestCourseList. Parsed CourseBean items are appended to dataList and shown by
 * a CourseHorAdapter in a two-column grid.
 */
package com.cyreto.compass.zaojiao.ui.course;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseHorAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.CourseBean;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 专项训练/免费课程/家庭托育
 */

public class CourseListAct extends  BaseAppListActivity {

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two courses per row.
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_course_list, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        // The title text doubles as the category key, so it must match one of the switch labels
        // below.
        setTitleName(from);
    }

    @Override
    protected void initializeView() {
        adapter = new CourseHorAdapter(dataList);
        adapter.setFrom(from);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Nullable
    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // "专项训练" maps to 72, "免费课程" to 71 and "家庭托育" to 84. Any other value adds no class id,
        // leaving whatever params already holds. A null from throws NullPointerException, because
        // Java's switch on a String dereferences it.
        switch (from) {
            case "专项训练":
                params.put("course_one_class_id", "72");
                break;
            case "免费课程":
                params.put("course_one_class_id", "71");
                break;
            case "家庭托育":
                params.put("course_one_class_id", "84");
                break;
        }
        return apiService.requestCourseList(params);
    }

    @Override
    protected void onRefreshFail(String response) {

    }

    @Override
    protected void onRefreshSuccess(String response) {
        // Parsed items are added to the existing list, not swapped in, and the whole adapter is
        // then redrawn.
        dataList.addAll(JSON.parseArray(response, CourseBean.class));
        adapter.notifyDataSetChanged();
    }
}
