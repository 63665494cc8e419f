/*
 * Shows the daily course view for the default baby: a seven-day strip, the courses for the chosen
 * day, the next day's courses and a check-in card. loadDataFromServer fetches the baby list, keeps
 * the default baby in bean, fills the header and strip, and then calls requestDayCourseList. That
 * call fills courseList and, when the chosen day is the baby's current day, also loads the
 * following day into a separate list. bean, dayList and courseList are shared by these callbacks,
 * the strip's item click and onViewClicked, so the check-in branch depends on an earlier
 * successful load. A swipe, a matching refresh event or a successful check-in reruns the whole
 * load.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseDayAdapter;
import com.cyreto.compass.zaojiao.adapter.DayHorAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.course.vip.CourseVipHomeAct;
import com.cyreto.compass.zaojiao.ui.login.LoginAct;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyManageAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The view fields below are filled by ButterKnife in onCreateView and nulled in onDestroyView, so
 * they are only valid between those two calls.
 */
public class HomeDayFrag extends BaseAppFragment {

    /**
     * These are package-private so the binder in the same package can assign them directly.
     */
    LinearLayout llBanner;
    TextView tvLogin;
    LinearLayout llLogin;
    HttpImageView ivHeader;
    TextView tvName;
    TextView tvVip;
    TextView tvVipGo;
    LinearLayout llChange;
    TextView tvTime;
    TextView tvTime2;
    LinearLayout llInfo;
    RecyclerView rvRecycler;
    TextView tvDayName;
    LinearLayout llDayName;
    RecyclerView rvCourse;
    ImageView ivDaka;
    TextView tvDaka;
    LinearLayout llDaka;
    TextView tvDayName2;
    LinearLayout llDayName2;
    RecyclerView rvCourse2;
    LinearLayout llCourse2;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout llDay;
    TextView tvGo;
    LinearLayout llDayNo;

