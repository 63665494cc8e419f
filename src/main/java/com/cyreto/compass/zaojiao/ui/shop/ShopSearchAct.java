/*
 * Shows the goods found for a keyword as a two-column grid inside the list screen provided by
 * BaseAppListActivity. The keyword arrives as an intent extra and is put into the search box. It
 * is sent as goods_name whenever the base class asks for a refresh request, and each successful
 * body is parsed into GoodsBean items appended to dataList. The keyboard's search action reads the
 * box again and restarts loading through resetRefresh, so the box text drives every later search.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.GoodsHorAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import okhttp3.ResponseBody;

import rx.Observable;

public class ShopSearchAct extends BaseAppListActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditTextWithDel etSerachHome;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Current search text. It stays null when the intent has no keyword extra, and each search
     * action overwrites it.
     */
    private String keyword;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_course_search, 1};
    }

    @Override
    protected void initializeVariate() {
        if(getIntent().hasExtra("keyword")){
            keyword = getIntent().getStringExtra("keyword");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("搜索结果");
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(activity,2);
    }

    @Override
    protected void initializeView() {
        adapter = new GoodsHorAdapter(dataList);
        rvRefresh.setAdapter(adapter);

        if (!ZStringUtil.isBlank(keyword)) {
            etSerachHome.setText(keyword);
        }

        etSerachHome.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions fall through to the final return false, leaving default
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before the new query runs.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = mDataManager.getValueFromView(etSerachHome);
                    // A blank query only shows a toast and starts no new search.
                    if (ZStringUtil.isBlank(keyword)) {
                        mDataManager.showToast("请输入搜索内容");
                        return false;
                    }
                    resetRefresh();
                }
                return false;
            }
        });
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Putting the same key again replaces the earlier goods_name, so each request carries the
        // latest search text.
        params.put("goods_name", keyword);
        return apiService.requestGoodsList(params);
    }

    @Override
    protected void onRefreshSuccess(String body) {
        // Appends rather than replaces, so earlier results stay in dataList unless something else
        // clears it; notifyDataSetChanged then redraws the whole grid.
        dataList.addAll(JSON.parseArray(body, GoodsBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String errMsg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
