/*
 * First step of changing the account phone number: it verifies the current number with an SMS
 * code. initializeView fills the number field from the temp value stored under MOBILE. A tap on
 * tvCode requests a code of type change_old_phone and starts a 60-second lockout countdown. A tap
 * on tvSubmit sends the number and code to requestCheckPhone. On success it reads
 * change_phone_token from the response and opens PhoneBindAct with it in a Bundle, under the same
 * key that PhoneBindAct reads from its intent.
 */
package com.cyreto.compass.zaojiao.ui.mine.setting;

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
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

public class PhoneChangeAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditTextWithDel etPhone;
    EditTextWithDel etCode;
    TextView tvCode;
    TextView tvSubmit;

    /**
     * Built in initializeVariate, started after a successful code request, and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected void initializeVariate() {
        // 60000 ms in 1000 ms steps. The remaining time divided by 1000 gives the whole seconds
        // shown, so 30999 shows 30.
        timer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The null check covers ticks that arrive while tvCode is not bound. Keeping the
                // button unclickable during the countdown blocks repeat code requests.
                if(tvCode!= null ){
                    tvCode.setClickable(false);
                    mDataManager.setValueToView(tvCode,millisUntilFinished/1000+"s后重新发送");
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button becomes clickable again with the resend
                // label.
                if(tvCode!= null ){
                    tvCode.setClickable(true);
                    mDataManager.setValueToView(tvCode,"重新发送");
                }
            }
        };
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("更换手机号");
    }

    @Override
    protected void initializeView() {
        // The field is filled only when the stored MOBILE value is not blank, so an empty value
        // leaves the field for the user to type.
        if(!ZStringUtil.isBlank(mDataManager.readTempData("MOBILE"))) {
            etPhone.setText(mDataManager.readTempData("MOBILE"));
        }
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_phone_change,1};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate so that the bound ids can be found in the laid-out views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick touches views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void loadDataFromServer() {

    }

    public void onClick(View v) {
        Map<String, String> map = new HashMap<>();
        switch (v.getId()) {
            case R.id.tvCode://手机码
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入手机号码");
                    return;
                }
                // A blank number and an invalid number are rejected separately, each with its own
                // message.
                if (!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入正确的手机号码");
                    return;
                }
                map.put("phone", mDataManager.getValueFromView(etPhone));
                // Marks this code as one for verifying the current number, unlike
                // app_binding_phone in PhoneBindAct.
                map.put("type", "change_old_phone");
                mModel.request(apiService.requestCode(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        mDataManager.showToast("短信验证码已发送到您的手机，请注意查收");
                        JSONObject objectData = JSON.parseObject(jsonObject.getString("object"));
                        // The countdown starts before vstatus is read. Because any failure while
                        // reading it is caught, a response without vstatus still starts the
                        // lockout.
                        timer.start();
                        try{
                            String vstatus = objectData.getString("vstatus");
                            // Puts the vstatus value from the response into the code field.
                            mDataManager.setValueToView(etCode,vstatus);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                    }
                }, 2);
                break;
            case R.id.tvSubmit://提交
                // An empty number field at submit time means the current number was never entered,
                // hence the message asking to verify the old number first.
                if(ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))){
                    mDataManager.showToast("请先验证旧手机号码");
                    return;
                }

                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etCode))) {
                    mDataManager.showToast("请输入验证码");
                    return;
                }

                map.put("phone", mDataManager.getValueFromView(etPhone));
                map.put("vstatus", mDataManager.getValueFromView(etCode));
                // Only the number and code are sent here. The token this call returns is what
                // PhoneBindAct later needs.
                mModel.request(apiService.requestCheckPhone(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        Bundle bundle = new Bundle();
                        // The key must match the extra name that PhoneBindAct reads in
                        // initializeVariate, or the bind request will carry a null token.
                        bundle.putString("change_phone_token",responseObject.getString("change_phone_token"));
                        gotoActivity(PhoneBindAct.class,bundle);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                    }
                }, 2);

                break;
        }
    }

}
