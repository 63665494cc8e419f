/*
 * Hosts the app's bottom-tab screen and swaps five content fragments in one container as tabs are
 * chosen. Startup runs through the base activity's hooks. initializeVariate asks for storage
 * permission and may prompt for notifications. initializeView picks the first fragment from the
 * "from" extra. loadDataFromServer checks for an app update, caches the city list and logs into
 * chat. Tab clicks and event-bus refresh events share one switching pattern, which keeps
 * currentIndex and the radio buttons in step. Login and baby-profile checks can veto a switch. An
 * event-bus flag triggers a full logout.
 */
package com.cyreto.compass.zaojiao.ui;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.cyreto.compass.umeng.login.LoginAuthManager;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.api.ApiService;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.CityBean;
import com.cyreto.compass.zaojiao.bean.UpdateBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.course.CourseFrag;
import com.cyreto.compass.zaojiao.ui.home.HomeNewFrag;
import com.cyreto.compass.zaojiao.ui.home.InvitePopAct;
import com.cyreto.compass.zaojiao.ui.login.LoginAct;
import com.cyreto.compass.zaojiao.ui.mine.MineFrag;
import com.cyreto.compass.zaojiao.ui.shop.FamilyFrag;
import com.cyreto.compass.zaojiao.ui.state.StateTabFrag;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.eventbus.BaseEvent;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.FragmentUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class TabHomeActivity extends BaseAppActivity {
    /**
     * Filled by the generated view binder before the view is initialized; these must stay
     * package-visible for it.
     */
    LinearLayout mainContainer;
    RadioButton radioButton1;
    RadioButton radioButton2;
    RadioButton radioButton3;
    TextView tvMiddle;
    LinearLayout llMiddle;
    RadioButton radioButton4;
    RadioButton radioButton5;
    RadioGroup radioGroup;
    LinearLayout llLogin;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private long mExitTime;
    private FragmentUtil fragmentUtil;
    private FragmentManager fragmentManager;
    /**
     * Each tab fragment is created on first use and then reused, so switching back returns to the
     * same instance.
     */
    private HomeNewFrag homeFrag;
    private FamilyFrag shopFrag;
    private CourseFrag courseFrag;
    private MineFrag mineFrag;
    private StateTabFrag stateFrag;

    /**
     * Number of the selected tab: 1 home, 2 shop (FamilyFrag), 3 course (middle button), 4 state,
     * 5 mine. doCurrentIndex reads it to restore the radio selection after a blocked switch.
     */
    private int currentIndex = 1;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_tab};
    }

    @Override
    protected void initializeVariate() {
        // Storage permission is requested only while the stored flag is blank. Either result, "1"
        // or "0", is non-blank, so a denial is not asked again on later launches. The two-second
        // timer delays the system dialog until after the screen appears, and the callback runs on
        // the main thread.
        if (ZStringUtil.isBlank(mDataManager.readTempData("PERMISSION_Read"))) {
            Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(() -> new RxPermissions(activity)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                // aBoolean is true only when both storage permissions are granted.
                                if (aBoolean) {
                                    mDataManager.saveTempData("PERMISSION_Read", "1");
                                } else {
                                    mDataManager.saveTempData("PERMISSION_Read", "0");
                                }
                            }))
                    .subscribe();
        }
        checkNotifySetting();
    }

    /**
     * 检查通知权限设置
     */
    private void checkNotifySetting() {
        // 每打开app5次提示1次
        if (ZStringUtil.stringToInt(mDataManager.readTempData("APP_OPEN_COUNT")) % 5 == 0) {
            // Runs only when the stored open count is a multiple of 5. For example, counts 5 and
            // 10 prompt, but 7 does not. It prompts only if notifications are disabled for the
            // app.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                // Non-cancelable, so the user must choose a button. "暂时不用" has a null listener and
                // only dismisses.
                new AlertDialog.Builder(activity)
                        .setTitle("通知权限申请")
                        .setMessage("获取最新课程信息需要打开通知权限,请在设置中打开该应用的权限")
                        .setCancelable(false)
                        .setNegativeButton("暂时不用", null)
                        .setPositiveButton("去打开", (dialogInterface, i) -> {
                            mDataManager.openSettingPermissions(activity);
                        })
                        .show();
            }
        }
    }

    @Override
    protected void initializeNavigation() {
        // 禁止滑动返回
        setSwipeBackEnable(false);
    }

    @Override
    protected void initializeView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        fragmentUtil = new FragmentUtil();
        fragmentManager = getSupportFragmentManager();
        // The "from" extra chooses the first tab: "shop", "today" (course) or "quanzi" (state). A
        // blank value falls through to the home tab.
        if (!ZStringUtil.isBlank(from)) {
            switch (from) {
                case "shop":
                    if (shopFrag == null) {
                        shopFrag = new FamilyFrag();
                    }
                    // Fragments are added, not switched, because the container is still empty.
                    // mContent is then set so that later switchContent calls start from the
                    // fragment actually shown.
                    fragmentManager.beginTransaction().add(R.id.main_container, shopFrag).commit();
                    fragmentUtil.mContent = shopFrag;
                    tvMiddle.setTextColor(mDataManager.getColor(R.color.text_gray));
                    currentIndex = 2;
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(true);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);
                    radioButton5.setChecked(false);
                    break;
                case "today":
                    // When the login check fails, the screen falls back to home. addHomeFrag has
                    // already reset currentIndex to 1, so doCurrentIndex re-checks radioButton1.
                    if (!appUtils.doLoginJudge(activity)){
                        addHomeFrag();
                        doCurrentIndex();
                        return;
                    }
                    // A failed baby-profile check also falls back to home, but without calling
                    // doCurrentIndex.
                    if (!appUtils.doBabyJudge(activity)) {
                        addHomeFrag();
                        return;
                    }
                    if (courseFrag == null) {
                        courseFrag = new CourseFrag();
                    }
                    currentIndex = 3;
                    fragmentManager.beginTransaction().add(R.id.main_container, courseFrag).commit();
                    fragmentUtil.mContent = courseFrag;
                    // The course tab is the middle button, not a radio button, so all five are
                    // unchecked and the middle text turns green to mark it.
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);
                    radioButton5.setChecked(false);
                    tvMiddle.setTextColor(mDataManager.getColor(R.color.green));
                    break;
                case "quanzi":
                    if (!appUtils.doLoginJudge(activity)){
                        addHomeFrag();
                        doCurrentIndex();
                        return;
                    }
                    if (!appUtils.doBabyJudge(activity)) {
                        addHomeFrag();
                        return;
                    }
                    if (stateFrag == null) {
                        stateFrag = new StateTabFrag();
                    }
                    currentIndex = 4;
                    fragmentManager.beginTransaction().add(R.id.main_container, stateFrag).commit();
                    fragmentUtil.mContent = stateFrag;
                    tvMiddle.setTextColor(mDataManager.getColor(R.color.text_gray));
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(true);
                    radioButton5.setChecked(false);
                    break;
            }

        } else {
            // Default start: the home fragment in the empty container, with tab 1 checked and
            // currentIndex left at its initial 1.
            if (homeFrag == null) {
                homeFrag = new HomeNewFrag();
            }
            fragmentManager.beginTransaction().add(R.id.main_container, homeFrag).commit();
            fragmentUtil.mContent = homeFrag;
            radioButton1.setChecked(true);
        }
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<>();
        new BaseModel<>(activity).request(ZnzRetrofitUtil.getInstance().createService(ApiService.class).requestUpdate(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // A blank "object" means the server has no update record, so the flow goes
                // straight to the invite check.
                if (ZStringUtil.isBlank(object.getString("object"))) {
                    reqeustInvite();
                    return;
                }
                UpdateBean bean = JSON.parseObject(object.getString("object"), UpdateBean.class);
                if (bean != null) {
                    // Compares versions as integers after dropping the dots. For example, "2.1.0"
                    // becomes 210 and beats a local version code of "205". A version number with
                    // more digits in one part can change the ordering.
                    if (ZStringUtil.stringToInt(bean.getVersion_no().replaceAll("\\.", "")) > ZStringUtil.stringToInt(ZStringUtil.getVersionCode(activity))) {
                        // A state of "2" enables the update; any other state skips it and checks
                        // for invites instead.
                        if (bean.getState().equals("2")) {
                            // An is_force_update of "2" makes the upgrade dialog mandatory.
                            boolean isForcedUpgrade = bean.getIs_force_update().equals("2");
                            UpdateConfiguration configuration = new UpdateConfiguration()
                                    //下载完成自动跳转安装页面
                                    .setJumpInstallPage(true)
                                    .setShowNotification(true)
                                    .setShowBgdToast(true)
                                    .setDialogImage(R.mipmap.dia_upgrade)
                                    .setForcedUpgrade(isForcedUpgrade);

                            // Starting a download ends this path: the invite check runs only when
                            // no update is offered.
                            DownloadManager manager = DownloadManager.getInstance(activity);
                            manager.setApkName("meitianzaojia.apk")
                                    .setApkUrl(bean.getPath())
                                    .setSmallIcon(R.mipmap.logo)
                                    .setShowNewerToast(false)
                                    .setApkVersionCode(ZStringUtil.stringToInt(bean.getVersion_no().replaceAll("\\.", "")))
                                    .setApkVersionName(bean.getVersion_no())
                                    .setConfiguration(configuration)
                                    .setApkDescription(bean.getContent())

                                    .download();
                        } else {
                            reqeustInvite();

                        }
                    } else {//没有新版

                        reqeustInvite();
                    }

                }


            }
        });
        // The city list is fetched only while no cached copy exists, so a saved list is never
        // refreshed here.
        if (mDataManager.readDataList("CITY_LIST", CityBean.class).isEmpty()) {
            Map<String, String> params1 = new HashMap<>();
            params1.put("tj_type", "1");
            mModel.request(apiService.requestCityList(params1), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    super.onSuccess(object);
                    List<CityBean> cityList = JSONArray.parseArray(object.getString("object"), CityBean.class);
                    mDataManager.saveTempData("CITY_LIST", cityList);
                }

                @Override
                public void onFail(String msg) {
                    super.onFail(msg);
                }
            });
        }
        // Logs into chat only when both the login state and a non-blank stored user id are
        // present.
        if (mDataManager.isLogin()) {
            String userId = mDataManager.readTempData("USER_ID");
            if (!ZStringUtil.isBlank(userId)) {
                appUtils.loginHuanxin(appUtils.getHuanxinName(userId), "<HUANXIN_PASSWORD_PREFIX>" + userId);
            }
        }
        // The login prompt bar is visible only while logged out.
        mDataManager.setViewVisibility(llLogin, !mDataManager.isLogin());
    }

    private void reqeustInvite() {

        Map<String, String> params = new HashMap<>();
        mModel.request(apiService.requestFriendInviteStateList(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // A non-blank "object" holds a user record. It is passed as a Serializable under
                // "bean" to the invite popup activity.
                if (!ZStringUtil.isBlank(object.getString("object"))) {
                    UserBean bean = JSON.parseObject(object.getString("object"), UserBean.class);
                    if (bean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);

                        gotoActivity(InvitePopAct.class, bundle);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }


    /**
     * 再次点击退出
     */
    @Override
    public void onBackPressed() {
        // Exits only on a second back press within 2000 ms of the one that showed the toast. For
        // example, a press at 10000 shows the toast and a press at 11500 (1500 ms later) finishes.
        // Because mExitTime starts at 0, the first press always shows the toast.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            DataManager.getInstance(this).showToast(R.string.app_exit_again);
            mExitTime = System.currentTimeMillis();
        } else {

            finish();
        }
    }

    /**
     * super is not called, so no fragment state is saved. After recreation, initializeView adds
     * fresh fragments without restored copies overlapping them.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存实例状态
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy bracket the activity's life, so both
        // onMessageEvent handlers receive events only while it exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        // The one handled flag runs a full logout. It clears session data and opens the login
        // screen, signs out of WeChat and the chat client, and removes the push alias.
        switch (baseEvent.getFlag()) {
            case 589824:
                mDataManager.logout(activity, LoginAct.class);
                //友盟登出微信
                LoginAuthManager.getInstance(activity).logoutWeChat(activity);
                // The logout callbacks are empty, so a chat logout failure is ignored.
                ChatClient.getInstance().logout(true, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
                // Observable.empty completes at once; the alias deletion is simply posted to the
                // main thread.
                Observable.empty()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnCompleted(() -> {
                            //取消极光推送别名
                            JPushInterface.deleteAlias(activity,819);
                        })
                        .subscribe();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            // Same steps as tapping the middle course button in onViewClicked, but triggered from
            // elsewhere in the app.
            case EventTags.REFRESH_GO_STUDY:

                if (!appUtils.doLoginJudge(activity)){
                    doCurrentIndex();
                    return;
                }
                if (!appUtils.doBabyJudge(activity)){
                    return;
                }
                if (courseFrag == null) {
                    courseFrag = new CourseFrag();
                }
                currentIndex = 3;
                fragmentUtil.switchContent(courseFrag, R.id.main_container, fragmentManager);
                radioButton1.setChecked(false);
                radioButton2.setChecked(false);
                radioButton3.setChecked(false);
                radioButton4.setChecked(false);
                radioButton5.setChecked(false);
                tvMiddle.setTextColor(mDataManager.getColor(R.color.green));
                break;
            // Same steps as tapping radioButton4.
            case EventTags.REFRESH_GO_QUANZI:
                if (!appUtils.doLoginJudge(activity)){
                    doCurrentIndex();
                    return;
                }
                if (!appUtils.doBabyJudge(activity)){
                    return;
                }
                if (stateFrag == null) {
                    stateFrag = new StateTabFrag();
                }
                currentIndex = 4;
                fragmentUtil.switchContent(stateFrag, R.id.main_container, fragmentManager);
                tvMiddle.setTextColor(mDataManager.getColor(R.color.text_gray));
                radioButton1.setChecked(false);
                radioButton2.setChecked(false);
                radioButton3.setChecked(false);
                radioButton4.setChecked(true);
                radioButton5.setChecked(false);

                break;
            case EventTags.REFRESH_COUPON_REGISTER:
                // Shows a one-button notice. llMiddle serves only as the anchor view for the
                // popup.
                PopupWindowManager.getInstance(context).showDialog(llMiddle, new String[]{"信息提示", "新人优惠券已到账", "好的"}, false, null);

                break;
        }
    }


    /**
     * Single click handler for all bound views, chosen by view id. Each tab case creates its
     * fragment if needed, switches the container to it, sets currentIndex and sets the radio
     * buttons and middle-text colour to match.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llLogin:
                gotoActivity(LoginAct.class);
                break;
            case R.id.llMiddle:

                // A radio button checks itself when tapped. If login is required and missing,
                // doCurrentIndex re-checks the tab that is really shown before the switch is
                // abandoned.
                if (!appUtils.doLoginJudge(activity)){
                    doCurrentIndex();
                    return;
                }
                // When the baby-profile check fails, the switch stops with the selection left as
                // it is.
                if (!appUtils.doBabyJudge(activity)){
                    return;
                }
                if (courseFrag == null) {
                    courseFrag = new CourseFrag();
                }
                currentIndex = 3;
                fragmentUtil.switchContent(courseFrag, R.id.main_container, fragmentManager);
                radioButton1.setChecked(false);
                radioButton2.setChecked(false);
                radioButton3.setChecked(false);
                radioButton4.setChecked(false);
                radioButton5.setChecked(false);
                tvMiddle.setTextColor(mDataManager.getColor(R.color.green));
                break;
            // Home and shop tabs need no login or profile check.
            case R.id.radioButton1:
                if (homeFrag == null) {
                    homeFrag = new HomeNewFrag();
                }
                fragmentUtil.switchContent(homeFrag, R.id.main_container, fragmentManager);
                tvMiddle.setTextColor(mDataManager.getColor(R.color.text_gray));
                currentIndex = 1;
                radioButton1.setChecked(true);
                radioButton2.setChecked(false);
                radioButton3.setChecked(false);
                radioButton4.setChecked(false);
                radioButton5.setChecked(false);
                break;
            case R.id.radioButton2:
                if (shopFrag == null) {
                    shopFrag = new FamilyFrag();
                }
                fragmentUtil.switchContent(shopFrag, R.id.main_container, fragmentManager);
                tvMiddle.setTextColor(mDataManager.getColor(R.color.text_gray));
                currentIndex = 2;
                radioButton1.setChecked(false);
                radioButton2.setChecked(true);
                radioButton3.setChecked(false);
                radioButton4.setChecked(false);
                radioButton5.setChecked(false);
                break;
            // The state tab needs both login and a baby profile, like the course tab.
            case R.id.radioButton4:
                if (!appUtils.doLoginJudge(activity)){
                    doCurrentIndex();
                    return;
                }
                if (!appUtils.doBabyJudge(activity)){
                    return;
                }
                if (stateFrag == null) {
                    stateFrag = new StateTabFrag();
                }
                currentIndex = 4;
                fragmentUtil.switchContent(stateFrag, R.id.main_container, fragmentManager);
                tvMiddle.setTextColor(mDataManager.getColor(R.color.text_gray));
                radioButton1.setChecked(false);
                radioButton2.setChecked(false);
                radioButton3.setChecked(false);
                radioButton4.setChecked(true);
                radioButton5.setChecked(false);
                break;
            // The mine tab switches without any checks.
            case R.id.radioButton5:
                if (mineFrag == null) {
                    mineFrag = new MineFrag();
                }
                currentIndex = 5;
                fragmentUtil.switchContent(mineFrag, R.id.main_container, fragmentManager);
                tvMiddle.setTextColor(mDataManager.getColor(R.color.text_gray));
                radioButton1.setChecked(false);
                radioButton2.setChecked(false);
                radioButton3.setChecked(false);
                radioButton4.setChecked(false);
                radioButton5.setChecked(true);
                break;
        }
    }

    /**
     * 恢复当前标签的选中状态
     */
    private void doCurrentIndex() {
        // Only checks the button for currentIndex; other buttons are not unchecked here. An index
        // outside 1 to 5 changes nothing.
        switch (currentIndex) {
            case 1:
                radioButton1.setChecked(true);
                break;
            case 2:
                radioButton2.setChecked(true);
                break;
            case 3:
                radioButton3.setChecked(true);
                break;
            case 4:
                radioButton4.setChecked(true);
                break;
            case 5:
                radioButton5.setChecked(true);
                break;
        }
    }

    /**
     * Fallback used by initializeView when a requested start tab is blocked. It adds home to the
     * empty container and records tab 1 as current, so a later doCurrentIndex keeps radioButton1.
     */
    private void addHomeFrag() {
        if (homeFrag == null) {
            homeFrag = new HomeNewFrag();
        }
        fragmentManager.beginTransaction().add(R.id.main_container, homeFrag).commit();
        fragmentUtil.mContent = homeFrag;
        currentIndex = 1;
        radioButton1.setChecked(true);
    }

}
