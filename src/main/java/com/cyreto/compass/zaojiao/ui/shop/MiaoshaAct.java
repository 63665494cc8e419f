/*
 * Shows two lists of flash-sale goods fetched in a single request: the response arrays
 * "day_ms_goods_list" and "tom_ms_goods_list" each fill one RecyclerView through its own adapter.
 * After both lists are set, a CountDownTimer redraws both adapters once per second so their
 * on-screen countdowns advance. The timer is kept in a field shared by the load callback and
 * onDestroy, which cancels it when the activity ends. Views are injected by ButterKnife in
 * onCreate, so the bound fields are null before that call.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.GoodsMiaoshaAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.List;

/**
 * 秒杀专区
 */
public class MiaoshaAct extends BaseAppActivity {

    @Bind(R.id.znzToolBar)
    ZnzToolBar znzToolBar;
    @Bind(R.id.lineNav)
    View lineNav;
    @Bind(R.id.znzRemind)
    ZnzRemind znzRemind;
    @Bind(R.id.llNetworkStatus)
    LinearLayout llNetworkStatus;
    @Bind(R.id.rvRecycler)
    RecyclerView rvRecycler;
    @Bind(R.id.rvRecycler2)
    RecyclerView rvRecycler2;


    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_miaosha,
                1
        };
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("秒杀专区");
    }

    @Override
    protected void loadDataFromServer() {
        // The map is left empty, so the list request carries no extra parameters.
        HashMap<String, String> map = new HashMap<>();
        mModel.request(apiService.requestMiaoshaList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                super.onSuccess(responseObject);
                // Each array is read from the response as a JSON string and parsed into GoodsBean
                // objects; the second list below repeats the same steps for its own key and view.
                List<GoodsBean> goodsBeanList = JSON.parseArray(responseObject.getString("day_ms_goods_list"), GoodsBean.class);
                final GoodsMiaoshaAdapter adapter = new GoodsMiaoshaAdapter(goodsBeanList);
                rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
                rvRecycler.setAdapter(adapter);
                // Turning off nested scrolling keeps this list from taking part in nested
                // scrolling with an enclosing scrolling parent.
                rvRecycler.setNestedScrollingEnabled(false);

                List<GoodsBean> goodsBeanList2 = JSON.parseArray(responseObject.getString("tom_ms_goods_list"), GoodsBean.class);
                final GoodsMiaoshaAdapter adapter2 = new GoodsMiaoshaAdapter(goodsBeanList2);
                rvRecycler2.setLayoutManager(new LinearLayoutManager(activity));
                rvRecycler2.setAdapter(adapter2);
                rvRecycler2.setNestedScrollingEnabled(false);

                // A reload replaces the earlier timer; cancelling it first prevents two timers
                // from both refreshing the lists.
                if(timer!=null){
                    timer.cancel();
                }
                // refresh both lists every second so their countdowns update
                timer=new CountDownTimer(24 * 60 * 60 * 1000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if(adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                        if(adapter2!=null){
                            adapter2.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                timer.start();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        }, 3);
    }

    /**
     * Holds the currently running timer, or null before the first successful load.
     */
    private CountDownTimer timer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from calling notifyDataSetChanged on adapters of a
        // destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks views up in the activity's window, so it only works once
        // the content view is set; the @Bind fields stay null until it runs.
        ButterKnife.bind(this);
    }
}
