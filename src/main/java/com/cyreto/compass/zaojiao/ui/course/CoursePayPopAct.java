/*
 * Shows a purchase popup for one course, works out the price it displays, and places the order
 * through the inherited payment flow. The course comes from the launching intent and drives the
 * price, the coupon row and whether a delivery address is required. The default address is fetched
 * from the server, while a chosen address or coupon arrives later as an event that updates the
 * fields and redraws the related views. Submitting sends the course, pay type, address, trial
 * class and coupon to the order endpoint and then either finishes at once or hands off to WeChat
 * or Alipay, with onPayResult closing the popup on the outcome.
 */
package com.cyreto.compass.zaojiao.ui.course;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppPayActivity;
import com.cyreto.compass.zaojiao.bean.AddressBean;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.ui.mine.address.AddressListAct;
import com.cyreto.compass.zaojiao.ui.mine.coupon.CouponUseListAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc: 课程-购买弹窗
 */
public class CoursePayPopAct extends BaseAppPayActivity {


    /**
     * Package-private so the generated view binder can assign them directly; they stay null until
     * binding runs.
     */
    View darkView;
    ImageView ivClose;
    LinearLayout llCoupon;
    TextView tvTime;
    TextView tvName;
    TextView tvPeople;
    TextView tvPhone;
    TextView tvPayway;
    LinearLayout llPayway;
    TextView tvSubmit;
    LinearLayout llParent;

    /**
     * Must be present before doSetDetail or any click runs, since those read it without a null
     * check.
     */
    private CourseBean bean;

    /**
     * Null means no address; doSetAddress then shows the empty-address layout and submit is
     * blocked when an address is needed.
     */
    private AddressBean addressBean;

    /**
     * Set only by the coupon event; while null the full course price is shown and no coupon id is
     * sent.
     */
    private SuperBean couponBean;

