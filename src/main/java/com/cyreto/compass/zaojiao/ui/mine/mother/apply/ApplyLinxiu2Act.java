/*
 * Activity for an application form: it collects name, ID number, phone, WeChat ID and a province
 * and city pair, and requires two agreement checkboxes plus a VIP state before submitting.
 * loadDataFromServer fetches and stores the user, picks the default baby, and treats VIP as
 * satisfied when that baby's VIP type is "6". The VIP-related views validate the same form and
 * pass its values to VipBuyAct without finishing this screen. Any REFRESH_USER_INFO event on the
 * bus reruns loadDataFromServer, and that reload is the only place isCheckedVip can turn true. The
 * activity registers with the event manager in onCreate and unregisters in onDestroy.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.common.ProtocolCommonAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.view.ZCityView;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyLinxiu2Act extends BaseAppActivity {

    /**
     * These fields are package-private so that the view binder in the same package can assign
     * them; they are null after unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivImage;
    EditText etName;
    EditText etIdCard;
    EditText etPhone;
    EditText etWeixin;
    TextView tvArea;
    LinearLayout llArea;
    TextView tvSubmit;
    ImageView ivCheckVip;
    TextView tvVipGo;
    TextView tvCard;
    ImageView ivCheckXieyiMami;
    ImageView ivCheckCourse;
    LinearLayout llCourse;
    TextView tvXieyi;


    /**
     * Both agreement flags start true, so submit passes the agreement checks unless the user taps
     * an image to uncheck it. Each tap flips the flag and swaps the image to match.
     */
    private boolean isCheckedXieyiMami = true;
    private boolean isCheckedXieyiCourse = true;
    /**
     * Defaults to false and is only ever set to true, in the user-info success callback. Nothing
     * in this class resets it.
     */
    private boolean isCheckedVip;


    private SuperBean bean;
    /**
     * Assigned only when a default baby is found, so a reload whose list has no default keeps the
     * baby from an earlier load.
     */
    private BabyBean babyBean;

    /**
     * The picker callback sets both fields together. Validation checks only that province is not
     * blank, and city is sent as-is.
     */
    private String province;
    private String city;


    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_apply_lingxiu2, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("妈咪领袖申请");
    }

    @Override
    protected void initializeView() {
        // The image width is the device width minus 15dp on each side. For example, at a density
        // of 3 that is 1080 - 45 * 2 = 990 px on a 1080 px wide screen.
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(15.0F) * 2, 670, 360, 15);
        ivImage.loadRectImage("http://img.example/edu/mama1.png");

    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, String> params = new HashMap<>();
        mModel.request(apiService.requestUserInfo(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // The "object" member of the response is parsed as a UserBean and saved before the
                // baby search, so the stored user is updated even if no default baby exists.
                UserBean userBean = JSON.parseObject(response.getString("object"), UserBean.class);
                appUtils.saveUserData(userBean);

                // The first baby whose default marker equals "1" wins, and the loop stops there.
                // It is also saved as the current baby.
                for (BabyBean item : userBean.getBaby_list()) {
                    if (item.getBaby_is_def().equals("1")) {
                        babyBean = item;
                        appUtils.saveBabyData(babyBean);
                        break;
                    }
                }
                // no default baby means no VIP state to show
                String baby_vip_type = babyBean == null ? null : babyBean.getBaby_vip_type();
                // Only VIP type "6" counts. Any other value, or a blank one, leaves the state
                // untouched. Hiding ivCheckVip removes that tap target, but tvVipGo and tvCard
                // still route to the purchase flow.
                if (!ZStringUtil.isBlank(baby_vip_type) && baby_vip_type.equals("6")) {
                    isCheckedVip = true;
                    tvCard.setText("已开通");
                    mDataManager.setViewVisibility(ivCheckVip, false);
                }

            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        }, 3);
    }

    /**
     * One bundle is created per click. Only the purchase and protocol branches fill it; the submit
     * branch builds its own.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ivCheckXieyiMami:
                isCheckedXieyiMami = !isCheckedXieyiMami;
                if (isCheckedXieyiMami) {
                    ivCheckXieyiMami.setImageResource(R.mipmap.xuanzhong_on);
                } else {
                    ivCheckXieyiMami.setImageResource(R.mipmap.xuanzhong_off);
                }
                break;
            case R.id.ivCheckCourse:
                isCheckedXieyiCourse = !isCheckedXieyiCourse;
                if (isCheckedXieyiCourse) {
                    ivCheckCourse.setImageResource(R.mipmap.xuanzhong_on);
                } else {
                    ivCheckCourse.setImageResource(R.mipmap.xuanzhong_off);
                }
                break;
            case R.id.ivCheckVip:
            case R.id.tvVipGo:
            case R.id.tvCard:
                // Validation runs in this order: name, ID, phone present, phone format, WeChat ID,
                // city. The first failure shows one message and returns, so a single tap never
                // shows two messages.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
                    mDataManager.showToast("请输入申请人姓名");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etIdCard))) {
                    mDataManager.showToast("请输入身份证号");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入手机号");
                    return;
                }
                if (!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入正确的手机号");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etWeixin))) {
                    mDataManager.showToast("请输入个人微信号");
                    return;
                }
                if (ZStringUtil.isBlank(province)) {
                    mDataManager.showToast("请选择所在城市");
                    return;
                }
                // The keys match the parameter names used by the submit request, plus a "from"
                // tag, so the purchase screen receives the same applicant data.
                bundle.putString("from", "妈咪领袖");
                bundle.putString("wx_number", mDataManager.getValueFromView(etWeixin));
                bundle.putString("user_name", mDataManager.getValueFromView(etName));
                bundle.putString("user_idcard", mDataManager.getValueFromView(etIdCard));
                bundle.putString("user_phone", mDataManager.getValueFromView(etPhone));
                bundle.putString("province", province);
                bundle.putString("city", city);
                // This screen is not finished here. Coming back returns to the filled form, and a
                // later REFRESH_USER_INFO event can mark VIP as done.
                gotoActivity(VipBuyAct.class, bundle);
                break;
            case R.id.tvXieyi:
                bundle.putString("from", "课程协议");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
                break;
            case R.id.llArea:
                ZCityView cityView = new ZCityView(activity);
                // The district the picker supplies is ignored. tvArea shows the province and city
                // joined with no separator.
                cityView.builder().setOnPickSelectListener((pickedProvince, pickedCity, district) -> {
                    province = pickedProvince;
                    city = pickedCity;
                    mDataManager.setValueToView(tvArea, province + city);
                }).show();
                break;
            case R.id.tvSubmit:

                // The agreements are checked first, then the form fields, and VIP last. A user
                // without VIP therefore sees the VIP message only after the form is valid.
                if (!isCheckedXieyiMami) {
                    mDataManager.showToast("请先阅读妈咪领袖协议");
                    return;
                }

                if (!isCheckedXieyiCourse) {
                    mDataManager.showToast("请先阅读课程协议");
                    return;
                }

                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
                    mDataManager.showToast("请输入申请人姓名");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etIdCard))) {
                    mDataManager.showToast("请输入身份证号");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入手机号");
                    return;
                }
                if (!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入正确的手机号");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etWeixin))) {
                    mDataManager.showToast("请输入个人微信号");
                    return;
                }
                if (ZStringUtil.isBlank(province)) {
                    mDataManager.showToast("请选择所在城市");
                    return;
                }

                if (!isCheckedVip) {
                    mDataManager.showToast("请先开通荣耀卡会员");
                    return;
                }

                // The same six values that go to VipBuyAct are sent here, read fresh from the
                // views at submit time.
                HashMap<String, String> params = new HashMap<>();
                params.put("user_name", mDataManager.getValueFromView(etName));
                params.put("user_phone", mDataManager.getValueFromView(etPhone));
                params.put("user_idcard", mDataManager.getValueFromView(etIdCard));
                params.put("wx_number", mDataManager.getValueFromView(etWeixin));
                params.put("province", province);
                params.put("city", city);
                mModel.request(apiService.requestApplyLingxiu(params), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);

                        // This local bundle shadows the outer one; it carries only the "from" tag
                        // for the success screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "妈咪领袖");
                        gotoActivity(ApplySuccessAct.class, bundle);
                        // The refresh event is posted before finish, so subscribers that reload
                        // user info see the new application state.
                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_USER_INFO));
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                }, 2);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy. Without it, onMessageEvent would
        // never receive refresh events.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Any other flag is ignored. A refresh reruns the user-info request and with it the VIP
        // check.
        if (event.getFlag() == EventTags.REFRESH_USER_INFO) {
            loadDataFromServer();
        }
    }
}
