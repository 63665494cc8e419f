/*
 * Shows one age-range page of shop categories inside ShopFrag's pager. newInstance stores the
 * month bounds in the fragment's arguments, and initializeVariate reads them back into fields.
 * loadDataFromServer sends those bounds with the shop home request and lists only the "wj_list"
 * categories that have goods. A category's "more" click opens GoodsListAct with the category and
 * the same bounds.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ShopAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopHomeListFrag extends BaseAppFragment {
    @Bind(R.id.rvRecycler)
    RecyclerView rvRecycler;

    private List<GoodsBean> goodsList = new ArrayList<>();
    private String start_month;
    private String end_month;

    /**
     * Keeping the bounds in the arguments Bundle lets them survive when the system recreates the
     * fragment. Direct field values would not.
     */
    public static ShopHomeListFrag newInstance(String start_month, String end_month) {
        ShopHomeListFrag fragment = new ShopHomeListFrag();
        Bundle args = new Bundle();
        args.putString("start_month", start_month);
        args.putString("end_month", end_month);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_shop_home_list};
    }

    @Override
    protected void initializeVariate() {
        // Without arguments both bounds stay null, and null values are then put into the request
        // map.
        if (getArguments() != null) {
            start_month = getArguments().getString("start_month");
            end_month = getArguments().getString("end_month");
        }
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        // Each page sends its fixed bounds, not ShopFrag's currently selected range.
        map.put("start_month", start_month);
        map.put("end_month", end_month);
        mModel.request(apiService.requestShopHome(map),
                new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        goodsList.clear();
                        // Only categories with at least one goods item are kept, and adapter
                        // positions index into this filtered list.
                        List<GoodsBean> temps = JSON.parseArray(responseObject.getString("wj_list"), GoodsBean.class);
                        for (GoodsBean bean : temps) {
                            if (!bean.getGoods_list().isEmpty()) {
                                goodsList.add(bean);
                            }
                        }

                        final ShopAdapter adapter = new ShopAdapter(goodsList);
                        // Scrolling is disabled so the list lays out all rows and takes its height
                        // inside the pager page.
                        rvRecycler.setLayoutManager(new LinearLayoutManager(activity){
                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }

                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        rvRecycler.setAdapter(adapter);
                        // Nested scrolling is turned off so scroll gestures pass to the enclosing
                        // scrolling parent.
                        rvRecycler.setNestedScrollingEnabled(false);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // position indexes the filtered goodsList, which is the same list
                                // the adapter was built from.
                                GoodsBean bean = goodsList.get(position);
                                switch (view.getId()) {
                                    case R.id.llMore:
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", bean.getGoods_class_id());
                                        bundle.putString("from", bean.getGoods_class_name());
                                        bundle.putString("start_month", start_month);
                                        bundle.putString("end_month", end_month);
                                        gotoActivity(GoodsListAct.class, bundle);
                                        break;
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // This page has no refresh spinner, so a failure only reaches the base
                        // listener.
                        super.onFail(errMsg);
                    }
                }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The rvRecycler field stays null until bind runs here, and unbind in onDestroyView sets
        // it back to null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
