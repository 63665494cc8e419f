/*
 * Runs a phone-number login screen that also serves as a bind-phone screen when `from` equals "绑定"
 * and a UserBean arrives in the "bean" extra. The base activity's hooks read that extra, build a
 * 60-second resend countdown and set the title. They also fill the agreement text with two
 * clickable links and ask OpenInstall for install-time custom data, whose "u" and "code" values
 * are later added to the login request. Every tap reaches onViewClicked: the checkbox row toggles
 * agreement, tvCode requests an SMS code and starts the countdown on success, and tvLogin
 * validates the input and calls the login API. A successful login stores the token, opens the home
 * tab screen on a cleared stack and posts REFRESH_LOGIN_SUCCESS, which this screen also subscribes
 * to and answers by finishing.
 */
package com.cyreto.compass.zaojiao.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.gyf.immersionbar.ImmersionBar;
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
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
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

public class LoginPhoneAct extends BaseAppActivity {

    /**
     * Filled only from the "bean" extra; in bind mode its unionid, app_open_id, head image and
     * nickname go into the request, and it is handed on again if a new bind screen is opened for
     * an already registered number.
     */
    private UserBean bean;
    ZnzToolBar znzToolBar;
    View lineNav;

    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;

    ImageView ivImage;
    EditTextWithDel etPhone;
    EditTextWithDel etCode;
    TextView tvCode;
    TextView tvLogin;
    TextView tvXieyi;
    ImageView ivImageBottom;
    ImageView ivXieyi;
    LinearLayout llXieyi;
    /**
     * Starts true, so the agreement counts as accepted until the user taps llXieyi; login is
     * refused while it is false.
     */
    private boolean isXieyiAgree = true;

