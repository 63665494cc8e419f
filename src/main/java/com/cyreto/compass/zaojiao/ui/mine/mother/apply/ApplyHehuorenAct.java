/*
 * Collects a partner application of name, phone, referrer and a picked province and city, and
 * posts it once an agreement box is checked. The base activity's hooks supply the layout, set the
 * title and status bar, and size two banner images. onCreate binds the views after super.onCreate.
 * All clicks funnel into onViewClicked, which toggles the agreement, opens a city picker whose
 * callback fills province and city, or validates the form and submits it. A successful response
 * shows a toast and closes the screen, while a failure leaves it open with the input kept.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.view.ZCityView;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 事业合伙人申请
 */

public class ApplyHehuorenAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivImage;
    HttpImageView ivImageMiddle;
    EditText etName;
    EditText etPhone;
    TextView tvAddress;
    LinearLayout llAddress;
    EditText etTuijian;
    ImageView ivCheck;
    TextView tvSubmit;
    LinearLayout llBottom;

    /**
     * Starts checked, so a user who never taps the box can still submit; each tap flips it and
     * swaps the icon to match.
     */
    private boolean isChecked = true;
    /**
     * province and city stay empty until the city picker returns, and they are posted as they
     * stand.
     */
    private String province = "";
    private String city = "";

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_apply_hehuoren, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("事业合伙人申请");
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The width is the device width minus 15 dp on each side; for example a 1080 px screen at
        // 3x density gives 1080 - 45 * 2 = 990 px, and the other arguments are passed as they
        // stand.
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager
                        .getDeviceWidth(activity) - DipUtil.dip2px(15.0f) * 2,
                670, 360, 15);
        ivImage.loadRectImage("http://images.example/edu/mama2.png");
        mDataManager.setViewLinearLayoutParams(ivImageMiddle, mDataManager
                        .getDeviceWidth(activity) - DipUtil.dip2px(15.0f) * 2,
                670, 1070, 15);
        ivImageMiddle.loadRectImage("http://images.example/mother_mamaintro2.png");

        appUtils.setShadow(llBottom);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fails on any id it cannot find, so it has to follow the call that sets the content
        // view.
        ButterKnife.bind(this);
    }

    /**
     * Dispatches on the clicked view's id; an id without a case falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCheck:
                isChecked = !isChecked;
                if (isChecked) {
                    ivCheck.setImageResource(R.mipmap.xuanzhong_on);
                } else {
                    ivCheck.setImageResource(R.mipmap.xuanzhong_off);
                }
                break;
            case R.id.llAddress:
                // The picker's callback gets three values but only the first two are kept, and the
                // label shows them joined with no separator.
                new ZCityView(activity)
                        .builder()
                        .setOnPickSelectListener((p_data, c_data, d_data) -> {
                            province = (p_data);
                            city = (c_data);
                            mDataManager.setValueToView(tvAddress, province + city);
                        }).show();
                break;
            // Checks run in a fixed order: agreement first, then name, phone and referrer, and the
            // first failure shows its toast and returns, so only one message appears per tap.
            case R.id.tvSubmit:
                if (!isChecked) {
                    mDataManager.showToast("请先阅读并勾选课程协议");
                    return;
                }

                // The map is created before validation but is only filled once every check has
                // passed.
                Map<String, String> map = new HashMap<>();
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
                    mDataManager.showToast("请输入真实姓名");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入联系方式");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etTuijian))) {
                    mDataManager.showToast("请输入推荐人姓名");
                    return;
                }
                // Values are read from the views again instead of being reused from the checks.
                map.put("user_name", mDataManager.getValueFromView(etName));
                map.put("user_phone", mDataManager.getValueFromView(etPhone));
                map.put("tj_user_name", mDataManager.getValueFromView(etTuijian));
                // The address is not validated, so without a pick both keys are empty.
                map.put("province", province);
                map.put("city", city);

                // onFail adds nothing beyond the superclass, so on failure the screen stays open
                // and the entered data remains for a retry.
                mModel.request(apiService.requestApplyHehuoren(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject t) {
                        super.onSuccess(t);
                        mDataManager.showToast("已提交申请");
                        // Closing only after success keeps the form available when the request
                        // fails.
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                }, 2);
        }
    }
}
