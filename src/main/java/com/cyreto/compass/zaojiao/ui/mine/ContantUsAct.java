/*
 * Collects free-text feedback on a screen titled 客户服务 and posts it through requestFeedback,
 * closing the screen on success. ContantUsAct$$ViewBinder, run from onCreate, fills the view
 * fields and wires tvSubmit's taps to onViewClicked.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

public class ContantUsAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    LinearLayout llTop;
    EditText etContent;
    LinearLayout llBottom;
    TextView tvSubmit;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_contant_us,1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("客户服务");
    }

    @Override
    protected void initializeView() {
        // Both bars get a shadow from appUtils; nothing is loaded from the server when the screen
        // opens.
        appUtils.setShadow(llBottom);
        appUtils.setShadow(llTop);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        // Blank input, as judged by ZStringUtil.isBlank on the text read from etContent, stops
        // here with a toast and sends nothing.
        if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
            mDataManager.showToast("请输入反馈信息");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The request carries a single entry, content.
        params.put("content", mDataManager.getValueFromView(etContent));

        mModel.request(apiService.requestFeedback(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jo) {
                super.onSuccess(jo);
                // Success shows a toast and closes the screen. On failure onFail only defers to
                // the base listener, so the typed text stays for another try.
                mDataManager.showToast("反馈成功");
                finish();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        }, 2);
    }
}
