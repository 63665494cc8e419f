/*
 * A course-order list that sends the inherited params unchanged to requestOrderCouseList and
 * appends the parsed OrderBean rows to dataList. It registers for EventRefresh events in onCreate
 * and unregisters in onDestroy, so it only gets events while the fragment exists. A REFRESH_ORDER
 * flag, such as the one posted after a goods exchange request succeeds, makes it reload through
 * resetRefresh.
 */
package com.cyreto.compass.zaojiao.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.OrderCourseAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.OrderBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class OrderCourseListFrag extends BaseAppListFragment {
    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeView() {
        adapter = new OrderCourseAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return apiService.requestOrderCouseList(params);
    }

    @Override
    protected void onRefreshSuccess(String response) {
        dataList.addAll(JSON.parseArray(response, OrderBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate and ends event delivery once the fragment
        // is destroyed.
        EventManager.unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, which the list reload needs because it
     * touches views. Events with any other flag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        if(event.getFlag()==EventTags.REFRESH_ORDER){
            resetRefresh();
        }
    }
}
