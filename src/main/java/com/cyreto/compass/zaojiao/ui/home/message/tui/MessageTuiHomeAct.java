/*
 * Promotion centre home screen. Three menu rows each open MessageTuiListAct with a different label
 * under the "from" key. The screen's own list, built through the BaseAppListActivity hooks,
 * requests messages of type 3 and appends the parsed SuperBean items to dataList.
 * MessageTuiHomeAct$$ViewBinder assigns the view fields below, and an EventBus subscriber resets
 * the refresh when an EventRefresh carrying REFRESH_MESSAGE is posted.
 */
package com.cyreto.compass.zaojiao.ui.home.message.tui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MessageSystemAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 消息推广中心
 */


public class MessageTuiHomeAct extends BaseAppListActivity {


    /**
     * These fields are package-private so the binder class in the same package can assign them
     * directly; each is null until that binding has run.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    LinearLayout llMenu1;
    LinearLayout llMenu2;
    LinearLayout llMenu3;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected int[] getLayoutResource() {
        // This screen uses its own layout, and the binder expects it to contain llMenu1 to
        // llMenu3, rvCommonRefresh and mSwipeRefreshLayout.
        return new int[]{R.layout.act_message_tui_home, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("推广中心");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // Items added to dataList by onRefreshSuccess show up through this adapter.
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
        // type 3 selects this screen's category, whereas MessageTuiListAct filters its requests by
        // big_type instead.
        params.put("is_me", "1");
        params.put("type", "3");
        return apiService.requestMessageList(params);
    }

    @Override
    protected void onRefreshSuccess(String o) {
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
        // Registration is paired with the unregister in onDestroy.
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
            case EventTags.REFRESH_MESSAGE:
                resetRefresh();
                break;
            default:
                break;
        }
    }


    /**
     * A fresh Bundle is built on each click. Each row sends a label that MessageTuiListAct matches
     * exactly to choose its big_type; for example, llMenu3 sends the third label, which maps to
     * big_type "21,22". Changing a label here without changing it there leaves that list without a
     * big_type filter, and ids other than the three rows navigate nowhere.
     */
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.llMenu1:
                bundle.putString("from", "公告通知");
                gotoActivity(MessageTuiListAct.class, bundle);
                break;
            case R.id.llMenu2:
                bundle.putString("from", "成员通知");
                gotoActivity(MessageTuiListAct.class, bundle);
                break;
            case R.id.llMenu3:
                bundle.putString("from", "账户通知");
                gotoActivity(MessageTuiListAct.class, bundle);
                break;
            default:
                break;
        }
    }
}
