/*
 * Shows the default baby's course page: a strip of seven day cells around the baby's current day,
 * the course list for the selected day, a second course list and a button that either shares or
 * sends a check request. loadDataFromServer fetches the baby list, keeps the entry whose default
 * flag is "1" in bean, fills the header and day strip, and, from day 210 on, calls
 * requestDayCourseList. Tapping a day cell calls requestDayCourseList for that cell. bean, dayList
 * and courseList are the state shared between the requests, the adapters and the click handler.
 * Views are bound in onCreateView and unbound in onDestroyView. The event-bus registration lasts
 * from onCreate to onDestroy, and refresh events reload the page.
 */
package com.cyreto.compass.zaojiao.ui.course;

import android.os.Bundle;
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
import com.gyf.immersionbar.ImmersionBar;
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
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyManageAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields without modifiers are filled by the view binder in the same package, so their names must
 * stay in step with it.
 */
public class CourseFrag extends BaseAppFragment {
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView navTitle;
    TextView tvName;
    TextView tvVip;
    TextView tvVipGo;
    TextView tvTime;
    TextView tvDay;
    TextView tvYear;
    LinearLayout llLeft;
    LinearLayout llRight;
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
    HttpImageView ivHeader;
    TextView tvTime2;
    LinearLayout llTop;
    LinearLayout llChange;
    LinearLayout llDay;
    TextView tvGo;
    LinearLayout llDayNo;
    private DayHorAdapter dayHorAdapter;
    private CourseDayAdapter courseDayAdapter;
    /**
     * Null until a baby-list response contains a default entry. requestDayCourseList and the
     * tvDaka branch read it without a null check, so they rely on a default baby having been found
     * first.
     */
    private BabyBean bean;
    /**
     * Both lists are changed in place and then followed by notifyDataSetChanged. The list object
     * given to each adapter is never replaced.
     */
    private List<SuperBean> dayList = new ArrayList<>();
    private List<CourseBean> courseList = new ArrayList<>();

