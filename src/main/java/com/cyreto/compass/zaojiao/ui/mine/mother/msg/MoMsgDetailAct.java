/*
 * Loads one message from the server by id and fills the detail views from the reply.
 * initializeVariate takes the id from the intent, and loadDataFromServer sends it as the "id"
 * parameter. When the request succeeds, the "object" field is parsed into a SuperBean. That bean
 * supplies the text views, the author image, the read and unread labels, and the adapter for the
 * attached file list. The @Bind fields are filled by ButterKnife.bind in onCreate.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.msg;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MoMsgPhotoAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one team message fetched by the id from the "id" extra, with its author, read and
 * unread counts and attached files.
 */
public class MoMsgDetailAct extends BaseAppActivity {

    /**
     * Stays null when the intent has no "id" extra; the request map then carries a null value
     * under "id".
     */
    private String msgId;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.znzToolBar)
    ZnzToolBar znzToolBar;
    @Bind(R.id.lineNav)
    View lineNav;
    @Bind(R.id.znzRemind)
    ZnzRemind znzRemind;
    @Bind(R.id.llNetworkStatus)
    LinearLayout llNetworkStatus;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.rvRecycler)
    RecyclerView rvRecycler;
    @Bind(R.id.tvReaded)
    TextView tvReaded;
    @Bind(R.id.tvUnRead)
    TextView tvUnRead;
    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvTime)
    TextView tvTime;

    /**
     * Holds the most recent parsed reply; it is assigned only inside onSuccess.
     */
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mo_msg_detail, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("id")) {
            msgId = getIntent().getStringExtra("id");
        }
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("消息详情");
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        // The server looks up the message by this "id" parameter.
        map.put("id", msgId);
        mModel.request(apiService.requestMoMsgDetail(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseObj) {
                super.onSuccess(responseObj);

                // The message itself is a JSON string under the reply's "object" key, parsed in
                // one step into a SuperBean.
                bean = JSON.parseObject(responseObj.getString("object"), SuperBean.class);
                mDataManager.setValueToView(tvTitle, bean.getTitle());
                mDataManager.setValueToView(tvContent, bean.getContent());

                ivImage.loadHeaderImage(bean.getUser_head_img());
                mDataManager.setValueToView(tvName, bean.getUser_nick());
                mDataManager.setValueToView(tvTime, bean.getCreate_time());

                // The read count is shown exactly as the server sent it, followed by the label.
                mDataManager.setValueToView(tvReaded, bean.getRead_count() + "已读");
                // Both counts are strings, so each is converted before subtracting, and the
                // subtraction runs before the string concatenation. For example, group_user_count
                // "20" and read_count "7" give 13, shown as "13未读".
                mDataManager.setValueToView(tvUnRead, ZStringUtil.stringToInt(bean.getGroup_user_count()) - ZStringUtil.stringToInt(bean.getRead_count()) + "未读");

                // Returning false from both scroll hooks stops this RecyclerView from scrolling by
                // itself.
                rvRecycler.setLayoutManager(new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;//禁止横向滑动
                    }

                    @Override
                    public boolean canScrollVertically() {
                        return false;//禁止纵向滑动
                    }
                });
                // A new adapter is built on each successful load from the message's file path
                // list, which replaces any earlier one.
                MoMsgPhotoAdapter adapter = new MoMsgPhotoAdapter(bean.getFile_path_list());
                rvRecycler.setAdapter(adapter);
            }

            @Override
            public void onFail(String msg) {
                // Failure is left entirely to the listener's default handling.
                super.onFail(msg);
            }
        }, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; until then every @Bind field is null.
        ButterKnife.bind(this);
    }
}
