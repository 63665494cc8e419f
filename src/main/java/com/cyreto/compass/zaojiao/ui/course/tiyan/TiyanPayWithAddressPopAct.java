/*
 * Runs a full-window pop-up that checks out a trial course. It reads the course from the intent,
 * then shows today's date and the course name, and shows an address row when the course needs
 * delivery. It also fetches the user's default address from the server. EventBus messages replace
 * the address or the coupon while the pop-up is open. Submit sends an order built from the course,
 * pay type, address, trial class and coupon. onPayResult handles payment callbacks by posting a
 * refresh event or showing a failure, and closes the pop-up in both cases.
 */
package com.cyreto.compass.zaojiao.ui.course.tiyan;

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
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.zaojiao.ui.mine.address.AddressListAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 体验课支付
 */
public class TiyanPayWithAddressPopAct extends BaseAppPayActivity {
    View darkView;
    ImageView ivClose;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    LinearLayout llAddressYes;
    LinearLayout llAddressNo;
    LinearLayout llAddress;
    TextView tvPrice;
    TextView tvCoupon;
    LinearLayout llCoupon;
    TextView tvTime;
    TextView tvNameCourse;
    TextView tvSubmit;
    LinearLayout llParent;

    /**
     * Sent as pay_type on every order; no shown code changes it from "1".
     */
    private String payWay = "1";
    private CourseBean bean;//课程对象

    /**
     * Set in doSetDetail and checked on submit, where it blocks the order until an address is
     * chosen.
     */
    private boolean needAddress;//免费课程是否需要地址

    private AddressBean addressBean;//地址对象

