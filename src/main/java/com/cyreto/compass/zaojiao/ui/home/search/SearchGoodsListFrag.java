/*
 * Shows the results of a goods search (page 1, up to 200) and recommended hot goods (page 1, up to
 * 100), both in two-column grids. loadDataFromServer sends the two requests independently. The
 * search callback refills the result list and toggles the llNo empty view, and the hot callback
 * shows or hides the llGoods section. Views are bound with ButterKnife between onCreateView and
 * onDestroyView, and the event bus subscription runs from onCreate to onDestroy. An EventRefresh
 * with the search flag replaces the keyword, empties both lists and reloads them.
 */
package com.cyreto.compass.zaojiao.ui.home.search;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.GoodsHorAdapter;
import com.cyreto.compass.zaojiao.adapter.GoodsSearchAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchGoodsListFrag extends BaseAppFragment {
    /**
     * These four are filled by SearchGoodsListFrag$$ViewBinder and cleared on unbind.
     */
    RecyclerView rvRecommend;
    RecyclerView rvRecycler;
    LinearLayout llNo;
    LinearLayout llGoods;
    private GoodsSearchAdapter adapter;
    private GoodsHorAdapter goodsHorAdapter;
    /**
     * Both lists are shared with their adapters and mutated in place, so they must not be
     * reassigned.
     */
    private List<GoodsBean> dataList = new ArrayList<>();
    private List<GoodsBean> goodsBeanList = new ArrayList<>();
    private String keyword;

    public static SearchGoodsListFrag newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        SearchGoodsListFrag fragment = new SearchGoodsListFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_search_goods};
    }

    @Override
    protected void initializeView() {
        adapter = new GoodsSearchAdapter(dataList);
        adapter.setFrom(from);
        // Search results use a two-column grid, unlike the single-column list for courses.
        rvRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);

        // This anonymous manager reports that it can scroll in neither direction, so the
        // recommended grid never scrolls by itself.
        rvRecommend.setLayoutManager(new GridLayoutManager(activity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        goodsHorAdapter = new GoodsHorAdapter(goodsBeanList);
        rvRecommend.setAdapter(goodsHorAdapter);
        rvRecommend.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {
        final Map<String, String> map = new HashMap<>();
        // The keyword is sent as goods_name. A null keyword, from missing arguments, goes into the
        // map as is.
        map.put("goods_name", keyword);
        map.put("page", "1");
        map.put("limit", "200");
        mModel.request(apiService.requestGoodsList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);

                // Clearing first means a blank "object" leaves no results, and llNo is then shown.
                dataList.clear();
                if (ZStringUtil.isBlank(json.getString("object"))) {
                    adapter.notifyDataSetChanged();
                    mDataManager.setViewVisibility(llNo, dataList.isEmpty());
                } else {
                    dataList.addAll(JSON.parseArray(json.getString("object"), GoodsBean.class));
                    adapter.notifyDataSetChanged();

                    mDataManager.setViewVisibility(llNo, dataList.isEmpty());
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
        final Map<String, String> map1 = new HashMap<>();
        map1.put("page", "1");
        map1.put("limit", "100");
        mModel.request(apiService.requestGoodsHotList(map1), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                // A blank hot response only hides llGoods and leaves goodsBeanList and its adapter
                // as they were.
                if (ZStringUtil.isBlank(json.getString("object"))) {
                    mDataManager.setViewVisibility(llGoods, false);
                } else {
                    mDataManager.setViewVisibility(llGoods, true);

                    // A non-blank response replaces the previous hot items instead of adding to
                    // them.
                    goodsBeanList.clear();
                    goodsBeanList.addAll(JSONArray.parseArray(json.getString("object"), GoodsBean.class));
                    goodsHorAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound fields come from the view the base class builds here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This subscription is independent of the view, so events may arrive while the view is
        // gone.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        // Only flag 520 events are handled. They set the new keyword, empty both lists and rerun
        // both requests, and the adapters update now and again when the responses arrive.
        if (eventRefresh.getFlag() == EventTags.REFRESH_SEARCH_VALUE) {
            keyword = eventRefresh.getValue();
            dataList.clear();
            goodsBeanList.clear();
            // These calls assume initializeView has already created both adapters.
            adapter.notifyDataSetChanged();
            goodsHorAdapter.notifyDataSetChanged();
            loadDataFromServer();
        }
    }
}
