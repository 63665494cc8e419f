/*
 * A base activity that starts WeChat Pay or Alipay for currentOrderCode and reports the outcome to
 * subclasses as an onPayResult code. It registers with EventManager in onCreate and unregisters in
 * onDestroy, so WeChat results arrive as EventPay on the main thread. Alipay results come back
 * through a callback instead. A success through either path calls handlePaySuccess, which fetches
 * a dictionary list and opens PaySuccessAct with its first entry. Subclasses set currentOrderCode,
 * and optionally order_res, before calling a handle method.
 */
package com.cyreto.compass.zaojiao.base;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventPay;
import com.cyreto.compass.zaojiao.ui.common.PaySuccessAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzpay.alipay.AliPayUtil;
import com.cyreto.compass.znzpay.bean.WeixinBean;
import com.cyreto.compass.znzpay.wxpay.WXPayUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 子类可根据不同支付方式重写
 */
public abstract class BaseAppPayActivity extends BaseAppActivity {

    /**
     * Optional; it is sent with a pay request only when it is not blank.
     */
    protected String order_res;
    /**
     * Sent as order_code with every pay request.
     */
    protected String currentOrderCode;

    @Override
    protected void initializeAppBusiness() {
        super.initializeAppBusiness();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPay event) {
        // Each flag is tested on its own. 5120 opens the success page and reports 1, 5121 reports
        // 2, and 5122 closes the screen without calling onPayResult.
        if (event.getFlag() == 5120) {
            // 支付成功
            handlePaySuccess();
            onPayResult(1);
        }
        if (event.getFlag() == 5121) {
            // 支付失败
            onPayResult(2);
        }
        if (event.getFlag() == 5122) {
            // 支付取消
            finish();
        }
    }

    /**
     * 微信支付
     */
    public void handleWeixinPay() {
        Map<String, String> map = new HashMap<>();
        if (!ZStringUtil.isBlank(order_res)) {
            map.put("order_res", order_res);
        }
        map.put("order_code", currentOrderCode);
        // Only the WeChat request carries t=APP.
        map.put("t", "APP");
        mModel.request(apiService.requestWeixinPayParams(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // Copies the server's object into the keys that startWXPay reads; the bean's
                // getTimestamp value goes under "timeStamp".
                WeixinBean weixinBean = JSONObject.parseObject(jsonObject.getString("object"), WeixinBean.class);
                Map<String, String> map = new HashMap<>();
                map.put("appid", weixinBean.getAppid());
                map.put("partnerid", weixinBean.getPartnerid());
                map.put("prepayid", weixinBean.getPrepayid());
                map.put("packageStr", weixinBean.getPackageStr());
                map.put("nonceStr", weixinBean.getNonceStr());
                map.put("timeStamp", weixinBean.getTimestamp());
                map.put("paySign", weixinBean.getPaySign());
                WXPayUtil.getInstance(activity).startWXPay(map);
            }

            @Override
            public void onFail(String object) {
                super.onFail(object);
            }
        });
    }

    /**
     * 支付宝支付
     */
    public void handleAliPay() {
        Map<String, String> map = new HashMap<>();
        if (!ZStringUtil.isBlank(order_res)) {
            map.put("order_res", order_res);
        }
        map.put("order_code", currentOrderCode);
        mModel.request(apiService.requestPayParams(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // Status strings are matched exactly. Success reports 3, failure reports 4, cancel
                // shows a toast and closes, and any other status does nothing.
                AliPayUtil.getInstance(activity).startAliPay(jsonObject.getString("object"), status -> {
                    switch (status) {
                        case "支付成功"://支付成功
                            handlePaySuccess();
                            onPayResult(3);
                            break;
                        case "支付取消": //支付取消
                            mDataManager.showToast("支付取消");
                            finish();
                            break;
                        case "支付失败": //支付失败
                            onPayResult(4);
                            break;
                    }
                });
            }

            @Override
            public void onFail(String object) {
                super.onFail(object);
            }
        });
    }


    /**
     * 支付成功
     */
    protected void handlePaySuccess() {
        Map<String, String> map = new HashMap<>();
        // Requests the "KF" dictionary list. Its first entry is passed to PaySuccessAct as "bean",
        // and an empty list opens nothing.
        map.put("type", "KF");
        mModel.request(apiService.requestDictList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                List<SuperBean> tempList = JSONArray.parseArray(jsonObject.getString("object"), SuperBean.class);
                if (!tempList.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", (Serializable) tempList.get(0));
                    gotoActivity(PaySuccessAct.class, bundle);
                }
            }

            @Override
            public void onFail(String object) {
                super.onFail(object);
            }
        });
    }


    /**
     * Has no body; subclasses can override it for their own payment path.
     */
    public void handleOwnPay() {

    }


    /**
     * 支付结果
     * result 1:微信支付成功
     * result 2:微信支付失败
     * result 3:支付宝支付成功
     * result 4:支付宝支付失败
     */
    protected abstract void onPayResult(int result);

}
