/*
 * Shows a one-tap phone login screen with a consent line holding two tappable document links, a
 * consent toggle, a carrier-number login button and a switch to phone-number login.
 * loadDataFromServer asks OpenInstall for install-time data and keeps it in jsonFromDownload,
 * which the login request attaches if present. Tapping login checks consent and verify
 * availability, then configures and opens the JVerification auth page and sends its token to the
 * server. A successful server reply saves the session, opens the home tab with a cleared stack and
 * posts a login-success event that also closes this screen.
 */
package com.cyreto.compass.zaojiao.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.fastjson.JSONObject;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.socks.library.KLog;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.common.ProtocolCommonAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:根据手机一键登录
 */
public class LoginAuthAct extends BaseAppActivity {

    /**
     * These are filled in by the generated view binder, so they stay package-private and are null
     * before binding and after unbind.
     */
    ImageView ivImage;
    TextView tvLogin;
    TextView tvPhone;
    TextView tvXieyi;
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ImageView ivImageBottom;
    ImageView ivXieyi;
    LinearLayout llXieyi;

    /**
     * Stays null when OpenInstall returns blank data or when its callback has not arrived before
     * login, and the request then carries no u or shop_code.
     */
    private JSONObject jsonFromDownload;
    /**
     * Consent starts as given; clicks on llXieyi flip it, and tvLogin refuses to proceed while it
     * is false.
     */
    private boolean isAgreeXieyiJiguang = true;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_login_auth, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("登录");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // Each image gets its layout params from the device width plus a fixed pair of numbers,
        // through the shared data manager helper.
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity), 1125, 840);
        mDataManager.setViewLinearLayoutParams(ivImageBottom, mDataManager.getDeviceWidth(activity), 1125, 1437);
        // Span offsets are character indices into this 24-character text: 0–11 is the lead-in,
        // 11–17 the first bracketed title 《隐私政策》, 17–18 the connector 和 and 18–24 the second title
        // 《服务协议》, so editing the text means recomputing every offset.
        SpannableStringBuilder ssb = new SpannableStringBuilder("仔细阅读并同意每天早教《隐私政策》和《服务协议》");
        ssb.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_gray)),
                0, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)),
                11, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Paints the link green without an underline and opens the protocol screen with a "from"
        // value naming which document to show.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.green));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "隐私政策");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
            }
        };
        ssb.setSpan(clickableSpan, 11, 17,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_gray)),
                17, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)),
                18, 24, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.green));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "服务协议");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
            }
        };
        ssb.setSpan(clickableSpan2, 18, 24,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvXieyi.setText(ssb);
        // TextView does not route taps to ClickableSpans without a movement method or touch
        // handler, and here that job is given to LoginAct's ClickableSpanTouchListener.
        tvXieyi.setOnTouchListener(new LoginAct.ClickableSpanTouchListener());
    }

    /**
     * The binder sends clicks on tvLogin, tvPhone and llXieyi here; any other id falls through the
     * switch with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLogin:
                // Both guards return before any SDK setup, so missing consent or a false
                // checkVerifyEnable only shows a toast.
                if (!isAgreeXieyiJiguang) {
                    mDataManager.showToast("请查看下方协议，并勾选");
                    return;
                }
                if (!JVerificationInterface.checkVerifyEnable(this)) {
                    mDataManager.showToast("请先插入有效的SIM卡");
                    return;
                }
                // Sets the look of the SDK's auth page, including the navigation bar, logo size,
                // number field, login button, privacy line and their vertical offsets.
                JVerifyUIConfig customUiConfig = new JVerifyUIConfig.Builder()
                        .setAuthBGImgPath("main_bg")
                        .setNavColor(mDataManager.getColor(R.color.colorPrimary))
                        .setNavText("登录")
                        .setNavTextColor(Color.WHITE)
                        .setLogoWidth(100)
                        .setLogoHeight(100)
                        .setLogoHidden(false)
                        .setNumberColor(mDataManager.getColor(R.color.text_color))
                        .setNumberSize(20)
                        .setLogBtnText("本机号码一键登录")
                        .setLogBtnTextColor(Color.WHITE)
                        .setLogBtnHeight(45)
                        .setLogBtnImgPath("bg_btn_login")
                        .setLogoOffsetY(50)
                        .setNumFieldOffsetY(200)
                        .setSloganOffsetY(240)
                        .setLogBtnOffsetY(380)
                        .setPrivacyState(false)
                        .setPrivacyText("我已阅读并同意", null, null, "并授权使用本机号码登录")
                        .setNavTransparent(false)
                        .setPrivacyOffsetY(40)
                        .setPrivacyTextSize(12)
                        .build();
                JVerificationInterface.setCustomUIWithConfig(customUiConfig);
                // loginAuth opens the auth page; its VerifyListener reports the outcome
                // asynchronously, and the AuthPageEventListener only logs page events.
                JVerificationInterface.loginAuth(this, true, new VerifyListener() {
                    @Override
                    public void onResult(final int code, final String content, final String operator) {
                        // on success the content is the login token, which must not be logged
                        KLog.e(TAG, "[" + code + "]message=" + (code == 6000 ? "***" : content) + ", operator=" + operator);
                        // 6000 is the only result acted on; any other code is just logged and the
                        // screen stays as it is.
                        if (code == 6000) {
                            Map<String, String> map = new HashMap<>();
                            map.put("loginToken", content);
                            // u and shop_code are copied from the install data's u and code keys,
                            // but only when that data was parsed.
                            if (jsonFromDownload != null) {
                                map.put("u", jsonFromDownload.getString("u"));
                                map.put("shop_code", jsonFromDownload.getString("code"));
                            }
                            mModel.request(apiService.requestLogin(map), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    super.onSuccess(jsonObject);
                                    // This String code is the server's result and shadows the
                                    // SDK's int code of the enclosing listener; a blank value is
                                    // ignored.
                                    String code = responseObject.getString("code");
                                    if (!ZStringUtil.isBlank(code)) {
                                        switch (code) {
                                            case "1":// 登录成功
                                                String user_id = responseObject.getString("user_id");
                                                // The returned user id is used to set an alias and
                                                // to sign in to a second service before the local
                                                // session is saved.
                                                appUtils.setAlias(LoginAuthAct.this.activity, user_id);
                                                // 环信登录
                                                appUtils.loginHuanxin(appUtils.getHuanxinName(user_id), "123456" + user_id);

                                                // Stores the access token and login flag, then opens
                                                // the home tab with the stack cleared, kills every
                                                // tracked activity and finishes this one.
                                                mDataManager.saveTempData("token_znz", responseObject.getString("access_token"));
                                                mDataManager.saveBooleanTempData("is_login", true);
                                                mDataManager.gotoActivityWithClearStack(TabHomeActivity.class);
                                                ActivityStackManager.getInstance().killAllActivity();
                                                activity.finish();

                                                // Posted after finishing so that any subscriber
                                                // still alive, including onMessageEvent here, can
                                                // close itself on login success.
                                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_LOGIN_SUCCESS));
                                                break;
                                            case "-3"://验证码过期或者失效
                                                String[] pwContent = new String[]{"信息提示", "验证码过期或者失效", "好的"};
                                                // The clicked login view serves as the anchor for
                                                // the expiry dialog.
                                                PopupWindowManager.getInstance(context).showDialog(view,
                                                        pwContent,
                                                        false,
                                                        null);
                                                break;
                                            // -1 and any other unlisted code give no feedback.
                                            case "-1":
                                                break;
                                            case "10":// 系统异常
                                                mDataManager.showToast("系统异常");
                                                break;
                                        }
                                    }
                                }

                                @Override
                                public void onFail(String responseString) {
                                    super.onFail(responseString);
                                }
                            }, 2);
                        }

                    }
                }, new AuthPageEventListener() {
                    @Override
                    public void onEvent(int cmd, String msg) {
                        KLog.e(TAG, "[onEvent]. [" + cmd + "]message=" + msg);
                    }
                });

                break;
            case R.id.llXieyi:
                // The icon is chosen from the state before toggling: agreed switches to the off
                // image and not agreed switches to the on image.
                if (isAgreeXieyiJiguang) {
                    ivXieyi.setImageResource(R.mipmap.xuanzhong_off);
                } else {
                    ivXieyi.setImageResource(R.mipmap.xuanzhong_on);
                }
                isAgreeXieyiJiguang = !isAgreeXieyiJiguang;
                break;
            case R.id.tvPhone:
                gotoActivity(LoginPhoneAct.class);
                break;
        }
    }

    /**
     * Asks OpenInstall for data bound to this install; the callback fills jsonFromDownload only
     * when that data string is non-blank.
     */
    @Override
    protected void loadDataFromServer() {
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                appData.getChannel();
                //获取自定义数据
                String bindData = appData.getData();
                if (!ZStringUtil.isBlank(bindData)) {
                    jsonFromDownload = JSONObject.parseObject(bindData);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy so the bus stops delivering to a
        // destroyed screen.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Runs on the main thread and finishes this screen when a login-success refresh event arrives,
     * whether it was posted here or elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            case EventTags.REFRESH_LOGIN_SUCCESS:
                finish();
                break;
        }
    }
}
