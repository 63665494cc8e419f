package com.cyreto.compass.znzlibray.network.znzhttp;

import com.alibaba.fastjson.JSONObject;

/**
 * 请求回调. onSuccess 收到整个返回体; 子类先调 super 再读 responseObject (整个返回体, 与 status_code 同级的键从这里读) 和 status_code
 */
public class ZnzHttpListener {
    protected JSONObject responseObject;
    protected String status_code;

    public void onSuccess(JSONObject response) {
        status_code = response.getString("status_code");
        responseObject = response;
    }

    public void onFail(String error) {
    }
}
