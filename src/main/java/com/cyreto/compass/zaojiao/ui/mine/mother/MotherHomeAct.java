/*
 * Shows the share-and-earn account screen. On load it asks the server for the user's profile and
 * for a rules banner, then fills the header, join time and two money amounts, and switches between
 * an apply panel and a member panel based on the user's group state. A banner reply with at least
 * one item triggers a third request for a card list that fills rvRecycler. The profile is kept in
 * bean, which onViewClicked later reads to gate the team screen. An EventRefresh carrying
 * REFRESH_USER_INFO reruns all loading while the activity is registered between onCreate and
 * onDestroy.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MoCardRuleAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.common.CommonDetailIntroFrag;
import com.cyreto.compass.zaojiao.ui.mine.account.AccountAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.apply.ApplyHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.apply.MotherCardRuleFrag;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View fields stay package-private and unannotated because MotherHomeAct$$ViewBinder assigns and
 * clears them by name.
 */
public class MotherHomeAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ImageView ivImage;
    TextView tvApply;
    FrameLayout flApply;
    HttpImageView ivHeader;
    TextView tvName;
    TextView tvTime;
    TextView tvPriceTotal;
    LinearLayout llTeam;
    TextView tvPriceTi;
    LinearLayout llTixian;
    TextView tvRule;
    RecyclerView rvRecycler;
    LinearLayout llTop;

    //标签名称
    private List<String> tabNames = new ArrayList<>();
    //标签对应的Fragment
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Backing list handed to MoCardRuleAdapter; it is cleared and refilled in place on each
     * successful card-list reply.
     */
    private List<SuperBean> dataList = new ArrayList<>();
    private MoCardRuleAdapter adapter;
    /**
     * Last profile returned by the server; it is null until the first profile reply arrives, which
     * onViewClicked guards against.
     */
    private UserBean bean;


    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mother_share, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("分享赚钱");
    }

    @Override
    protected void initializeView() {
        // Sizes ivImage from the current device width together with the fixed pair 750 and 1603,
        // so the image follows the screen width.
        mDataManager.setViewFrameLayoutParams(ivImage, mDataManager.getDeviceWidth(activity), 750, 1603);
    }
    @Override
    protected void loadDataFromServer() {
        // Empty parameter map: the profile request sends no fields of its own.
        HashMap<String, String> map = new HashMap<>();
        mModel.request(apiService.requestUserInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The profile is read from the reply's object member, saved app-wide through
                // saveUserData, and kept here for onViewClicked.
                bean = JSON.parseObject(jsonObject.getString("object"), UserBean.class);
                appUtils.saveUserData(bean);
                ivHeader.loadHeaderImage(bean.getUser_head_img());
                mDataManager.setValueToView(tvName, bean.getUser_nick(), "未填写");
                // Group state "2" shows llTop and hides flApply; any other value, including blank
                // or null, shows flApply instead. onViewClicked repeats the same test, so both
                // must change together.
                if (!ZStringUtil.isBlank(bean.getUser_tg_group_state())&& bean.getUser_tg_group_state().equals("2")){
                    mDataManager.setViewVisibility(llTop,true);
                    mDataManager.setViewVisibility(flApply,false);
                    // With no start time, tvTime keeps whatever text it already had.
                    if (!ZStringUtil.isBlank(bean.getUser_tg_group_start_time())){
                        try {
                            // The text is the join date formatted as yyyy.MM.dd, the group name,
                            // and a day count of getFitDays(now, start) plus one. A getFitDays
                            // result of 0 shows 1 day, and a result of 9 shows 10.
                            mDataManager.setValueToView(tvTime,"加入时间："+  TimeUtils.getFormatTime(bean.getUser_tg_group_start_time(),"yyyy.MM.dd")
                            + "，成为" + bean.getUser_tg_group_name()+(TimeUtils.getFitDays(TimeUtils.getNowTimeString(),bean.getUser_tg_group_start_time())+1)+"天");
                        } catch (ParseException e) {
                            // A start time that fails to parse is only logged; tvTime is left
                            // unchanged and the amounts below are still filled.
                            e.printStackTrace();
                        }
                    }
                }else {
                    mDataManager.setViewVisibility(llTop,false);
                    mDataManager.setViewVisibility(flApply,true);
                }
                // The accumulated total goes to tvPriceTotal and the current balance to tvPriceTi;
                // both come from the nested balance object.
                mDataManager.setValueToView(tvPriceTotal,bean.getUser_balance().getUser_balance_lj_money());
                mDataManager.setValueToView(tvPriceTi,bean.getUser_balance().getUser_balance_money());
            }

            // Failure goes to the base listener only; the views keep their previous values.
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        }, 3);
        // This request runs independently of the profile request, so the two replies may arrive in
        // either order.
        Map<String, String> map1 = new HashMap<>();
        map1.put("plate", "GZSM_BANNER");
        mModel.request(apiService.requestBannerList(map1), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // Only the first banner entry is used, and an empty list skips the card request
                // entirely.
                List<BannerBean> bannerList = JSONArray.parseArray(jsonObject.getString("object"), BannerBean.class);
                if (!bannerList.isEmpty()) {
                    // This local bean is a BannerBean that shadows the profile field of the same
                    // name; the profile is untouched here.
                    BannerBean bean = bannerList.get(0);
                    // Both lists are cleared first, so a refresh through onMessageEvent replaces
                    // the two tab names and fragments instead of appending duplicates.
                    tabNames.clear();
                    tabNames.add("规则说明");
                    tabNames.add("卖卡赚钱");
                    fragmentList.clear();
                    fragmentList.add(CommonDetailIntroFrag.newInstance(bean.getDepict()));
                    fragmentList.add(new MotherCardRuleFrag());
                    Map<String, String> map = new HashMap<>();
                    map.put("vip_range", "1");
                    mModel.request(apiService.requestVipList(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            // Clearing before addAll keeps the list from growing on each refresh.
                            dataList.clear();
                            dataList.addAll(JSONArray.parseArray(jsonObject.getString("object"), SuperBean.class));
                            // A fresh adapter and layout manager are set on every reply. Nested
                            // scrolling is turned off so the list does not take part in nested
                            // scrolling with its parent.
                            adapter = new MoCardRuleAdapter(dataList);
                            rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
                            rvRecycler.setAdapter(adapter);
                            rvRecycler.setNestedScrollingEnabled(false);
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    }, 3);
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        }, 3);

    }
    /**
     * Click target for the four views wired in the binder; tvApply, llTixian and tvRule always
     * open their screens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvApply:
                gotoActivity(ApplyHomeAct.class);
                break;
            case R.id.llTeam:
                // The team screen opens only once a profile has loaded and its group state is "2".
                // Before the first reply, or for any other state, the tap does nothing.
                if (bean != null && !ZStringUtil.isBlank(bean.getUser_tg_group_state())&& bean.getUser_tg_group_state().equals("2")){
                    gotoActivity(MotherTuiGuangAct.class);
                }
                break;
            case R.id.llTixian:
                gotoActivity(AccountAct.class);
                break;
            case R.id.tvRule:
                gotoActivity(MotherRuleAct.class);
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy bracket the period in which
        // onMessageEvent can receive events.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Delivered on the main thread, so loadDataFromServer can touch views; any other EventRefresh
     * flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        if (event.getFlag() == EventTags.REFRESH_USER_INFO) {
            loadDataFromServer();
        }
    }

}
