/*
 * Lists articles: every refresh calls requestArticeList with img_text_type fixed to "3", parses
 * the body as a SuperBean array and appends it to the dataList shared with MoArticeAdapter. Unlike
 * the sibling list screens, the title is fixed and does not come from the from label.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MoArticeAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 妈咪领袖学院
 */

public class MoArticeListAct extends BaseAppListActivity {
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeNavigation() {
        // The title is constant, so this screen does not depend on from.
        setTitleName("妈咪领袖学院");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        adapter = new MoArticeAdapter(dataList);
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
        // The same filter is sent on every refresh, and no search or label-dependent parameters
        // are added.
        params.put("img_text_type", "3");
        return apiService.requestArticeList(params);
    }

    @Override
    protected void onRefreshSuccess(String json) {
        // Parsed items are appended to dataList and the adapter is told the whole set changed.
        dataList.addAll(JSON.parseArray(json, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String json) {

    }
}
