// Stand-in for the payment platform's other half: when a billing stand-in answers paid, the platform tells the
// merchant's server that the order is paid. Here that server is the backend replacement at the app's base URL
// setting (http://127.0.0.1:<znz.server.port>/pay/notify); the notice is sent on a worker thread, and the
// app's result is posted on the main thread after it.
package com.cyreto.compass.znzpay;

import android.os.Handler;
import android.os.Looper;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class PayNotify {
    private static final OkHttpClient sClient = new OkHttpClient();

    private PayNotify() {
    }

    /**
     * 通知服务端订单 orderCode 已支付，然后在主线程执行 then
     */
    public static void paidThen(final String orderCode, final Runnable then) {
        new Thread(() -> {
            Request request = new Request.Builder()
                    .url("http://127.0.0.1:" + System.getProperty("znz.server.port", "8360") + "/pay/notify")
                    .post(new FormBody.Builder().add("order_code", orderCode).build())
                    .build();
            try (Response ignored = sClient.newCall(request).execute()) {
                // 支付平台只管送达, 结果由服务端记账
            } catch (Exception ignored) {
                // 送不到: 订单留待服务端对账
            }
            new Handler(Looper.getMainLooper()).post(then);
        }).start();
    }
}
