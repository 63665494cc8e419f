/*
 * Fragment that shows a list of VIP entries fetched from the server in a RecyclerView. Butter
 * Knife fills rvRecycler when the view is created and clears it when the view is destroyed.
 * loadDataFromServer sends the request with vip_range set to 1. Its success callback refills
 * dataList, builds a fresh MoCardRuleAdapter over it and attaches that adapter with a vertical
 * linear layout. The callback writes to rvRecycler, so it relies on the view being bound when the
 * response arrives.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.apply;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MoCardRuleAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MotherCardRuleFrag extends BaseAppFragment {

    RecyclerView rvRecycler;

    /**
     * Backing list handed to the adapter; it is cleared before every refill, so a repeated load
     * replaces entries rather than adding to them.
     */
    private List<SuperBean> dataList = new ArrayList<>();
    private MoCardRuleAdapter adapter;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_mother_card_rule};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {


    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<>();
        params.put("vip_range","1");
        mModel.request(apiService.requestVipList(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                dataList.clear();
                // The "object" key holds the list as JSON text, which fastjson turns into
                // SuperBean items.
                String message = jsonObject.getString("object");
                dataList.addAll(JSONArray.parseArray(message,SuperBean.class));
                adapter = new MoCardRuleAdapter(dataList);
                rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
                rvRecycler.setAdapter(adapter);
            }

            @Override
            public void onFail(String errorMessage) {
                super.onFail(errorMessage);
            }
        },3);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the base class returns the view is what gives rvRecycler its value.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rvRecycler back to null once the view is gone.
        ButterKnife.unbind(this);
    }
}
