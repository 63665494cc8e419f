package com.cyreto.compass.zaojiao.adapter;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback for the delete request. On success it only broadcasts a refresh and leaves mDataList
 * untouched.
 */
class BabyManageAdapter$1 extends ZnzHttpListener {
  final BabyManageAdapter adapter;

  BabyManageAdapter$1(BabyManageAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onSuccess(JSONObject json) {
    super.onSuccess(json);
    // Posts the same event code that BabyManageAdapter$2 posts.
    EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_USER_INFO));
  }

  @Override
  public void onFail(String errMsg) {
    super.onFail(errMsg);
  }
}
