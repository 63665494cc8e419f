/*
 * Lists the courses in one course series for the current baby month, with rows built by
 * CourseDayMoreAdapter. The inherited list machinery calls requestCustomeRefreshObservable, which
 * sends the series id and the month. Parsed results are appended to the shared dataList. The
 * screen registers with the event bus for its lifetime and closes itself when a REFRESH_GO_PLAN
 * refresh event arrives.
 */
package com.cyreto.compass.zaojiao.ui.course.day;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseDayMoreAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class CourseDayMoreListAct extends BaseAppListActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeNavigation() {
        // The title is the inherited from value, so it shows whatever label the launcher passed
        // in.
        setTitleName(from);
    }

    @Override
    protected void initializeView() {

        // The adapter shares dataList with the base class, so appended items appear after
        // notifyDataSetChanged.
        adapter = new CourseDayMoreAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // id_2 is sent as course_series_id, and the month is read from temp storage under
        // CURRENT_BABY_MONTH.
        params.put("course_series_id", id_2);
        params.put("course_suitable_month", mDataManager.readTempData("CURRENT_BABY_MONTH"));

        return apiService.requestCourseXilieList(params);
    }

    @Override
    protected void onRefreshSuccess(String objectStr) {
        // Appends the parsed CourseBean array without clearing the list first.
        dataList.addAll(JSON.parseArray(objectStr, CourseBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String object) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy, so events reach only a live
        // activity.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  /* 相当于onEvent()方法 */
    public void onMessageEvent(EventRefresh message) {
        // Only REFRESH_GO_PLAN closes the screen; any other flag is ignored. The handler runs on
        // the main thread, so calling finish here is allowed.
        if (message.getFlag() == EventTags.REFRESH_GO_PLAN) {
            finish();
        }
    }
}
