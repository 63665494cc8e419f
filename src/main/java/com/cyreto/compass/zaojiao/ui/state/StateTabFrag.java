/*
 * Shows the community tab: a header with the current user's avatar, nickname and default baby, a
 * two-page tab pager of post lists, and a progress strip for a video post uploading in the
 * background. View fields are bound in onCreateView and cleared in onDestroyView by the generated
 * view binder, while the event-bus registration lasts from onCreate to onDestroy. A
 * REFRESH_USER_INFO event reloads the header from the server. A REFRESH_UPLOAD_VIDEO event starts
 * UploadVideoService with an UploadResultReceiver, whose results in onReceiveResult move the
 * progress bar, hide the strip and announce the finished post with a REFRESH_STATE event.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.UploadStateBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyManageAct;
import com.cyreto.compass.zaojiao.ui.state.msg.StateMsgTabAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StateTabFrag extends BaseAppFragment implements UploadResultReceiver.Receiver {


    /**
     * Filled by StateTabFrag$$ViewBinder and set back to null in onDestroyView, so code that may
     * run after the view is gone has to check these for null.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivHeader;
    TextView tvName;
    TextView tvContent;
    ImageView ivEdit;
    LinearLayout llBaby;
    CollapsingToolbarLayout collapsBarLayout;
    ZnzTabLayout commonTabLayout;
    AppBarLayout appBarLayout;
    ZnzViewPager commonViewPager;
    CoordinatorLayout znzCoordinator;
    LinearLayout tvPublish;
    HttpImageView ivImage;
    LinearLayout llProgess;
    BGAProgressBar bgaProgress;

    /**
     * Default baby from the latest user-info response; stays null until a baby whose baby_is_def
     * is "1" is found.
     */
    private BabyBean babyBean;

    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Receiver for the most recent upload; each upload event replaces it with a new one.
     */
    private UploadResultReceiver mReceiver;


    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_state_tab, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("圈子");
        setNavLeftGone();
        znzToolBar.setNavRightImg(R.mipmap.xiaoxihome);
        znzToolBar.setOnNavRightClickListener(v -> gotoActivity(StateMsgTabAct.class));
    }

    @Override
    protected void initializeView() {
        // Tab titles and fragments are paired by index, so both lists must be filled in the same
        // order before ViewPageAdapter gets them.
        tabNames.add("动态");
        tabNames.add("我的");
        fragmentList.add(new StateListFrag());
        fragmentList.add(new StateMineListFrag());
        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // A limit equal to the page count, here 2, keeps both list fragments alive while swiping
        // instead of recreating them.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, String> map = new HashMap<>();
        // The user-info request is sent with an empty parameter map.
        mModel.request(apiService.requestUserInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                super.onSuccess(responseObject);
                // The user is parsed from the response's "object" string and cached through
                // appUtils before the header views are filled.
                UserBean userBean = JSON.parseObject(responseObject.getString("object"), UserBean.class);
                appUtils.saveUserData(userBean);
                ivHeader.loadHeaderImage(userBean.getUser_head_img());
                mDataManager.setValueToView(tvName, userBean.getUser_nick(), "未填写");
                // Only the first baby whose baby_is_def equals "1" is shown and cached; when no
                // baby matches, tvContent and babyBean keep their earlier values.
                for (BabyBean bb : userBean.getBaby_list()) {
                    if (bb.getBaby_is_def().equals("1")) {
                        babyBean = bb;
                        mDataManager.setValueToView(tvContent, babyBean.getBaby_name() + " " + appUtils.getBabyDayFormat(babyBean) + "，第" + babyBean.getBaby_day() + "天");
                        appUtils.saveBabyData(babyBean);
                        break;
                    }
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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the view first, so binding has to come after it to have a view
        // tree to search.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields are nulled while the fragment object itself can live on, for example on the
        // back stack.
        ButterKnife.unbind(this);
    }

    /**
     * Click target for llBaby and tvPublish, wired up by the view binder; any other id falls
     * through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBaby:
                gotoActivity(BabyManageAct.class);
                break;
            case R.id.tvPublish:
                PopupWindowManager.getInstance(activity).showPopState(view, null);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the fragment's whole lifetime, not the view's, so events can arrive
        // while the view is destroyed and the bound fields are null.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Delivered on the main thread, so views can be touched directly; the two flags are checked
     * independently of each other.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {//订阅订阅者接受消息事件
        if (eventRefresh.getFlag() == EventTags.REFRESH_USER_INFO) {//当前登录用户信息更新
            loadDataFromServer();
        }
        if (eventRefresh.getFlag() == EventTags.REFRESH_UPLOAD_VIDEO) {//发动态
            UploadStateBean uploadStateBean = (UploadStateBean) eventRefresh.getBean();
            // The Handler is created on the main thread, so the receiver delivers onReceiveResult
            // on the main thread too.
            mReceiver = new UploadResultReceiver(new Handler());
            mReceiver.setReceiver(this);
            // The service gets the post data and the receiver as extras. The strip is shown, and
            // the video's local path loaded as its thumbnail, right after the start and before any
            // progress arrives.
            Intent send = new Intent("android.intent.action.SYNC", null, activity, UploadVideoService.class);
            send.putExtra("bean", uploadStateBean);
            send.putExtra("receiver", mReceiver);
            activity.startService(send);
            mDataManager.setViewVisibility(llProgess, true);
            String path = uploadStateBean.getVideoUrl();
            ivImage.loadRoundImage(path);
        }
    }


    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        switch (resultCode) {
            case UploadVideoService.STATUS_RUNNING:
                int result = resultData.getInt("result");
                KLog.e("result---->" + result);
                if (bgaProgress != null) {
                    bgaProgress.setProgress(result);
                }
                break;
            case UploadVideoService.STATUS_FINISHED:
                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
                if (llProgess != null) {
                    mDataManager.setViewVisibility(llProgess, false);
                }
                mDataManager.showToast("动态发布成功");
                break;
            case UploadVideoService.STATUS_ERROR:
                if (llProgess != null) {
                    mDataManager.setViewVisibility(llProgess, false);
                }
                break;
        }
    }

}
