/*
 * Comment composer. The inherited values from and id_2 choose the title, the target endpoint and
 * the refresh event that is posted. onViewClicked validates the text, builds the request
 * parameters and submits them through mModel.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 写评论: from "文章" 评论图文, "动态一级" 评论动态, "动态二级" 回复评论 (reply_comment_id, reply_user_id);
 * extra "id" 为图文或动态的 id; 成功后图文发 279, 动态发 277
 */
public class StateCommentPopAct extends BaseAppActivity {

    TextView tvSubmit;
    EditText etContent;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_course_comment, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("动态二级".equals(from) ? "回复" : "评论");
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void loadDataFromServer() {
    }

    public void onViewClicked() {
        // Input that ZStringUtil.isBlank rejects stops here with a toast, and no request is sent.
        if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
            mDataManager.showToast("请输入评论内容");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("comment_fk_id", id_2);
        params.put("comment_content", mDataManager.getValueFromView(etContent));
        // Only the exact value 文章 selects the article endpoint and event; 动态一级, 动态二级 and any other
        // value go to the state endpoint.
        boolean isArtice = "文章".equals(from);
        // Reply fields are added only for second-level comments; they come from intent extras, so
        // a missing extra puts null into params.
        if ("动态二级".equals(from)) {
            params.put("reply_comment_id", getIntent().getStringExtra("reply_comment_id"));
            params.put("reply_user_id", getIntent().getStringExtra("reply_user_id"));
        }
        mModel.request(isArtice ? apiService.requestCommentToutiaoAdd(params) : apiService.requestCommentStateAdd(params),
                new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        mDataManager.showToast("评论成功");
                        EventBus.getDefault().post(new EventRefresh<>(isArtice ? 279 : 277));
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure is left to the base listener and the page stays open, so the
                        // typed text remains for another try.
                        super.onFail(msg);
                    }
                }, 2);
    }
}
