/*
 * Shows one category of the user's own courses as a refreshable list. newInstance puts a "from"
 * label in the arguments, and initializeVariate copies it into the inherited from field.
 * requestCustomeRefreshObservable maps that label to a course_type value in the shared params and
 * calls requestCourseMineList. onRefreshSuccess parses the reply into CourseBean rows for
 * CourseMineAdapter. While the fragment is between onCreate and onDestroy it is registered for
 * events, and a REFRESH_COUPON event, the same flag the coupon list reacts to, restarts its
 * refresh.
 */
package com.cyreto.compass.zaojiao.ui.mine.course;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseMineAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class MineCourseListFrag extends BaseAppListFragment {

    /**
     * The label passed here must match a case in requestCustomeRefreshObservable for a course_type
     * filter to be sent.
     */
    public static MineCourseListFrag newInstance(String from){
        Bundle args = new Bundle();
        args.putString("from", from);
        MineCourseListFrag fragment = new MineCourseListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeVariate() {
        if(getArguments()!=null){
            from = getArguments().getString("from");
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        adapter = new CourseMineAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // "专栏课程" (column course) sends "2", "训练营课程" (training-camp course) sends "3" and "附赠课程"
        // (bonus course) sends "16"; any other label leaves course_type unset.
        switch (from){
            case "专栏课程":
                params.put("course_type", "2");
                break;
            case "训练营课程":
                params.put("course_type", "3");
                break;
            case "附赠课程":
                params.put("course_type", "16");
                break;
        }
        return apiService.requestCourseMineList(params);
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // The parsed CourseBean rows are appended to the adapter's dataList and the whole list is
        // redrawn.
        dataList.addAll(JSON.parseArray(data,CourseBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onRefreshFail(String message) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is paired with the unregister in onDestroy so the fragment stops receiving events
        // once it is destroyed.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventBean) {
        // Only the REFRESH_COUPON flag restarts the list; other flags pass through without effect.
        switch (eventBean.getFlag()) {
            case EventTags.REFRESH_COUPON:
                resetRefresh();
                break;
        }
    }
}
