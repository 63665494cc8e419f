package com.cyreto.compass.zaojiao.ui.mine.baby;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import org.greenrobot.eventbus.EventBus;

class BabyAddNewAct$1 extends ZnzHttpListener {
    final BabyAddNewAct outer;

    BabyAddNewAct$1(BabyAddNewAct act) {
        super();
        outer = act;
    }

    @Override
    public void onSuccess(JSONObject result) {
        outer.mDataManager.showToast("添加成功");
        // Posted before finish() so listening screens refresh once this one closes.
        EventBus.getDefault().post(new EventRefresh<>(265));
        outer.finish();
    }

    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        // Failure keeps the screen open for a retry.
        outer.hidePd();
    }
}
