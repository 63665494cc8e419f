/*
 * Shows the user's balance and handles withdrawal requests. loadDataFromServer fetches the user
 * info, keeps it in bean, saves it through appUtils and writes the balance into tvPrice.
 * onViewClicked reads that bean, so withdrawing does nothing until a fetch has succeeded. A
 * withdrawal needs a bound WeChat id and a balance of at least 2, and the entered amount must be
 * between 2 and the lower of the balance and 5000. After a successful request the balance is
 * fetched again and a refresh event is posted for other screens.
 */
package com.cyreto.compass.zaojiao.ui.mine.account;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.mine.mother.MoneyListAct;
import com.cyreto.compass.zaojiao.ui.mine.setting.BindAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AccountAct extends BaseAppActivity {


    /**
     * These fields are package-private so AccountAct$$ViewBinder can assign them when
     * ButterKnife.bind runs in onCreate.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvPrice;
    TextView tvSubmit;
    LinearLayout llHistory;
    LinearLayout llContainer;
    /**
     * Latest user record from the server. It is null until the first request succeeds, and while
     * it is null a tvSubmit click returns at once.
     */
    private UserBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_account,
                1
        };
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("我的账户");
    }

    @Override
    protected void initializeVariate() {
        
    }

    @Override
    protected void initializeView() {
        appUtils.setShadow(llContainer);
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, String> params = new HashMap<>();
        mModel.request(apiService.requestUserInfo(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // The user record comes as a JSON string under "object". Each success replaces
                // bean, so later clicks check the newest balance.
                bean = JSON.parseObject(response.getString("object"), UserBean.class);
                appUtils.saveUserData(bean);
                // The balance string shown here is the same one parsed into dkys when a withdrawal
                // starts.
                mDataManager.setValueToView(tvPrice, bean.getUser_balance().getUser_balance_money());
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        }, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The switch on view id serves both tvSubmit and llHistory. Any other id falls through and
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                if (bean == null) {
                    return;
                }
                // A blank app open id means no WeChat binding. The dialog's button opens BindAct
                // instead of going on with the withdrawal.
                if (ZStringUtil.isBlank(bean.getApp_open_id())) {
                    PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "您还未绑定微信，请先绑定微信", "去绑定"},true, new PopupWindowManager.OnPopupWindowClickListener() {
                        @Override
                        public void onPopupWindowClick(String tag, String[] params) {
                            gotoActivity(BindAct.class);
                        }
                    });
                    return;
                }
                // dkys is the balance parsed as a double. For example, "1.50" gives 1.5, which is
                // below 2, so only the info dialog appears.
                double dkys = ZStringUtil.stringToDouble(bean.getUser_balance().getUser_balance_money());
                if (dkys < 2) {
                    PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "暂不可提现，可提现金额小于最低2元提现金额", "好的"}, true, null);
                    return;
                }
                // showPopTixian collects the amount. params[0] is the entered text: it is parsed
                // here for the checks and then sent unchanged as total_money.
                PopupWindowManager.getInstance(activity).showPopTixian(view, new PopupWindowManager.OnPopupWindowClickListener() {
                    @Override
                    public void onPopupWindowClick(String tag, String[] params) {
                        double v = ZStringUtil.stringToDouble(params[0]);
                        // The checks run in order. With a balance of 6000, entering 7000 stops at
                        // the balance toast, while 5500 passes that check and stops at the 5000
                        // dialog.
                        if (v < 2) {
                            mDataManager.showToast("暂不可提现，可提现金额小于最低2元提现金额");
                            return;
                        }
                        if (v > dkys) {
                            mDataManager.showToast("提现金额不能大于可提现金额");
                            return;
                        }
                        if (v > 5000) {
                            PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "暂不可提现，可提现金额最高5000元提现金额", "好的"}, true, null);
                            return;
                        }
                        Map<String, String> param = new HashMap<>();
                        param.put("total_money", params[0]);
                        mModel.request(apiService.requestTixian(param), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);
                                mDataManager.showToast("提现申请成功，请耐心等待");
                                // Reloading replaces bean and tvPrice with the new balance. The
                                // posted REFRESH_USER_INFO event lets other subscribers refresh
                                // their user data.
                                loadDataFromServer();
                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        }, 2);
                    }
                });
                break;
            case R.id.llHistory:
                // The "from" extra passes the withdrawal-record title to MoneyListAct.
                Bundle bundle = new Bundle();
                bundle.putString("from", "提现记录");
                gotoActivity(MoneyListAct.class, bundle);
                break;
        }
    }
}
