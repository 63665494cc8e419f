package com.cyreto.compass.zaojiao.adapter;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback for switching the current baby. It holds the chosen bean so it can be stored after
 * success.
 */
class BabyManageAdapter$2 extends ZnzHttpListener {
  final BabyManageAdapter adapter;

  final BabyBean bean;

  BabyManageAdapter$2(BabyManageAdapter adapter, BabyBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override
  public void onSuccess(JSONObject json) {
    super.onSuccess(json);
    // The bean is stored before the event is posted, so the saved baby is already updated when the
    // refresh goes out.
    adapter.appUtils.saveBabyData(bean);
    EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_USER_INFO));
  }

  @Override
  public void onFail(String errMsg) {
    super.onFail(errMsg);
  }
}
