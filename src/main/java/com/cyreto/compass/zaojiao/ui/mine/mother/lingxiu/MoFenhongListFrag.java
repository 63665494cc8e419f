/*
 * List fragment for dividend records, in two modes chosen by the "from" argument. newInstance
 * stores the mode in the arguments, and initializeVariate copies it into from. Each refresh builds
 * a balance-list request with data_type 2 and adds today's date only in the "今日分红" mode. Results
 * are parsed into SuperBean items and appended to dataList behind a MoMoneyAdapter.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MoMoneyAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.TimeUtils;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 分红列表（全部分红、今日分红）
 */
public class MoFenhongListFrag extends BaseAppListFragment {

    /**
     * Use this factory so that the mode is kept in the fragment's arguments, which Android
     * restores when it recreates the fragment.
     */
    public static MoFenhongListFrag newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        MoFenhongListFrag fragment = new MoFenhongListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        Bundle args = getArguments();
        // With no arguments, from keeps whatever value it already had.
        if (args != null) {
            from = args.getString("from");
        }
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void initializeView() {
        adapter = new MoMoneyAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        params.put("data_type", "2");
        switch (from) {
            case "全部分红":

                break;
            case "今日分红":
                // TimeUtils formats the current time with the pattern yyyy-MM-dd, so the server
                // receives a date string of that shape. The "全部分红" case adds no filter beyond
                // data_type.
                params.put("day_time", TimeUtils.getNowTimeString("yyyy-MM-dd"));
                break;
        }
        return apiService.requestBalanceList(params);
    }

    @Override
    protected void onRefreshSuccess(String message) {
        // New items are appended, and nothing here clears dataList first.
        dataList.addAll(JSON.parseArray(message, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String errorMessage) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeNavigation() {

    }
}
