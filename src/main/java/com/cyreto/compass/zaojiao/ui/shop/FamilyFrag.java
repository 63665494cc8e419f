/*
 * Lists goods for the family hall ("家庭馆") by plugging into BaseAppListFragment's refresh flow
 * instead of loading anything itself. requestCustomeRefreshObservable supplies the goods-list
 * request, filtered by class type and class id. onRefreshSuccess parses the returned JSON into
 * GoodsBean objects and shows them through GoodsFamilyAdapter. loadDataFromServer and
 * onRefreshFail do nothing.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.GoodsFamilyAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.GoodsBean;

import okhttp3.ResponseBody;

import rx.Observable;

public class FamilyFrag extends BaseAppListFragment {
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_family, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("家庭馆");
        setNavLeftGone();
    }

    @Override
    protected void initializeView() {
        adapter = new GoodsFamilyAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // The same fixed class type and class id go into the shared params before every refresh
        // request.
        params.put("goods_class_type", "1");
        params.put("goods_class_id", "42");
        return apiService.requestGoodsList(params);
    }

    @Override
    protected void onRefreshSuccess(String object) {
        // The parsed beans are appended to dataList, the list GoodsFamilyAdapter was built with,
        // and then the adapter is told to redraw.
        dataList.addAll(JSON.parseArray(object, GoodsBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }
}
