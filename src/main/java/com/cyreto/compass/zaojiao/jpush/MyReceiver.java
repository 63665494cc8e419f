/*
 * Handles JPush broadcasts by matching the action string in turn; every branch but the
 * notification-opened one only logs. For an opened notification, the EXTRA JSON's jumpModule is
 * mapped to an int page code, and a second switch on that code opens the page. The page opens
 * either as a two-activity stack with TabHomeActivity under the target, or through DataManager
 * with a Bundle for the home tabs. printBundle first formats every extra for the debug log. Any
 * exception along the way is caught and logged, so a bad payload drops the broadcast without
 * opening anything.
 */
package com.cyreto.compass.zaojiao.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.common.BannerDetailAct;
import com.cyreto.compass.zaojiao.ui.course.CourseHotListAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.zaojiao.ui.course.parent.CourseParentTabAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanDetailAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanListAct;
import com.cyreto.compass.zaojiao.ui.course.vip.CourseVipHomeAct;
import com.cyreto.compass.zaojiao.ui.home.SignAct;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinHomeAct;
import com.cyreto.compass.zaojiao.ui.home.toutiao.ToutiaoDetailAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.apply.ApplyHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.score.ScoreHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.score.ScoreProductDetailAct;
import com.cyreto.compass.zaojiao.ui.shop.GoodsDetailAct;
import com.cyreto.compass.zaojiao.ui.shop.GoodsHotListAct;
import com.cyreto.compass.zaojiao.ui.shop.HuibenAct;
import com.cyreto.compass.zaojiao.ui.shop.MiaoshaAct;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzlibray.utils.ZnzLog;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Reassigned from the incoming context on every onReceive; only the home-tab cases 23 to 26
     * use it.
     */
    private DataManager mDataManager;

    /**
     * Each action test calls equals on the constant string, so a null action matches nothing and
     * ends in the unhandled-intent log.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            mDataManager = DataManager.getInstance(context);
            Bundle bundle = intent.getExtras();
            // printBundle runs before any action test, so an intent with no extras (null bundle)
            // throws here, nothing below runs, and the catch only logs it.
            ZnzLog.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            // 附加 JSON 只在用户点击通知时解析
            // This branch and the CONNECTION branch do not need EXTRA JSON.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // The registration id is only logged, not stored.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                ZnzLog.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                ZnzLog.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                ZnzLog.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt yields 0 when the key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                ZnzLog.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                ZnzLog.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // Slot 0 is the home tab and slot 1 the target page; startActivities puts the last
                // intent on top, so Back from the target lands on TabHomeActivity.
                Intent[] intents = new Intent[2];
                intents[0] = new Intent(context,TabHomeActivity.class);
                // NEW_TASK is needed because a receiver's context is not an Activity; intents[1]
                // gets the same flag in every case that fills it.
                intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This parses EXTRA, which only the opened-notification branch needs.
                JSONObject json1 = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                // Every jumpModule case assigns a code except BANNER_INFO, so 0 is only reached
                // for banners; unknown modules get -1.
                int view = 0;


                // Filled only for codes 23 to 26, which go through DataManager instead of the
                // intents array.
                Bundle bund = new Bundle();

                // getString throws JSONException when jumpModule is missing, which aborts here,
                // before either switch.
                ZnzLog.e("json.getString---->" + json1.getString("jumpModule"));

                // 先把跳转模块映射为页面编号，再按编号打开对应页面
                switch (json1.getString("jumpModule")) {
                    case "HB_GOODS":
                        view = 19;
                        break;
                    case "ZL_COURSE_INFO":
                        view = 3;
                        break;
                    // For example "SIGN_IN" becomes 2, and case 2 below opens SignAct on top of
                    // the home tab.
                    case "SIGN_IN":
                        view = 2;
                        break;
                    case "DAY_GOODS_INFO":
                        view = 16;
                        break;
                    case "MS_GOODS_INFO":
                        view = 17;
                        break;
                    case "DAY_COURSE":
                        view = 25;
                        break;
                    case "RM_COURSE":
                        view = 6;
                        break;
                    case "RM_GOODS":
                        view = 7;
                        break;
                    case "TG_GOODS_INFO":
                        view = 18;
                        break;
                    case "VIP_COURSE":
                        view = 12;
                        break;
                    case "PC":
                        view = 22;
                        break;
                    // QZ (23) and QZAPP (24) share one case below and both open the home tab with
                    // from "quanzi".
                    case "QZ":
                        view = 23;
                        break;
                    case "VIP":
                        view = 11;
                        break;
                    case "CYZX":
                        view = 13;
                        break;
                    case "JFSC":
                        view = 14;
                        break;
                    case "QZAPP":
                        view = 24;
                        break;
                    case "MS_GOODS":
                        view = 20;
                        break;
                    // No assignment, so view stays at its initial 0 and case 0 opens
                    // BannerDetailAct.
                    case "BANNER_INFO":
                        break;
                    case "IMGTEXT_INFO":
                        view = 1;
                        break;
                    case "COURSE_CLASS":
                        view = 8;
                        break;

                    case "XLY_COURSE_INFO":
                        view = 4;
                        break;
                    case "TYK_COURSE_INFO":
                        view = 10;
                        break;
                    case "TYK_COURSE":
                        view = 9;
                        break;
                    case "VIP_COURSEVIP":
                        view = 5;
                        break;
                    case "CS_HOME":
                        view = 26;
                        break;
                    case "PT_GOODS":
                        view = 21;
                        break;
                    case "JF_GOODS_INFO":
                        view = 15;
                        break;
                    // Any module string not listed becomes -1, which has no case and reaches the
                    // empty default.
                    default:
                        view = -1;
                }

                String params;
                switch (view) {
                    // The id comes from jumpModuleParam; if that key is missing, getString throws
                    // before any activity starts, and the catch logs it.
                    case 0:
                        intents[1] = new Intent(context, BannerDetailAct.class);
                        params = json1.getString("jumpModuleParam");
                        intents[1].putExtra("id", params);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // In every direct-launch case this call runs before startActivities; keep
                        // that order when adding a case.
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 1:
                        intents[1] = new Intent(context, ToutiaoDetailAct.class);
                        // Holds the same value params would; the local name is used only in this
                        // case.
                        String toutiao_id = json1.getString("jumpModuleParam");
                        intents[1].putExtra("id", toutiao_id);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    // This case and codes 6 to 9, 11 to 14, 19, 20 and 22 read no jumpModuleParam;
                    // they differ only in the activity class placed in intents[1].
                    case 2:
                        intents[1] = new Intent(context, SignAct.class);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 3:
                        // Code 3 (ZL_COURSE_INFO) differs from code 5 only in its from extra,
                        // "bean" rather than 系列课程.
                        intents[1] = new Intent(context, CourseDetailAct.class);
                        params = json1.getString("jumpModuleParam");
                        intents[1].putExtra("id", params);
                        // Codes 3, 4 and 5 all open CourseDetailAct and differ only in extras.
                        // As for banners, the training camp (code 4) sends type "3", codes 3 and 5
                        // send type "2".
                        intents[1].putExtra("from", "bean");
                        intents[1].putExtra("type", "2");
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 4:
                        intents[1] = new Intent(context, CourseDetailAct.class);
                        params = json1.getString("jumpModuleParam");
                        intents[1].putExtra("id", params);
                        intents[1].putExtra("from", "系列课程");
                        intents[1].putExtra("type", "3");
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 5:
                        intents[1] = new Intent(context, CourseDetailAct.class);
                        params = json1.getString("jumpModuleParam");
                        intents[1].putExtra("id", params);
                        intents[1].putExtra("from", "系列课程");
                        intents[1].putExtra("type", "2");
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 6:
                        intents[1] = new Intent(context, CourseHotListAct.class);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 7:
                        intents[1] = new Intent(context, GoodsHotListAct.class);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 8:
                        intents[1] = new Intent(context, CourseParentTabAct.class);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 9:
                        intents[1] = new Intent(context, CourseTiyanListAct.class);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 10:
                        // Trial-course detail gets the id plus from "体验课", the only extras this
                        // screen receives here.
                        intents[1] = new Intent(context, CourseTiyanDetailAct.class);
                        params = json1.getString("jumpModuleParam");
                        intents[1].putExtra("id", params);
                        intents[1].putExtra("from", "体验课");
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 11:
                        intents[1] = new Intent(context, VipBuyAct.class);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 12:
                        intents[1] = new Intent(context, CourseVipHomeAct.class);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                        case 13:
                        intents[1] = new Intent(context, ApplyHomeAct.class);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 14:
                        intents[1] = new Intent(context, ScoreHomeAct.class);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 15:
                      // Codes 15 (JF_GOODS_INFO) and 17 (MS_GOODS_INFO) open the same
                      // ScoreProductDetailAct; only 17 adds from "秒杀".
                      intents[1] = new Intent(context, ScoreProductDetailAct.class);
                        params = json1.getString("jumpModuleParam");
                        intents[1].putExtra("id", params);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 16:
                      // DAY_GOODS_INFO opens the goods detail with the pushed id.
                      intents[1] = new Intent(context, GoodsDetailAct.class);
                        params = json1.getString("jumpModuleParam");
                        intents[1].putExtra("id", params);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 17:
                        intents[1] = new Intent(context, ScoreProductDetailAct.class);
                        params = json1.getString("jumpModuleParam");
                        intents[1].putExtra("id", params);
                        intents[1].putExtra("from", "秒杀");
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 19:
                        intents[1] = new Intent(context, HuibenAct.class);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 20:
                        intents[1] = new Intent(context, MiaoshaAct.class);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                    case 22:
                        intents[1] = new Intent(context, CepinHomeAct.class);
                        intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityStackManager.getInstance().killAllActivity();
                        context.startActivities(intents);
                        break;
                        case 23:
                    // Case 23 has no body and falls through, so QZ and QZAPP behave the same.
                    case 24:
                        bund.putString("from", "quanzi");
                        // Only the Bundle is passed on; intents[1] stays null in these cases, and
                        // startActivities is never called.
                        mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bund);
                        break;
                    // DAY_COURSE sends the home tab "today" and CS_HOME sends "shop", each through
                    // the same DataManager call.
                    case 25:
                        bund.putString("from", "today");
                        mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bund);
                        break;

                    case 26:
                        bund.putString("from", "shop");
                        mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bund);
                        break;

                    // Reached for -1 and for any code that has no case above; the tap then opens
                    // nothing beyond the earlier log line.
                    default:
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                // The raw EXTRA string is only logged, not parsed.
                ZnzLog.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                ZnzLog.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                ZnzLog.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // 解析或跳转失败时记录错误并忽略该广播
            ZnzLog.e(TAG, "[MyReceiver] onReceive failed: " + e);
        }


    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one log line per extra, reading each known key with its typed getter and
        // expanding EXTRA into one line per JSON key; an empty bundle yields "".
        StringBuilder sb = new StringBuilder();
        // A null bundle throws here, which onReceive's catch turns into a failed-broadcast log.
        for (String key : bundle.keySet()) {
            // NOTIFICATION_ID is read as an int and CONNECTION_CHANGE as a boolean, matching how
            // onReceive reads them.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                String string = bundle.getString("cn.jpush.android.EXTRA");
                // A null or empty EXTRA is skipped with continue, so no line is added for it.
                if (TextUtils.isEmpty(string)) {
                    ZnzLog.i(TAG, "This message has no Extra data");
                    continue;
                }
                // Malformed JSON is logged and the loop moves on to the remaining keys instead of
                // failing the whole dump.
                try {
                    JSONObject json = new JSONObject(string);
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        // For example, EXTRA {"jumpModule":"SIGN_IN"} appends
                        // "key:cn.jpush.android.EXTRA, value: [jumpModule - SIGN_IN]".
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    ZnzLog.e(TAG, "Get message extra JSON error!");
                }
            } else {
                // Every other key is read with getString, so a value of another type prints as
                // null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        // Each entry starts with a newline, so a non-empty result begins with a line break.
        return sb.toString();
    }

}
