/*
 * Shows one tab's list of parent courses. The activity creates it with a mode label and a
 * sub-class id. The base list fragment then calls requestCustomeRefreshObservable to build the
 * course-list request from those two values, and onRefreshSuccess turns the JSON reply into
 * CourseBean rows for CourseParentAdapter.
 */
package com.cyreto.compass.zaojiao.ui.course.parent;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseParentAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 父母大学
 */
public class CourseParentListFrag extends BaseAppListFragment {

    /**
     * Both values travel in the arguments Bundle, so they survive fragment re-creation;
     * initializeVariate reads them back under the same keys.
     */
    public static CourseParentListFrag newInstance(String from, String id) {
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        arguments.putString("from", from);
        CourseParentListFrag fragment = new CourseParentListFrag();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            id_2 = getArguments().getString("id");
            from = getArguments().getString("from");
        }
    }

    @Override
    protected void initializeView() {
        adapter = new CourseParentAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        params.put("course_type", "2");
        // The parent class id follows the mode label: 84 for 家庭托育 and 13 for any other label,
        // blank included. This is the same split the activity uses for course_class_pid.
        if (!ZStringUtil.isBlank(from) && from.equals("家庭托育")) {
            params.put("course_one_class_id", "84");
        } else {
            params.put("course_one_class_id", "13");
        }
        // The 全部 tab sends no course_two_class_id, so its list is filtered only by the parent
        // class.
        if (!id_2.equals("全部")) {
            params.put("course_two_class_id", id_2);
        }
        return apiService.requestCourseList(params);
    }

    @Override
    protected void onRefreshSuccess(String information) {
        // Items are appended to dataList, the list the adapter was built on, so the notify call is
        // what makes them show.
        dataList.addAll(JSON.parseArray(information, CourseBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String message) {

    }
}
