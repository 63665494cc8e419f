/*
 * Lists one kind of circle message. from is read from the arguments, given to the adapter, and
 * used to pick the endpoint in requestCustomeRefreshObservable. Each successful refresh appends
 * parsed StateBean rows to the shared dataList.
 */
package com.cyreto.compass.zaojiao.ui.state.msg;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.StateMsgAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.StateBean;

import okhttp3.ResponseBody;
import rx.Observable;

/**
 * 圈子消息列表, from 为 评论/点赞/转发
 */
public class StateMsgListFrag extends BaseAppListFragment {

    public static StateMsgListFrag newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        StateMsgListFrag fragment = new StateMsgListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeVariate() {
        // from keeps its inherited value when the fragment has no arguments; newInstance always
        // supplies them.
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void initializeView() {
        adapter = new StateMsgAdapter(dataList);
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
        // 点赞 and 转发 map to their own endpoints, while any other value, including 评论, falls through
        // to the comment list; the inherited params are sent unchanged.
        switch (from) {
            case "点赞":
                return apiService.requestStateMsgZanList(params);
            case "转发":
                return apiService.requestStateMsgShareList(params);
            default:
                return apiService.requestStateMsgCommentList(params);
        }
    }

    @Override
    protected void onRefreshSuccess(String response) {
        // The response must be a JSON array; the rows are added after the existing ones, and the
        // adapter is told the whole data set changed.
        dataList.addAll(JSON.parseArray(response, StateBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String error) {
    }
}
