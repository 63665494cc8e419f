/*
 * Lists balance records whose title and filter both come from the from label. Each refresh calls
 * requestBalanceList, parses the body as a SuperBean array and appends it to the dataList shared
 * with MoMoneyAdapter.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MoMoneyAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;

import okhttp3.ResponseBody;

import rx.Observable;

public class MoneyListAct extends BaseAppListActivity {
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeNavigation() {
        // The title shows the same label that selects the data_type filter.
        setTitleName(from);
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        adapter = new MoMoneyAdapter(dataList);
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
        // "提现记录" sends data_type 3 and "个人佣金" sends 1, while "账户明细" or any other label sends no
        // data_type at all. A null from throws NullPointerException on this switch.
        switch (from) {
            case "提现记录":
                params.put("data_type", "3");
                break;
            case "账户明细":
                break;
            case "个人佣金":
                params.put("data_type", "1");
                break;
        }
        return apiService.requestBalanceList(params);
    }

    @Override
    protected void onRefreshSuccess(String json) {
        // New records are appended after the existing ones, and the whole adapter is told to
        // redraw.
        dataList.addAll(JSON.parseArray(json, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String json) {

    }
}
