/*
 * Fragment that loads the course plan series list and shows it as a vertical list. ButterKnife
 * binds rvRecycler in onCreateView and unbinds it in onDestroyView. initializeView attaches the
 * adapter to dataList. loadDataFromServer requests the series with a fixed course_suitable_year
 * parameter, then replaces the list contents on success.
 */
package com.cyreto.compass.zaojiao.ui.course.day;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CoursePlanAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoursePlanLeftFrag extends BaseAppFragment {
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_course_plan_left};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {

    }

    /**
     * The adapter and dataList share one list instance, so the success callback only changes
     * dataList and then notifies the adapter.
     */
    private CoursePlanAdapter adapter;
    private List<CourseBean> dataList = new ArrayList<>();

    @Override
    protected void initializeView() {
        adapter = new CoursePlanAdapter(dataList);
        // Sets a vertical layout manager, since the RecyclerView needs one to lay out its rows.
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<>();
        // The year is a hard-coded string constant and is not taken from stored baby data.
        params.put("course_suitable_year", "3");
        mModel.request(apiService.requestCoursePlanXilie(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // Clears the list before adding, so a repeated load replaces the rows instead of
                // duplicating them.
                dataList.clear();
                // The rows come from the response's object field, parsed as a JSON array of
                // CourseBean.
                dataList.addAll(JSONArray.parseArray(object.getString("object"), CourseBean.class));
                adapter.notifyDataSetChanged();
            }
        }, 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view that the base class inflated; rvRecycler is null until this line runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the view is destroyed, so the fragment stops holding the old view.
        ButterKnife.unbind(this);
    }

    RecyclerView rvRecycler;
}
