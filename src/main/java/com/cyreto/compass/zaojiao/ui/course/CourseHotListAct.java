/*
 * Lists hot courses. requestCustomeRefreshObservable fetches the list using the shared params
 * unchanged. onRefreshSuccess parses the JSON array into CourseBean items and appends them to
 * dataList, which the CourseHotAdapter built in initializeView displays, tagged with from.
 */
package com.cyreto.compass.zaojiao.ui.course;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseHotAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.CourseBean;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 热门课程
 */

public class CourseHotListAct extends  BaseAppListActivity {

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Supplies no layout manager, unlike CourseListAct's two-column grid.
        return null;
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
        setTitleName("热门课程");
    }

    @Override
    protected void initializeView() {
        adapter = new CourseHotAdapter(dataList);
        adapter.setFrom(from);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Nullable
    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return apiService.requestCourseHotList(params);
    }

    @Override
    protected void onRefreshFail(String response) {

    }

    @Override
    protected void onRefreshSuccess(String response) {
        // Appends to dataList without clearing it first; a failed refresh leaves the list
        // untouched.
        dataList.addAll(JSON.parseArray(response, CourseBean.class));
        adapter.notifyDataSetChanged();
    }
}
