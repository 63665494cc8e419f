/*
 * Searches courses of type "1" for a keyword and shows them through CourseSearchDayAdapter in the
 * list provided by BaseAppListFragment. The keyword comes from the fragment arguments and can
 * later be replaced by an EventRefresh carrying the search flag, which calls resetRefresh. On a
 * refresh the base class asks for the request observable, for which this fragment adds its filter
 * keys to the shared params map. It then passes the result text to onRefreshSuccess.
 */
package com.cyreto.compass.zaojiao.ui.home.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseSearchDayAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class SearchCourseDayListFrag extends BaseAppListFragment {

    private String keyword;
    /**
     * The keyword travels in the arguments Bundle under "keyword" and is read back in
     * initializeVariate.
     */
    public static SearchCourseDayListFrag newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        SearchCourseDayListFrag fragment = new SearchCourseDayListFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeView() {
        // The adapter wraps the inherited dataList itself, so items added in onRefreshSuccess show
        // once it is notified.
        adapter = new CourseSearchDayAdapter(dataList);

        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // params is the base class's map, so these keys are overwritten on every refresh.
        // course_type is fixed at "1" here, while SearchCourseListFrag asks for "2".
        params.put("course_type","1");
        params.put("course_name",keyword);
        return apiService.requestCourseList(params);
    }

    @Override
    protected void onRefreshSuccess(String results) {
        // This only appends parsed CourseBean items and never clears dataList.
        dataList.addAll(JSON.parseArray(results,CourseBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String message) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so search events are received for the
        // fragment's whole life, not just while its view exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        // Events with any other flag are ignored.
        if(eventRefresh.getFlag()==EventTags.REFRESH_SEARCH_VALUE){
            keyword = eventRefresh.getValue();
            resetRefresh();
        }
    }
}
