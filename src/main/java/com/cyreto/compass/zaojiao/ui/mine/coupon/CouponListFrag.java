/*
 * Shows one tab of the user's coupons as a list driven by the inherited list-fragment refresh
 * cycle. newInstance stores a "from" label in the arguments, and initializeVariate copies it into
 * the inherited from field. requestCustomeRefreshObservable turns that label into a
 * coupon_info_state filter in the shared params map before calling requestCouponList, and
 * onRefreshSuccess parses the reply into SuperBean rows. Between onCreate and onDestroy the
 * fragment is registered for events, so a REFRESH_COUPON event restarts the refresh.
 */
package com.cyreto.compass.zaojiao.ui.mine.coupon;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CouponAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class CouponListFrag extends BaseAppListFragment {

    /**
     * Arguments are the only way the label reaches the fragment, so build instances through here;
     * the label should be one of those matched in requestCustomeRefreshObservable.
     */
    public static CouponListFrag newInstance(String from){
        Bundle args = new Bundle();
        args.putString("from", from);
        CouponListFrag fragment = new CouponListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeVariate() {
        if(getArguments()!=null){
            from = getArguments().getString("from");
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        adapter = new CouponAdapter(dataList);
        rvRefresh.setAdapter(adapter);

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // "未使用" (unused) sends state "2" and "已使用" (used) sends "4"; any other label adds no state
        // key, so the request goes out with params as they already are.
        switch (from){
            case "未使用":
                params.put("coupon_info_state","2");
                break;
            case "已使用":
                params.put("coupon_info_state","4");
                break;
        }
        return apiService.requestCouponList(params);
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // The parsed rows are appended to dataList, which backs the adapter; nothing here clears
        // rows that are already in the list.
        dataList.addAll(JSON.parseArray(data,SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onRefreshFail(String message) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is paired with the unregister in onDestroy; only while registered does
        // onMessageEvent receive events, on the main thread.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventBean) {
        // Only REFRESH_COUPON triggers resetRefresh; any other flag is ignored.
        switch (eventBean.getFlag()) {
            case EventTags.REFRESH_COUPON:
                resetRefresh();
                break;
        }
    }
}
