/*
 * Shows the trial-course list screen titled 体验课. requestCustomeRefreshObservable supplies the
 * free-course request built from the shared params, and onRefreshSuccess turns the returned JSON
 * text into CourseBean rows for the CourseFreeAdapter created in initializeView.
 */
package com.cyreto.compass.zaojiao.ui.course.tiyan;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseFreeAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.CourseBean;

import okhttp3.ResponseBody;

import rx.Observable;

public class CourseTiyanListAct extends BaseAppListActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("体验课");
    }

    @Override
    protected void initializeView() {
        adapter = new CourseFreeAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return apiService.requestCourseFreeList(params);
    }

    @Override
    protected void onRefreshSuccess(String s) {
        // Parses the body as a JSON array of CourseBean and appends every element to dataList,
        // then tells the adapter to redraw all rows.
        dataList.addAll(JSON.parseArray(s, CourseBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String s) {

    }

    @Override
    protected void loadDataFromServer() {

    }

}