    /**
     * Holds the default baby from the latest baby-list response. It stays null until a response
     * contains a baby flagged "1", and a later response without one does not reset it.
     */
    private BabyBean bean;
    private DayHorAdapter dayHorAdapter;
    /**
     * Backs dayHorAdapter. It is cleared and refilled in place, with notifyDataSetChanged after
     * each change.
     */
    private List<SuperBean> dayList = new ArrayList<>();
    /**
     * Backs rvCourse for the last day that loaded successfully. doJudgeCanDaka reads it, so the
     * check-in test uses that day, which need not be today.
     */
    private List<CourseBean> courseList = new ArrayList<>();
    private CourseDayAdapter courseDayAdapter;

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_home_day};
    }

    @Override
    protected void initializeView() {
        // Sets llDaka's width to the device width minus 15 dp on each side. The other arguments
        // are passed through to setViewLinearLayoutParams unchanged.
        mDataManager.setViewLinearLayoutParams(llDaka, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(15.0F) * 2, 670, 400, 15);
        LinearLayoutManager mLayoutInflater = new LinearLayoutManager(activity);
        // The layout is horizontal so the seven days sit in one row.
        mLayoutInflater.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecycler.setLayoutManager(mLayoutInflater);
        dayHorAdapter = new DayHorAdapter(dayList);
        rvRecycler.setAdapter(dayHorAdapter);
        dayHorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection works like radio buttons: every day is unchecked and then the tapped
                // one is checked, so exactly one day stays checked.
                SuperBean superBean = dayList.get(position);
                for (SuperBean dayBean : dayList) {
                    dayBean.setChecked(false);
                }
                superBean.setChecked(true);
                dayHorAdapter.notifyDataSetChanged();
                // Loading that day also decides whether the check-in card and the next-day section
                // are shown.
                requestDayCourseList(superBean.getDay());
            }
        });

        // Scrolling is turned off in both directions so rvCourse never scrolls on its own.
        rvCourse.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        courseDayAdapter = new CourseDayAdapter(courseList);
        rvCourse.setAdapter(courseDayAdapter);


        mSwipeRefreshLayout.setColorSchemeColors(mDataManager.getColor(R.color.status_color));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reruns the full load, and the spinner is stopped in that load's
                // callbacks.
                loadDataFromServer();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the root view that super.onCreateView returns, before that view is
        // handed back.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so callbacks still pending after this point must null-check the
        // views they use.
        ButterKnife.unbind(this);
    }

    @Override
    protected void loadDataFromServer() {
        // Login state only switches between the login prompt and the info block. The baby list is
        // requested either way.
        if (mDataManager.isLogin()) {
            mDataManager.setViewVisibility(llLogin, false);
            mDataManager.setViewVisibility(llInfo, true);
        } else {
            mDataManager.setViewVisibility(llLogin, true);
            mDataManager.setViewVisibility(llInfo, false);
        }
        HashMap<String, String> map = new HashMap<>();
        mModel.request(apiService.requestBabyList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The spinner stops 400 ms after success, on the main thread, once the timer
                // completes after its single tick. The null check covers the view being unbound
                // during that delay.
                Observable.timer(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnCompleted(() -> {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }).subscribe();
                // A blank payload returns early and leaves bean, the strip and the lists as they
                // were.
                if (ZStringUtil.isBlank(jsonObject.getString("object"))) {
                    return;
                }
                List<BabyBean> list = JSONArray.parseArray(jsonObject.getString("object"), BabyBean.class);
                // Only the first baby whose default flag is "1" is kept, and it is also saved
                // through appUtils.
                for (BabyBean babyBean : list) {
                    if (babyBean.getBaby_is_def().equals("1")) {
                        bean = babyBean;
                        appUtils.saveBabyData(bean);
                        break;
                    }
                }
                // If no default baby was found in this response or any earlier one, the rest is
                // skipped. If one was found earlier, that one is reused.
                if (bean == null) {
                    return;
                }
                // A check-in flag of "2" shows ivDaka and gives tvDaka one label. Any other value,
                // blank included, gives it the other label. onViewClicked branches on the same
                // test.
                if (!ZStringUtil.isBlank(bean.getDay_course_dk()) && bean.getDay_course_dk().equals("2")) {
                    mDataManager.setViewVisibility(ivDaka, true);
                    tvDaka.setText("分享领积分");
                } else {
                    mDataManager.setViewVisibility(ivDaka, false);
                    tvDaka.setText("打卡领积分");
                }
                int day = ZStringUtil.stringToInt(bean.getBaby_day());
                // 未登录时固定展示第220天
                if (!mDataManager.isLogin())
                    day = 220;
                // Builds seven days centred on day. For day 215, temp runs from 212 to 218: 215 is
                // checked, 212 to 215 are enabled and 216 to 218 are not. Values are not clamped,
                // so day 2 gives -1 to 5.
                dayList.clear();
                for (int i = 0; i < 7; i++) {
                    int temp = day + i - 3;
                    SuperBean superBean = new SuperBean();
                    superBean.setDay("" + temp);

                    if (temp == day) {
                        superBean.setChecked(true);
                    }

                    if (temp <= day) {
                        superBean.setEnable(true);
                    } else {
                        superBean.setEnable(false);
                    }
                    dayList.add(superBean);
                }
                dayHorAdapter.notifyDataSetChanged();

                ivHeader.loadHeaderImage(bean.getBaby_head_img());
                mDataManager.setValueToView(tvName, bean.getBaby_name());
                mDataManager.setValueToView(tvTime, appUtils.getBabyDayFormat(bean));
                // This uses the raw baby-day string rather than day, so the logged-out override to
                // 220 does not change this text.
                mDataManager.setValueToView(tvTime2, "今天是" + bean.getBaby_name() + "出生的第" + bean.getBaby_day() + "天");
                // Codes "1" to "7" each set a card label. Any other non-blank code leaves tvVip
                // visible with its previous text, and tvVipGo's text is set only when the code is
                // blank.
                if (!ZStringUtil.isBlank(bean.getBaby_vip_type())) {
                    mDataManager.setViewVisibility(tvVip, true);
                    switch (bean.getBaby_vip_type()) {
                        case "1":
                            tvVip.setText("试用卡");
                            break;
                        case "2":
                            tvVip.setText("月卡");
                            break;
                        case "3":
                            tvVip.setText("季度卡");
                            break;
                        case "4":
                            tvVip.setText("半年卡");
                            break;
                        case "5":
                            tvVip.setText("年卡");
                            break;
                        case "6":
                            tvVip.setText("荣耀卡");
                            break;
                        case "7":
                            tvVip.setText("VIP用户");
                            break;
                    }
                } else {
                    mDataManager.setViewVisibility(tvVip, false);
                    tvVipGo.setText("开通VIP");
                }
                // The course view is shown first, so the two early returns below leave it visible
                // unless the age check hides it.
                mDataManager.setViewVisibility(llDayNo, false);
                mDataManager.setViewVisibility(llDay, true);
                if (!mDataManager.isLogin()) {
                    // When logged out, the load always requests day 220, matching the strip, and
                    // skips the age check.
                    requestDayCourseList("220");
                    return;
                }
                // Below day 210, the placeholder is shown and no course request is made.
                // courseList keeps its earlier contents.
                if (day < 210) {
                    mDataManager.setViewVisibility(llDayNo, true);
                    mDataManager.setViewVisibility(llDay, false);
                    return;
                }
                // This passes the raw day string, which must equal bean.getBaby_day() exactly for
                // the check-in card and the next-day section to appear.
                requestDayCourseList(bean.getBaby_day());
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                // On failure, only the spinner is stopped, and every view keeps its previous
                // state.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Requests up to 500 courses for day on page 1. When day is the baby's current day, it also
     * requests the day given by ZStringUtil.getNumUP(day). The second request is issued without
     * waiting for the first callback, so the two sections can fill in either order.
     */
    private void requestDayCourseList(String day) {
        // The title is set before the response arrives, so it shows the new day even if loading
        // fails.
        mDataManager.setValueToView(tvDayName, "第" + day + "天课程");
        Map<String, String> dayMap = new HashMap<>();
        dayMap.put("course_suitable_day", day);
        dayMap.put("limit", "500");
        dayMap.put("page", "1");
        mModel.request(apiService.requestCourseDayList(dayMap), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // If the payload is blank, courseList and rvCourse still hold the previous day's
                // courses under the new title.
                if (ZStringUtil.isBlank(jsonObject.getString("object"))) {
                    return;
                }
                courseList.clear();
                courseList.addAll(JSONArray.parseArray(jsonObject.getString("object"), CourseBean.class));
                courseDayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);

            }
        });

        // This reads bean, so it needs a completed load. When logged out, day is "220" and is
        // compared with the baby's real day, so the card shows only if the two match.
        if (day.equals(bean.getBaby_day())) {
            mDataManager.setViewVisibility(llDaka, true);

            Map<String, String> nextMap = new HashMap<>();
            nextMap.put("course_suitable_day", ZStringUtil.getNumUP(day));
            nextMap.put("limit", "500");
            nextMap.put("page", "1");
            mModel.request(apiService.requestCourseDayList(nextMap), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    // If the payload is blank, llCourse2 keeps whatever visibility it had before.
                    if (ZStringUtil.isBlank(jsonObject.getString("object"))) {
                        return;
                    }
                    mDataManager.setViewVisibility(llCourse2, true);
                    mDataManager.setValueToView(tvDayName2, "第" + ZStringUtil.getNumUP(day) + "天课程");
                    List<CourseBean> list = JSONArray.parseArray(jsonObject.getString("object"), CourseBean.class);
                    // A new adapter and layout manager are built on each success from a separate
                    // list, so the next-day courses never enter courseList or doJudgeCanDaka.
                    CourseDayAdapter courseDayAdapter2 = new CourseDayAdapter(list);
                    rvCourse2.setLayoutManager(new LinearLayoutManager(activity) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });
                    rvCourse2.setAdapter(courseDayAdapter2);
                }

                @Override
                public void onFail(String errMsg) {
                    super.onFail(errMsg);

                }
            });
        } else {
            // Choosing any other day hides both the check-in card and the next-day section.
            mDataManager.setViewVisibility(llDaka, false);
            mDataManager.setViewVisibility(llCourse2, false);
        }
    }

    /**
     * Handles the five views wired in the binder, telling them apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // ivHeader and llChange share one path. Unless doLoginJudge returns true, nothing
            // further happens.
            case R.id.ivHeader:
            case R.id.llChange:
                if (!appUtils.doLoginJudge(activity)) {
                    return;
                }
                gotoActivity(BabyManageAct.class);
                break;
            case R.id.llLogin:
                gotoActivity(LoginAct.class);
                break;
            case R.id.tvDaka:
                if (!appUtils.doLoginJudge(activity)) {
                    return;
                }
                // This uses the same flag test as in loadDataFromServer. A flag of "2" shares
                // instead of checking in, and reads bean from the last load.
                if (!ZStringUtil.isBlank(bean.getDay_course_dk()) && bean.getDay_course_dk().equals("2")) {
                    ShareBean shareBean = new ShareBean();
                    // A non-blank stored USER_ID is appended under both user_id and u. With no
                    // stored id, the URL ends at the "?".
                    String url = appUtils.getShareUrl() + "/pages/todayCourse/todayCourse?";
                    if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                        url = url + "&user_id=" + mDataManager.readTempData("USER_ID");
                        url = url + "&u=" + mDataManager.readTempData("USER_ID");
                    }
                    shareBean.setUrl(url);
                    shareBean.setTitle(mDataManager.readTempData("NICK_NAME") + "邀请您一起加入");
                    shareBean.setDescription("我发现了一个非常棒的育儿学习平台，每天智能推送4节课，快来跟我一起学习吧！");
                    shareBean.setFrom("打卡");
                    shareBean.setPoster_baby_name(bean.getBaby_name());
                    shareBean.setPoster_day(bean.getBaby_day());
                    PopupWindowManager.getInstance(activity).showPopShare(activity, view, true, shareBean, null);
                    break;
                }
                // Otherwise check-in is refused with a dialog until every counted series in
                // courseList is complete.
                if (!doJudgeCanDaka()) {
                    PopupWindowManager.getInstance(context).showDialog(view, new String[]{
                                    "信息提示",
                                    "课程还没有学习结束哟 学完才能打卡",
                                    "好的"}, false,
                            null);
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                // On success, a toast is shown and the full load reruns, which refreshes the
                // check-in flag and therefore tvDaka's label.
                mModel.request(apiService.requestCourseDaka(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        mDataManager.showToast("打卡成功");
                        loadDataFromServer();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);

                    }
                }, 2);
                break;
            case R.id.tvGo:
                gotoActivity(CourseVipHomeAct.class);
                break;
        }
    }

    /**
     * 除食谱、故事、音乐类外，当天课程全部学完才能打卡
     */
    private boolean doJudgeCanDaka() {
        // Series with blank names are skipped as well. A counted series passes only if every entry
        // in its day course list has is_wc "2", and a null list or null info fails at once. An
        // empty courseList returns true.
        for (CourseBean temp : courseList) {
            String name = temp.getCourse_series_name();
            if (ZStringUtil.isBlank(name))
                continue;
            if (name.equals("宝宝食谱")
                    || name.equals("睡前故事")
                    || name.contains("音乐欣赏"))
                continue;
            if (temp.getDay_course_list() == null)
                return false;
            for (CourseBean temp1 : temp.getDay_course_list()) {
                if (temp1.getBuy_xx_info() == null)
                    return false;
                if (temp1.getBuy_xx_info().getXx_info() == null)
                    return false;
                // For example, if a series has entries with is_wc "2" and then "1", the second
                // entry makes the method return false.
                if (!temp1.getBuy_xx_info().getXx_info().getIs_wc().equals("2"))
                    return false;
            }
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered from onCreate to onDestroy, which lasts longer than its
        // view, so onMessageEvent must check getView.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Flags 265, 274 and 295 each trigger a full reload while the view exists. Any other flag is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Events that arrive while no view exists are dropped, because the reload writes to the
        // bound view fields.
        if (getView() == null) {
            return;
        }
        // Each of the three tag checks is a separate if, so every matching tag triggers its own
        // reload.
        if (event.getFlag() == EventTags.REFRESH_USER_INFO) {
            loadDataFromServer();
        }
        if (event.getFlag() == EventTags.REFRESH_COURSE) {
            loadDataFromServer();
        }
        if (event.getFlag() == EventTags.REFRESH_COUSER_LAST) {
            loadDataFromServer();
        }
    }

}
