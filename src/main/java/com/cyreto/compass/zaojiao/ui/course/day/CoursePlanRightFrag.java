/*
 * Fragment that shows the course plan for the baby's current month as HTML in a web view.
 * onCreateView binds wvHtml to the inflated view. loadDataFromServer then requests the plan using
 * the month from temp storage. On success it parses a single CourseBean and loads its plan content
 * into the web view. onDestroyView unbinds the views.
 */
package com.cyreto.compass.zaojiao.ui.course.day;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;

import java.util.HashMap;
import java.util.Map;

public class CoursePlanRightFrag extends BaseAppFragment {
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_course_plan_right};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {

    }

    /**
     * Holds the last CourseBean parsed from a successful request.
     */
    private CourseBean bean;

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<>();
        // The month is read from temp storage under CURRENT_BABY_MONTH.
        params.put("baby_month", mDataManager.readTempData("CURRENT_BABY_MONTH"));
        mModel.request(apiService.requestCoursePlan(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // The response's object field is parsed as a single CourseBean, not as a list.
                bean = JSON.parseObject(object.getString("object"), CourseBean.class);
                // Loads the bean's course_jh_content into the web view as HTML.
                wvHtml.loadContent(bean.getCourse_jh_content());
            }
        }, 3);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here, after the base class has inflated the view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so wvHtml is cleared once the view is gone.
        ButterKnife.unbind(this);
    }

    WebViewWithProgress wvHtml;
}
