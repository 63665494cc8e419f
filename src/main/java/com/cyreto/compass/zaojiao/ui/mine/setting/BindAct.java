/*
 * Shows the user's bound phone number and bound social account, and lets the user change the
 * number or bind an account. initializeView fills the phone line from locally stored data.
 * loadDataFromServer fetches the user record, saves it and shows either the bound panel or the
 * unbound panel. A bind tap runs the social login through LoginAuthManager, sends the returned ids
 * to the server, and on success reloads the user record and posts REFRESH_USER_INFO on EventBus.
 */
package com.cyreto.compass.zaojiao.ui.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cyreto.compass.umeng.login.LoginAuthManager;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindAct extends BaseAppActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_bind, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("账号绑定");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // Reads the stored "MOBILE" value and formats it, passing 暂未绑定 ("not bound yet") as the
        // fallback text.
        mDataManager.setValueToView(tvPhone, ZStringUtil.getPhoneFormat(mDataManager.readTempData("MOBILE")), "暂未绑定");
        // A non-blank number labels the button 更改 (change); otherwise it reads 绑定 (bind). Both
        // labels lead to PhoneChangeAct in onClick.
        if (!ZStringUtil.isBlank(mDataManager.readTempData("MOBILE"))) {
            tvChange.setText("更改");
        } else {
            tvChange.setText("绑定");
        }
    }

    @Override
    protected void loadDataFromServer() {
        // The map is empty, so the user-info request sends no fields of its own.
        Map<String, String> map = new HashMap<>();
        mModel.request(apiService.requestUserInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The user record sits under "object". It is saved through appUtils before the
                // panels are switched.
                bean = JSON.parseObject(jsonObject.getString("object"), UserBean.class);
                appUtils.saveUserData(bean);
                // A non-blank app_open_id means an account is bound: the bound panel shows and the
                // unbound one hides, otherwise the reverse. Exactly one panel is visible after
                // each success.
                if (!ZStringUtil.isBlank(bean.getApp_open_id())) {
                    mDataManager.setViewVisibility(llBindState, true);
                    mDataManager.setViewVisibility(llBindNo, false);
                } else {
                    mDataManager.setViewVisibility(llBindState, false);
                    mDataManager.setViewVisibility(llBindNo, true);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
            }
        });
    }

    View lineNav;
    ZnzToolBar znzToolBar;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvPhone;
    TextView tvChange;
    LinearLayout llBindState;
    TextView tvBind;
    LinearLayout llBindNo;

    /**
     * Latest user record from loadDataFromServer; it is null until the first request succeeds.
     */
    private UserBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both debounced views lead here. tvChange opens PhoneChangeAct whether or not a number
     * exists, and tvBind starts the social login.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvChange:
                gotoActivity(PhoneChangeAct.class);
                break;
            case R.id.tvBind:
                // Logout runs before login on the shared LoginAuthManager instance; the login
                // result comes back in the listener below.
                LoginAuthManager.getInstance(activity).logoutWeChat(activity);
                LoginAuthManager.getInstance(activity).loginWeChat(activity, new UMAuthListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, final Map<String, String> map) {
                        // 打印授权返回的字段名
                        List<String> keys = new ArrayList<>(map.keySet());

                        // Only the key names are logged, under tag "tagtag", not their values.
                        for (int x = 0; x < keys.size(); x++) {
                            String key = keys.get(x);
                            KLog.e("tagtag", key);
                        }
                        Map<String, String> params = new HashMap<>();
                        // unionid is sent under its own name, and openid is sent as app_open_id,
                        // the field loadDataFromServer later checks. If either key is absent from
                        // the map, null is put into params.
                        params.put("unionid", map.get("unionid"));
                        params.put("app_open_id", map.get("openid"));

                        mModel.request(apiService.requestUpdateUserInfo(params), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                // On success the user record is reloaded, which switches to the
                                // bound panel once app_open_id comes back non-blank, and
                                // REFRESH_USER_INFO is posted on the default EventBus.
                                mDataManager.showToast("绑定成功");
                                loadDataFromServer();
                                EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_USER_INFO));
                            }

                            @Override
                            public void onFail(String errorMsg) {
                                super.onFail(errorMsg);
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        // On an authorization error this calls hidePd and shows 授权失败
                        // ("authorization failed"); a cancel, below, only calls hidePd.
                        hidePd();
                        mDataManager.showToast("授权失败");

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        hidePd();
                    }
                });
                break;
            default:
                break;
        }
    }
}
