/*
 * Shows the user's babies in a RecyclerView through BabyManageAdapter and fetches them with
 * requestBabyList. Each load refills dataList in place, adds a placeholder row named "添加" at the
 * end, and switches between the list and the llNo empty view. The activity stays registered with
 * EventManager while it exists and reloads whenever an EventRefresh with REFRESH_USER_INFO
 * arrives, as BabyEditNewAct posts after a save.
 */
package com.cyreto.compass.zaojiao.ui.mine.baby;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.BabyManageAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 宝宝管理
 */
public class BabyManageAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvRecycler;
    LinearLayout llNo;
    TextView tvSubmit;
    private BabyManageAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled rather than reassigned.
     */
    private List<BabyBean> dataList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_baby_manage, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("宝宝管理");
    }

    @Override
    protected void initializeView() {
        adapter = new BabyManageAdapter(dataList);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {
        // The request sends an empty parameter map.
        Map<String, String> map = new HashMap<>();
        mModel.request(apiService.requestBabyList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // Clearing first stops a reload from duplicating rows or the placeholder.
                dataList.clear();
                dataList.addAll(JSONArray.parseArray(response.getString("object"), BabyBean.class));
                // A bean with only a name set stands for the add row. It always comes last, so an
                // answer with zero babies still yields one row and the list is shown.
                BabyBean bean = new BabyBean();
                bean.setBaby_name("添加");
                dataList.add(bean);
                adapter.notifyDataSetChanged();
                if (!dataList.isEmpty()) {
                    mDataManager.setViewVisibility(llNo, false);
                    mDataManager.setViewVisibility(rvRecycler, true);
                } else {
                    mDataManager.setViewVisibility(llNo, true);
                    mDataManager.setViewVisibility(rvRecycler, false);
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        },3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register in onCreate, so events stop once the activity is
        // destroyed.
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        // Other refresh flags are ignored; only REFRESH_USER_INFO triggers a full reload.
        if (eventRefresh.getFlag() == EventTags.REFRESH_USER_INFO) {
            loadDataFromServer();
        }
    }
}
