/*
 * Shows a refreshable list of StateBean posts loaded by apiService.requestDongtaiList with the
 * inherited params map, drawn through StateAdapter in rvRefresh. onRefreshSuccess parses the
 * response text as a JSON array of StateBean, appends the items to dataList and tells the adapter
 * to redraw. The fragment is registered with EventManager from onCreate until onDestroy, and while
 * registered an EventRefresh carrying REFRESH_STATE restarts the list through resetRefresh.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.StateAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class StateListFrag extends BaseAppListFragment<StateBean> {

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
        // The adapter is given dataList, and onRefreshSuccess changes that same field before
        // calling notifyDataSetChanged.
        adapter = new StateAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return apiService.requestDongtaiList(params);
    }

    @Override
    protected void onRefreshSuccess(String object) {
        // Parsed items are appended with addAll and do not replace what dataList already holds.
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
        // Registration is paired with the unregister in onDestroy, so events stop reaching this
        // fragment once it is destroyed.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so resetRefresh may touch views. Any
     * flag other than REFRESH_STATE is ignored.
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
