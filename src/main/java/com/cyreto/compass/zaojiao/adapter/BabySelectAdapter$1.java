package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.ExamBean;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinTabAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import java.util.List;

/**
 * Reply handler for the exam detail request sent from tvCepin. It carries the tapped baby so the
 * baby can be passed on.
 */
class BabySelectAdapter$1 extends ZnzHttpListener {
  final BabySelectAdapter adapter;

  final BabyBean bean;

  BabySelectAdapter$1(BabySelectAdapter adapter, BabyBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override
  public void onSuccess(JSONObject json) {
    super.onSuccess(json);

    // The reply's "object" field is read as a list of ExamBean.
    List<ExamBean> list1 = JSONArray.parseArray(json.getString("object"), ExamBean.class);
    // An empty list stops here with a toast asking for an age of 0 to 6 years. Otherwise
    // CepinTabAct opens with the baby under key "bean".
    if (list1.isEmpty()) {
      adapter.mDataManager.showToast("宝宝年龄0-6岁可使用该功能，请先修改宝宝年龄");
    } else {
      Bundle bundle = new Bundle();
      bundle.putSerializable("bean", bean);
      adapter.gotoActivity(CepinTabAct.class, bundle);
    }
  }

  @Override
  public void onFail(String errMsg) {
    super.onFail(errMsg);
  }
}
