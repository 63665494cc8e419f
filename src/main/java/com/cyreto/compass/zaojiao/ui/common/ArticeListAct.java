/*
 * Lists articles of one type through the inherited refresh flow. requestCustomeRefreshObservable
 * adds img_text_type to the shared params and returns the list request. onRefreshSuccess parses
 * the reply into SuperBean items, appends them to dataList and redraws. initializeView attaches an
 * ArticeAdapter built on dataList and passes it from.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ArticeAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;

import okhttp3.ResponseBody;
import rx.Observable;

/**
 * 常见问题: 图文列表 (img_text_type 2), 标题为 extra "from"
 */
public class ArticeListAct extends BaseAppListActivity {
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(from);
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeView() {
        adapter = new ArticeAdapter(dataList);
        // 详情页用 from 作标题
        adapter.setFrom(from);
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
        // put overwrites the same key, so calling this on every refresh keeps one img_text_type
        // entry, not a growing set.
        params.put("img_text_type", "2");
        return apiService.requestArticeList(params);
    }

    @Override
    protected void onRefreshSuccess(String json) {
        // Items are added after whatever dataList already holds, and notifyDataSetChanged then
        // redraws the whole list.
        dataList.addAll(JSON.parseArray(json, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String json) {
    }
}