    /**
     * Created once in initializeVariate, started only after the server confirms the SMS request,
     * and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Parsed from OpenInstall's custom data; its "u" and "code" values are sent with the login
     * request when present.
     */
    private JSONObject jsonFromDownload;//下载安装的时候

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_login_phone, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("bean")) {
            bean = (UserBean) getIntent().getSerializableExtra("bean");
        }

        // 60 000 ms in total with a tick every 1000 ms; each tick shows whole seconds left by
        // integer division, e.g. 42 700 ms left shows "42s后重新发送". tvCode stays unclickable until
        // onFinish re-enables it and shows the resend text.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // tvCode is null-checked because the binder's unbind sets it to null while the
                // timer runs independently of the view.
                if (tvCode != null) {
                    tvCode.setClickable(false);
                    mDataManager.setValueToView(tvCode, millisUntilFinished / 1000 + "s后重新发送");
                }
            }

            @Override
            public void onFinish() {
                if (tvCode != null) {
                    tvCode.setClickable(true);
                    mDataManager.setValueToView(tvCode, "重新发送");
                }
            }
        };
    }

    @Override
    protected void initializeNavigation() {
        // The bind title is chosen only when `from` is non-blank and exactly "绑定"; every other
        // value, blank included, gets the login title.
        if (!ZStringUtil.isBlank(from) && from.equals("绑定")) {
            setTitleName("绑定手机号");
        } else {
            setTitleName("手机号登录");
        }
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f) // 实现状态栏图标和文字颜色为暗色
                .init();
        //是有软键盘了把状态栏覆盖的问题
    }

    @Override
    protected void initializeView() {
        // Prefills the phone field with the saved "account" value when one exists.
        if (!ZStringUtil.isBlank(mDataManager.readTempData("account"))) {
            mDataManager.setValueToView(etPhone, mDataManager.readTempData("account"));
        }
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity), 1125, 953);
        mDataManager.setViewLinearLayoutParams(ivImageBottom, mDataManager.getDeviceWidth(activity), 1125, 1437);

        // The text is 24 characters long: the 11-character lead-in spans 0–11, "《隐私政策》" 11–17, "和"
        // 17–18 and "《服务协议》" 18–24. Every span offset below depends on these lengths, so changing
        // the wording means recomputing them.
        SpannableStringBuilder sp = new SpannableStringBuilder("仔细阅读并同意每天早教" + "《隐私政策》" + "和" + "《服务协议》");
        sp.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_gray)), 0, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 11, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //点击事件
        sp.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link text green and turns off the underline that ClickableSpan adds by
                // default.
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.green));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                // Both links open ProtocolCommonAct and differ only in the "from" string they
                // pass.
                Bundle bundle = new Bundle();
                bundle.putString("from", "隐私政策");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
            }
        }, 11, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        // The joining "和" is gray like the lead-in, so only the two titles stand out.
        sp.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_gray)), 17, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 18, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //点击事件
        sp.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.green));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "服务协议");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
            }
        }, 18, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvXieyi.setText(sp);
        tvXieyi.setOnTouchListener(new LoginAct.ClickableSpanTouchListener());

    }

    @Override
    protected void loadDataFromServer() {
        //获取跟渠道统计相关的数据和查询数据
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                appData.getChannel(); //获取渠道信息
                String bd = appData.getData();          //获取自定义数据
                // Blank custom data leaves jsonFromDownload untouched.
                if (!ZStringUtil.isBlank(bd)) {
                    jsonFromDownload = JSONObject.parseObject(bd);
                }
            }
        });
    }


    /**
     * Shared click handler for tvCode, tvLogin and llXieyi, dispatched on view ID. A fast repeated
     * click returns before anything runs, and the tvCode and tvLogin branches fill the params map
     * created here.
     */
    public void onViewClicked(View view) {
        if (mDataManager.isFastClick()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.llXieyi:
                // The icon is set to the state being entered before the flag flips: with the box
                // ticked (true), a tap shows xuanzhong_off and leaves isXieyiAgree false.
                if (isXieyiAgree) {
                    ivXieyi.setImageResource(R.mipmap.xuanzhong_off);
                } else {
                    ivXieyi.setImageResource(R.mipmap.xuanzhong_on);
                }
                isXieyiAgree = !isXieyiAgree;

                break;
            case R.id.tvCode:
                // Blank is checked before format so the user gets the more fitting message; either
                // failure returns without sending a request.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入手机号码");
                    return;
                }
                if (!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入正确的手机号码");
                    return;
                }


                params.put("phone", mDataManager.getValueFromView(etPhone));
                params.put("type", "app_phone_login");
                // The same "app_phone_login" type is sent in both login and bind mode.
                mModel.request(apiService.requestCode(params), new ZnzHttpListener() {

                    public void onSuccess(JSONObject responseObject) {
                        super.onSuccess(responseObject);
                        mDataManager.showToast("短信验证码已发送到您的手机，请注意查收");
                        JSONObject jsonObject = JSON.parseObject(responseObject.getString("object"));
                        // Starting the countdown only on success means a failed request leaves
                        // tvCode clickable for an immediate retry.
                        timer.start();
                        // Writes any "vstatus" value from the response into etCode; an exception
                        // while reading it is only logged, and the countdown already started keeps
                        // running.
                        try {
                            String vstatus = jsonObject.getString("vstatus");
                            mDataManager.setValueToView(etCode, vstatus);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }

                }, 2);
                break;
            case R.id.tvLogin:
                // Checks run in a fixed order (phone present, phone valid, code present, agreement
                // ticked), and the first failure shows its toast and returns without a request.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入手机号");
                    return;
                }
                if (!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入正确的手机号");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etCode))) {
                    mDataManager.showToast("请输入验证码");
                    return;
                }
                if (!isXieyiAgree) {
                    mDataManager.showToast("请查看下方协议，并勾选");
                    return;
                }

                // Bind mode sends the phone and code together with the social-account fields from
                // bean, through the same requestLogin call that normal login uses.
                if (!ZStringUtil.isBlank(from) && from.equals("绑定")) {
                    params.put("phone", mDataManager.getValueFromView(etPhone));
                    params.put("vstatus", mDataManager.getValueFromView(etCode));
                    params.put("unionid", bean.getUnionid());
                    params.put("app_open_id", bean.getApp_open_id());
                    params.put("user_head_img", bean.getUser_head_img());
                    params.put("user_nick", bean.getUser_nick());
                    // The install data's "code" key is sent as "shop_code"; fastjson's getString
                    // gives null for an absent key, and that null is put into the map as is.
                    if (jsonFromDownload != null) {
                        params.put("u", jsonFromDownload.getString("u"));
                        params.put("shop_code", jsonFromDownload.getString("code"));
                    }

                    mModel.request(apiService.requestLogin(params), new ZnzHttpListener() {

                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            String code = responseObject.getString("code");
                            if (!ZStringUtil.isBlank(code)) {
                                // Handled codes are "1" for success, "10" for a system-error
                                // toast, "-3" for an expired-code dialog and, in bind mode only,
                                // "-1" for an already registered number; any other code shows
                                // nothing.
                                switch (code) {
                                    case "1":
                                        String user_id = responseObject.getString("user_id");//设置别名
                                        appUtils.setAlias(activity, user_id);
                                        appUtils.loginHuanxin(appUtils.getHuanxinName(user_id), "123456" + user_id);

                                        // The token and the is_login flag are saved before
                                        // navigation, so they are already in place when
                                        // TabHomeActivity starts.
                                        mDataManager.saveTempData("token_znz", responseObject.getString("access_token"));
                                        mDataManager.saveBooleanTempData("is_login", true);
                                        // Opens the home screen on a cleared stack, then closes
                                        // every activity tracked by ActivityStackManager and this
                                        // one; REFRESH_LOGIN_SUCCESS is posted afterwards for any
                                        // subscriber still listening.
                                        mDataManager.gotoActivityWithClearStack(TabHomeActivity.class);
                                        ActivityStackManager.getInstance().killAllActivity();
                                        activity.finish();
                                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_LOGIN_SUCCESS));


                                        String coupon_count = responseObject.getString("coupon_count");//优惠券数量
                                        // Only a non-blank count above zero triggers the coupon
                                        // event, e.g. "2" does and "0" does not; it is posted on
                                        // the main thread 2 seconds later, after this screen has
                                        // already finished.
                                        if (!ZStringUtil.isBlank(coupon_count) && ZStringUtil.stringToInt(coupon_count) > 0) {
                                            Observable.timer(2, TimeUnit.SECONDS)
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .doOnCompleted(() -> EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_COUPON_REGISTER)))
                                                    .subscribe();
                                        }
                                        break;
                                    case "10":
                                        mDataManager.showToast("系统异常");
                                        break;
                                    case "-3":
                                        PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "验证码过期或者失效", "好的"}, false, null);
                                        break;
                                    case "-1":
                                        // The dialog's listener opens a new bind screen with the
                                        // same bean so that another number can be tried; this
                                        // screen is not finished and stays beneath it.
                                        PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "该手机号已注册，请更换其他手机号", "使用其他手机号"}, true, new PopupWindowManager.OnPopupWindowClickListener() {
                                            @Override
                                            public void onPopupWindowClick(String title, String[] texts) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("from", "绑定");
                                                bundle.putSerializable("bean", bean);
                                                gotoActivity(LoginPhoneAct.class, bundle);

                                            }
                                        });
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }

                    }, 2);

                } else {//登录的时候
                    // Normal login sends only the phone, the code and any install data; unlike
                    // bind mode it has no "-1" branch.
                    params.put("phone", mDataManager.getValueFromView(etPhone));
                    params.put("vstatus", mDataManager.getValueFromView(etCode));
                    if (jsonFromDownload != null) {
                        params.put("u", jsonFromDownload.getString("u"));
                        params.put("shop_code", jsonFromDownload.getString("code"));
                    }

                    mModel.request(apiService.requestLogin(params), new ZnzHttpListener() {

                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            String code = responseObject.getString("code");
                            if (!ZStringUtil.isBlank(code)) {
                                switch (code) {
                                    case "1":
                                        String user_id = responseObject.getString("user_id");//设置别名
                                        appUtils.setAlias(activity, user_id);
                                        appUtils.loginHuanxin(appUtils.getHuanxinName(user_id), "123456" + user_id);

                                        mDataManager.saveTempData("token_znz", responseObject.getString("access_token"));
                                        mDataManager.saveBooleanTempData("is_login", true);
                                        mDataManager.gotoActivityWithClearStack(TabHomeActivity.class);
                                        ActivityStackManager.getInstance().killAllActivity();
                                        activity.finish();
                                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_LOGIN_SUCCESS));

                                        String coupon_count = responseObject.getString("coupon_count");//优惠券数量
                                        if (!ZStringUtil.isBlank(coupon_count) && ZStringUtil.stringToInt(coupon_count) > 0) {
                                            Observable.timer(2, TimeUnit.SECONDS)
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .doOnCompleted(() -> EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_COUPON_REGISTER)))
                                                    .subscribe();
                                        }

                                        break;
                                    case "10":
                                        mDataManager.showToast("系统异常");
                                        break;
                                    case "-3":
                                        PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "验证码过期或者失效", "好的"}, false, null);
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
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the unregister in onDestroy, covering the subscriber below
        // for the whole life of the screen.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // Cancelling stops any further onTick or onFinish calls once the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Finishes this screen on REFRESH_LOGIN_SUCCESS and ignores every other flag, so a login
     * screen left under a newly opened bind screen also closes when that bind succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        switch (eventRefresh.getFlag()) {
            case EventTags.REFRESH_LOGIN_SUCCESS:
                finish();
                break;
        }
    }
}
