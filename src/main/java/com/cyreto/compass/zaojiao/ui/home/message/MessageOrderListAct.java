/*
 * Shows the order notification list on top of BaseAppListActivity by filling its hooks with a
 * title, a MessageSystemAdapter over the shared dataList and a message-list request tagged type 4.
 * Refresh results are parsed with fastjson into SuperBean items and added to dataList. An EventBus
 * subscription lets other screens trigger a reload by posting an EventRefresh whose flag is
 * REFRESH_MESSAGE.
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
 * 消息-订单通知
 */

public class MessageOrderListAct extends BaseAppListActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_message_list, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("订单通知");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The adapter wraps dataList itself, so items later added to that list appear once
        // notifyDataSetChanged runs.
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
        // Both values are strings; type 4 is what separates this screen from the system (1),
        // member (2) and promotion (3) lists in this package.
        params.put("is_me", "1");
        params.put("type", "4");
        return apiService.requestMessageList(params);
    }

    @Override
    protected void onRefreshSuccess(String o) {
        // The response text is parsed as a JSON array of SuperBean and appended to the items
        // already present rather than replacing them.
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
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * ThreadMode.MAIN has EventBus deliver on the UI thread, which the refresh needs; any flag
     * other than REFRESH_MESSAGE falls to default and is ignored.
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
