/*
 * Shows the system notification list through the BaseAppListActivity hooks. It supplies a title,
 * binds a MessageSystemAdapter to the shared dataList and builds a message-list request tagged
 * type 1, then appends the parsed SuperBean results to that list. It also listens on EventBus for
 * an EventRefresh flagged REFRESH_MESSAGE and resets the refresh when one arrives.
 */
package com.cyreto.compass.zaojiao.ui.home.message;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MessageSystemAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 消息-系统通知
 */

public class MessageSystemListAct extends BaseAppListActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_message_list, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("系统通知");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // Passing dataList, not a copy, lets onRefreshSuccess add items to the same list the
        // adapter draws from.
        adapter = new MessageSystemAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        params.put("is_me", "1");
        // type 1 picks the system category; is_me is fixed at 1 on every request.
        params.put("type", "1");
        return apiService.requestMessageList(params);
    }

    @Override
    protected void onRefreshSuccess(String o) {
        // New items are appended after any already in dataList, and notifyDataSetChanged redraws
        // the whole list.
        dataList.addAll(JSON.parseArray(o, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }

    //=================================eventbus==========================================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate and unregistering in onDestroy limits delivery to the
        // activity's lifetime.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Delivered on the main thread; flags other than REFRESH_MESSAGE are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            case EventTags.REFRESH_MESSAGE:
                resetRefresh();
                break;
            default:
                break;
        }
    }

}
