/*
 * A form for requesting an exchange on an order. The user types a reason into etContent and taps
 * tvSubmit, which the binder routes to onViewClicked. That method checks the reason and posts it,
 * with the inherited id as order_code, through requestOrderGoodsChange. On success it shows a
 * toast, posts an EventRefresh with REFRESH_ORDER so the order lists reload, and closes the
 * screen.
 */
package com.cyreto.compass.zaojiao.ui.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderGoodsChangeAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvSubmit;
    EditText etContent;

    @Override
    protected void initializeNavigation() {
        setTitleName("申请换货");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate because the binder needs every listed view to be
        // present and fails otherwise.
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_order_goods_change,1};
    }

    public void onViewClicked() {
        // Blank input stops here with a prompt, and no request is sent.
        if(ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))){
            mDataManager.showToast("请输入换货原因");
            return;
        }
        // A fresh map for each tap keeps keys from earlier submissions out of this one.
        Map<String,String> params=new HashMap<>();
        params.put("th_yy",mDataManager.getValueFromView(etContent));
        params.put("order_code",id);
        mModel.request(apiService.requestOrderGoodsChange(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseBody) {
                super.onSuccess(responseBody);
                mDataManager.showToast("已提交申请");
                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ORDER));
                finish();
            }

            // On failure this only defers to the base listener. The screen stays open so the user
            // can submit again.
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        }, 2);
    }

}
