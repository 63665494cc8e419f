/*
 * Shows a course history list for the current baby, picking both the adapter and the course_type
 * filter from the "from" label given in the arguments. newInstance stores that label,
 * initializeVariate copies it into the inherited from field, and initializeView and
 * requestCustomeRefreshObservable both read it, so they depend on initializeVariate having run
 * first. Each successful response is parsed as a CourseBean array and appended to the dataList
 * that the adapter was built on. The fragment listens on the event bus from onCreate to onDestroy
 * and calls resetRefresh for either of two refresh flags.
 */
package com.cyreto.compass.zaojiao.ui.mine.history;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseHistoryAdapter;
import com.cyreto.compass.zaojiao.adapter.CourseHistoryDayAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 历史Frag
 */
public class HistoryListFrag extends BaseAppListFragment {

    /**
     * Packs the label under the "from" key, which is the only way the fragment learns which list
     * it shows.
     */
    public static HistoryListFrag newInstance(String from) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        HistoryListFrag fragment = new HistoryListFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {
        // If the fragment was created without arguments, from keeps whatever value it already had.
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
    }

    @Override
    protected void initializeView() {
        // Only "每天课程" gets the day adapter; a blank or any other label falls to
        // CourseHistoryAdapter, and the blank check keeps equals from being called on a null from.
        if (!ZStringUtil.isBlank(from) && from.equals("每天课程")) {
            adapter = new CourseHistoryDayAdapter(dataList);
        } else {
            adapter = new CourseHistoryAdapter(dataList);
        }
        // Both adapter types receive the same label.
        adapter.setFrom(from);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // A switch on a String throws NullPointerException when from is null; a label other than
        // these three adds no course_type.
        switch (from) {
            case "每天课程":
                params.put("course_type", "1");
                break;
            case "专栏课程":
                params.put("course_type", "2");
                break;
            case "训练营课程":
                params.put("course_type", "3");
                break;
        }
        // The baby id is read again on every request from temp data under CURRENT_BABY_ID.
        params.put("baby_id", mDataManager.readTempData("CURRENT_BABY_ID"));
        return apiService.requestCourseHistoryList(params);
    }

    @Override
    protected void onRefreshSuccess(String json) {
        // Appends rather than replaces, so the parsed items follow whatever dataList already
        // holds.
        dataList.addAll(JSON.parseArray(json, CourseBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String json) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so refresh events reach this fragment only between
        // these two calls.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }


    /**
     * Delivered on the main thread; both flags lead to the same resetRefresh, and any other flag
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        if (event.getFlag() == EventTags.REFRESH_COUPON) {
            resetRefresh();
        }
        if (event.getFlag() == EventTags.REFRESH_COUSER_LAST) {
            resetRefresh();
        }
    }
}
