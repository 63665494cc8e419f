/*
 * Shows the user's babies in a list fetched from the server and lets the user make one of them the
 * current baby. It also lets the user add a new one up to a limit of three, or open the share and
 * intro screens. The fetched list is held in dataList, which the adapter shares, so reloads refill
 * it in place and then notify the adapter. Picking a baby sends a change request; on success the
 * baby is saved locally, a REFRESH_USER_INFO event is posted and the screen closes. The activity
 * also subscribes to that event and reloads the list whenever it arrives.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.BabySelectAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyAddNewAct;
import com.cyreto.compass.zaojiao.ui.mine.share.ShareBannerAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BabySelectAct extends BaseAppActivity {

    RecyclerView rvRecycler;
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    LinearLayout llAdd;
    ImageView ivShare;
    private BabySelectAdapter adapter;
    /**
     * This is the same list instance handed to the adapter in initializeView; it must be changed
     * in place, not replaced, for the adapter to see the changes.
     */
    private List<BabyBean> dataList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_baby_select, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("我的宝宝");
    }

    @Override
    protected void initializeView() {
        adapter = new BabySelectAdapter(dataList);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setNestedScrollingEnabled(false);
        rvRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList directly because the adapter was built over this same
                // list.
                BabyBean bean = dataList.get(position);
                // Switching the current baby is skipped when opened from the evaluation flow
                if (ZStringUtil.isBlank(from) || !from.equals("测评")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("baby_id", bean.getBaby_id());
                    mModel.request(apiService.requestBabyChange(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            // The bean is saved only after the server accepts the change, so a
                            // failed request leaves the locally stored current baby untouched.
                            appUtils.saveBabyData(bean);
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                            // The event is posted before finish, so listeners for
                            // REFRESH_USER_INFO, this activity's onMessageEvent among them, react
                            // to the newly chosen baby.
                            finish();
                        }

                        @Override
                        public void onFail(String string) {
                            super.onFail(string);
                        }
                    }, 2);
                }
            }
        });
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, String> map = new HashMap<>();
        mModel.request(apiService.requestBabyList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // Clearing first makes a reload replace the list rather than append to it; the
                // response's object field is parsed as an array of BabyBean.
                dataList.clear();
                dataList.addAll(JSONArray.parseArray(jsonObject.getString("object"), BabyBean.class));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String string) {
                super.onFail(string);
            }
        }, 3);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llAdd:
                // The limit checks the last loaded list: with three babies a toast is shown, and
                // with two the add screen opens. Before the first load finishes the list is empty,
                // so adding is allowed.
                if (dataList.size() >= 3) {
                    mDataManager.showToast("不能添加超过3个宝宝");
                } else {
                    gotoActivity(BabyAddNewAct.class);
                }
                break;
            case R.id.ivShare:
                Bundle bundle = new Bundle();
                bundle.putString("module","4");
                bundle.putString("from","邀请好友测评");
                gotoActivity(ShareBannerAct.class, bundle);
                break;
            case R.id.tvAbout:
                gotoActivity(CepinIntroAct.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This pairs with the unregister in onDestroy, which bounds the period in which
        // onMessageEvent is called.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventCenter) {
        // Only REFRESH_USER_INFO triggers a reload; every other flag is ignored.
        switch (eventCenter.getFlag()) {
            case EventTags.REFRESH_USER_INFO:
                loadDataFromServer();
                break;
            default:
                break;
        }
    }
}
