/*
 * Shows popular goods in a grid. The request passes the shared params to requestGoodsHotList, and
 * each successful response, a JSON array of GoodsBean, is appended to the list, which is then
 * redrawn.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.GoodsHorAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.GoodsBean;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 商品
 */

public class GoodsHotListAct extends BaseAppListActivity {


    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_goods_hot_list, 1};

    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("热门商品");
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // A span count of 2 places the items two per row.
        return new GridLayoutManager(activity,2);
    }

    @Override
    protected void initializeView() {
        adapter = new GoodsHorAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return apiService.requestGoodsHotList(params);
    }

    @Override
    protected void onRefreshFail(String response) {

    }

    @Override
    protected void onRefreshSuccess(String response) {
        // Appends rather than replaces, so dataList keeps earlier items alongside the new ones.
        dataList.addAll(JSON.parseArray(response, GoodsBean.class));
        adapter.notifyDataSetChanged();

    }

}
