/*
 * Lists the user's points exchange records through the refresh flow of BaseAppListActivity. The
 * base gets its request from requestCustomeRefreshObservable with its shared params, and each
 * successful result is parsed as an array of OrderBean, appended to dataList and shown by
 * notifying the adapter.
 */
package com.cyreto.compass.zaojiao.ui.mine.score;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ScoreDuihuanAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.OrderBean;

import okhttp3.ResponseBody;

import rx.Observable;

public class ScoreDuihuanRecordListAct extends BaseAppListActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("兑换记录");
    }

    @Override
    protected void initializeView() {
        // The adapter wraps the same dataList that onRefreshSuccess appends to, so
        // notifyDataSetChanged is enough to show new rows.
        adapter = new ScoreDuihuanAdapter(dataList);
        rvRefresh.setAdapter(adapter);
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
        return apiService.requestScoreDuihuanRecordList(params);
    }

    @Override
    protected void onRefreshSuccess(String result) {
        dataList.addAll(JSON.parseArray(result, OrderBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String result) {

    }
}
