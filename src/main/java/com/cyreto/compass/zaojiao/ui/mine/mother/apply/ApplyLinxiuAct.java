/*
 * Shows the mommy-leader application intro: two header images sized to the screen width, a
 * server-loaded count of existing mommy leaders, and a submit button that leads to
 * ApplyLinxiu2Act. The base activity supplies the hooks (layout, navigation, view setup, data
 * loading) and shared helpers such as mDataManager and mModel. onCreate fills the view fields
 * through ApplyLinxiuAct$$ViewBinder.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.apply;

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
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;

public class ApplyLinxiuAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivImage;
    HttpImageView ivImageMiddle;
    TextView tvTitle;
    TextView tvCountFin;
    TextView tvSubmit;

    /**
     * Holds the parsed count reply; it is written only in onSuccess.
     */
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_apply_lingxiu, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("妈咪领袖申请");
    }

    @Override
    protected void initializeView() {
        // Width is the device width minus 15dp on each side. For example, if dip2px(15) returns 45
        // on a 1080px screen, the width is 1080 - 90 = 990px.
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(15) * 2, 670, 360, 15);
        ivImage.loadRectImage("http://images.example/edu/mama1.png");
        mDataManager.setViewLinearLayoutParams(ivImageMiddle, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(15) * 2, 670, 1844, 15);
        ivImageMiddle.loadRectImage("http://images.example/mother_mamaintro1.png");

    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void loadDataFromServer() {
        // The count request sends an empty parameter map.
        HashMap<String, String> map = new HashMap<String, String>();
        mModel.request(apiService.requestCountKaitong(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The count sits under the reply's object key. The title and count text are set
                // only after a successful reply, so a failed request leaves them as the layout
                // shows them.
                bean = JSON.parseObject(jsonObject.getString("object"), SuperBean.class);
                mDataManager.setValueToView(tvTitle, "您选择了妈咪领袖");
                mDataManager.setValueToView(tvCountFin, "已有" + bean.getMmlx_count() + "位妈妈成为妈咪领袖");
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
            }
        }, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findRequiredView throws when an id is absent, so the layout must already be set when
        // bind runs; here that can only happen inside super.onCreate.
        ButterKnife.bind(this);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // finish follows the start of the next step, so Back from ApplyLinxiu2Act does not
                // return to this intro.
                gotoActivity(ApplyLinxiu2Act.class);
                finish();
                break;
        }
    }

}
