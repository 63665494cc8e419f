// Stand-in for the maker's pay library (znzpay), WeChat Pay: no WeChat app or payment service
// exists here, so a payment is not made: the result posted to the app (EventPay, as its WeChat
// result page would) is 5122 "cancelled". Only a test's own call to answerPaidForTest(true) makes
// it post 5120 "paid", after the platform's notice (PayNotify) of the order in prepayid ("wx" + order code).
package com.cyreto.compass.znzpay.wxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cyreto.compass.zaojiao.event.EventPay;
import com.cyreto.compass.znzpay.PayNotify;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class WXPayUtil {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static boolean sAnswerPaidForTest;
    private static Map<String, String> sLastParamsForTest;

    private WXPayUtil() {
    }

    public static WXPayUtil getInstance(Activity activity) {
        return new WXPayUtil();
    }

    /**
     * 参数：appid, partnerid, prepayid, packageStr, nonceStr, timeStamp, paySign
     */
    public void startWXPay(Map<String, String> params) {
        sLastParamsForTest = params;
        if (sAnswerPaidForTest) {
            PayNotify.paidThen(params.get("prepayid").substring(2), () -> EventBus.getDefault().post(new EventPay(5120)));
        } else {
            sMainHandler.post(() -> EventBus.getDefault().post(new EventPay(5122)));
        }
    }

    /**
     * 测试专用：true 时支付回答“成功”，默认 false（未支付）
     */
    public static void answerPaidForTest(boolean paid) {
        sAnswerPaidForTest = paid;
    }

    /**
     * 测试专用：最近一次 startWXPay 收到的参数
     */
    public static Map<String, String> getLastParamsForTest() {
        return sLastParamsForTest;
    }
}
