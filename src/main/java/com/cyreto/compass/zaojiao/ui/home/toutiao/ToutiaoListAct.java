/*
 * Lists daily headline articles in the shared list screen. The base list activity supplies params,
 * dataList, adapter and the refresh view. This class wires a ToutiaoAdapter to the recycler view,
 * asks for articles of type "1" whenever the base class refreshes, and appends each parsed page to
 * dataList before telling the adapter to redraw.
 */
package com.cyreto.compass.zaojiao.ui.home.toutiao;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ToutiaoAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;

import okhttp3.ResponseBody;

import rx.Observable;

public class ToutiaoListAct extends BaseAppListActivity {
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("每天头条");
    }

    @Override
    protected void initializeView() {
        adapter = new ToutiaoAdapter(dataList);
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
        // Adds the type filter to the shared params map on each refresh, so it is sent alongside
        // whatever paging values the base class keeps there.
        params.put("img_text_type","1");
        return apiService.requestArticeList(params);
    }

    @Override
    protected void onRefreshSuccess(String listStr) {
        // Appends rather than replaces, parsing listStr as a JSON array of SuperBean; any clearing
        // on pull-to-refresh is left to the caller.
        dataList.addAll(JSON.parseArray(listStr, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String errMsg) {

    }
}
