// Stand-in for the maker's pay library (znzpay), Alipay: no Alipay app or payment service exists
// here, so a payment is not made: the callback gets "支付取消". Only a test's own call to
// answerPaidForTest(true) makes it answer "支付成功", after the platform's notice (PayNotify) of the order
// in out_trade_no. The callback runs on the main thread.
package com.cyreto.compass.znzpay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cyreto.compass.znzpay.PayNotify;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AliPayUtil {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static boolean sAnswerPaidForTest;
    private static String sLastOrderInfoForTest;

    private AliPayUtil() {
    }

    public static AliPayUtil getInstance(Activity activity) {
        return new AliPayUtil();
    }

    public void startAliPay(String orderInfo, AliPayListener listener) {
        sLastOrderInfoForTest = orderInfo;
        Matcher m = Pattern.compile("out_trade_no=([^&]*)").matcher(orderInfo);
        if (sAnswerPaidForTest && m.find()) {
            PayNotify.paidThen(m.group(1), () -> listener.onResult("支付成功"));
        } else {
            sMainHandler.post(() -> listener.onResult("支付取消"));
        }
    }

    /**
     * 测试专用：true 时支付回答“支付成功”，默认 false（未支付）
     */
    public static void answerPaidForTest(boolean paid) {
        sAnswerPaidForTest = paid;
    }

    /**
     * 测试专用：最近一次 startAliPay 收到的订单串
     */
    public static String getLastOrderInfoForTest() {
        return sLastOrderInfoForTest;
    }

    /**
     * 支付结果：支付成功 / 支付取消 / 支付失败
     */
    public interface AliPayListener {
        void onResult(String status);
    }
}
