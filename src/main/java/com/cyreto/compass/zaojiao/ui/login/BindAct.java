/*
 * Screen for binding a phone number to an account whose details arrive as a UserBean in the "bean"
 * intent extra. The user can go on to LoginPhoneAct with that bean, or use JVerification one-key
 * login. In that case the returned token, the bean's fields and any install data read through
 * OpenInstall in loadDataFromServer are sent to apiService.requestLogin. The agreement flag
 * isXieyiAgree must be set for either path to go ahead. On response code "1" the token is saved,
 * TabHomeActivity is opened on a cleared stack and a login-success event is posted, which this
 * activity also listens for so it can finish.
 */
package com.cyreto.compass.zaojiao.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.cyreto.compass.umeng.login.LoginAuthManager;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.UserBean;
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
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The view fields have no modifier because BindAct$$ViewBinder assigns and clears them directly.
 * They must stay visible within the package.
 */
public class BindAct extends BaseAppActivity {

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
     * Set only from the "bean" extra. Both login paths forward it, and the one-key path reads its
     * unionid, app_open_id, user_head_img and user_nick into the request.
     */
    private UserBean bean;
    /**
     * Parsed from OpenInstall's custom install data. It stays null when none was supplied, and
     * then the login request leaves out u and shop_code.
     */
    private JSONObject jsonFromDownload;
    /**
     * Starts true, so the agreement counts as accepted until the user taps llXieyi. Each tap flips
     * it.
     */
    private boolean isXieyiAgree = true;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_login_auth, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("bean"))
            bean = (UserBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("绑定手机号");
    }

    @Override
    protected void initializeView() {
        // 按屏幕宽度设置图片尺寸
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity), 1125, 840);
        mDataManager.setViewLinearLayoutParams(ivImageBottom, mDataManager.getDeviceWidth(activity), 1125, 1437);
        // The four pieces fix the span offsets below. The intro is 11 characters (0–11), each
        // bracketed title is 6 (11–17 and 18–24) and the joining character is 1 (17–18). Changing
        // any piece's text means recomputing every offset after it.
        StringBuilder sb = new StringBuilder();
        sb.append("仔细阅读并同意每天早教");
        sb.append("《隐私政策》");
        sb.append("和");
        sb.append("《服务协议》");
        SpannableStringBuilder ssb = new SpannableStringBuilder(sb.toString());
        ssb.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_gray)), 0, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 11, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Draws the privacy title in green without the default link underline. A tap opens
        // ProtocolCommonAct with "from" set to that title text.
        ssb.setSpan(new ClickableSpan() {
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
        }, 11, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_gray)), 17, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 18, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Works like the first link, but covers the service agreement title at offsets 18–24.
        ssb.setSpan(new ClickableSpan() {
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
        }, 18, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvXieyi.setText(ssb);
        // A ClickableSpan only reacts to taps when touches are routed to it. This TextView reuses
        // LoginAct's touch listener for that.
        tvXieyi.setOnTouchListener(new LoginAct.ClickableSpanTouchListener());
    }

    @Override
    protected void loadDataFromServer() {
        // jsonFromDownload is filled only when this callback runs. If it has not run by the time
        // the one-key result arrives, the request goes out without the install fields.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                //获取渠道数据
                appData.getChannel();
                //获取自定义数据
                String bindData = appData.getData();
                // Blank install data is skipped, which leaves jsonFromDownload null.
                if (!ZStringUtil.isBlank(bindData)) {
                    jsonFromDownload = JSONObject.parseObject(bindData);
                }
            }
        });
    }

    /**
     * One click handler for tvPhone, tvLogin and llXieyi, wired in BindAct$$ViewBinder. Any other
     * id falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPhone:
                // Both login paths stop here with a toast while the agreement is unchecked.
                if (!isXieyiAgree) {
                    mDataManager.showToast("请查看下方协议，并勾选");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("from", "绑定");
                bundle.putSerializable("bean", bean);
                // Passes the bean on with "from" set to the same value the "-1" response branch
                // uses, so both routes open LoginPhoneAct the same way.
                gotoActivity(LoginPhoneAct.class, bundle);
                break;
            case R.id.tvLogin:
                if (!isXieyiAgree) {
                    mDataManager.showToast("请查看下方协议，并勾选");
                    return;
                }
                // Asks the JVerification SDK whether one-key login can be used on this device
                // before the auth page is built. If not, a toast asks for a valid SIM card.
                if (!JVerificationInterface.checkVerifyEnable(this)) {
                    mDataManager.showToast("请先插入有效的SIM卡");
                    return;
                }
                // 一键登录授权页设置
                JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                        .setAuthBGImgPath("main_bg")  // 授权页面背景图
                        .setNavColor(mDataManager.getColor(R.color.colorPrimary))// 授权页面导航栏的颜色
                        .setNavText("登录")   // 导航栏文字
                        .setNavTextColor(Color.WHITE)   // 导航栏文字颜色
                        .setLogoWidth(100)  // Logo图片宽度
                        .setLogoHeight(100)   // Logo图片高度
                        .setLogoHidden(false)  //设置logo是否隐藏
                        .setNumberColor(mDataManager.getColor(R.color.text_color))   // 手机号码字体颜色
                        .setNumberSize(20)   // 手机号码字体大小
                        .setLogBtnText("本机号码一键登录")   // 登录按钮文字
                        .setLogBtnTextColor(Color.WHITE)  // 登录按钮文字颜色
                        .setLogBtnHeight(45)
                        .setLogBtnImgPath("bg_btn_login") // 登录按钮背景图片
                        .setLogoOffsetY(50)
                        .setNumFieldOffsetY(200)
                        .setSloganOffsetY(240)
                        .setLogBtnOffsetY(380)
                        .setPrivacyState(false)
                        .setPrivacyText("我已阅读并同意", null,
                                null, "并授权使用本机号码登录")
                        .setNavTransparent(false)
                        .setPrivacyOffsetY(40)
                        .setPrivacyTextSize(12)
                        .build();
                // The UI config must be set before loginAuth is called, so the auth page it opens
                // uses these settings.
                JVerificationInterface.setCustomUIWithConfig(uiConfig);

                // 一键登录，获取登录Token
                JVerificationInterface.loginAuth(this, true, new VerifyListener() {
                    @Override
                    public void onResult(int code, String content, String operator) {
                        KLog.e(TAG, "[" + code + "]message=" + content + ", operator=" + operator);
                        // Every code other than 6000 is only logged. For 6000, content is
                        // forwarded to the server as loginToken.
                        if (code == 6000) {
                            Map<String, String> map = new HashMap<>();
                            map.put("loginToken", content);
                            map.put("unionid", bean.getUnionid());
                            map.put("app_open_id", bean.getApp_open_id());
                            map.put("user_head_img", bean.getUser_head_img());
                            map.put("user_nick", bean.getUser_nick());
                            // u and shop_code are copied from the install JSON's "u" and "code"
                            // entries. A missing entry puts a null value in the map.
                            if (jsonFromDownload != null) {
                                map.put("u", jsonFromDownload.getString("u"));
                                map.put("shop_code", jsonFromDownload.getString("code"));
                            }
                            mModel.request(
                                    apiService.requestLogin(map)
                                    , new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject object) {
                                            super.onSuccess(object);
                                            String code = responseObject.getString("code");
                                            if (!ZStringUtil.isBlank(code)) {
                                                // Code "1" logs in, "-3" and "-1" show dialogs and
                                                // "10" shows a toast. A blank or any other code does
                                                // nothing.
                                                switch (code) {
                                                    case "1":
                                                        String user_id = responseObject.getString("user_id");
                                                        // The push alias and the appUtils.loginHuanxin
                                                        // sign-in both use user_id. They run before the
                                                        // access token and the is_login flag are saved.
                                                        appUtils.setAlias(activity, user_id);
                                                        appUtils.loginHuanxin(appUtils.getHuanxinName(user_id), "123456" + user_id);
                                                        mDataManager.saveTempData("token_znz", responseObject.getString("access_token"));
                                                        mDataManager.saveBooleanTempData("is_login", true);
                                                        // Opens TabHomeActivity on a cleared stack, then
                                                        // closes the activities tracked by
                                                        // ActivityStackManager and this one.
                                                        mDataManager.gotoActivityWithClearStack(TabHomeActivity.class);
                                                        ActivityStackManager.getInstance().killAllActivity();
                                                        activity.finish();
                                                        // Posted after finish so other screens subscribed to
                                                        // REFRESH_LOGIN_SUCCESS can react. This activity
                                                        // handles the same event in onMessageEvent.
                                                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_LOGIN_SUCCESS));
                                                        // 优惠券弹窗
                                                        String coupon_count = responseObject.getString("coupon_count");
                                                        // For example, coupon_count "3" posts the coupon
                                                        // event about two seconds later on the main thread,
                                                        // while "0" or blank skips it. The timer emits once
                                                        // and then completes, and doOnCompleted posts at
                                                        // that point.
                                                        if (!ZStringUtil.isBlank(coupon_count) && ZStringUtil.stringToInt(coupon_count) > 0) {
                                                            Observable.timer(2, TimeUnit.SECONDS)
                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                    .doOnCompleted(() -> {
                                                                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_COUPON_REGISTER));
                                                                    })
                                                                    .subscribe();
                                                        }
                                                        break;
                                                    case "-3":
                                                        PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "验证码过期或者失效", "好的"}, false, null);
                                                        break;
                                                    case "-1":
                                                        // The dialog's button opens LoginPhoneAct with the
                                                        // same bundle contents as the tvPhone path.
                                                        PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "该手机号已注册，请更换其他手机号", "使用其他手机号"}, true, new PopupWindowManager.OnPopupWindowClickListener() {
                                                            @Override
                                                            public void onPopupWindowClick(String confirmButtonName, String[] contents) {
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("from", "绑定");
                                                                bundle.putSerializable("bean", bean);
                                                                gotoActivity(LoginPhoneAct.class, bundle);
                                                            }
                                                        });
                                                        break;
                                                    case "10":
                                                        mDataManager.showToast("系统异常");
                                                        break;
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFail(String message) {
                                            super.onFail(message);
                                        }
                                    }, 2);
                        }
                    }
                }, new AuthPageEventListener() {
                    @Override
                    public void onEvent(int code, String message) {
                        KLog.e(TAG, "[onEvent]. [" + code + "]message=" + message);
                    }
                });
                break;
            case R.id.llXieyi:
                // The icon is set for the new state before the flag flips. Agreed shows the off
                // icon, and not agreed shows the on icon.
                if (isXieyiAgree) {
                    ivXieyi.setImageResource(R.mipmap.xuanzhong_off);
                } else {
                    ivXieyi.setImageResource(R.mipmap.xuanzhong_on);
                }
                isXieyiAgree = !isXieyiAgree;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving the bind screen with back also calls LoginAuthManager.logoutWeChat, after the
        // default back handling.
        LoginAuthManager.getInstance(activity).logoutWeChat(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the event bus here and unregisters in onDestroy, so onMessageEvent only
        // receives events while the activity exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Runs on the main thread. REFRESH_LOGIN_SUCCESS closes this screen when a login completes,
     * and every other flag is ignored.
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
