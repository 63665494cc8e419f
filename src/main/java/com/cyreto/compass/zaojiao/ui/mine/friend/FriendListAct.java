/*
 * Lists the invite records for the current family vertically and lets the user open FriendAddAct
 * from either of two add buttons. initializeView attaches FriendUserAdapter to dataList.
 * loadDataFromServer refills that list from the invite-list request and switches between the
 * populated state (llTop, orange background) and the empty state (llNo, white background). While
 * registered with EventManager between onCreate and onDestroy, a REFRESH_USER_INFO event triggers
 * the same reload.
 */
package com.cyreto.compass.zaojiao.ui.mine.friend;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.FriendUserAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.UserBean;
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
 * 邀请记录
 */

public class FriendListAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ImageView ivImage;
    RecyclerView rvRecycler;
    LinearLayout llAdd;
    LinearLayout llTop;
    LinearLayout llAdd2;
    LinearLayout llNo;
    NestedScrollView svContainer;

    private FriendUserAdapter adapter;
    /**
     * The adapter reads this list directly, so it is cleared and refilled in place and never
     * replaced.
     */
    private List<UserBean> dataList = new ArrayList<>();

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_friend_list, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("邀请家人");
    }

    @Override
    protected void initializeView() {
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is turned off so the list does not run its own nested scroll.
        rvRecycler.setNestedScrollingEnabled(false);
        adapter = new FriendUserAdapter(dataList);
        rvRecycler.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        // Sends the same invite-list request and family id as the friend home screen, but here
        // every returned entry is shown.
        map.put("family_id", mDataManager.readTempData("FAMILY_ID"));
        mModel.request(apiService.requestFriendInviteList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jresult) {
                super.onSuccess(jresult);
                dataList.clear();
                // The list is emptied first so that a reload replaces entries rather than
                // appending them.
                dataList.addAll(JSONArray.parseArray(jresult.getString("object"), UserBean.class));
                // An empty response hides llTop, shows llNo and sets a white background, while one
                // or more entries reverse both and use #FFC18B. The two visibilities are always
                // set as a pair, so exactly one of the sections is shown.
                if (dataList.isEmpty()){
                    mDataManager.setViewVisibility(llTop,false);
                    mDataManager.setViewVisibility(llNo,true);
                    svContainer.setBackgroundColor(mDataManager.getColor(R.color.white));
                }else {
                    mDataManager.setViewVisibility(llTop,true);
                    mDataManager.setViewVisibility(llNo,false);
                    svContainer.setBackgroundColor(Color.parseColor("#FFC18B"));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorInfo) {
                // On failure, the visibility and list from the last successful load stay as they
                // were.
                super.onFail(errorInfo);
            }
        }, 3);
    }

    public void onClick(View view) {
        // Both add buttons share this handler; any other view id does nothing.
        switch (view.getId()) {
            case R.id.llAdd:
            case R.id.llAdd2:
                gotoActivity(FriendAddAct.class);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            case EventTags.REFRESH_USER_INFO:
                loadDataFromServer();
                break;
        }
    }
}