    @Override
    protected void initializeNavigation() {
        ImmersionBar.with(this)
                .transparentStatusBar()//状态栏透明
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                .statusBarDarkFont(true, 0.2f)//状态栏字体是深色
                .init();
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The width is the screen width less 15dp on each side. For example, a 1080px screen at
        // density 3 gives 1080 - 45*2 = 990px. The other three arguments are passed through
        // unchanged.
        mDataManager.setViewLinearLayoutParams(llDaka, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(15) * 2, 670, 400, 15);
        // Day of month and year.month come from the device clock when the view is built and are
        // not updated afterwards.
        tvDay.setText(TimeUtils.getNowTimeString("dd"));
        tvYear.setText(TimeUtils.getNowTimeString("yyyy.MM"));
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecycler.setLayoutManager(manager);
        dayHorAdapter = new DayHorAdapter(dayList);
        rvRecycler.setAdapter(dayHorAdapter);
        dayHorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every cell is unchecked, then only the tapped one is checked.
                // The strip is redrawn and that cell's day string is sent to requestDayCourseList.
                SuperBean bean = dayList.get(position);
                for (SuperBean s : dayList) {
                    s.setChecked(false);
                }
                bean.setChecked(true);
                dayHorAdapter.notifyDataSetChanged();
                requestDayCourseList(bean.getDay());
            }
        });
        // Refusing both scroll directions means drags on this list never scroll it.
        rvCourse.setLayoutManager(new LinearLayoutManager(activity) {
            //重写布局管理器的canScrollVertically()returnfalse
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            //重写布局管理器的canScrollHorizontally()returnfalse
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        courseDayAdapter = new CourseDayAdapter(courseList);
        rvCourse.setAdapter(courseDayAdapter);

        appUtils.setShadow(llTop);
    }

    @Override
    protected void loadDataFromServer() {
        // The baby list request sends no parameters.
        HashMap<String, String> map = new HashMap<>();
        mModel.request(apiService.requestBabyList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject zrcListBean) {
                super.onSuccess(zrcListBean);
                // A blank object returns early and leaves every view and field as the previous
                // response set it.
                if (ZStringUtil.isBlank(zrcListBean.getString("object"))) {
                    return;
                }
                List<BabyBean> dataList = JSONArray.parseArray(zrcListBean.getString("object"), BabyBean.class);
                // Takes the first baby whose default flag is "1", stores it in the field and saves
                // it through appUtils. The loop variable shadows the field.
                for (BabyBean bean : dataList) {
                    if (bean.getBaby_is_def().equals("1")) {
                        CourseFrag.this.bean = bean;
                        appUtils.saveBabyData(bean);
                        break;
                    }
                }
                // This is the field, not the loop variable. If a reload has no default entry, the
                // baby found earlier stays in use, and the method returns only if no default was
                // ever found.
                if (bean == null) {
                    return;
                }
                // Flag "2" puts the button in share mode and shows ivDaka. Any other value,
                // including blank, shows the check-in label. onViewClicked tests the same flag.
                if (!ZStringUtil.isBlank(bean.getDay_course_dk()) && bean.getDay_course_dk().equals("2")) {
                    mDataManager.setViewVisibility(ivDaka, true);
                    tvDaka.setText("分享领积分");
                } else {
                    mDataManager.setViewVisibility(ivDaka, false);
                    tvDaka.setText("打卡领积分");
                }
                int currDay = ZStringUtil.stringToInt(bean.getBaby_day());
                // The list is cleared first so that a reload rebuilds the strip instead of adding
                // seven more cells.
                dayList.clear();
                // Seven cells centred on currDay. For currDay 100, the days are 97 to 103: 100 is
                // checked, 97 to 100 are enabled and 101 to 103 are disabled. No lower bound is
                // applied, so for day 1 the cells run from -2 to 4.
                for (int i = 0; i < 7; i++) {
                    int day = currDay + i - 3;
                    SuperBean temple = new SuperBean();
                    temple.setDay(day + "");
                    if (day == currDay) {
                        temple.setChecked(true);
                    }
                    if (day <= currDay) {
                        temple.setEnable(true);
                    } else {
                        temple.setEnable(false);
                    }
                    dayList.add(temple);
                }
                dayHorAdapter.notifyDataSetChanged();
                ivHeader.loadHeaderImage(bean.getBaby_head_img());
                mDataManager.setValueToView(tvName, bean.getBaby_name());
                mDataManager.setValueToView(tvTime, appUtils.getBabyDayFormat(bean));
                mDataManager.setValueToView(tvTime2, "今天是" + bean.getBaby_name() + "出生的第" + bean.getBaby_day() + "天");
                // A non-blank type shows tvVip. A value outside "1" to "7" matches no case, so
                // tvVip stays visible with whatever text it had before.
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
                // Below day 210, llDayNo is shown and no course request is made. For example, 209
                // makes no request, while 210 requests day "210", using the original string rather
                // than currDay.
                if (currDay < 210) {
                    mDataManager.setViewVisibility(llDayNo, true);
                    mDataManager.setViewVisibility(llDay, false);
                } else {
                    mDataManager.setViewVisibility(llDayNo, false);
                    mDataManager.setViewVisibility(llDay, true);
                    requestDayCourseList(bean.getBaby_day());
                }
            }
        });
    }

    /**
     * 课程列表
     *
     * @param day
     */
    private void requestDayCourseList(final String day) {
        // Sets the heading, then asks for up to 500 courses for the day in a single page. A
        // response replaces courseList, and a blank object empties it, so the previous day's
        // courses do not linger.
        mDataManager.setValueToView(tvDayName, "第" + day + "天课程");
        Map<String, String> map = new HashMap<>();
        map.put("course_suitable_day", day);
        map.put("limit", "500");
        map.put("page", "1");
        mModel.request(apiService.requestCourseDayList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject zrcListBean) {
                super.onSuccess(zrcListBean);
                if (ZStringUtil.isBlank(zrcListBean.getString("object"))) {
                    courseList.clear();
                    courseDayAdapter.notifyDataSetChanged();
                    return;
                }
                courseList.clear();
                courseList.addAll(JSONArray.parseArray(zrcListBean.getString("object"), CourseBean.class));
                courseDayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
            }
        });
        // Compared as strings, so only the baby's current day shows llDaka and requests the second
        // list. Any other day hides llDaka and llCourse2. The two requests run independently, and
        // either may answer first.
        if (day.equals(bean.getBaby_day())) {
            mDataManager.setViewVisibility(llDaka, true);
            Map<String, String> map1 = new HashMap<>();
            map1.put("course_suitable_day", ZStringUtil.getNumUP(day));
            map1.put("limit", "500");
            map1.put("page", "1");
            mModel.request(apiService.requestCourseDayList(map1), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject zrcListBean) {
                    super.onSuccess(zrcListBean);
                    // A blank second response returns without touching llCourse2, so that view
                    // keeps whatever visibility it had before.
                    if (ZStringUtil.isBlank(zrcListBean.getString("object"))) {
                        return;
                    }
                    mDataManager.setViewVisibility(llCourse2, true);
                    mDataManager.setValueToView(tvDayName2, "第" + ZStringUtil.getNumUP(day) + "天课程");
                    List<CourseBean> list = JSONArray.parseArray(zrcListBean.getString("object"), CourseBean.class);
                    // Each response builds a fresh adapter and a non-scrolling layout manager for
                    // rvCourse2, whereas rvCourse reuses courseDayAdapter.
                    CourseDayAdapter adapter = new CourseDayAdapter(list);
                    rvCourse2.setLayoutManager(new LinearLayoutManager(activity) {
                        //重写布局管理器的canScrollVertically()returnfalse
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        //重写布局管理器的canScrollHorizontally()returnfalse
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });
                    rvCourse2.setAdapter(adapter);
                }

                @Override
                public void onFail(String result) {
                    super.onFail(result);
                }
            });
        } else {
            mDataManager.setViewVisibility(llDaka, false);
            mDataManager.setViewVisibility(llCourse2, false);
        }
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_course};
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields after the base class tears down the view. Events can still
        // arrive until onDestroy.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Chooses the action by the tapped view's id. Ids without a case here do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llLeft:
                gotoActivity(CourseXuzhiAct.class);
                break;
            case R.id.ivHeader:
            case R.id.llChange:
                gotoActivity(BabyManageAct.class);
                break;
            case R.id.tvGo:
                gotoActivity(CourseVipHomeAct.class);
                break;
            case R.id.tvVipGo:
                gotoActivity(VipBuyAct.class);
                break;
            case R.id.tvDaka:
                // Share mode, the same flag test as in loadDataFromServer. The page path gets the
                // stored user id under two keys when one exists, and the poster uses the baby's
                // name and day.
                if (!ZStringUtil.isBlank(bean.getDay_course_dk()) && bean.getDay_course_dk().equals("2")) {
                    ShareBean shareBean = new ShareBean();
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
                } else {
                    // Otherwise a check request is sent only if doJudgeCanDaka passes. On success
                    // a toast is shown and the baby list is reloaded, which re-reads day_course_dk
                    // and resets the button. If the check fails, an info dialog is shown instead.
                    if (doJudgeCanDaka()) {
                        HashMap<String, String> map = new HashMap<>();
                        mModel.request(apiService.requestCourseDaka(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject zrcListBean) {
                                mDataManager.showToast("打卡成功");
                                loadDataFromServer();
                            }

                            @Override
                            public void onFail(String result) {
                                super.onFail(result);
                            }
                        }, 2);
                    } else {
                        PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "课程还没有学习结束哟 学完才能打卡", "好的"}, false, null);
                    }
                }
                break;
        }
    }

    /**
     * 判断课程是否能打卡
     *
     * @return
     */
    private boolean doJudgeCanDaka() {
        // Walks courseList, which holds whichever day is currently selected. Series with a blank
        // name or one of the excluded names are skipped. For every other series, each nested
        // course must have buy_xx_info and xx_info, with is_wc equal to "2", and the first missing
        // level or other value returns false. An empty list, or one with only skipped series,
        // returns true. For example, a skipped story series plus a series whose nested values are
        // "2" and "1" returns false.
        for (CourseBean bean : courseList) {
            String course_series_name = bean.getCourse_series_name();
            // 无系列名及以下系列的课程不计入打卡判断
            if (ZStringUtil.isBlank(course_series_name)
                    || course_series_name.equals("宝宝食谱")
                    || course_series_name.equals("睡前故事")
                    || course_series_name.contains("音乐欣赏")
                    || course_series_name.contains("伴奏音乐")
            ) {
                continue;
            }
            if (bean.getDay_course_list() == null) {
                return false;
            }
            for (CourseBean cb : bean.getDay_course_list()) {
                if (cb.getBuy_xx_info() == null) {
                    return false;
                }
                if (cb.getBuy_xx_info().getXx_info() == null) {
                    return false;
                }
                if (!cb.getBuy_xx_info().getXx_info().getIs_wc().equals("2")) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, not just while its view exists; onDestroy
        // undoes this.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Each of the three flags is checked on its own and triggers the same full reload of the
        // baby list.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow the base inflation, because the binder looks the views up in the
        // returned view.
        ButterKnife.bind(this, view);
        return view;
    }
}
