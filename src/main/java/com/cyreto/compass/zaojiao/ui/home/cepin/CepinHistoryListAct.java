/*
 * Shows the professional assessment history for one baby. An optional BabyBean from the intent
 * fills the name and age header. It also adds the baby's id to the request that the base list
 * class runs on refresh. Each successful response is parsed as a JSON array of ExamBean and
 * appended to the list behind the adapter. The activity subscribes to refresh events from onCreate
 * until onDestroy, and a REFRESH_USER_INFO event resets the list's refresh. Tapping tvChange
 * closes the screen.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CepinHistoryAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.ExamBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 测评记录
 */
public class CepinHistoryListAct extends BaseAppListActivity {

    /**
     * These fields are package-private so that CepinHistoryListAct$$ViewBinder can assign them in
     * bind and null them in unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvName;
    TextView tvDay;
    TextView tvChange;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView rvCommonRefresh;
    /**
     * This stays null when the intent carries no "bean" extra, and each use below checks for null
     * first.
     */
    private BabyBean babyBean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_cepin_history, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("bean")) {
            babyBean = (BabyBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("专业版测评记录");
    }

    @Override
    protected void initializeView() {
        // The adapter wraps the same dataList object that onRefreshSuccess appends to, so changes
        // to the list show up after a notify call.
        adapter = new CepinHistoryAdapter(dataList);
        rvRefresh.setAdapter(adapter);

        if (babyBean != null) {
            mDataManager.setValueToView(tvName, babyBean.getBaby_name());

            // The day text is the formatted age plus a day count. For example, if getBaby_day
            // returns 30, the text ends with "，第30天".
            mDataManager.setValueToView(tvDay, appUtils.getBabyDayFormat(babyBean) + "，第" + babyBean.getBaby_day() + "天");
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    /**
     * This is empty, so the call to it in onMessageEvent has no effect; the work on that event is
     * done by resetRefresh.
     */
    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        if (babyBean != null) {
            // The baby id is added only when a baby was passed in. Because params is a shared map,
            // a repeat put replaces the same key rather than adding a second one.
            params.put("evaluating_user_second_baby_id", babyBean.getBaby_id());
        }
        return apiService.requestPinceHistoryList(params);
    }

    @Override
    protected void onRefreshSuccess(String result) {
        // Rows from this response are appended to those already in dataList, and then the whole
        // list is redrawn.
        dataList.addAll(JSON.parseArray(result, ExamBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String result) {

    }

    /**
     * This is reached through the debounced click listener that the view binder attaches to
     * tvChange.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows super.onCreate and is paired with unregister in onDestroy, so
        // events reach this activity only while it exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventBean) {
        // Only REFRESH_USER_INFO is handled; any other flag falls through the switch and is
        // ignored.
        switch (eventBean.getFlag()) {
            case EventTags.REFRESH_USER_INFO:
                //测评历史列表
                loadDataFromServer();
                resetRefresh();
                break;
        }
    }
}
