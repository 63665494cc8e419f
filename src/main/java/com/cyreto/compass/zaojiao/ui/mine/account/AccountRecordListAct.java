/*
 * Lists withdrawal records in a refreshable list built on BaseAppListActivity. The class supplies
 * the requestAccountRecordList observable, built from the inherited params. On success it parses
 * the returned object string into SuperBean items and appends them to dataList.
 * AccountRecordAdapter, set on rvRefresh in initializeView, displays that list.
 */
package com.cyreto.compass.zaojiao.ui.mine.account;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.AccountRecordAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;

import okhttp3.ResponseBody;

import rx.Observable;

public class AccountRecordListAct extends BaseAppListActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.common_list_layout_withnav,
                1
        };
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("提现记录");
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeView() {
        // The adapter is given the inherited dataList itself, so items added in onRefreshSuccess
        // appear after notifyDataSetChanged.
        adapter = new AccountRecordAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return apiService.requestAccountRecordList(params);
    }

    @Override
    protected void onRefreshSuccess(String object) {
        // Parsed items are appended. This method never clears dataList, so earlier entries stay in
        // front of the new ones.
        dataList.addAll(JSON.parseArray(object, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onRefreshFail(String msg) {

    }

}