    /**
     * Filled only by the coupon event; when it is non-null, submit adds its coupon_info_id.
     */
    private SuperBean couponBean;//优惠券对象

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_course_pay_pop_with_address};
    }

    @Override
    protected void initializeVariate() {
        // Reads the course the caller passed under the key "bean"; doSetDetail and the submit
        // branch both read fields from it.
        if (getIntent().hasExtra("bean")) {
            bean = (CourseBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitle(null);

        // The window stretches to the full screen so the dark backdrop covers everything behind
        // the pop-up.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setSwipeBackEnable(false);
    }

    @Override
    protected void initializeView() {
        doSetDetail();
    }

    /**
     * 界面显示
     */
    private void doSetDetail() {
        mDataManager.setValueToView(tvTime, TimeUtils.getNowTimeString("yyyy-MM-dd"));
        mDataManager.setValueToView(tvNameCourse, bean.getCourse_name());

        // Only a course_is_jj value of exactly "2" shows the address row and sets needAddress; a
        // blank or any other value hides the row.
        if (!ZStringUtil.isBlank(bean.getCourse_is_jj()) && bean.getCourse_is_jj().equals("2")) {
            //是否需要快递
            mDataManager.setViewVisibility(llAddress, true);
            needAddress = true;
        } else {
            mDataManager.setViewVisibility(llAddress, false);
        }
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        // The default address request is sent with an empty parameter map.
        mModel.request(
                apiService.requestAddressDefault(map)
                , new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject responseObject) {
                        super.onSuccess(responseObject);
                        // The "object" field of the response becomes the current address and
                        // overwrites any earlier one.
                        addressBean = JSON.parseObject(responseObject.getString("object"), AddressBean.class);
                        doSetAddress();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        // On failure the panel is still redrawn, so with no address it shows the
                        // "no address" layout instead of staying unset.
                        doSetAddress();
                    }
                });
    }

    /**
     * 界面显示
     */
    private void doSetAddress() {
        if (addressBean != null) {
            mDataManager.setViewVisibility(llAddressYes, true);
            mDataManager.setViewVisibility(llAddressNo, false);
            mDataManager.setValueToView(tvName, addressBean.getName());
            mDataManager.setValueToView(tvPhone, addressBean.getPhone());
            // The four address parts are joined with no separator, e.g. province, city, area and
            // street run together as one string.
            mDataManager.setValueToView(
                    tvAddress
                    , addressBean.getProvince()
                            + addressBean.getCity()
                            + addressBean.getArea()
                            + addressBean.getAddress()
            );
        } else {
            mDataManager.setViewVisibility(llAddressYes, false);
            mDataManager.setViewVisibility(llAddressNo, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate and the matching unregister in onDestroy keep the event handler
        // active only while the activity exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // 地址选择返回
        if (event.getFlag() == 258) {
            addressBean = (AddressBean) event.getBean();
            doSetAddress();
        }
        // 优惠券更新
        if (event.getFlag() == 273) {
            couponBean = (SuperBean) event.getBean();
            // Stores the coupon for the next submit and re-runs doSetDetail, which rewrites the
            // date, name and address-row visibility.
            doSetDetail();
        }
    }

    @Override
    protected void onPayResult(int code) {
        // Codes 1, 3 and 7 post refresh event 274 and close; codes 2, 4 and 8 hide the progress
        // dialog, show 支付失败 and close; any other code leaves the pop-up open.
        switch (code) {
            case 1:

                EventBus.getDefault().post(new EventRefresh<>(274));
                finish();
                break;
            case 2:
                hidePd();
                mDataManager.showToast("支付失败");
                finish();
                break;
            case 3:

                EventBus.getDefault().post(new EventRefresh<>(274));
                finish();
                break;
            case 4:
                hidePd();
                mDataManager.showToast("支付失败");
                finish();
                break;
            case 7:

                EventBus.getDefault().post(new EventRefresh<>(274));
                finish();
                break;
            case 8:
                hidePd();
                mDataManager.showToast("支付失败");
                finish();
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        // Final so the dialog callback below can fill and pass the same bundle.
        final Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvSubmit:
                //提交订单
                final Map<String, String> map = new HashMap<>();
                map.put("course_ids", bean.getCourse_id());
                map.put("pay_type", payWay);
                if (needAddress) {
                    // Returns before any request is sent, so a course that needs delivery cannot
                    // be ordered without an address.
                    if (addressBean == null) {
                        mDataManager.showToast("请选择地址");
                        return;
                    }
                    map.put("address_id", addressBean.getAddress_id());
                }
                if (!ZStringUtil.isBlank(bean.getTrial_class_id())) {
                    map.put("trial_class_id", bean.getTrial_class_id());
                }
                if (couponBean != null) {
                    map.put("coupon_info_id", couponBean.getCoupon_info_id());
                }
                mModel.request(
                        apiService.requestOrderCourse(map)
                        , new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject object) {
                                super.onSuccess(object);
                                // Only a response code of "20" posts the refresh event and shows
                                // the success dialog; any other code leaves the pop-up open with
                                // no message here.
                                if (responseObject.getString("code").equals("20")) {
                                    //直接跳回详情，显示添加成功的提示
                                    EventBus.getDefault().post(new EventRefresh<>(274));
                                    PopupWindowManager.getInstance(context).showDialogWithPop(view, new String[]{"信息提示", "领取成功", "去学习"}, false, new PopupWindowManager.OnPopupWindowClickListener() {
                                        @Override
                                        public void onPopupWindowClick(String tag, String[] bean) {
                                            // Any dialog click closes the pop-up, but only the tag
                                            // 确定 first opens the course detail page.
                                            if (!ZStringUtil.isBlank(tag) && tag.equals("确定")) {
                                                // TiyanPayWithAddressPopAct.this.bean is needed
                                                // because the callback's String[] parameter is also
                                                // named bean and hides the field.
                                                bundle.putString("id", TiyanPayWithAddressPopAct.this.bean.getCourse_id());
                                                bundle.putString("from", "免费课程");
                                                bundle.putString("type", TiyanPayWithAddressPopAct.this.bean.getCourse_type());
                                                gotoActivity(CourseDetailAct.class, bundle);
                                            }
                                            finish();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFail(String errMsg) {
                                super.onFail(errMsg);
                            }
                        });
                break;
            // Tapping the dark backdrop and tapping the close icon both just close the pop-up.
            case R.id.darkView:
            case R.id.ivClose:
                finish();
                break;

            case R.id.llAddress:
                //选择地址
                bundle.putString("from", "选择地址");
                // The address list sends the chosen address back through the EventRefresh with
                // flag 258 handled in onMessageEvent.
                gotoActivity(AddressListAct.class, bundle);
                break;
            default:
                break;
        }
    }
}
