/*
 * Runs a full-window popup in which the user checks the default baby's details and then either
 * claims a free trial class or pays for VIP membership. initializeVariate reads intent extras and,
 * from the "from" value, sets which of three modes applies; initializeView then shows the trial or
 * the paid layout. loadDataFromServer fetches the user, picks the default baby into bean and fills
 * the header. onViewClicked handles every tap: choosing the pay method, submitting the order,
 * editing the birthday, showing the rules and toggling the agreement icon. Submit and birthday
 * edit both read bean, so they depend on the user request having succeeded first; paid orders end
 * in onPayResult.
 */
package com.cyreto.compass.zaojiao.ui.home.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppPayActivity;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.ui.common.ProtocolCommonAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VipPayPopAct extends BaseAppPayActivity {


    ImageView ivClose;
    TextView tvName;
    TextView tvVip;
    TextView tvContent;
    HttpImageView ivImage;
    TextView tvEdit;
    TextView tvPayway;
    LinearLayout llPayway;
    TextView tvSubmit;
    LinearLayout llParent;
    View darkView;
    TextView tvTitle;
    ImageView ivCheck;
    TextView tvXieyi;
    TextView tvRule;
    LinearLayout llShiting;

    /**
     * Flipped by each ivCheck tap; its only effect here is to pick the checkbox icon.
     */
    private boolean isCheckXieyi;
    private BabyBean bean;
    private boolean isShiting;
    private String trial_class_id;
    /**
     * Sent as pay_type: "1" for WeChat, the default, and "2" for Alipay, set from the pay-method
     * sheet.
     */
    private String payWay = "1";
    private String user_name;
    private String wx_number;
    /**
     * isTianshi and isLingxiu decide the is_tk_yw value on submit and which personal fields go
     * with the order.
     */
    private boolean isTianshi;
    private boolean isLingxiu;
    private String user_idcard;
    private String user_phone;
    private String province;
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners through the binder; each required view must
        // already be findable in the activity, or binding throws.
        ButterKnife.bind(this);
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_vip_pay_pop};
    }

    @Override
    protected void initializeVariate() {
        // Every extra is read only when present, so a missing one leaves its field null; the
        // optional trial_class_id and the personal fields are used only on submit.
        if (getIntent().hasExtra("trial_class_id")) {
            trial_class_id = getIntent().getStringExtra("trial_class_id");
        }
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }

        // isBlank guards against a null from before equals; because from can match only one
        // literal, at most one of isShiting, isLingxiu and isTianshi becomes true.
        if (!ZStringUtil.isBlank(from) && from.equals("体验卡")) {
            isShiting = true;
        }

        if (getIntent().hasExtra("user_name")) {
            user_name = getIntent().getStringExtra("user_name");
        }

        if (getIntent().hasExtra("wx_number")) {
            wx_number = getIntent().getStringExtra("wx_number");
        }

        if (getIntent().hasExtra("user_idcard")) {
            user_idcard = getIntent().getStringExtra("user_idcard");
        }

        if (getIntent().hasExtra("user_phone")) {
            user_phone = getIntent().getStringExtra("user_phone");
        }

        if (getIntent().hasExtra("province")) {
            province = getIntent().getStringExtra("province");
        }
        if (getIntent().hasExtra("city")) {
            city = getIntent().getStringExtra("city");
        }

        if (!ZStringUtil.isBlank(from) && from.equals("妈咪领袖")) {
            isLingxiu = true;
        }

        if (!ZStringUtil.isBlank(from) && from.equals("天使妈妈")) {
            isTianshi = true;
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitle(null);
        // -1 is MATCH_PARENT for both width and height, so the window covers the whole screen and
        // the dark backdrop view can take taps outside the card.
        getWindow().setLayout(-1, -1);
    }

    @Override
    protected void initializeView() {
        // Trial mode hides the pay-method row, shows the trial section and the rules link, and
        // relabels the button as a free claim; member mode does the reverse.
        if (isShiting) {
            //体验课
            mDataManager.setViewVisibility(llShiting, true);
            mDataManager.setViewVisibility(llPayway, false);
            mDataManager.setValueToView(tvSubmit, "免费领取");
            // Builds the agreement text from three coloured parts, with only the agreement name in
            // green.
            mDataManager.setTextViewColor(tvXieyi, "我已阅读并同意《",
                    mDataManager.getColor(R.color.text_color), "每天早教VIP课程协议",
                    mDataManager.getColor(R.color.green), "》", mDataManager.getColor(R.color.text_color));
            tvTitle.setText("宝宝出生日期为试听课程推送的重要依据\n" +
                    "请确保宝宝生日为真实出生日期，如年龄错误，可点击下方进行修改，一旦领取宝宝试听课，年龄将不能修改");
        } else {
            //会员
            mDataManager.setViewVisibility(llShiting, false);
            mDataManager.setViewVisibility(llPayway, true);
            mDataManager.setValueToView(tvSubmit, "立即支付");
            tvTitle.setText("宝宝出生日期为每天早教课程推送的重要依据\n" +
                    "请确保宝宝生日为真实出生日期，如生日有误可点击下方生日修改,一旦开通会员，年龄将不可修改");
        }
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, String> map = new HashMap<>();
        // The map is empty, so the request carries no extra parameters; on success the user and
        // baby are also saved through appUtils for use elsewhere.
        mModel.request(apiService.requestUserInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                super.onSuccess(responseObject);
                UserBean userBean = JSON.parseObject(responseObject.getString("object"), UserBean.class);
                appUtils.saveUserData(userBean);
                // Takes the first baby whose baby_is_def is "1" and stops; if none is flagged,
                // bean keeps whatever value it held before this call.
                for (BabyBean baby : userBean.getBaby_list()) {
                    if (baby.getBaby_is_def().equals("1")) {
                        //baby info
                        bean = baby;
                        appUtils.saveBabyData(baby);
                        break;
                    }
                }
                ivImage.loadHeaderImage(bean.getBaby_head_img());
                mDataManager.setValueToView(tvName, bean.getBaby_name());
                // The age line joins the formatted age with the day count, giving for example a
                // baby on day 120 the text ending in "，第120天".
                mDataManager.setValueToView(tvContent, appUtils.getBabyDayFormat(bean)
                        + "，第" + bean.getBaby_day() + "天");
                // The VIP badge shows only when baby_is_vip is exactly "2"; a blank or any other
                // value hides it.
                if (!ZStringUtil.isBlank(bean.getBaby_is_vip()) && bean.getBaby_is_vip().equals("2")) {
                    //会员
                    mDataManager.setViewVisibility(tvVip, true);
                } else {
                    //非会员
                    mDataManager.setViewVisibility(tvVip, false);
                }
            }

            @Override
            public void onFail(String responseStr) {
                super.onFail(responseStr);
            }
        });
    }

    @Override
    protected void onPayResult(int payStatus) {
        // Codes 1, 3 and 7 post the two refresh events and close; 2, 4 and 8 hide the progress
        // dialog, show a payment-failed toast and close. Any other code is ignored and the popup
        // stays open.
        switch (payStatus) {
            case 1:
                EventBus.getDefault().post(new EventRefresh(265));
                EventBus.getDefault().post(new EventRefresh(296));
                finish();
                break;
            case 2:
                hidePd();
                mDataManager.showToast("支付失败");
                finish();
                break;
            case 3:
                EventBus.getDefault().post(new EventRefresh(265));
                EventBus.getDefault().post(new EventRefresh(296));
                finish();
                break;
            case 4:
                hidePd();
                mDataManager.showToast("支付失败");
                finish();
                break;
            case 7:
                EventBus.getDefault().post(new EventRefresh(265));
                EventBus.getDefault().post(new EventRefresh(296));
                finish();
                break;
            case 8:
                hidePd();
                mDataManager.showToast("支付失败");
                finish();
                break;
        }
    }

    public void onViewClicked(View view) {
        // The bundle is used only by the agreement case, which passes it to the protocol screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.llPayway:
                List<String> strings = new ArrayList<>();
                strings.add("微信支付");
                strings.add("支付宝支付");
                // sheetId is the index into strings, so the shown label and payWay both come from
                // the same entry; index 0 gives WeChat and "1", index 1 gives Alipay and "2".
                new UIActionSheetDialog(activity).builder().addSheetItemList(strings, null, (sheetId -> {
                    tvPayway.setText(strings.get(sheetId));
                    switch (strings.get(sheetId)) {
                        case "微信支付":
                            payWay = "1";
                            break;
                        case "支付宝支付":
                            payWay = "2";
                            break;
                    }
                })).show();
                break;
            case R.id.tvSubmit:
                /*
                    baby_id//宝宝id
                    vip_id//会员id
                    is_tk_yw=1/2/3//会员体验  体验是否要提供姓名微信号
                    trial_class_id//课程id
                    pay_type=1//支付方式  1微信 2支付宝
                 */

                Map<String, String> map = new HashMap<>();
                // Needs bean from a successful user request.
                map.put("baby_id", bean.getBaby_id());
                map.put("vip_id", id_2);
                // isTianshi is tested first, then isLingxiu. Tianshi sends is_tk_yw "2" with name
                // and WeChat id; Lingxiu sends "3" and adds ID card, phone, province and city; all
                // other cases send "1" with no personal fields.
                if (isTianshi) {
                    map.put("is_tk_yw", "2");
                    map.put("user_name", user_name);
                    map.put("wx_number", wx_number);
                } else if (isLingxiu) {
                    map.put("is_tk_yw", "3");
                    map.put("user_name", user_name);
                    map.put("wx_number", wx_number);
                    map.put("user_idcard", user_idcard);
                    map.put("user_phone", user_phone);
                    map.put("province", province);
                    map.put("city", city);
                } else {
                    map.put("is_tk_yw", "1");
                }
                map.put("pay_type", payWay);
                // The class id goes into the order only when it is non-blank, so membership orders
                // without a trial class leave it out.
                if (!ZStringUtil.isBlank(trial_class_id)) {
                    map.put("trial_class_id", trial_class_id);
                }
                mModel.request(apiService.requestOrderVip(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        // Code "20" means the order needs no payment: refresh events are posted
                        // and a claim-succeeded dialog is shown, whose button closes the popup.
                        // Any other code goes to the payment step.
                        if (responseObject.getString("code").equals("20")) {
                            EventBus.getDefault().post(new EventRefresh(265));
                            EventBus.getDefault().post(new EventRefresh(296));
                            PopupWindowManager.getInstance(VipPayPopAct.this.context).showDialog(view, new String[]{"信息提示", "领取成功", "好的"}, false, new PopupWindowManager.OnPopupWindowClickListener() {
                                @Override
                                public void onPopupWindowClick(String dialogEvent, String[] popEditText) {
                                    VipPayPopAct.this.finish();
                                }
                            });
                        } else {
                            // The order code and order_res are set before the pay handler is
                            // called, so both hold the values for this order when that handler
                            // runs.
                            order_res = "1";
                            currentOrderCode = responseObject.getString("order_code");
                            switch (payWay) {
                                case "1":
                                    //微信
                                    VipPayPopAct.this.handleWeixinPay();
                                    break;
                                case "2":
                                    //支付宝
                                    VipPayPopAct.this.handleAliPay();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFail(String responseStr) {
                        super.onFail(responseStr);
                    }
                }, 2);
                break;
            case R.id.darkView:
                finish();
                break;
            case R.id.tvEdit:
                // The birthday picker returns the new date in popEditText[0]; after the edit
                // request succeeds, loadDataFromServer runs again so the header shows the
                // recalculated age and day count.
                PopupWindowManager.getInstance(activity).showPopBirth(view, activity, bean, new PopupWindowManager.OnPopupWindowClickListener() {
                    @Override
                    public void onPopupWindowClick(String dialogEvent, String[] popEditText) {
                        Map<String, String> map = new HashMap<>();
                        map.put("baby_birthday", popEditText[0]);
                        map.put("baby_id", bean.getBaby_id());
                        mModel.request(apiService.requestBabyEdit(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject responseObject) {
                                loadDataFromServer();
                            }

                            @Override
                            public void onFail(String responseStr) {
                                super.onFail(responseStr);
                                hidePd();
                            }
                        }, 2);
                    }
                });
                break;
            case R.id.tvRule:
                // A null listener means the dialog's button only dismisses it and leaves the popup
                // open.
                PopupWindowManager.getInstance(context).showDialog(view,
                        new String[]{"信息提示", "1、每一注册用户只能领取1次试听卡，每张试听卡可以试看1日的课程，总共4节课程\n" +
                                "2、试听卡用户领取后只能在24小时内进行使用，超过24小时不能再使用\n" +
                                "3、试听卡用户不能回看课程", "好的"}, false, null);
                break;
            case R.id.ivCheck:
                // Each tap flips the state, and the icon is set to match it: on after an odd
                // number of taps, off after an even number.
                isCheckXieyi = !isCheckXieyi;
                if (isCheckXieyi) {
                    ivCheck.setImageResource(R.mipmap.xuanzhong_on);
                } else {
                    ivCheck.setImageResource(R.mipmap.xuanzhong_off);
                }
                break;
            case R.id.tvXieyi:
                // The protocol screen receives the agreement title in its "from" extra.
                bundle.putString("from", "VIP会员服务协议");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
                break;
        }
    }
}
