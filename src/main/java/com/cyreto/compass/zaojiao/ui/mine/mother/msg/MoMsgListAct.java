/*
 * Shows the team message list, which the base list activity refreshes. The base class issues
 * requestCustomeRefreshObservable with its params and passes the returned data to
 * onRefreshSuccess, which appends the parsed SuperBeans to the shared dataList. The toolbar's
 * right button opens MoMsgPublishAct. A REFRESH_MSG event, posted there after a publish or edit
 * succeeds, triggers resetRefresh. Registration on the event bus lasts from onCreate to onDestroy.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.msg;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MoMsgAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class MoMsgListAct extends BaseAppListActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The adapter wraps the same dataList that onRefreshSuccess appends to, so notifying it is
        // enough to show new rows.
        adapter = new MoMsgAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("团队消息");
        znzToolBar.setNavRightText("发布");
        // No "bean" extra is passed, so the publish screen opens in create mode.
        znzToolBar.setOnNavRightClickListener(v -> gotoActivity(MoMsgPublishAct.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is paired with the unregister in onDestroy; without that call the bus would keep a
        // reference to the finished activity.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * The event is delivered on the main thread because resetRefresh works on the list's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        switch (eventRefresh.getFlag()) {
            // Only REFRESH_MSG is handled; every other flag is ignored.
            case EventTags.REFRESH_MSG:
                resetRefresh();
                break;
        }
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // The base class's params are sent with the list request.
        return apiService.requestMoMsgList(params);
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // Parsed items are appended rather than replacing the list; the base class's refresh flow
        // decides when dataList is cleared.
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }
}
