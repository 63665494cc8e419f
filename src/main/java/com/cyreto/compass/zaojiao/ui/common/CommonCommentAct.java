/*
 * Collects a written review and posts it. initializeVariate reads the optional order_code extra. A
 * tap on the submit button, wired by CommonCommentAct$$ViewBinder, runs onViewClicked, which
 * checks the text, builds the request map and closes the activity once the server accepts it.
 */
package com.cyreto.compass.zaojiao.ui.common;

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

public class CommonCommentAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvSubmit;
    EditText etContent;


    /**
     * Stays null when the intent has no order_code extra, and is then put into the request map as
     * a null value.
     */
    private String order_code;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_course_comment, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("order_code")) {
            order_code = getIntent().getStringExtra("order_code");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("用户评价");
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void loadDataFromServer() {
    }

    public void onViewClicked() {
        // Blank input stops here with a toast, and no request is sent.
        if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
            mDataManager.showToast("请输入评价信息");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("comment_content", mDataManager.getValueFromView(etContent));
        map.put("order_code", order_code);
        map.put("comment_fk_id", id_2);
        // VIP status is sent as "2" for VIP users and "1" otherwise.
        map.put("comment_user_is_vip", appUtils.isVip() ? "2" : "1");
        // The inherited from value picks comment_type: "商品" gives "1", "课程" gives "2", and any
        // other value adds no comment_type key at all.
        int i = -1;
        switch (from) {
            case "商品":
                i = 0;
                break;
            case "课程":
                i = 1;
                break;
        }
        switch (i) {
            case 0:
                map.put("comment_type", "1");
                break;
            case 1:
                map.put("comment_type", "2");
                break;
        }
        mModel.request(apiService.requestCommentAdd(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                mDataManager.showToast("评价成功");
                finish();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        }, 2);
    }
}
