/*
 * A payment screen for one order. initializeVariate copies order_code from the launching intent
 * into the inherited currentOrderCode and sets order_res. The user picks a method by tapping llAli
 * or llWeChat, and tapping tvSubmit starts the matching handler from BaseAppPayActivity.
 * onPayResult takes the outcome status; for the listed statuses it posts EventRefresh(260) and
 * closes the screen.
 */
package com.cyreto.compass.zaojiao.ui.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppPayActivity;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import org.greenrobot.eventbus.EventBus;

public class OrderPayAct extends BaseAppPayActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView rbAli;
    LinearLayout llAli;
    TextView rbWechat;
    LinearLayout llWeChat;
    TextView tvSubmit;
    private String order_code;
    /**
     * payWay starts at "1", so submitting without tapping either row goes down the handleAliPay
     * path.
     */
    private String payWay = "1";

    @Override
    protected void initializeNavigation() {
        setTitleName("支付");
    }

    @Override
    protected void initializeVariate() {
        // Without this extra, currentOrderCode keeps whatever value the base class gives it.
        if (getIntent().hasExtra("order_code")) {
            order_code = getIntent().getStringExtra("order_code");
            currentOrderCode = order_code;
        }
        order_res = "3";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        return new int[]{R.layout.act_pay_way_order, 1};
    }

    @Override
    protected void onPayResult(int status) {
        // Statuses 1 and 3 only refresh and close. Statuses 2, 4 and 8 first call hidePd and show
        // a failure toast. Any other status does nothing and leaves the screen open.
        switch (status) {
            case 1:
            case 3:
                EventBus.getDefault().post(new EventRefresh<>(260));
                finish();
                break;
            case 2:
            case 4:
            case 8:
                hidePd();
                mDataManager.showToast("支付失败");
                EventBus.getDefault().post(new EventRefresh<>(260));
                finish();
                break;
        }
    }

    public void onViewClicked(View view) {
        // This check runs on top of the binder's debouncing, so a quick second tap is dropped
        // before any state changes.
        if(mDataManager.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.llAli:
                rbAli.setBackgroundResource(R.mipmap.xuanzhong_on);
                rbWechat.setBackgroundResource(R.mipmap.xuanzhong_off);
                payWay = "1";
                break;
            case R.id.llWeChat:
                rbAli.setBackgroundResource(R.mipmap.xuanzhong_off);
                rbWechat.setBackgroundResource(R.mipmap.xuanzhong_on);
                payWay = "2";
                break;
            case R.id.tvSubmit:
                // Only "1" and "2" are ever assigned to payWay, so one of the two handlers always
                // runs.
                switch (payWay) {
                    case "1":
                        handleAliPay();
                        break;
                    case "2":
                        handleWeixinPay();
                        break;
                }
                break;
        }
    }
}
