/*
 * Paged read-receipt list for one team message. newInstance stores the message id and the read
 * state in the arguments, and the base list fragment asks requestCustomeRefreshObservable for the
 * request. onRefreshSuccess then appends the parsed rows to the shared dataList, which the adapter
 * displays.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.msg;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MoMsgReadAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.SuperBean;

import okhttp3.ResponseBody;
import rx.Observable;

/**
 * 团队消息阅读记录列表, state 1 已读 0 未读
 */
public class MoMsgReadListFrag extends BaseAppListFragment {

    /**
     * Create the fragment this way, because the request reads both arguments back and a fragment
     * without arguments would fail there.
     */
    public static MoMsgReadListFrag newInstance(String id, String state) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("state", state);
        MoMsgReadListFrag fragment = new MoMsgReadListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void initializeView() {
        adapter = new MoMsgReadAdapter(dataList);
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
        // Written into the inherited params map on every request, so repeated refreshes overwrite
        // the same two keys instead of adding new ones.
        params.put("id", getArguments().getString("id"));
        params.put("state", getArguments().getString("state"));
        return apiService.requestMoMsgReadList(params);
    }

    @Override
    protected void onRefreshSuccess(String response) {
        dataList.addAll(JSON.parseArray(response, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String error) {
    }
}
