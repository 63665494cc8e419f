/*
 * Shows picture-book goods with a selectable category list on the left and the goods list on the
 * right. initializeVariate builds five categories, with the first one selected. Tapping a category
 * moves the selection, sets the filter fields goods_class_id, start_month and end_month, and calls
 * resetRefresh. The request adds only the non-blank filters to params before calling
 * requestGoodsList, and each successful response is appended as GoodsBean items.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.HuiLeftAdapter;
import com.cyreto.compass.zaojiao.adapter.HuiRightAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 商品, 绘本
 */

public class HuibenAct extends BaseAppListActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvLeft;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private HuiLeftAdapter leftAdapter;
    private List<SuperBean> superBeanList = new ArrayList<>();
    private String start_month;
    private String end_month;
    /**
     * Starts as "35" with both months null, matching the first category being checked at start, so
     * the first request filters by class id only.
     */
    private String goods_class_id = "35";

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_huiben, 1};

    }

    @Override
    protected void initializeVariate() {
        // Clearing first keeps the list at exactly five entries if this method runs again.
        superBeanList.clear();
        SuperBean superBean = new SuperBean();
        superBean.setTitle("AR专区");
        // Only the first entry starts checked; the click handler then keeps exactly one entry
        // checked.
        superBean.setChecked(true);
        superBeanList.add(superBean);
        superBeanList.add(new SuperBean("0-1岁"));
        superBeanList.add(new SuperBean("1-2岁"));
        superBeanList.add(new SuperBean("2-3岁"));
        superBeanList.add(new SuperBean("3-6岁"));
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("精选绘本");
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeView() {
        rvLeft.setLayoutManager(new LinearLayoutManager(activity));
        leftAdapter = new HuiLeftAdapter(superBeanList);
        rvLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuperBean superBean = superBeanList.get(position);
                // Unchecks every entry, then checks the tapped one and redraws the left list, so
                // only one highlight shows.
                for (SuperBean item :
                        superBeanList) {
                    item.setChecked(false);
                }
                superBean.setChecked(true);
                leftAdapter.notifyDataSetChanged();
                // Titles must match the strings set in initializeVariate exactly. A title with no
                // match leaves the filters unchanged, but the refresh below still runs.
                switch (superBean.getTitle()) {
                    case "AR专区":
                        // The first tab filters by goods_class_id alone. The age tabs clear it and
                        // send a month pair instead, for example "1-2岁" gives start_month "13" and
                        // end_month "24".
                        goods_class_id = "35";
                        start_month = "";
                        end_month = "";
                        break;
                    case "0-1岁":
                        goods_class_id = "";
                        start_month = "0";
                        end_month = "12";
                        break;
                    case "1-2岁":
                        goods_class_id = "";
                        start_month = "13";
                        end_month = "24";
                        break;
                    case "2-3岁":
                        goods_class_id = "";
                        start_month = "25";
                        end_month = "36";
                        break;
                    case "3-6岁":
                        goods_class_id = "";
                        start_month = "37";
                        end_month = "72";
                        break;
                }
                resetRefresh();
            }

        });
        adapter = new HuiRightAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Each filter is added only when isBlank rejects it. With the first tab only
        // goods_class_id 35 goes out, and with "0-1岁" only start_month 0 and end_month 12.
        if (!ZStringUtil.isBlank(start_month)) {
            params.put("start_month", start_month);
        }
        if (!ZStringUtil.isBlank(end_month)) {
            params.put("end_month", end_month);
        }
        if (!ZStringUtil.isBlank(goods_class_id)) {
            params.put("goods_class_id", goods_class_id);
        }
        return apiService.requestGoodsList(params);
    }

    @Override
    protected void onRefreshFail(String response) {

    }

    @Override
    protected void onRefreshSuccess(String response) {
        // Expects a JSON array of GoodsBean; the items are appended to dataList.
        dataList.addAll(JSON.parseArray(response, GoodsBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns and fills the view fields through
        // HuibenAct$$ViewBinder.
        ButterKnife.bind(this);
    }

}
