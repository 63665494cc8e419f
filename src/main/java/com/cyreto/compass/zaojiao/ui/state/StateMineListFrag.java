/*
 * Shows the current user's own posts. It follows the same refresh flow as the general state list,
 * but uses StateMineAdapter and adds is_me=1 to the request parameters. Parsed StateBean items are
 * appended to dataList and the adapter is told to redraw. The fragment stays registered with
 * EventManager between onCreate and onDestroy, so a REFRESH_STATE event triggers resetRefresh here
 * as well.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.StateMineAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class StateMineListFrag extends BaseAppListFragment<StateBean> {

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_state_list};
    }

    @Override
    protected void initializeView() {
        adapter = new StateMineAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Each request writes is_me into the shared params map. Repeated calls overwrite the same
        // key with "1", so the entry stays in params for every later refresh.
        params.put("is_me","1");
        return apiService.requestDongtaiList(params);
    }

    @Override
    protected void onRefreshSuccess(String object) {
        // The response text is parsed as a JSON array of StateBean and appended to dataList.
        // Nothing is cleared first in this method.
        dataList.addAll(JSON.parseArray(object, StateBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String error) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so publish events reach this list only while it
        // is alive.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Runs on the main thread. Only REFRESH_STATE, which StatePublishAct posts after a successful
     * publish, reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            case EventTags.REFRESH_STATE:
                resetRefresh();
                break;
            default:
                break;
        }
    }
}
