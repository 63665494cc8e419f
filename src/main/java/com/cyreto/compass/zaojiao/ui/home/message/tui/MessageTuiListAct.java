/*
 * Promotion message list opened from MessageTuiHomeAct. The inherited from value becomes the title
 * and chooses which big_type filter goes into the message-list request. Results are parsed into
 * SuperBean items and appended to dataList behind a MessageSystemAdapter. An EventRefresh with
 * flag REFRESH_MESSAGE posted on EventBus resets the refresh.
 */
package com.cyreto.compass.zaojiao.ui.home.message.tui;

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
 * 消息-推广中心
 */

public class MessageTuiListAct extends BaseAppListActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_message_list, 1};
    }

    @Override
    protected void initializeNavigation() {
        // The title is the label that was passed in, so each of the three home menu rows produces
        // a differently titled screen.
        setTitleName(from);
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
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
        // A switch on a String throws NullPointerException if from is null. For example, when from
        // equals the third home label, big_type becomes "21,22", a comma-joined pair sent as one
        // value; an unmatched label falls to default and sends only is_me.
        switch (from){
            case "公告通知":
                params.put("big_type","3");
                break;
            case "成员通知":
                params.put("big_type","20");
                break;
            case "账户通知":
                params.put("big_type","21,22");
                break;
            default:
                break;
        }
        return apiService.requestMessageList(params);
    }

    @Override
    protected void onRefreshSuccess(String o) {
        // Parsed items are appended after any already in dataList.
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
     * Runs on the main thread; flags other than REFRESH_MESSAGE are ignored.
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
