/*
 * Runs phone-number registration: the user asks for an SMS code, which starts a 60-second resend
 * countdown, then submits the phone and code to register. A successful registration stores the
 * returned token, the phone as the account and a logged-in flag, then opens the home tab screen on
 * a fresh stack. Views are bound in onCreate and read through mDataManager. Both buttons route
 * through onViewClicked, which validates input before each request. The timer built in
 * initializeVariate is shared by the code-request callback and onDestroy, which cancels it.
 */
package com.cyreto.compass.zaojiao.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

public class RegisterAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditTextWithDel etPhone;
    EditTextWithDel etCode;
    TextView tvCode;
    TextView tvLogin;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_register, 1};
    }

    /**
     * Created once in initializeVariate; the code-request success callback calls start on it and
     * relies on it being non-null.
     */
    private CountDownTimer timer;
    @Override
    protected void initializeVariate() {
        // Counts down 60 s in 1 s steps: a tick with 59500 ms left shows "59s后重新发送" because
        // integer division drops the fraction.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the update when the field is null, for example when the views are not
                // bound or have been cleared.
                if (tvCode != null) {
                    // Keeps the label unclickable for the whole countdown, so no new code can be
                    // requested until onFinish re-enables it.
                    tvCode.setClickable(false);
                    mDataManager.setValueToView(tvCode, (millisUntilFinished / 1000) + "s后重新发送");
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
        setTitleName("注册");
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding follows super.onCreate; the required lookups only succeed once the layout's
        // views exist in the activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        // A fresh parameter map per click, so keys from one request never carry into the next.
        Map<String, String> child = new HashMap<>();
        Bundle transData = new Bundle();
        switch (view.getId()) {
            case R.id.tvCode:
                // The blank check comes first, so an empty field gets its own message rather than
                // the format error.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入手机号码");
                    return;
                }
                if (!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入正确的手机号码");
                    return;
                }
                child.put("phone", mDataManager.getValueFromView(etPhone));
                child.put("type", "app_phone_register");
                // Requests a code with the register type; on success the countdown starts and the
                // code field is filled from the response.
                mModel.request(apiService.requestCode(child), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        mDataManager.showToast("短信验证码已发送到您的手机，请注意查收");
                        JSONObject dataJson = JSON.parseObject(response.getString("object"));
                        // The countdown starts before the code is read, so it runs even if filling
                        // the field fails.
                        timer.start();
                        // A missing "object" or "vstatus" only aborts the auto-fill; the exception
                        // is printed and the user can still type the code.
                        try {
                            // 自动填写验证码
                            String code = dataJson.getString("vstatus");
                            mDataManager.setValueToView(etCode,code);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                }, 2);
                break;
            case R.id.tvLogin:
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
                // The entered code is sent under the "vstatus" key, the same key the code response
                // is read from.
                child.put("phone", mDataManager.getValueFromView(etPhone));
                child.put("vstatus", mDataManager.getValueFromView(etCode));
                mModel.request(apiService.requestRegister(child), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        JSONObject dataJson = JSON.parseObject(response.getString("object"));
                        String token = dataJson.getString("access_token");
                        // Token, account and login flag are saved before navigation, so they are
                        // already stored when the home screen opens.
                        mDataManager.saveTempData("token_znz",token);
                        mDataManager.saveTempData("account",mDataManager.getValueFromView(etPhone));
                        mDataManager.saveBooleanTempData("is_login",true);

                        // Clearing the stack, killing all tracked activities and finishing this
                        // one leave the home tab as the only screen, so back does not return to
                        // registration.
                        mDataManager.gotoActivityWithClearStack(TabHomeActivity.class);
                        ActivityStackManager.getInstance().killAllActivity();
                        activity.finish();
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                        // Hides the progress dialog on failure so the screen can be used again.
                        hidePd();
                    }
                }, 2);

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating a destroyed screen; the null check covers
        // destruction before initializeVariate ran.
        if (timer != null) {
            timer.cancel();
        }
    }
}
