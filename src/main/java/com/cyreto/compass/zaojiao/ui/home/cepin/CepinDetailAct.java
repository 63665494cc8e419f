/*
 * Displays an evaluation report as pages, one per subject entry returned by the server for the id
 * held in id_2. loadDataFromServer parses the response's object field into ExamBean entries and
 * builds a CepinDetailFrag for each, handing it the entry and the same id. It then installs those
 * fragments in the view pager. When the response has no entries the pager is hidden and the llNo
 * panel is shown instead.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.ExamBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CepinDetailAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ZnzViewPager commonViewPager;
    TextView tvNoDataMessage;
    LinearLayout llNo;
    private List<ExamBean> dataList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_cepin_detail, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("测评报告");
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        // The report is looked up by id_2, which each page fragment also receives and reuses for
        // its own request.
        map.put("evaluating_user_second_id", id_2);
        mModel.request(apiService.requestExamReportDetail(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                dataList.clear();
                dataList.addAll(JSONArray.parseArray(jsonObject.getString("object"), ExamBean.class));

                // The two branches toggle llNo and the pager in opposite ways, so exactly one of
                // them is visible after each successful response.
                if (!dataList.isEmpty()) {
                    for (ExamBean bean : dataList) {
                        fragmentList.add(CepinDetailFrag.newInstance(bean,id_2));
                    }
                    commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), fragmentList));
                    // The offscreen limit equals the page count: three entries give three
                    // fragments and a limit of three, so every page stays alive while swiping.
                    commonViewPager.setOffscreenPageLimit(fragmentList.size());

                    mDataManager.setViewVisibility(llNo, false);
                    mDataManager.setViewVisibility(commonViewPager, true);
                } else {
                    mDataManager.setViewVisibility(llNo, true);
                    mDataManager.setViewVisibility(commonViewPager, false);
                }
            }

            @Override
            public void onFail(String string) {
                super.onFail(string);
            }
        }, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the view fields via the matching ViewBinder after the base class's onCreate
        // returns.
        ButterKnife.bind(this);
    }
}
