/*
 * Lists the user's points records (the title means points history) in the RecyclerView the list
 * base class provides. Records arrive only through the refresh hooks:
 * requestCustomeRefreshObservable supplies the request built from the inherited params, and
 * onRefreshSuccess turns the returned JSON array string into SuperBean items. loadDataFromServer
 * does nothing here.
 */
package com.cyreto.compass.zaojiao.ui.mine.score;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ScoreRecordAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;

public class ScoreRecordListAct extends BaseAppListActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("积分流水");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void initializeView() {
        // The adapter is built over dataList, the same list that onRefreshSuccess appends to.
        adapter = new ScoreRecordAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return apiService.requestScoreRecordList(params);
    }

    @Override
    protected void onRefreshSuccess(String dataString) {
        // Parsed items are added after whatever dataList already holds, and notifyDataSetChanged
        // then redraws the whole list.
        List<SuperBean> list = JSON.parseArray(dataString, SuperBean.class);
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String errorMsg) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

}
