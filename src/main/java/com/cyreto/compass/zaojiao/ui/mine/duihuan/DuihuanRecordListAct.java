/*
 * Lists the user's past code redemptions. requestCustomeRefreshObservable sends the inherited
 * params to requestDuihuanRecordList without adding any keys, and onRefreshSuccess parses the
 * reply into SuperBean rows in dataList, which DuihuanRecordAdapter shows.
 */
package com.cyreto.compass.zaojiao.ui.mine.duihuan;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.DuihuanRecordAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;

import okhttp3.ResponseBody;

import rx.Observable;

public class DuihuanRecordListAct extends BaseAppListActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav,1};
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
        adapter = new DuihuanRecordAdapter(dataList);
        rvRefresh.setAdapter(adapter);

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // No filter is set here; whatever the base class has put in params, such as paging values,
        // is what gets sent.
        return apiService.requestDuihuanRecordList(params);

    }

    @Override
    protected void onRefreshSuccess(String data) {
        // The new rows are appended to dataList and the full list is redrawn.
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
}
