/*
 * Adds paged-list setup to the BaseFragment template, in the same order as BaseListActivity. It
 * finds the list views in the fragment's view and sets the layout manager before initializeView.
 * After initializeView it wires pull-to-refresh to action 1 and load-more to action 2, then
 * refreshes page 1 before loadDataFromServer. A subscription the subclass stores in subscriberList
 * is cancelled in onDestroy.
 */
package com.cyreto.compass.znzlibray.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;

/**
 * 分页列表 Fragment 基类: 布局中需有 mSwipeRefreshLayout 包着 rvCommonRefresh.
 * initializeView 之后接上下拉刷新和加载更多, 并开始第一次刷新 (customeRefreshRequest(1))
 */
public abstract class BaseListFragment<T> extends BaseFragment {
    protected BaseQuickAdapter adapter;
    protected List<T> dataList = new ArrayList<>();
    protected Map<String, String> params = new HashMap<>();
    protected RecyclerView rvRefresh;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /** 当前页, 从 1 开始 */
    protected int currentPageIndex = 1;
    /** 1 为下拉刷新, 其它为加载更多 */
    protected int currentAction;
    /** 普通列表: 一次取全部, 不分页 */
    protected boolean isNormalList;
    protected boolean isAddHeaderNoData;
    /** 暂无数据的提示文字, null 用默认 */
    protected String noDataDes;
    protected JSONObject responseJson;
    protected Subscriber<ResponseBody> subscriberList;

    /** 返回 null 时用竖向 LinearLayoutManager */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract Observable<ResponseBody> requestCustomeRefreshObservable();

    protected abstract void onRefreshSuccess(String response);

    protected abstract void onRefreshFail(String error);

    @Override
    void initializeTemplate() {
        // getView works here because initializeTemplate is called from onViewCreated, after the
        // view has been inflated.
        rvRefresh = (RecyclerView) getView().findViewById(R.id.rvCommonRefresh);
        mSwipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.mSwipeRefreshLayout);
        initializeAppBusiness();
        initializeVariate();
        initializeNavigation();
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // The default manager uses the host activity saved in onAttach.
        rvRefresh.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(activity));
        // initializeView must assign adapter before the load-more listener is attached to it
        // below.
        initializeView();
        mSwipeRefreshLayout.setOnRefreshListener(() -> customeRefreshRequest(1));
        adapter.setOnLoadMoreListener(() -> customeRefreshRequest(2), rvRefresh);
        // Sets the page back to 1, shows the spinner and requests action 1.
        resetRefresh();
        loadDataFromServer();
    }

    /**
     * 请求一页数据, 子类实现分页逻辑
     * @param action 1 为下拉刷新, 2 为加载更多
     */
    protected void customeRefreshRequest(int action) {
    }

    /** 没有网络数据源时: 直接显示本地的 dataList */
    protected void setTempDataList() {
        // Stops the spinner turned on by resetRefresh, since no network callback will turn it off.
        mSwipeRefreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    /** 从第一页重新加载 */
    protected void resetRefresh() {
        currentPageIndex = 1;
        mSwipeRefreshLayout.setRefreshing(true);
        customeRefreshRequest(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriberList != null) {
            // Runs in the fragment's onDestroy, so a pending list request is cancelled when the
            // fragment is destroyed.
            subscriberList.unsubscribe();
        }
    }
}
