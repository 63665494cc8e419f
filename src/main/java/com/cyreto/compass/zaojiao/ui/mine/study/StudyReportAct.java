/*
 * Shows a study report for the current baby. The name and photo come from temp data, and three
 * figures come from the server. ButterKnife.bind in onCreate fills the view fields through
 * StudyReportAct$$ViewBinder, and initializeView and the response handler then write into those
 * fields. The report response replaces the three data views only when its "object" payload is not
 * blank.
 */
package com.cyreto.compass.zaojiao.ui.mine.study;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;

public class StudyReportAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivImage;
    TextView tvName;
    TextView tvData1;
    TextView tvData2;
    TextView tvData3;
    LinearLayout llContainer;
    /**
     * Holds the last parsed report; it is assigned only when a non-blank payload arrives.
     */
    private SuperBean bean;


    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_study_report, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("学习报告");
    }

    @Override
    protected void initializeView() {
        appUtils.setShadow(llContainer);
        // The photo and nickname come from temp data under fixed keys, not from the report
        // response, so they show whatever was stored there before this screen opened.
        ivImage.loadHeaderImage(mDataManager.readTempData("CURRENT_BABY_IMAGE"));
        mDataManager.setValueToView(tvName, mDataManager.readTempData("CURRENT_BABY_NICK"));
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, String> params = new HashMap<>();
        mModel.request(apiService.requestStudyReport(params), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // A blank "object" returns early and leaves the three data views showing their
                // layout values.
                if(ZStringUtil.isBlank(jsonObject.getString("object"))){
                    return;
                }
                bean = JSON.parseObject(jsonObject.getString("object"), SuperBean.class);
                // The report values are shown as the server sends them, with no unit conversion,
                // unlike the minute and day arithmetic in StudyAct.
                mDataManager.setValueToView(tvData1, bean.getXx_time());
                mDataManager.setValueToView(tvData2, bean.getBz_wc_kc_count());
                mDataManager.setValueToView(tvData3, bean.getLast_xx_time());
            }

            @Override
            public void onFail(String failMsg) {
                super.onFail(failMsg);
            }
        }, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; until it has run, the view fields used by
        // initializeView and the response handler are null.
        ButterKnife.bind(this);
    }


}
