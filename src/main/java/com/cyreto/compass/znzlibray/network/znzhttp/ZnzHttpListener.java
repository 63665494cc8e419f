package com.cyreto.compass.znzlibray.network.znzhttp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 请求回调. onSuccess 收到整个返回体; 子类先调 super 再读 responseObject ("object" 为对象时) 和 status_code
 */
public class ZnzHttpListener {
    protected JSONObject responseObject;
    protected String status_code;

    public void onSuccess(JSONObject response) {
        status_code = response.getString("status_code");
        try {
            responseObject = JSON.parseObject(response.getString("object"));
        } catch (Exception e) {
            // "object" 是数组或纯文本
            responseObject = null;
        }
    }

    public void onFail(String error) {
    }
}
