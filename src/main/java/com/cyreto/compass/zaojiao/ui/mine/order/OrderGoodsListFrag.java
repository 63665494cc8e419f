/*
 * A goods-order list filtered by a tab label. newInstance stores the label, initializeVariate
 * copies it into from, and requestCustomeRefreshObservable turns it into an order_state value
 * before calling requestOrderList. Results are parsed into OrderBean rows and appended to
 * dataList. Like the course list, it registers for EventRefresh in onCreate, unregisters in
 * onDestroy, and reloads through resetRefresh when REFRESH_ORDER arrives.
 */
package com.cyreto.compass.zaojiao.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.OrderGoodsAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.OrderBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class OrderGoodsListFrag extends BaseAppListFragment {

    /**
     * The label is kept in the argument Bundle so it survives when the system recreates the
     * fragment through its no-argument constructor.
     */
    public static OrderGoodsListFrag newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        OrderGoodsListFrag fragment = new OrderGoodsListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {
        if(getArguments()!=null){
            from=getArguments().getString("from");
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeView() {
        adapter = new OrderGoodsAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Four labels map to order states 1, 3, 4 and 5; for example, "待收货" sends order_state=4.
        // Any other label sends no order_state key, and a null from throws NullPointerException.
        switch (from){
            case "待支付":
                params.put("order_state", "1");
                break;
            case "待发货":
                params.put("order_state", "3");
                break;
            case "待收货":
                params.put("order_state", "4");
                break;
            case "待评价":
                params.put("order_state", "5");
                break;
        }
        return apiService.requestOrderList(params);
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
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only REFRESH_ORDER triggers a reload. Other flags on the same event type are left
        // unhandled.
        if(event.getFlag()==EventTags.REFRESH_ORDER){
            resetRefresh();
        }
    }
}
