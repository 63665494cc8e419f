/*
 * A settlement-record list for one group. newInstance stores a tab label and a group id as
 * arguments, and initializeVariate copies them into the inherited from and id fields. The base
 * list fragment then uses requestCustomeRefreshObservable to build the query and onRefreshSuccess
 * to show the rows. The label picks the js_state filter, and the group id is always sent as
 * gl_group_id.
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

public class YejiGroupRecordListFrag extends BaseAppListFragment {

    /**
     * Arguments are kept in a Bundle rather than in constructor fields. The system restores that
     * Bundle when it recreates the fragment.
     */
    public static YejiGroupRecordListFrag newInstance(String from, String id) {
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("id", id);
        YejiGroupRecordListFrag fragment = new YejiGroupRecordListFrag();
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
            id=getArguments().getString("id");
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
        // from must be set before this runs, because a switch on a null String throws
        // NullPointerException. A label other than the two shown adds no js_state; for example,
        // "已结算" adds js_state=3.
        switch (from){
            case "已结算":
                params.put("js_state", "3");
                break;
            case "未结算":
                params.put("js_state", "4");
                break;
        }
        params.put("gl_group_id", id);
        return apiService.requestYongjinGroupList(params);
    }

    @Override
    protected void onRefreshSuccess(String response) {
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
