/*
 * Full-screen activity that confirms exchanging one goods item for points. The goods arrives as
 * the "bean" intent extra, and its name and point price are shown at start; loadDataFromServer
 * then asks for the default address, and doSetAddress shows either the address panel or the
 * no-address panel for the current addressBean. Tapping llAddress opens AddressListAct, and a
 * picked address comes back as an EventRefresh with flag 258. Submitting needs an address and
 * sends one order request; on success it posts an EventRefresh with flag 265 and closes.
 */
package com.cyreto.compass.zaojiao.ui.mine.score;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.AddressBean;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.ui.mine.address.AddressListAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScorePayPopAct extends BaseAppActivity {

    View darkView;
    ImageView ivClose;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    TextView tvNameGoods;
    TextView tvScore;
    LinearLayout llAddress;
    TextView tvSubmit;
    LinearLayout llParent;
    LinearLayout llAddressYes;
    LinearLayout llAddressNo;

    private GoodsBean bean;
    private AddressBean addressBean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_score_pay_pop};
    }

    @Override
    protected void initializeVariate() {
        // bean stays null without the extra, but initializeView and submit both read it, so
        // callers must always pass it.
        if (getIntent().hasExtra("bean")) {
            bean = (GoodsBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitle(null);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1, -1);
    }

    @Override
    protected void initializeView() {
        mDataManager.setValueToView(tvNameGoods, bean.getGoods_name());
        mDataManager.setValueToView(tvScore, bean.getGoods_integral_price());
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, String> map = new HashMap<>();
        mModel.request(apiService.requestAddressDefault(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject resultObject) {
                super.onSuccess(resultObject);
                addressBean = JSON.parseObject(resultObject.getString("object"), AddressBean.class);
                doSetAddress();
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
                // A failed request still updates the panels, showing the no-address panel unless
                // an address was already picked.
                doSetAddress();
            }
        });
    }

    private void doSetAddress() {
        if (addressBean != null) {
            mDataManager.setViewVisibility(llAddressYes, true);
            mDataManager.setViewVisibility(llAddressNo, false);
            mDataManager.setValueToView(tvName, addressBean.getName());
            mDataManager.setValueToView(tvPhone, addressBean.getPhone());
            // The parts are joined with no separator: province, city, area and street run together
            // as one string.
            mDataManager.setValueToView(tvAddress, addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getAddress());
        } else {
            mDataManager.setViewVisibility(llAddressYes, false);
            mDataManager.setViewVisibility(llAddressNo, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    // Receives the address picked in the address list
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only flag 258 carries an address; its bean is cast to AddressBean and replaces the
        // current one.
        if (event.getFlag() == 258) {
            addressBean = (AddressBean) event.getBean();
            doSetAddress();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.darkView:
                finish();
                break;
            case R.id.ivClose:
                finish();
                break;
            case R.id.llAddress:
                Bundle bun = new Bundle();
                // AddressListAct receives from set to "选择地址"; the chosen address comes back
                // through onMessageEvent, not through an activity result.
                bun.putString("from", "选择地址");
                gotoActivity(AddressListAct.class, bun);
                break;
            case R.id.tvSubmit:
                // Without an address the order is not sent, and the user is asked to pick one.
                if (addressBean == null) {
                    mDataManager.showToast("请选择地址");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // Exactly one unit is ordered; quantity and order_type are fixed, and only the
                // goods and address ids vary.
                map.put("goods_id", bean.getGoods_id());
                map.put("num", "1");
                map.put("order_type", "4");
                map.put("address_id", addressBean.getAddress_id());
                mModel.request(apiService.requestOrderScore(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject resultObject) {
                        super.onSuccess(resultObject);
                        mDataManager.showToast("兑换成功");
                        // The 265 event is posted before finish, letting any registered subscriber
                        // react to the exchange.
                        EventBus.getDefault().post(new EventRefresh<>(265));
                        finish();
                    }

                    @Override
                    public void onFail(String result) {
                        super.onFail(result);
                    }
                }, 2);
                break;
        }
    }
}
