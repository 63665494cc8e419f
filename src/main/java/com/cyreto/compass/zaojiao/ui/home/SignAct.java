/*
 * Runs a daily sign-in screen. It shows the user's points and today's sign-in state, a month
 * calendar that draws a ring on unsigned days and an open arc with a tick on signed ones, a
 * seven-slot strip of the current consecutive streak, and an optional banner. loadDataFromServer
 * sends three separate requests. The dictionary request nests the sign-record request, so the
 * reward score is already known when the strip is built. bean stays null until user info arrives,
 * and onViewClicked checks it before signing in; after a successful sign-in, loadDataFromServer
 * runs again.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.aigestudio.datepicker.bizs.calendars.DPCManager;
import cn.aigestudio.datepicker.bizs.decors.DPDecor;
import cn.aigestudio.datepicker.views.DatePicker;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.CalendarView;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.SignAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.mine.score.ScoreHomeAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.BitmapUtil;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SignAct extends BaseAppActivity {


    /**
     * These view fields are package-private so that SignAct$$ViewBinder, in the same package, can
     * assign them directly; they stay null until ButterKnife.bind runs.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvScore;
    LinearLayout llDuihuan;
    TextView tvRule;
    ImageView ivSign;
    TextView tvTimeTop;
    TextView tvTime;
    DatePicker picker;
    CalendarView calendarView;
    RecyclerView rvRecycler;
    TextView tvSignScore;
    BGABanner banner;
    /**
     * Holds the last user info loaded; while it is null, the sign button does nothing.
     */
    private UserBean bean;
    private SignAdapter adapter;
    /**
     * This list is handed to SignAdapter and is cleared and refilled in place rather than
     * replaced, each time followed by notifyDataSetChanged.
     */
    private List<SuperBean> signList = new ArrayList<>();
    /**
     * Reused across reloads; it is cleared before new items are added so repeated loads do not
     * stack entries.
     */
    private List<BannerBean> bannerBeanList = new ArrayList<>();

    @Override
    protected void initializeNavigation() {
        setTitleName("签到");
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_sign, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The top label shows today's full date and the calendar heading shows only year and
        // month, both taken from the current time.
        mDataManager.setValueToView(tvTimeTop, TimeUtils.getNowTimeString("yyyy年MM月dd日"));
        mDataManager.setValueToView(tvTime, TimeUtils.getNowTimeString("yyyy年MM月"));
        // The streak strip scrolls horizontally.
        adapter = new SignAdapter(signList);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecycler.setLayoutManager(manager);
        rvRecycler.setAdapter(adapter);

        // The banner spans the screen minus 30dp (15dp margins on each side) and keeps a 750:240
        // ratio; a width of 1000px gives a height of 1000 * 240 / 750 = 320px.
        int width = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (int) (width * 240 / 750f));
        params.topMargin = DipUtil.dip2px(15);
        params.leftMargin = DipUtil.dip2px(15);
        params.rightMargin = DipUtil.dip2px(15);
        params.bottomMargin = DipUtil.dip2px(15);
        banner.setLayoutParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through SignAct$$ViewBinder and attaches the click listeners that
        // call onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        mModel.request(apiService.requestUserInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // The payload sits under the "object" key as a JSON string and is parsed into a
                // UserBean.
                bean = JSON.parseObject(object.getString("object"), UserBean.class);
                appUtils.saveUserData(bean);
                mDataManager.setValueToView(tvScore, bean.getUser_balance().getUser_balance_integral());
                // Only the exact value "2" counts as signed in today; null, blank or any other
                // value shows the unsigned icon. The same test guards the sign tap in
                // onViewClicked.
                if (!ZStringUtil.isBlank(bean.getUser_day_sign_in()) && bean.getUser_day_sign_in().equals("2")) {
                    ivSign.setImageResource(R.mipmap.yiqiandao);
                } else {
                    ivSign.setImageResource(R.mipmap.qiandao);
                }
            }

            @Override
            public void onFail(String fail) {
                super.onFail(fail);
            }
        }, 3);

        Map<String, String> map2 = new HashMap<>();
        map2.put("type", "SIGN_IN_I");
        mModel.request(apiService.requestDictList(map2), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // The reward defaults to "0" when the dictionary list is empty. Because score is
                // reassigned below, it is copied into finalScore so the nested listener can
                // capture it.
                String score = "0";
                List<SuperBean> list2 = JSONArray.parseArray(object.getString("object"), SuperBean.class);
                if (!list2.isEmpty()) {
                    // Only the first dictionary entry is used for the reward text and value.
                    mDataManager.setValueToView(tvSignScore, "连续签到奖励" + list2.get(0).getValue() + "积分");
                    score = list2.get(0).getValue();
                } else {
                    mDataManager.setValueToView(tvSignScore, "连续签到奖励0积分");
                }
                //开始结束时间
                Map<String, String> map3 = new HashMap<>();
                // The record range runs from TimeUtils.getMinDate to getMaxDate, both sent as
                // yyyy-MM-dd strings.
                map3.put("start_time", TimeUtils.date2String(TimeUtils.getMinDate(), "yyyy-MM-dd"));
                map3.put("end_time", TimeUtils.date2String(TimeUtils.getMaxDate(), "yyyy-MM-dd"));
                final String finalScore = score;
                mModel.request(apiService.requestSignRecord(map3), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        // temps is final because both the calendar decor and the strip logic below
                        // read it from inner code.
                        final List<SuperBean> temps = JSONArray.parseArray(object.getString("object"), SuperBean.class);
                        //过去时间
                        List<String> list2 = new ArrayList<>();
                        // The loop runs once per day of the month so far; on the 5th it collects
                        // appUtils.getBeforeDate(0) through getBeforeDate(4).
                        int day = ZStringUtil.stringToInt(TimeUtils.getNowTimeString("dd"));
                        for (int i = 0; i < day; i++) {
                            list2.add(appUtils.getBeforeDate(i));
                        }
                        // Registers those strings with DPCManager as the dates that get a
                        // decorated background, which is what calls drawDecorBG below.
                        DPCManager.getInstance().setDecorBG(list2);
                        int currYear = ZStringUtil.stringToInt(TimeUtils.getNowTimeString("yyyy"));
                        int currentMonth = ZStringUtil.stringToInt(TimeUtils.getNowTimeString("MM"));
                        picker.setDate(
                                currYear,//当前年份
                                currentMonth//当前月份
                        );
                        picker.setFestivalDisplay(false);
                        picker.setTodayDisplay(false);
                        picker.setHolidayDisplay(false);
                        picker.setDPDecor(new DPDecor() {
                            @Override
                            public void drawDecorBG(Canvas canvas, Rect rect, Paint paint, String date) {
                                super.drawDecorBG(canvas, rect, paint, date);
                                // doJudgeSign reformats each record before comparing, because the
                                // picker passes its date in the unpadded yyyy-M-d form.
                                if (!doJudgeSign(temps, date)) {//未签到
                                    paint.setColor(mDataManager.getColor(R.color.red));
                                    // A red disc is drawn first and then a white disc 1dp smaller,
                                    // which leaves a 1dp red ring. For a 40dp cell the radii are
                                    // 15dp and 14dp.
                                    canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2f - DipUtil.dip2px(5), paint);

                                    paint.setColor(Color.WHITE);
                                    canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2f - DipUtil.dip2px(6), paint);
                                } else {
                                    // A separate Paint is used so the stroke style does not carry
                                    // over to the shared paint that is later used for the bitmap
                                    // and other cells.
                                    Paint p = new Paint();
                                    p.setColor(mDataManager.getColor(R.color.green));
                                    p.setStyle(Paint.Style.STROKE);
                                    p.setStrokeWidth(DipUtil.dip2px(1));
                                    int padding = DipUtil.dip2px(6);
                                    RectF rect2 = new RectF(rect.left + padding, rect.top + padding, rect.right - padding, rect.bottom - padding);
                                    // A start of -290° is the same as 70°; a sweep of 305° ends at
                                    // 15°. That leaves a 55° gap in the lower right of the cell,
                                    // where the tick bitmap goes.
                                    canvas.drawArc(rect2, -290, 305, false, p);

                                    Bitmap bitmap = BitmapUtil.getResourceBitmap(activity, R.mipmap.qiandaogou);
                                    // The tick is centred on a point 12dp in from the cell's right
                                    // and bottom edges; subtracting half the bitmap's size puts
                                    // its centre there.
                                    canvas.drawBitmap(bitmap, rect.centerX() + rect.width() / 2f - DipUtil.dip2px(12) - bitmap.getWidth() / 2, rect.centerY() + rect.height() / 2f - DipUtil.dip2px(12) - bitmap.getHeight() / 2, paint);
                                }
                            }

                        });

                        // Only the part of the streak beyond whole weeks is kept. A 10-day streak
                        // gives 10 % 7 = 3, so indices 7 to 9 are copied; a 7-day streak gives 0
                        // and copies nothing.
                        signList.clear();
                        List<SuperBean> list = getLianxuDay(temps);
                        if (!list.isEmpty()) {
                            int shen = list.size() % 7;
                            for (int i = list.size() - shen; i < list.size(); i++) {
                                signList.add(list.get(i));
                            }
                        }
                        if (signList.size() == 7) {
                            signList.clear();
                        }
                        // With no partial week, the strip is seven entries from
                        // TimeUtils.getFetureDate(0) to getFetureDate(6).
                        if (signList.isEmpty()) {
                            for (int i = 0; i < 7; i++) {
                                SuperBean bean = new SuperBean();
                                bean.setDay(TimeUtils.getFetureDate(i));
                                signList.add(bean);
                            }
                        } else {
                            // Otherwise the strip is padded to seven. With 3 streak days,
                            // getFetureDate(0) to getFetureDate(3) are appended, always starting
                            // from index 0.
                            int size = signList.size();
                            for (int i = 0; i < 7 - size; i++) {
                                SuperBean bean = new SuperBean();
                                bean.setDay(TimeUtils.getFetureDate(i));
                                signList.add(bean);
                            }
                        }
                        // The checked flag comes from comparing the raw sign_in_time strings with
                        // each slot's day.
                        for (SuperBean bean : signList) {
                            if (doJudgeSignLianxu(temps, bean.getDay())) {
                                bean.setChecked(true);
                            } else {
                                bean.setChecked(false);
                            }
                        }
                        // The strip always holds seven entries at this point, so the reward score
                        // goes on index 6.
                        signList.get(signList.size() - 1).setValue(finalScore);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String fail) {
                        super.onFail(fail);
                    }
                });
            }

            @Override
            public void onFail(String fail) {
                super.onFail(fail);
            }
        });

        Map<String, String> map3 = new HashMap<>();
        map3.put("plate", "QD_BANNER");
        mModel.request(apiService.requestBannerList(map3), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                bannerBeanList.clear();
                bannerBeanList.addAll(JSON.parseArray(object.getString("object"), BannerBean.class));
                // Each item is inflated from banner_home; the third argument, the list of tip
                // texts, is passed as null.
                banner.setData(R.layout.banner_home, bannerBeanList, null);
                banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                        LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                        // Each item uses the same 750:240 sizing as the banner itself in
                        // initializeView.
                        int width = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, (int) (width * 240 / 750f));
                        llContainer.setLayoutParams(params);
                        HttpImageView ivImage = (HttpImageView) itemView.findViewById(R.id.ivImage);
                        // The image is loaded with its corners rounded to a radius of 8.
                        ivImage.loadRoundImage(model.getImg_path(), 8);
                        appUtils.setShadow(llContainer);
                    }
                });
                banner.setDelegate(new BGABanner.Delegate<FrameLayout, BannerBean>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                        appUtils.doBannerClick(activity, model);
                    }
                });
                // The banner is hidden when the list is empty, and auto-play is turned off when
                // there is only one item.
                if (!bannerBeanList.isEmpty()) {
                    mDataManager.setViewVisibility(banner, true);
                    if (bannerBeanList.size() == 1) {
                        //只有一个关闭滚动轮播
                        banner.setAutoPlayAble(false);
                    }
                } else {
                    mDataManager.setViewVisibility(banner, false);
                }
            }

            @Override
            public void onFail(String fail) {
                super.onFail(fail);
            }
        });


    }

    /**
     * Builds the current streak by checking TimeUtils.getBeforeDate(i) from i = 1 upward and
     * stopping at the first string that has no record, with at most one check per record. If i =
     * 1, 2 and 3 match but 4 does not, three beans result; the list is then reversed into the
     * order 3, 2, 1.
     */
    private List<SuperBean> getLianxuDay(List<SuperBean> signInDates) {
        List<SuperBean> list = new ArrayList<>();
        for (int i = 1; i <= signInDates.size(); i++) {
            if (doJudgeSignLianxu(signInDates, TimeUtils.getBeforeDate(i))) {
                SuperBean bean = new SuperBean();
                bean.setDay(TimeUtils.getBeforeDate(i));
                list.add(bean);
            } else {
                break;
            }
        }
        Collections.reverse(list);
        return list;
    }

    /**
     * 判断是否签到
     */
    private boolean doJudgeSign(List<SuperBean> signInDates, String date) {
        // Returns on the first record whose converted time equals date; an empty list gives false.
        for (SuperBean bean : signInDates) {
            String sign = TimeUtils.getFormatTime(bean.getSign_in_time(), "yyyy-MM-dd", "yyyy-M-d");
            if (sign.equals(date)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike doJudgeSign, this compares sign_in_time unchanged, so date must use the same format
     * as the stored records; an empty list gives false.
     */
    private boolean doJudgeSignLianxu(List<SuperBean> signInDates, String date) {
        for (SuperBean bean : signInDates) {
            String sign = bean.getSign_in_time();
            if (sign.equals(date)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This is the single target for all three debounced listeners set in SignAct$$ViewBinder,
     * dispatched by view ID.
     */
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.llDuihuan:
                gotoActivity(ScoreHomeAct.class);
                break;
            case R.id.tvRule:
                PopupWindowManager.getInstance(activity).showDialog(view, new String[]{"签到规则说明",
                        "1.登录用户每天签到1次，并领取奖励。\n" +
                                "2.连续签到天数越长，获得的奖励越多。若连续签到中断，则重新计算天数。", "好的"}, false, null);
                break;
            case R.id.ivSign:
                // Until user info has loaded, the sign state is unknown, so the tap is ignored.
                if (bean == null) {
                    return;
                }
                // Same "2" test as the icon choice; no sign request is sent when the user has
                // already signed in today.
                if (!ZStringUtil.isBlank(bean.getUser_day_sign_in()) && bean.getUser_day_sign_in().equals("2")) {
                    mDataManager.showToast("今日已签到");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                mModel.request(apiService.requestSign(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        // Reloading refreshes the points, the icon, the calendar, the strip and
                        // the banner after the server records the sign-in.
                        loadDataFromServer();
                        PopupWindowManager.getInstance(activity).showSign(view,null);
                        // Posts a REFRESH_USER_INFO event so that other screens subscribed on
                        // EventBus can reload user data.
                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_USER_INFO));
                    }

                    @Override
                    public void onFail(String fail) {
                        super.onFail(fail);
                    }
                }, 2);
                break;
        }
    }
}
