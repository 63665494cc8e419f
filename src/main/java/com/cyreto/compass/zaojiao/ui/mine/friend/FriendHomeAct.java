/*
 * Shows the current user and up to three invited family members in a four-column grid under an
 * image sized to the screen width. initializeView sizes ivQinyou and attaches FriendAdapter to
 * dataList. loadDataFromServer fetches the invite list for the stored family id, rebuilds dataList
 * and notifies the adapter. Between onCreate and onDestroy the activity is registered with
 * EventManager and reloads on a REFRESH_USER_INFO event. Tapping llManage opens FriendListAct.
 */
package com.cyreto.compass.zaojiao.ui.mine.friend;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.FriendAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 亲友团账号
 */

public class FriendHomeAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ImageView ivImage;
    LinearLayout llManage;
    RecyclerView rvRecycler;
    ImageView ivQinyou;

    /**
     * The adapter wraps dataList itself, so the grid updates only when that same list object is
     * refilled in place and notifyDataSetChanged is called.
     */
    private FriendAdapter adapter;
    private List<UserBean> dataList = new ArrayList<>();
    /**
     * Holds the full server response, while dataList holds only what is displayed: the current
     * user first, then at most three entries.
     */
    private List<UserBean> dataListServer = new ArrayList<>();

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_friend_home,1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("亲友团账号");
    }

    @Override
    protected void initializeView() {
        // The image width is the screen width minus 30dp, which matches the 15dp left and right
        // margins set below.
        int deviceWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
        // The height keeps a 2732:670 ratio to the width; for example, a width of 1050px gives
        // 1050*2732/670 = 4281.19, truncated to 4281px.
        int imgHeight = (int) (deviceWidth * 2732 / 670f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(deviceWidth, imgHeight);
        // The negative top margin pulls the image 20dp up over the view above it.
        layoutParams.topMargin = DipUtil.dip2px(-20);
        layoutParams.leftMargin = DipUtil.dip2px(15);
        layoutParams.rightMargin = DipUtil.dip2px(15);
        layoutParams.bottomMargin = DipUtil.dip2px(15);
        ivQinyou.setLayoutParams(layoutParams);

        adapter = new FriendAdapter(dataList);
        // Four columns match the four entries dataList holds after every successful load.
        rvRecycler.setLayoutManager(new GridLayoutManager(activity,4));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        map.put("family_id", mDataManager.readTempData("FAMILY_ID"));
        mModel.request(apiService.requestFriendInviteList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jresult) {
                super.onSuccess(jresult);
                dataListServer.clear();
                // The "object" field is parsed as an array of UserBean; the list is cleared first
                // so that repeated loads do not accumulate entries.
                dataListServer.addAll(JSONArray.parseArray(jresult.getString("object"), UserBean.class));
                dataList.clear();
                // The first cell is built from locally stored data for the current user and
                // stamped with the current time, rather than taken from the server response.
                UserBean userBean = new UserBean();
                userBean.setYx_time(TimeUtils.getNowTimeString());
                userBean.setUser_id(mDataManager.readTempData("USER_ID"));
                userBean.setUser_nick(mDataManager.readTempData("NICK_NAME"));
                userBean.setUser_family_sf(mDataManager.readTempData("USER_FAMILY_SF"));
                userBean.setUser_head_img(mDataManager.readTempData("HEAD_IMAGE"));
                dataList.add(userBean);
                // With three or more invitees only the first three are shown; for example, five
                // invitees show entries 0 to 2.
                if (dataListServer.size()>=3){
                    for (int i=0;i<3;i++){
                        dataList.add(dataListServer.get(i));
                    }
                }else {
                    dataList.addAll(dataListServer);
                    // pad with empty entries so four slots are always shown
                    for (int i=0;i<3-dataListServer.size();i++){
                        UserBean userBean1 = new UserBean();
                        dataList.add(userBean1);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorInfo) {
                // On failure, dataList and the grid keep the contents from the last successful
                // load.
                super.onFail(errorInfo);
            }
        }, 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy means refresh events arrive only while
        // the activity exists.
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

    /**
     * Wired to llManage by the view binder.
     */
    public void onClick() {
        gotoActivity(FriendListAct.class);
    }
}
