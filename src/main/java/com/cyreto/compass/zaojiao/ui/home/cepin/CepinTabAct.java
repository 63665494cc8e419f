/*
 * Hosts the assessment screen. It requests the exam data for the baby's month, then fills a
 * vertical pager with the question fragment and a second fragment that share the same bean and
 * list. It switches between the two pages when EventBus events ask it to go to the top or the
 * bottom page.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ViewPageVerAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.ExamBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.kaelaela.verticalviewpager.VerticalViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CepinTabAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    VerticalViewPager viewPager;
    private BabyBean bean;
    private List<ExamBean> dataList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_cepin, 1};
    }

    @Override
    protected void initializeVariate() {
        // Without a "bean" extra, bean stays null and the request in initializeView fails on it,
        // so callers must always pass one.
        if (getIntent().hasExtra("bean")) {
            bean = (BabyBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("能力测评");
        setSwipeBackEnable(false);//屏蔽手指滑动
    }

    @Override
    protected void initializeView() {
        Map<String, String> map = new HashMap<>();
        map.put("baby_month", bean.getBaby_month());
        mModel.request(apiService.requestExamDetail(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                dataList.clear();
                // The response's "object" field holds a JSON array, which is parsed into ExamBean
                // items.
                dataList.addAll(JSONArray.parseArray(object.getString("object"), ExamBean.class));
                // Page 0 is the question fragment and page 1 the second fragment; both receive
                // this same list.
                viewPager.setAdapter(new ViewPageVerAdapter.Holder(getSupportFragmentManager())
                        .add(CepinQuestionTopFrag.newInstance(bean, dataList))
                        .add(CepinQuestionBottomFrag.newInstance(bean, dataList))
                        .set());
            }

            @Override
            public void onFail(String info) {
                super.onFail(info);
            }
        }, 3);
    }

    @Override
    protected void loadDataFromServer() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate lets the fragments' paging events reach onMessageEvent for the
        // whole life of the activity.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching an activity that is being destroyed.
        EventManager.unregister(this);
    }

    /**
     * Runs on the main thread, so posts from any thread can safely change the pager page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh obj) {
        if (obj.getFlag() == EventTags.REFRESH_CEPIN_GO_TOP) {
            // Page 0 is the question fragment.
            viewPager.setCurrentItem(0);
        }
        if (obj.getFlag() == EventTags.REFRESH_CEPIN_GO_BOTTOM) {
            // Page 1 is the second fragment, the page ivArrow asks for.
            viewPager.setCurrentItem(1);
        }
    }
}
