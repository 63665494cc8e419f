/*
 * Shared app helper reached through a lazily created singleton that holds the DataManager, which
 * supplies the temporary key-value store, toasts, screen navigation and the debug-build flag.
 * saveUserData and saveBabyData write login and current-baby fields under string keys. The VIP
 * checks, the login and baby gates, the share URL builder and the customer-service chat entry read
 * those keys back, so the save calls must run after login state is recorded. The click handlers
 * map server-sent type and module codes from banners, messages and system notices to screens, with
 * some targets gated behind the login and baby dialogs. It also formats durations, ages and past
 * dates, builds an MD5 request signature over sorted parameters, sets up the push alias and chat
 * login, and styles tab indicators and card shadows.
 */
package com.cyreto.compass.zaojiao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.socks.library.KLog;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.common.BannerDetailAct;
import com.cyreto.compass.zaojiao.ui.common.WebContentViewAct;
import com.cyreto.compass.zaojiao.ui.common.WebViewAct;
import com.cyreto.compass.zaojiao.ui.course.CourseHotListAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailArticeAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAudioAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailVideoAct;
import com.cyreto.compass.zaojiao.ui.course.parent.CourseParentTabAct;
import com.cyreto.compass.zaojiao.ui.course.taocan.TaocanDetailAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanDetailAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanListAct;
import com.cyreto.compass.zaojiao.ui.course.vip.CourseVipHomeAct;
import com.cyreto.compass.zaojiao.ui.home.SignAct;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinHomeAct;
import com.cyreto.compass.zaojiao.ui.home.toutiao.ToutiaoDetailAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipHomeAct;
import com.cyreto.compass.zaojiao.ui.login.LoginAct;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyAddNewAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.MotherHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.apply.ApplyHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.order.OrderTabAct;
import com.cyreto.compass.zaojiao.ui.mine.score.ScoreHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.score.ScoreProductDetailAct;
import com.cyreto.compass.zaojiao.ui.shop.GoodsDetailAct;
import com.cyreto.compass.zaojiao.ui.shop.GoodsHotListAct;
import com.cyreto.compass.zaojiao.ui.shop.HuibenAct;
import com.cyreto.compass.zaojiao.ui.shop.MiaoshaAct;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.utils.ZnzLog;
import com.cyreto.compass.znzlibray.views.ShadowDrawable;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AppUtils {

    /**
     * Single source for stored key-value data, toasts, navigation and the debug flag; every
     * instance method goes through it.
     */
    private DataManager mDataManager;

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static AppUtils instance;

    private AppUtils(Context context) {
        mDataManager = DataManager.getInstance(context);
    }

    /**
     * Only the first call's context is used: it is reduced to the application context, so the
     * singleton never keeps an Activity alive. Later calls ignore their argument. The null check
     * is not synchronized.
     */
    public static AppUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AppUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Does nothing unless DataManager already reports a logged-in user, so call it after login is
     * recorded. USER_ID, MOBILE, NICK_NAME and SHOP_CODE are read back by the chat and share-URL
     * helpers in this class.
     */
    public void saveUserData(UserBean bean) {
        if (!mDataManager.isLogin()) {
            return;
        }
        mDataManager.saveTempData("USER_ID", bean.getUser_id());
        mDataManager.saveTempData("MOBILE", bean.getUser_login_phone());
        mDataManager.saveTempData("NICK_NAME", bean.getUser_nick());
        mDataManager.saveTempData("TYPE", bean.getUser_tg_group_state());
        mDataManager.saveTempData("FAMILY_ID", bean.getFamily_id());
        mDataManager.saveTempData("HEAD_IMAGE", bean.getUser_head_img());
        mDataManager.saveTempData("USER_FAMILY_SF", bean.getUser_family_sf());
        mDataManager.saveTempData("SHOP_CODE", bean.getShop_code());
    }

    /**
     * Stores the selected baby under CURRENT_BABY_* keys, only when logged in. isVip reads
     * CURRENT_BABY_VIP, isVipMT reads CURRENT_BABY_VIP_TYPE, and doBabyJudge treats a blank
     * CURRENT_BABY_ID as "no baby added".
     */
    public void saveBabyData(BabyBean bean) {
        if (!mDataManager.isLogin()) {
            return;
        }
        mDataManager.saveTempData("CURRENT_BABY_ID", bean.getBaby_id());
        mDataManager.saveTempData("CURRENT_BABY_AGE", bean.getBaby_age());
        mDataManager.saveTempData("CURRENT_BABY_MONTH", bean.getBaby_month());
        mDataManager.saveTempData("CURRENT_BABY_NICK", bean.getBaby_name());
        mDataManager.saveTempData("CURRENT_BABY_VIP", bean.getBaby_is_vip());
        mDataManager.saveTempData("CURRENT_BABY_VIP_TYPE", bean.getBaby_vip_type());
        mDataManager.saveTempData("CURRENT_BABY_DAY", bean.getBaby_day());
        mDataManager.saveTempData("CURRENT_BABY_IMAGE", bean.getBaby_head_img());
        mDataManager.saveTempData("CURRENT_BABY_USER_SF", bean.getBaby_user_sf());
    }

    /**
     * True only when the stored baby VIP flag is exactly "2". A missing, blank or any other value
     * counts as not VIP.
     */
    public boolean isVip() {
        String babyIsVip = mDataManager.readTempData("CURRENT_BABY_VIP");
        if (!ZStringUtil.isBlank(babyIsVip) && babyIsVip.equals("2")) {
            return true;
        }
        return false;
    }

    /**
     * Same pattern as isVip, but on the stored VIP type; only the exact string "7" returns true.
     */
    public boolean isVipMT() {
        String babyVipType = mDataManager.readTempData("CURRENT_BABY_VIP_TYPE");
        if (!ZStringUtil.isBlank(babyVipType) && babyVipType.equals("7")) {
            return true;
        }
        return false;
    }

    /**
     * Returns false when the purchase info object is missing or its flag is blank. Only the value
     * "2" means bought.
     */
    public boolean isCourseBuy(CourseBean bean) {
        if (bean.getBuy_xx_info() == null) {
            return false;
        }
        if (ZStringUtil.isBlank(bean.getBuy_xx_info().getIs_buy())) {
            return false;
        }
        if (bean.getBuy_xx_info().getIs_buy().equals("2")) {
            return true;
        }
        return false;
    }

    /**
     * Convenience form that passes isTrain as false.
     */
    public void gotoCourseDetail(CourseBean menuBean, CourseBean bean, String from) {
        gotoCourseDetail(menuBean, bean, from, false);
    }

    /**
     * First refuses to open a scheduled course whose first chapter has not started yet, showing a
     * toast instead. It then picks the detail screen from the menu bean's timetable type, not from
     * the course bean. The bundle carries both beans, the origin label and the isTrain flag.
     */
    public void gotoCourseDetail(CourseBean menuBean, CourseBean bean, String from, boolean isTrain) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("menuBean", menuBean);
        bundle.putSerializable("bean", bean);
        bundle.putString("from", from);
        bundle.putBoolean("isTrain", isTrain);
        // The unlock check applies only to course type "3" with a non-empty chapter list, and only
        // the first chapter's start date is examined.
        if (bean.getCourse_type().equals("3") && bean.getCourse_chapter_list() != null && !bean.getCourse_chapter_list().isEmpty()) {
            long time = TimeUtils.getNowTimeMills();
            long courseTime = 0;
            // A blank start date leaves courseTime at 0, so the current time is never smaller and
            // the course opens normally.
            if (!ZStringUtil.isBlank(bean.getCourse_chapter_list().get(0).getCourse_chapter_start_time())) {
                courseTime = TimeUtils.string2Millis(bean.getCourse_chapter_list().get(0).getCourse_chapter_start_time(), "yyyy-MM-dd");
            }
            // The start date is parsed at day precision, so a course dated today unlocks from
            // midnight. Any earlier moment returns here without navigating.
            if (time < courseTime) {
                mDataManager.showToast("该课程还未解锁，将于" + bean.getCourse_chapter_list().get(0).getCourse_chapter_start_time() + "后解锁");
                return;
            }
        }
        // Timetable types other than "1", "2" and "3" match no case, so the method ends without
        // opening anything.
        switch (menuBean.getCourse_timetable_type()) {
            case "1"://视频课程
                mDataManager.gotoActivity(CourseDetailVideoAct.class, bundle);
                break;
            case "2"://音频课程
                mDataManager.gotoActivity(CourseDetailAudioAct.class, bundle);
                break;
            case "3"://文章课程
                mDataManager.gotoActivity(CourseDetailArticeAct.class, bundle);
                break;
        }
    }

    /**
     * Builds the shop share prefix from the stored shop code, placing it as the first host label.
     * When the code is blank a fixed demo label is used instead. Debug builds switch to the test
     * host, so each build mode has a coded and a fallback form. The result ends in "/#" so callers
     * can append a fragment route.
     */
    public String getShareUrl() {
        String funcCode = mDataManager.readTempData("SHOP_CODE");
        if (mDataManager.isAppDebug()) {
            if (!ZStringUtil.isBlank(funcCode)) {
                return "http://" + funcCode + ".test.shop.example/#";
            }
            return "http://demo.test.shop.example/#";
        } else {
            if (!ZStringUtil.isBlank(funcCode)) {
                return "http://" + funcCode + ".shop.example/#";
            }
            return "http://demo.shop.example/#";
        }
    }

    /**
     * Returns the date `days` days before today, formatted without zero padding. Negative input
     * moves forward instead.
     */
    public String getBeforeDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a day-of-year below 1 rolls back into the previous
        // year instead of failing. For example, day 3 minus 10 gives a day in late December of the
        // prior year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - days);// 日期往前推days天
        Date date = calendar.getTime();
        // Single-letter M and d give no leading zero, so month and day print as one digit when
        // below ten.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");// 输出格式
        String result = sdf.format(date);
        KLog.e("result---->" + result);
        return result;
    }

    /**
     * Opens the customer-service chat. If the chat SDK has no earlier login, it logs in first and
     * opens the chat only from the success callback. Otherwise it opens the chat at once. Both
     * paths fill the visitor phone and nickname from the values stored by saveUserData.
     */
    public void goHuanxin(Activity activity) {
        if (!EMClient.getInstance().isLoggedInBefore()) {// 先登录
            String userId = mDataManager.readTempData("USER_ID");
            // The account name comes from getHuanxinName and the password from a fixed prefix plus
            // the stored user ID. Both depend on USER_ID having been saved.
            ChatClient.getInstance().login(getHuanxinName(userId), "123456" + userId, new Callback() {
                @Override
                public void onSuccess() {
                    ZnzLog.e("login success!");
                    // Built inside the callback so the chat screen starts only after a successful
                    // login; it uses the same target and visitor info as the else branch.
                    Intent intent = new IntentBuilder(activity)
                            .setServiceIMNumber("YOUR_KEFU_IM_NUMBER")
                            .setVisitorInfo(ContentFactory.createVisitorInfo(null).phone(
                                    mDataManager.readTempData("MOBILE"))
                            .nickName(mDataManager.readTempData("NICK_NAME")))
                            .build();
                    activity.startActivity(intent);
                }

                @Override
                public void onError(int code, String message) {
                    // A failed login is only logged; the user sees no chat screen and no message.
                    ZnzLog.e("login fail,code:" + code + ",error:" + message);
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        } else {
            // Already logged in, so the chat intent is built and started directly without a
            // network round trip.
            Intent intent = new IntentBuilder(activity)
                    .setServiceIMNumber("YOUR_KEFU_IM_NUMBER")
                    .setVisitorInfo(ContentFactory.createVisitorInfo(null).phone(
                            mDataManager.readTempData("MOBILE"))
                           .nickName(mDataManager.readTempData("NICK_NAME")))
                    .build();
            activity.startActivity(intent);
        }
    }

    /**
     * The account name is the stored user ID with a build-dependent prefix, so debug and release
     * users map to separate chat accounts.
     */
    public String getHuanxinName(String userId) {
        if (mDataManager.isAppDebug()) {
            return "mtzjtest" + userId;
        } else {
            return "mtzj" + userId;
        }
    }

    /**
     * Logs in with caller-supplied credentials unless a session already exists. The outcome is
     * only logged and is not returned to the caller.
     */
    public void loginHuanxin(String im, String pwd) {
        if (ChatClient.getInstance().isLoggedInBefore()) {
            ZnzLog.e("已登录");
        } else {
            ChatClient.getInstance().login(im, pwd, new Callback() {
                @Override
                public void onSuccess() {
                    ZnzLog.e("login success!");
                }

                @Override
                public void onError(int code, String message) {
                    ZnzLog.e("login fail,code:" + code + ",error:" + message);
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }


    /**
     * Registers the push alias for this user, prefixed by build mode so test and release devices
     * stay apart.
     */
    public void setAlias(Activity activity, final String alias) {
        // An empty Observable completes immediately. observeOn moves that completion to the main
        // thread, so doOnCompleted runs the alias call there. Nothing happens until subscribe() is
        // called.
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> {
                    if (mDataManager.isAppDebug()) {
                        JPushInterface.setAlias(activity, 819, "test" + alias);
                    } else {
                        JPushInterface.setAlias(activity, 819, "zaojiao" + alias);
                    }
                })
                .subscribe();
    }

    /**
     * Returns true at once when logged in. Otherwise it shows a non-blocking dialog and returns
     * false straight away; the login screen opens later, only if the user taps the confirm button.
     */
    public boolean doLoginJudge(Context context) {
        if (mDataManager.isLogin()) {
            return true;
        } else {
            new UIAlertDialog(context)
                    .builder()
                    .setMsg("您还没有登录，请先登录")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去登录", view -> {
                        mDataManager.gotoActivity(LoginAct.class);
                    })
                    .show();
            return false;
        }
    }

    /**
     * Chains the login gate first, so a logged-out user sees only the login dialog. A logged-in
     * user without a stored baby ID gets the add-baby dialog, and the method returns false.
     */
    public boolean doBabyJudge(Context context) {
        if (!doLoginJudge(context)) {
            return false;
        }
        if (ZStringUtil.isBlank(mDataManager.readTempData("CURRENT_BABY_ID"))) {
            new UIAlertDialog(context)
                    .builder()
                    .setMsg("您还没有添加宝贝，请先添加")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去添加", view -> {
                        mDataManager.gotoActivity(BabyAddNewAct.class);
                    })
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Passes only for a logged-in user whose stored baby is VIP according to isVip. Otherwise it
     * shows a popup anchored to `view`, whose button opens the VIP purchase screen, and returns
     * false.
     */
    public boolean doCourseVipJudge(Context context, View view) {
        if (!doLoginJudge(context)) {
            return false;
        }
        if (isVip()) {
            return true;
        }
        // The string array is passed as title, message and button text, in that order.
        PopupWindowManager.getInstance(context).showDialog(view,
                new String[]{"信息提示", "开通会员或领取试听卡才可以观看", "前往会员卡中心"}, true, new PopupWindowManager.OnPopupWindowClickListener() {
                    @Override
                    public void onPopupWindowClick(String tag, String results[]) {
                        mDataManager.gotoActivity(VipBuyAct.class);
                    }
                });
        return false;
    }

    /**
     * Formats a length given in seconds as mm:ss, or as h:mm:ss once it reaches an hour. Whole
     * days are folded into the hour count. A blank input returns the "unknown" text.
     */
    public String getCourseLengthFormat(String length) {
        if (ZStringUtil.isBlank(length)) {
            return "未知";
        }
        int l = ZStringUtil.stringToInt(length);
        int h = 0;
        int d = 0;
        int s = 0;
        String strD = null;
        // Despite its name, tmpH holds whole days, and temp holds the seconds left within the last
        // day.
        int temp = l % 86400;// 剩余秒数
        int tmpH = l / 86400;// 得到天 转化为天
        if (tmpH > 0) {
            strD = tmpH + "";
        }
        h = temp / 3600;
        String strH = null;
        // Each of hours, minutes and seconds is padded to two digits when below ten.
        if (h > 9) {
            strH = h + "";
        } else {
            strH = "0" + h;
        }
        temp = temp % 3600;//计算完小时，剩余秒数
        d = temp / 60;
        String strD1 = null;
        if (d > 9) {
            strD1 = d + "";
        } else {
            strD1 = "0" + d;
        }
        s = temp % 60;
        String strS = null;
        if (s > 9) {
            strS = s + "";
        } else {
            strS = "0" + s;
        }
        // Example 3725: tmpH 0, h 1, minutes 2, seconds 5, giving "01:02:05". Example 90000: tmpH
        // 1 and h 1, so the hour field is 1*24+1 = 25 and the result is "25:00:00", unpadded in
        // this branch.
        if (l >= 3600) {
            return (tmpH > 0 ? (tmpH * 24 + h) + "" : strH) + ":" + strD1 + ":" + strS;
        }
        // Under an hour only minutes and seconds are shown; for example, 125 gives "02:05".
        return strD1 + ":" + strS;
    }

    /**
     * Computes age as years, months and days between the bean's birthday (yyyy-MM-dd) and now, by
     * field-wise subtraction with borrowing.
     */
    public String getBabyDayFormat(BabyBean bean) {
        Date date = TimeUtils.string2Date(bean.getBaby_birthday(), "yyyy-MM-dd");
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        int y = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int m = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        int d = now.get(Calendar.DAY_OF_MONTH) - birth.get(Calendar.DAY_OF_MONTH);
        // Month borrow: with a birth month index of 10 and a current index of 2, m = -8 becomes
        // (12-10)+2 = 4, and one year is removed.
        if (m < 0) {
            m = (12 - birth.get(Calendar.MONTH)) + now.get(Calendar.MONTH);
            y--;
        }
        // Day borrow: born on the 28th and today the 3rd gives d = -25. getMaximum for
        // DAY_OF_MONTH is 31 in the Gregorian calendar, so d becomes (31-28)+3 = 6. The month
        // count drops by one, wrapping to 11 with another year removed if it goes negative.
        if (d < 0) {
            int days = birth.getMaximum(Calendar.DAY_OF_MONTH);
            d = (days - birth.get(Calendar.DAY_OF_MONTH)) + now.get(Calendar.DAY_OF_MONTH);
            m--;
            if (m < 0) {
                m += 12;
                y--;
            }
        }
        return y + "年" + m + "个月" + d + "天";
    }


    /**
     * Measures the age against the current moment.
     */
    public String getBabyDayFormat(String birthDay) {
        return getBabyDayFormat(birthDay, Calendar.getInstance());
    }

    /**
     * 宝宝在 now 那天的年龄
     */
    public String getBabyDayFormat(String birthDay, Calendar now) {
        // Same borrowing arithmetic as the BabyBean overload, but against the caller's calendar,
        // so an age on another day can be shown.
        Date date = TimeUtils.string2Date(birthDay, "yyyy-MM-dd");
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        int y = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int m = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        int d = now.get(Calendar.DAY_OF_MONTH) - birth.get(Calendar.DAY_OF_MONTH);
        if (m < 0) {
            m = (12 - birth.get(Calendar.MONTH)) + now.get(Calendar.MONTH);
            y--;
        }
        if (d < 0) {
            int days = birth.getMaximum(Calendar.DAY_OF_MONTH);
            d = (days - birth.get(Calendar.DAY_OF_MONTH)) + now.get(Calendar.DAY_OF_MONTH);
            m--;
            if (m < 0) {
                m += 12;
                y--;
            }
        }
        // Differs from the BabyBean overload only in the year unit word of the returned text.
        return y + "岁" + m + "个月" + d + "天";
    }


    /**
     * Spreads the tab indicator by giving every tab view equal weight and identical side margins
     * through reflection on TabLayout's internals. The margin depends only on screen width, as
     * computed below.
     */
    public static void setIndicatorWidth(TabLayout tabLayout, int marginDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // Reads the private tab strip field by this exact name, so it works only with a
            // TabLayout version that declares it.
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // A quarter of the device width minus 60dp in pixels. For example, on a 1080-pixel-wide
        // screen where dip2px(60) yields 180, each side gets 270-180 = 90 pixels.
        int margin = DataManager.getInstance(ZnzApplication.getContext()).getDeviceWidth(ZnzApplication.getContext()) / 4 - DipUtil.dip2px(60);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes all tabs share the strip width equally before the
            // margins are taken out.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = margin;
            params.rightMargin = margin;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    /**
     * Routes a message tap by its big type code. Several codes share one screen, such as 5 to 10
     * for the points home, and none of the targets passes extras.
     */
    public void doMessageClick(Context context, SuperBean bean) {
        // 按消息类型跳转对应页面，未列出的类型不跳转
        switch (bean.getBig_type()) {
            case "4":
                mDataManager.gotoActivity(CourseTiyanListAct.class);
                break;
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
            case "10":
                mDataManager.gotoActivity(ScoreHomeAct.class);
                break;
            case "14":
            case "17":
            case "18":
            case "19":
            case "26":
            case "27":
                mDataManager.gotoActivity(MotherHomeAct.class);
                break;
            case "21":
            case "22":
            case "23":
                mDataManager.gotoActivity(OrderTabAct.class);
                break;
            case "16":
                mDataManager.gotoActivity(VipHomeAct.class);
                break;
        }
    }

    /**
     * Routes a banner tap by jump type: "1" shows the banner's own text, "2" opens its URL in a
     * web view, and "3" opens an in-app module chosen by module code. A blank or unknown type or
     * module does nothing.
     */
    public void doBannerClick(Activity activity, BannerBean bean) {
        Bundle bundle = new Bundle();
        if (ZStringUtil.isBlank(bean.getJump_type())) {
            return;
        }
        switch (bean.getJump_type()) {
            case "1":// 跳转文本
                // Text banners with an empty description are ignored instead of opening an empty
                // page. Otherwise the whole bean is passed so the page can read the content.
                if (ZStringUtil.isBlank(bean.getDepict())) {
                    return;
                }
                bundle.putSerializable("bean", bean);
                mDataManager.gotoActivity(WebContentViewAct.class, bundle);
                break;
            case "2":// 跳转URL
                // URL and title are passed as given, without a blank check.
                bundle.putString("url", bean.getJump_path());
                bundle.putString("title", bean.getTitle());
                mDataManager.gotoActivity(WebViewAct.class, bundle);
                break;
            case "3":// 跳模块
                if (ZStringUtil.isBlank(bean.getJump_module())) {
                    return;
                }
                // Detail modules pass the module parameter as "id", and course details add an
                // origin label and a "type" string. List and home modules open without extras.
                switch (bean.getJump_module()) {
                    case "BANNER_INFO":// bannner详情
                        bundle.putString("id", bean.getJump_module_param());
                        mDataManager.gotoActivity(BannerDetailAct.class, bundle);
                        break;
                    case "IMGTEXT_INFO":// 头条详情
                        bundle.putString("id", bean.getJump_module_param());
                        mDataManager.gotoActivity(ToutiaoDetailAct.class, bundle);
                        break;
                    case "SIGN_IN":// 签到
                        mDataManager.gotoActivity(SignAct.class);
                        break;
                    case "ZL_COURSE_INFO":// 课程详情
                        bundle.putString("id", bean.getJump_module_param());
                        bundle.putString("from", "系列课程");
                        bundle.putString("type", "2");
                        mDataManager.gotoActivity(CourseDetailAct.class, bundle);
                        break;
                    case "XLY_COURSE_INFO":// 课程详情
                        bundle.putString("id", bean.getJump_module_param());
                        bundle.putString("from", "系列课程");
                        bundle.putString("type", "3");
                        mDataManager.gotoActivity(CourseDetailAct.class, bundle);
                        break;
                    case "VIP":// 会员卡购买
                        mDataManager.gotoActivity(VipBuyAct.class);
                        break;
                    case "CYZX":// 成长之星
                        mDataManager.gotoActivity(ApplyHomeAct.class);
                        break;
                    case "JFSC":// 积分商城
                        mDataManager.gotoActivity(ScoreHomeAct.class);
                        break;
                    case "JF_GOODS_INFO":// 积分商品详情
                        bundle.putString("id", bean.getJump_module_param());
                        mDataManager.gotoActivity(ScoreProductDetailAct.class, bundle);
                        break;
                    case "MS_GOODS_INFO":// 积分商品详情（添加来源为秒杀）
                        bundle.putString("id", bean.getJump_module_param());
                        bundle.putString("from", "秒杀");
                        mDataManager.gotoActivity(ScoreProductDetailAct.class, bundle);
                        break;
                    case "VIP_COURSEVIP":// 会员专享 实际上是课程详情
                        bundle.putString("id", bean.getJump_module_param());
                        bundle.putString("from", "会员免费");
                        bundle.putString("type", "2");
                        mDataManager.gotoActivity(CourseDetailAct.class, bundle);
                        break;
                    case "VIP_COURSE":// VIP课程
                        mDataManager.gotoActivity(CourseVipHomeAct.class);
                        break;
                    case "DAY_COURSE":// 每日课程（实际上是首页）
                        // Daily-course and circle targets first require login and a stored baby;
                        // if the gate fails, its dialog is left showing and nothing else opens.
                        if (!doBabyJudge(activity)) {
                            return;
                        }
                        bundle.putString("from", "today");
                        // Clears the back stack and reopens the tab home, with "from" naming the
                        // tab to show ("today" here, "quanzi" and "shop" below).
                        mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bundle);
                        break;
                    case "HB_GOODS":// 绘本
                        mDataManager.gotoActivity(HuibenAct.class);
                        break;
                    case "MS_GOODS":// 秒杀
                        mDataManager.gotoActivity(MiaoshaAct.class);
                        break;
                    case "TYK_COURSE":// 体验课首页
                        mDataManager.gotoActivity(CourseTiyanListAct.class);
                        break;
                    case "TYK_COURSE_INFO":// 体验课详情
                        bundle.putString("id", bean.getJump_module_param());
                        bundle.putString("from", "体验课");
                        mDataManager.gotoActivity(CourseTiyanDetailAct.class, bundle);
                        break;
                    case "QZAPP":// 圈子
                    case "QZ":// 圈子
                        if (!doBabyJudge(activity)) {
                            return;
                        }
                        bundle.putString("from", "quanzi");
                        mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bundle);
                        break;
                    case "PC":// 测评
                        mDataManager.gotoActivity(CepinHomeAct.class);
                        break;
                    case "DAY_GOODS_INFO":// 每日推荐商品详情
                        bundle.putString("id", bean.getJump_module_param());
                        mDataManager.gotoActivity(GoodsDetailAct.class, bundle);
                        break;
                    case "CS_HOME":// 超市首页
                        bundle.putString("from", "shop");
                        // Unlike the other tab-home targets, the shop home skips the login and
                        // baby gate.
                        mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bundle);
                        break;
                    case "COURSE_CLASS":// 课程分类列表
                        mDataManager.gotoActivity(CourseParentTabAct.class);
                        break;
                    case "RM_COURSE":// 热门课程
                        mDataManager.gotoActivity(CourseHotListAct.class);
                        break;
                    case "RM_GOODS":// 热门商品
                        mDataManager.gotoActivity(GoodsHotListAct.class);
                        break;
                    case "PACKAGE_INFO":// 套餐课程详情
                        bundle.putString("id", bean.getJump_module_param());
                        // Package details are handled here but not in doSystemClick.
                        mDataManager.gotoActivity(TaocanDetailAct.class, bundle);
                        break;
                }
                break;
        }
    }

    /**
     * Same routing as doBannerClick for a SuperBean, using the given Context for the baby gate. It
     * lacks the package-detail module, so that code does nothing here.
     */
    public void doSystemClick(Context context, SuperBean bean) {
        Bundle bundle = new Bundle();
        if (ZStringUtil.isBlank(bean.getJump_type())) {
            return;
        }
        switch (bean.getJump_type()) {
            case "1":// 跳转文本
                if (ZStringUtil.isBlank(bean.getDepict())) {
                    return;
                }
                bundle.putSerializable("bean", bean);
                mDataManager.gotoActivity(WebContentViewAct.class, bundle);
                break;
            case "2":// 跳转URL
                bundle.putString("url", bean.getJump_path());
                bundle.putString("title", bean.getTitle());
                mDataManager.gotoActivity(WebViewAct.class, bundle);
                break;
            case "3":// 跳模块
                if (ZStringUtil.isBlank(bean.getJump_module())) {
                    return;
                }
                switch (bean.getJump_module()) {
                    case "BANNER_INFO":// bannner详情
                        bundle.putString("id", bean.getJump_module_param());
                        mDataManager.gotoActivity(BannerDetailAct.class, bundle);
                        break;
                    case "IMGTEXT_INFO":// 头条详情
                        bundle.putString("id", bean.getJump_module_param());
                        mDataManager.gotoActivity(ToutiaoDetailAct.class, bundle);
                        break;
                    case "SIGN_IN":// 签到
                        mDataManager.gotoActivity(SignAct.class);
                        break;
                    case "ZL_COURSE_INFO":// 课程详情
                        bundle.putString("id", bean.getJump_module_param());
                        bundle.putString("from", "系列课程");
                        bundle.putString("type", "2");
                        mDataManager.gotoActivity(CourseDetailAct.class, bundle);
                        break;
                    case "XLY_COURSE_INFO":// 课程详情
                        bundle.putString("id", bean.getJump_module_param());
                        bundle.putString("from", "系列课程");
                        bundle.putString("type", "3");
                        mDataManager.gotoActivity(CourseDetailAct.class, bundle);
                        break;
                    case "VIP":// 会员卡购买
                        mDataManager.gotoActivity(VipBuyAct.class);
                        break;
                    case "CYZX":// 成长之星
                        mDataManager.gotoActivity(ApplyHomeAct.class);
                        break;
                    case "JFSC":// 积分商城
                        mDataManager.gotoActivity(ScoreHomeAct.class);
                        break;
                    case "JF_GOODS_INFO":// 积分商品详情
                        bundle.putString("id", bean.getJump_module_param());
                        mDataManager.gotoActivity(ScoreProductDetailAct.class, bundle);
                        break;
                    case "MS_GOODS_INFO":// 积分商品详情（添加来源为秒杀）
                        bundle.putString("id", bean.getJump_module_param());
                        bundle.putString("from", "秒杀");
                        mDataManager.gotoActivity(ScoreProductDetailAct.class, bundle);
                        break;
                    case "VIP_COURSEVIP":// 会员专享 实际上是课程详情
                        bundle.putString("id", bean.getJump_module_param());
                        bundle.putString("from", "会员免费");
                        bundle.putString("type", "2");
                        mDataManager.gotoActivity(CourseDetailAct.class, bundle);
                        break;
                    case "VIP_COURSE":// VIP课程
                        mDataManager.gotoActivity(CourseVipHomeAct.class);
                        break;
                    case "DAY_COURSE":// 每日课程（实际上是首页）
                        // Gates on login and a stored baby before clearing the stack, as in the
                        // banner handler.
                        if (!doBabyJudge(context)) {
                            return;
                        }
                        bundle.putString("from", "today");
                        mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bundle);
                        break;
                    case "HB_GOODS":// 绘本
                        mDataManager.gotoActivity(HuibenAct.class);
                        break;
                    case "MS_GOODS":// 秒杀
                        mDataManager.gotoActivity(MiaoshaAct.class);
                        break;
                    case "TYK_COURSE":// 体验课首页
                        mDataManager.gotoActivity(CourseTiyanListAct.class);
                        break;
                    case "TYK_COURSE_INFO":// 体验课详情
                        bundle.putString("id", bean.getJump_module_param());
                        bundle.putString("from", "体验课");
                        mDataManager.gotoActivity(CourseTiyanDetailAct.class, bundle);
                        break;
                    case "QZAPP":// 圈子
                    case "QZ":// 圈子
                        if (!doBabyJudge(context)) {
                            return;
                        }
                        bundle.putString("from", "quanzi");
                        mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bundle);
                        break;
                    case "PC":// 测评
                        mDataManager.gotoActivity(CepinHomeAct.class);
                        break;
                    case "DAY_GOODS_INFO":// 每日推荐商品详情
                        bundle.putString("id", bean.getJump_module_param());
                        mDataManager.gotoActivity(GoodsDetailAct.class, bundle);
                        break;
                    case "CS_HOME":// 超市首页
                        bundle.putString("from", "shop");
                        mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bundle);
                        break;
                    case "COURSE_CLASS":// 课程分类列表
                        mDataManager.gotoActivity(CourseParentTabAct.class);
                        break;
                    case "RM_COURSE":// 热门课程
                        mDataManager.gotoActivity(CourseHotListAct.class);
                        break;
                    case "RM_GOODS":// 热门商品
                        mDataManager.gotoActivity(GoodsHotListAct.class);
                        break;
                }
                break;
        }
    }

    /**
     * Returns the uppercase MD5 signature of the sorted, URL-encoded parameters plus the fixed key
     * suffix, or null if UTF-8 or MD5 is unavailable. Callers must handle a null result.
     */
    public String getSign(Map<String, String> params) {
        try {
            Map<String, String> map = new HashMap<>();
            // Seeded empty and then overwritten by params when the caller supplies it. An empty
            // value is skipped later, so access_token enters the signature only when the caller
            // gives a non-empty one.
            map.put("access_token", "");
            map.putAll(params);
            String reqParam = getReqParam(map);
            String sign = sign(reqParam);
            return sign;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds "k1=v1&k2=v2..." in ascending key order. It drops the "sign" key, null values and
     * empty strings, and URL-encodes each value. Example: {b="2", a="x y"} gives "a=x+y&b=2",
     * because URLEncoder turns a space into "+".
     */
    private String getReqParam(Map<String, String> parameters) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        Object[] key = parameters.keySet().toArray();
        // Keys are Strings, so this is natural lexicographic order; uppercase letters sort before
        // lowercase.
        Arrays.sort(key);
        for (Object k : key) {
            if (k.equals("sign")) {
                continue;
            }
            Object v = parameters.get(k);
            if (v != null) {
                if ("".equals(v)) {
                    continue;
                }
                // A non-empty builder means a pair is already present, so only later pairs get the
                // "&" separator.
                if (sb.toString().length() > 1) {
                    sb.append("&").append(k).append("=").append(URLEncoder.encode(v != null ? v.toString() : "", "UTF-8"));
                } else {
                    sb.append(k).append("=").append(URLEncoder.encode(v != null ? v.toString() : "", "UTF-8"));
                }
            }
        }
        // 日志中不输出签名密钥
        ZnzLog.e("sign:" + sb.toString());
        // Appended after the log line so the key suffix never appears in the log, and always
        // appended last, outside the sorted order.
        sb.append("&key=YOUR_SIGN_KEY");
        return sb.toString();
    }

    /**
     * MD5 over the UTF-8 bytes of the full string, converted to hex by byte2hex.
     */
    private String sign(String input) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        byte[] bs = messageDigest.digest(input.toString().getBytes("UTF-8"));
        return byte2hex(bs);
    }

    /**
     * Produces two uppercase hex digits per byte, so a 16-byte MD5 digest becomes 32 characters.
     */
    private String byte2hex(byte[] bs) {
        StringBuilder sb = new StringBuilder();
        String tmp;
        for (int i = 0; i < bs.length; i++) {
            // Masking turns the signed byte into 0..255; for example, -1 becomes 255, giving "ff"
            // and then "FF". A value like 10 gives "a", which gets the leading zero below to make
            // "0A".
            tmp = Integer.toHexString(bs[i] & 0XFF);
            if (tmp.length() == 1) {
                sb.append("0");
            }
            sb.append(tmp.toUpperCase());
        }
        return sb.toString();
    }


    /**
     * Applies a white rounded background with a soft shadow to the view, using an 8dp corner
     * radius.
     */
    public void setShadow(View v) {
        ShadowDrawable.setShadowDrawable(v, mDataManager.getColor(R.color.white), DipUtil.dip2px(8),
                Color.parseColor("#0F000000"), DipUtil.dip2px(6), 0, 4);
    }

    /**
     * Same shadow as the one-argument form, with the corner radius taken in dp and converted to
     * pixels.
     */
    public void setShadow(View v, float radius) {
        ShadowDrawable.setShadowDrawable(v, mDataManager.getColor(R.color.white), DipUtil.dip2px(radius),
                Color.parseColor("#0F000000"), DipUtil.dip2px(6), 0, 4);
    }

    /**
     * Always returns an empty string and reads no stored data.
     */
    public String getUserName(){
        return "";
    }

}