    /**
     * Pay type sent with the order: "1" selects the WeChat branch and "2" the Alipay branch in the
     * submit callback.
     */
    private String payWay = "1";

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_course_pay_pop
        };
    }

    @Override
    protected void initializeVariate() {
        // The extra is optional here, but doSetDetail reads the course unconditionally, so the
        // screen relies on the caller passing it.
        if(getIntent().hasExtra("bean")){
            bean = (CourseBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitle(null);

        // Stretches the window to full screen so the dark backdrop covers everything behind the
        // popup and can take the closing tap.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 必须设置ture才会滑动
        setSwipeBackEnable(false);
    }

    @Override
    protected void initializeView() {
        doSetDetail();
    }

    TextView tvPrice;
    TextView tvAddress;
    LinearLayout llAddressYes;
    LinearLayout llAddressNo;
    LinearLayout llAddress;
    TextView tvNameCourse;
    TextView tvPhoneGoumai;
    TextView tvCoupon;
    /**
     * Recomputes the displayed price from the course and the current coupon, and sets the course,
     * buyer and visibility rows; it is called again whenever a coupon is picked.
     */
    private void doSetDetail() {
        double money;
        // With a coupon, the VIP or regular price string is parsed to a double so the reduction
        // can be applied.
        if(couponBean!=null){
            if(appUtils.isVip()){
                money = ZStringUtil.stringToDouble(bean.getCourse_vip_price());
            }else {
                money = ZStringUtil.stringToDouble(bean.getCourse_price());
            }
            // 优惠卷满减
            if(!ZStringUtil.isBlank(couponBean.getCoupon_type())&&couponBean.getCoupon_type().equals("1")){
                // A full-reduction coupon whose subtype is blank or not "2" always applies; the
                // reduction is clamped so the price never goes below zero, e.g. price 30 with
                // reduction 50 gives 0.0.
                if(ZStringUtil.isBlank(couponBean.getCoupon_sm_type())||!couponBean.getCoupon_sm_type().equals("2")){
                    if(ZStringUtil.stringToDouble(couponBean.getCoupon_reduce_price())>money){
                        money = 0.0;
                    }else {
                        money = money-ZStringUtil.stringToDouble(couponBean.getCoupon_reduce_price());
                    }
                }else {
                    // Subtype "2" applies only when the price reaches the threshold, e.g. price
                    // 100 with threshold 150 stays 100, while price 200, threshold 150, reduction
                    // 50 gives 150.
                    if(money>=ZStringUtil.stringToDouble(couponBean.getCoupon_full_price())) {
                        if(ZStringUtil.stringToDouble(couponBean.getCoupon_reduce_price())>money){
                            money = 0.0;
                        }else {
                            money = money - ZStringUtil.stringToDouble(couponBean.getCoupon_reduce_price());
                        }
                    }
                }
            }else {
                // 优惠卷折扣
                double num;
                // The discount is read on a scale of 10, e.g. price 100 with discount "8" gives
                // 100 * 8 * 0.1 = 80.
                if(appUtils.isVip()){
                    num = ZStringUtil.stringToDouble(bean.getCourse_vip_price())*ZStringUtil.stringToDouble(couponBean.getCoupon_discount())*0.1;
                }else {
                    num = ZStringUtil.stringToDouble(bean.getCourse_price())*ZStringUtil.stringToDouble(couponBean.getCoupon_discount())*0.1;
                }
                money = num;
            }
            // Computed prices are shown with two decimals, while the no-coupon branch shows the
            // course's price string unchanged.
            mDataManager.setValueToView(tvPrice,"¥"+ZStringUtil.decimalsTwoString(money));

            mDataManager.setValueToView(tvCoupon,couponBean.getCoupon_name());
        }else {
            if(appUtils.isVip()){
                mDataManager.setValueToView(tvPrice,"¥"+bean.getCourse_vip_price());
            }else {
                mDataManager.setValueToView(tvPrice,"¥"+bean.getCourse_price());
            }
        }
        // The order date shown is today's device date, not a value from the server.
        mDataManager.setValueToView(tvTime, TimeUtils.getNowTimeString("yyyy-MM-dd"));
        mDataManager.setValueToView(tvNameCourse,bean.getCourse_name());
        mDataManager.setValueToView(tvPeople,mDataManager.readTempData("NICK_NAME"));
        mDataManager.setValueToView(tvPhoneGoumai,mDataManager.readTempData("MOBILE"));
        // A course_is_jj of "2" shows the address row and makes submit require an address; the
        // flag is never cleared on this screen.
        if(!ZStringUtil.isBlank(bean.getCourse_is_jj())&&bean.getCourse_is_jj().equals("2")){
            mDataManager.setViewVisibility(llAddress,true);
            needAddress = true;
        }else {
            mDataManager.setViewVisibility(llAddress,false);
        }
        // Trial-class purchases hide the coupon row, so no coupon can be chosen for them.
        if(ZStringUtil.isBlank(bean.getTrial_class_id())){
            mDataManager.setViewVisibility(llCoupon,true);
        }else {
            mDataManager.setViewVisibility(llCoupon,false);
        }
    }


    private boolean needAddress;

    @Override
    protected void loadDataFromServer() {
        HashMap<String, String> params = new HashMap<>();
        mModel.request(apiService.requestAddressDefault(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                super.onSuccess(responseObject);
                // The address is parsed from the "object" field of the response.
                addressBean = JSON.parseObject(responseObject.getString("object"), AddressBean.class);
                doSetAddress();
            }

            @Override
            public void onFail(String responseMsg) {
                super.onFail(responseMsg);
                // On failure addressBean keeps its previous value, which before any event is null,
                // so the empty-address layout is shown.
                doSetAddress();
            }
        });
    }


    /**
     * Toggles between the filled and empty address layouts according to whether an address is
     * held.
     */
    private void doSetAddress() {
        if(addressBean!=null){
            mDataManager.setViewVisibility(llAddressYes,true);
            mDataManager.setViewVisibility(llAddressNo,false);
            mDataManager.setValueToView(tvName,addressBean.getName());

            mDataManager.setValueToView(tvPhone,addressBean.getPhone());

            // The address parts are joined with no separator, in the order province, city, area,
            // street.
            mDataManager.setValueToView(tvAddress,addressBean.getProvince()+addressBean.getCity()+addressBean.getArea()+addressBean.getAddress());
        }else {
            mDataManager.setViewVisibility(llAddressYes,false);
            mDataManager.setViewVisibility(llAddressNo,true);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and removal in onDestroy bracket the window in which onMessageEvent
        // can receive picked addresses and coupons.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * 接收事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Flag 258 carries the address picked in the address list; it replaces the current one and
        // redraws only the address area.
        if (event.getFlag() == 258) {
            addressBean = (AddressBean) event.getBean();
            doSetAddress();
        }
        // Flag 273 carries the chosen coupon; the whole detail is redrawn because the price
        // depends on it.
        if (event.getFlag() == 273) {
            couponBean = (SuperBean) event.getBean();
            doSetDetail();
        }
    }

    @Override
    protected void onPayResult(int payCode) {
        // Codes 1, 3 and 7 share the success path and codes 2, 8 and 4 the failure path; any other
        // code leaves the popup open.
        switch (payCode) {
            case 1:
            case 3:
            case 7:
                // Posts refresh flag 274, the same event sent on a direct purchase, before
                // closing.
                EventBus.getDefault().post(new EventRefresh<String>(274));
                finish();
                break;
            case 2:
            case 8:
            case 4:
                // Hides the progress dialog before closing so it does not outlive the popup.
                hidePd();
                mDataManager.showToast("支付失败");
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Single dispatcher for every click wired by the view binder, chosen by view id.
     */
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.darkView:
            case R.id.ivClose:
                finish();
                break;
            case R.id.llCoupon:
                // The coupon list receives this course with quantity "1" as a one-item list, so it
                // can offer only coupons valid for it; the pick returns through the 273 event.
                List<SuperBean> couponCourseDetails = new ArrayList<>();
                SuperBean couponCourseDetail = new SuperBean();
                couponCourseDetail.setCourse_id(bean.getCourse_id());
                couponCourseDetail.setNum("1");// 数量默认为1
                couponCourseDetails.add(couponCourseDetail);
                bundle = new Bundle();
                bundle.putString("from","课程");
                bundle.putSerializable("dataList", (Serializable) couponCourseDetails);// 传入选中的课程来获取对应的优惠卷
                gotoActivity(CouponUseListAct.class,bundle);
                break;
            case R.id.llAddress:
                bundle = new Bundle();
                bundle.putString("from","选择地址");
                gotoActivity(AddressListAct.class,bundle);
                break;
            case R.id.llPayway:
                List<String> webs = new ArrayList<>();
                webs.add("微信支付");
                webs.add("支付宝支付");
                // Shows both payment options; the chosen label is written to the row and mapped to
                // the pay type.
                new UIActionSheetDialog(activity)
                        .builder()
                        .addSheetItemList(webs,
                                null, which -> {
                                    tvPayway.setText(webs.get(which));
                                    int i;
                                    // The label is first mapped to an index, then the index to the
                                    // pay type; an unknown label leaves payWay unchanged.
                                    switch (webs.get(which)) {
                                        case "微信支付":
                                            i = 0;
                                            break;
                                        case "支付宝支付":
                                            i = 1;
                                            break;
                                        default:
                                            i = -1;
                                            break;
                                    }
                                    switch (i) {
                                        case 0:
                                            payWay = "1";
                                            break;
                                        case 1:
                                            payWay = "2";
                                            break;
                                        default:
                                            break;
                                    }
                                })
                        .show();
                break;
            case R.id.tvSubmit:
                // Builds the order request from the current state, so the coupon and address
                // chosen at this moment are the ones sent.
                Map<String, String> params = new HashMap<>();
                params.put("course_ids", bean.getCourse_id());
                params.put("pay_type", payWay);
                // When an address is required but none is held, a toast is shown and no request is
                // made.
                if(needAddress){
                    if(addressBean==null){
                        mDataManager.showToast("请选择地址");
                        return;
                    }
                    params.put("address_id", addressBean.getAddress_id());
                }
                // Optional parameters are added only when present: trial class id if not blank,
                // coupon id if a coupon is set.
                if(!ZStringUtil.isBlank(bean.getTrial_class_id())){
                    params.put("trial_class_id", bean.getTrial_class_id());
                }
                if(couponBean!=null){
                    params.put("coupon_info_id", couponBean.getCoupon_info_id());
                }
                mModel.request(apiService.requestOrderCourse(params), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        // Code "20" means the order completed without payment, so the popup shows
                        // success, posts flag 274 and closes without opening a payment SDK.
                        if(!ZStringUtil.isBlank(responseObject.getString("code"))&&responseObject.getString("code").equals("20")) {// code为20时直接购买成功
                            mDataManager.showToast("购买成功");
                            EventBus.getDefault().post(new EventRefresh<String>(274));
                            finish();
                        }else {
                            // Otherwise the order code from the response is stored in the
                            // inherited fields that the WeChat and Alipay handlers use, then the
                            // handler matching payWay is called.
                            order_res = "2";
                            currentOrderCode = responseObject.getString("order_code");
                            switch (payWay) {
                                case "1":
                                    handleWeixinPay();
                                    break;
                                case "2":
                                    handleAliPay();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFail(String responseMsg) {
                        super.onFail(responseMsg);
                    }
                },2);
                break;
            default:
                break;
        }
    }
}
