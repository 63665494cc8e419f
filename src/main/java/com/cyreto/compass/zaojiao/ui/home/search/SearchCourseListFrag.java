/*
 * Shows the results of a course search (type "2", page 1, up to 200) in a vertical list and hot
 * courses (page 1, up to 100) in a two-column grid. loadDataFromServer sends the two requests
 * independently, and each callback refills only its own list and adapter. Views are bound with
 * ButterKnife in onCreateView and released in onDestroyView, while the event bus subscription runs
 * from onCreate to onDestroy. An EventRefresh with the search flag sets a new keyword, empties
 * both lists and reloads them.
 */
package com.cyreto.compass.zaojiao.ui.home.search;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseHorAdapter;
import com.cyreto.compass.zaojiao.adapter.CourseSearchAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchCourseListFrag extends BaseAppFragment {
    /**
     * These three are set by SearchCourseListFrag$$ViewBinder and are null outside the bind/unbind
     * window.
     */
    RecyclerView rvRecycler;
    RecyclerView rvRecommend;
    LinearLayout llNo;

    private CourseSearchAdapter adapter;
    private CourseHorAdapter horAdapter;
    /**
     * Both lists are mutated in place and never reassigned, because the adapters hold these exact
     * instances.
     */
    private List<CourseBean> dataList = new ArrayList<>();
    private List<CourseBean> hotList = new ArrayList<>();
    private String keyword;

    public static SearchCourseListFrag newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        SearchCourseListFrag fragment = new SearchCourseListFrag();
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
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_search_course};
    }

    @Override
    protected void initializeView() {
        adapter = new CourseSearchAdapter(dataList);
        // from is a base-class value handed on to the adapter unchanged.
        adapter.setFrom(from);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        // Nested scrolling is off for both lists, so neither one drives scrolling of an enclosing
        // container.
        rvRecycler.setNestedScrollingEnabled(false);

        rvRecommend.setLayoutManager(new GridLayoutManager(activity, 2));
        horAdapter = new CourseHorAdapter(hotList);
        rvRecommend.setAdapter(horAdapter);
        rvRecommend.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {
        // A new map is built on each call, so each request carries the current keyword.
        final Map<String, String> map = new HashMap<>();
        map.put("course_name", keyword);
        map.put("page", "1");
        map.put("limit", "200");
        map.put("course_type", "2");
        mModel.request(apiService.requestCourseList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);

                // The list is cleared before checking the response, so a blank "object" leaves it
                // empty and llNo is shown.
                dataList.clear();
                if (ZStringUtil.isBlank(json.getString("object"))) {
                    adapter.notifyDataSetChanged();
                    // The visibility of llNo follows dataList.isEmpty(), so it is shown exactly
                    // when no course matched.
                    mDataManager.setViewVisibility(llNo, dataList.isEmpty());
                } else {
                    dataList.addAll(JSON.parseArray(json.getString("object"), CourseBean.class));
                    adapter.notifyDataSetChanged();

                    mDataManager.setViewVisibility(llNo, dataList.isEmpty());
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });

        // The hot list request does not use the keyword, and its response may arrive before or
        // after the search response.
        final Map<String, String> map1 = new HashMap<>();
        map1.put("page", "1");
        map1.put("limit", "100");
        mModel.request(apiService.requestCourseHotList(map1), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                hotList.clear();
                // fastjson's parseArray returns null for null or empty text, so the null check
                // keeps the cleared list empty in that case.
                List<CourseBean> hot = JSONArray.parseArray(json.getString("object"), CourseBean.class);
                if (hot != null) {
                    hotList.addAll(hot);
                }
                horAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fields are bound from the view the base class has just built, and the other
        // lifecycle methods use them afterwards.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        if (eventRefresh.getFlag() == EventTags.REFRESH_SEARCH_VALUE) {
            keyword = eventRefresh.getValue();
            // The adapters are notified of the emptied lists here and refreshed again when the new
            // responses arrive.
            dataList.clear();
            hotList.clear();
            // The null checks cover an event that arrives after onCreate but before initializeView
            // has created the adapters.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (horAdapter != null) {
                horAdapter.notifyDataSetChanged();
            }
            // The lists are reloaded with the new keyword. The empty state shown just above lasts
            // until each response comes back.
            loadDataFromServer();
        }
    }
}
