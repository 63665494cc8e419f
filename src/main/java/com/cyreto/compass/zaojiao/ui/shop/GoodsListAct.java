/*
 * Lists goods of one class, optionally limited to a range of months. initializeVariate reads
 * start_month and end_month from the launching intent. The request sends them with the class id
 * id_2 to requestGoodsList. Each successful response is parsed as a GoodsBean array and appended
 * to the list, and the title is taken from the from field.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.GoodsAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.GoodsBean;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 商品
 */

public class GoodsListAct extends BaseAppListActivity {
    private String start_month;
    private String end_month;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};

    }

    @Override
    protected void initializeVariate() {
        // Each extra is read only if it is present; a missing extra leaves its field null.
        if (getIntent().hasExtra("start_month")) {
            start_month = getIntent().getStringExtra("start_month");
        }
        if (getIntent().hasExtra("end_month")) {
            end_month = getIntent().getStringExtra("end_month");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(from);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeView() {
        adapter = new GoodsAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // All three keys are put even when a value is null. HuibenAct differs: it skips blank
        // filters.
        params.put("goods_class_id", id_2);
        params.put("start_month", start_month);
        params.put("end_month", end_month);

        return apiService.requestGoodsList(params);
    }

    @Override
    protected void onRefreshFail(String response) {

    }

    @Override
    protected void onRefreshSuccess(String response) {
        dataList.addAll(JSON.parseArray(response, GoodsBean.class));
        adapter.notifyDataSetChanged();

    }

}
