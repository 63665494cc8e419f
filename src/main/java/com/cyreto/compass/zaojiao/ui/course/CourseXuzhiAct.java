/*
 * Screen that shows course notice text as HTML. The layout comes from getLayoutResource, and the
 * title is set in initializeNavigation. loadDataFromServer then requests the notice with an empty
 * parameter map. When the request succeeds, the content string is loaded into the bound web view.
 */
package com.cyreto.compass.zaojiao.ui.course;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;

public class CourseXuzhiAct extends BaseAppActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_course_xuzhi, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("上课须知");
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {
        // The notice request sends no parameters.
        HashMap<String, String> params = new HashMap<>();
        mModel.request(apiService.requestCourseXuzhi(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                // Calls super.onSuccess first, then reads responseObject rather than the object
                // argument.
                super.onSuccess(object);
                // Loads the response's content string into the web view as HTML.
                wvHtml.loadContent(responseObject.getString("content"));
            }
        }, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills wvHtml and the other fields, so the success callback above relies on this binding
        // having run.
        ButterKnife.bind(this);
    }

    View lineNav;
    WebViewWithProgress wvHtml;
    LinearLayout llNetworkStatus;
    ZnzRemind znzRemind;
    ZnzToolBar znzToolBar;
}
