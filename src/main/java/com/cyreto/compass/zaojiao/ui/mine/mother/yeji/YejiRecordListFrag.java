/*
 * The same settlement list as the group version, but with no group filter. newInstance stores only
 * the tab label, initializeVariate reads it into from, and the refresh request sent through
 * requestYongjinList carries just the js_state picked from that label.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.yeji;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MoYejiAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.SuperBean;

import okhttp3.ResponseBody;

import rx.Observable;

public class YejiRecordListFrag extends BaseAppListFragment {

    public static YejiRecordListFrag newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        YejiRecordListFrag fragment = new YejiRecordListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {
        if(getArguments()!=null){
            from=getArguments().getString("from");
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }
    @Override
    protected void initializeView() {
        adapter = new MoYejiAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }
    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // A null from throws here. An unmatched label sends params with no js_state key, so the
        // request is not narrowed by state.
        switch (from){
            case "已结算":
                params.put("js_state", "3");
                break;
            case "未结算":
                params.put("js_state", "4");
                break;
        }
        return apiService.requestYongjinList(params);
    }

    @Override
    protected void onRefreshSuccess(String response) {
        // Parsed rows are appended rather than swapped in. notifyDataSetChanged redraws the whole
        // list because the positions of the added rows are not tracked.
        dataList.addAll(JSON.parseArray(response, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }
    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }
}
