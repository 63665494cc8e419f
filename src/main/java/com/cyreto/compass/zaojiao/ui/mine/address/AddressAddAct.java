/*
 * Shows a form for a recipient name, phone, province/city/area and street address, and sends it to
 * the server in one of three modes chosen by the "from" string: adding an address, editing a saved
 * AddressBean, or changing the shipping address of an OrderBean. initializeVariate reads the beans
 * from the intent, and initializeView uses them to set the title and prefill the form.
 * onViewClicked handles the area picker, the default toggle and submit. Province, city and area
 * are kept in separate fields rather than read back from tvArea, because tvArea only shows the
 * three joined together. A successful submit posts an EventRefresh so the opening screen reloads,
 * then closes this screen.
 */
package com.cyreto.compass.zaojiao.ui.mine.address;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.AddressBean;
import com.cyreto.compass.zaojiao.bean.OrderBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.view.ZCityView;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddressAddAct extends BaseAppActivity {
    /**
     * These are package-private so AddressAddAct$$ViewBinder can assign them; they stay null until
     * ButterKnife.bind runs in onCreate.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditText etName;
    EditText etPhone;
    TextView tvArea;
    EditText etAddress;
    ImageView ivImage;
    TextView tvSubmit;
    LinearLayout llDefault;
    LinearLayout llArea;

    /**
     * This default-address flag is sent to the server as "def": "1" marks the address as the
     * default and shows the checked image, and "2" means not default. A new address starts as "2".
     */
    private String def = "2";
    private String province;
    private String city;
    private String area;
    private AddressBean bean;
    private OrderBean beanOrder;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_address_add, 1};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {
        // Each extra is read only when it is present, so in add mode both beans stay null.
        if (getIntent().hasExtra("bean")) {
            bean = (AddressBean) getIntent().getSerializableExtra("bean");
        }
        if (getIntent().hasExtra("beanOrder")) {
            beanOrder = (OrderBean) getIntent().getSerializableExtra("beanOrder");
        }

    }

    @Override
    protected void initializeView() {
        // from is compared with the same literal strings that the list screen puts under the
        // "from" key. Any other value matches no case, which leaves the form empty and the title
        // unset.
        switch (from) {
            case "新增地址":
                setTitleName("添加地址");
                mDataManager.setViewVisibility(llDefault, true);
                break;
            case "编辑地址":
                setTitleName("编辑地址");
                mDataManager.setViewVisibility(llDefault, true);
                if (bean != null) {
                    mDataManager.setValueToView(etName, bean.getName());
                    mDataManager.setValueToView(etPhone, bean.getPhone());
                    mDataManager.setValueToView(etAddress, bean.getAddress());
                    // The three parts are joined with no separator for display; for example,
                    // province "A", city "B" and area "C" show as "ABC". The fields set below keep
                    // the parts apart for submit.
                    mDataManager.setValueToView(tvArea, bean.getProvince() + bean.getCity() + bean.getArea());
                    province = bean.getProvince();
                    city = bean.getCity();
                    area = bean.getArea();
                    // The saved flag replaces the "2" default, so both the toggle and submit start
                    // from the address's stored state.
                    def = bean.getDef();
                    if (def.equals("1")) {
                        ivImage.setImageResource(R.mipmap.morendizhi_check);
                    } else {
                        ivImage.setImageResource(R.mipmap.morendizhi);
                    }
                }
                break;
            case "订单地址":
                setTitleName("修改订单地址");
                // The default toggle row is hidden in this mode because the order request sends no
                // def value.
                mDataManager.setViewVisibility(llDefault, false);
                if (beanOrder != null) {
                    mDataManager.setValueToView(etName, beanOrder.getAdd_name());
                    mDataManager.setValueToView(etPhone, beanOrder.getAdd_phone());
                    mDataManager.setValueToView(etAddress, beanOrder.getAdd_address());
                    mDataManager.setValueToView(tvArea, beanOrder.getAdd_province() + beanOrder.getAdd_city() + beanOrder.getAdd_area());
                    province = beanOrder.getAdd_province();
                    city = beanOrder.getAdd_city();
                    area = beanOrder.getAdd_area();
                }
                break;
        }
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills the view fields and click listeners through
        // AddressAddAct$$ViewBinder.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.llArea:
                // The lambda parameters shadow the fields, which is why the assignments use this.
                // The picked values replace any that were prefilled from a bean.
                new ZCityView(activity).builder().setOnPickSelectListener((province, city, area) -> {
                    this.province = province;
                    this.city = city;
                    this.area = area;
                    mDataManager.setValueToView(tvArea, this.province + this.city + this.area);
                }).show();
                break;
            case R.id.ivImage:
                // Flips the flag between its two values. Any value other than "2", such as "1",
                // becomes "2".
                if (def.equals("2")) {
                    def = "1";
                    ivImage.setImageResource(R.mipmap.morendizhi_check);
                } else {
                    def = "2";
                    ivImage.setImageResource(R.mipmap.morendizhi);
                }
                break;
            case R.id.tvSubmit:
                // The checks run in form order and stop at the first failure with a toast, so one
                // tap shows only one message. No request is sent until every check passes.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
                    mDataManager.showToast("请填写收货人");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请填写手机号");
                    return;
                }
                // A phone that is not blank must also pass ZStringUtil.isMobile.
                if (!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请填写正确的手机号");
                    return;
                }
                // Only province is checked, because city and area are always set together with it,
                // either by the picker or from a prefilled bean.
                if (ZStringUtil.isBlank(province)) {
                    mDataManager.showToast("请选择省市区");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etAddress))) {
                    mDataManager.showToast("请填写具体地址");
                    return;
                }
                // Each mode sends a different key set. Add and edit use plain keys plus def, and
                // edit also adds address_id. The order mode uses add_-prefixed keys plus
                // order_code and sends no def.
                Map<String, String> map = new HashMap<>();
                switch (from) {
                    case "新增地址":
                        map.put("name", mDataManager.getValueFromView(etName));
                        map.put("phone", mDataManager.getValueFromView(etPhone));
                        map.put("address", mDataManager.getValueFromView(etAddress));
                        map.put("def", def);
                        map.put("province", province);
                        map.put("city", city);
                        map.put("area", area);
                        mModel.request(apiService.requestAddressAdd(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                super.onSuccess(result);
                                mDataManager.showToast("添加成功");
                                // Posting REFRESH_ADDRESS makes AddressListAct reload its rows
                                // before this screen finishes.
                                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_ADDRESS));
                                finish();
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        }, 2);
                        break;
                    case "编辑地址":
                        map.put("name", mDataManager.getValueFromView(etName));
                        map.put("phone", mDataManager.getValueFromView(etPhone));
                        map.put("address", mDataManager.getValueFromView(etAddress));
                        map.put("def", def);
                        map.put("province", province);
                        map.put("city", city);
                        map.put("area", area);
                        // Edit mode relies on the bean from the intent; its address_id tells the
                        // server which saved address to overwrite.
                        map.put("address_id", bean.getAddress_id());
                        mModel.request(apiService.requestAddressEdit(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                super.onSuccess(result);
                                mDataManager.showToast("修改成功");
                                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_ADDRESS));
                                finish();
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        }, 2);
                        break;
                    case "订单地址":
                        map.put("order_code", beanOrder.getOrder_code());
                        map.put("add_name", mDataManager.getValueFromView(etName));
                        map.put("add_phone", mDataManager.getValueFromView(etPhone));
                        map.put("add_address", mDataManager.getValueFromView(etAddress));
                        map.put("add_province", province);
                        map.put("add_city", city);
                        map.put("add_area", area);
                        mModel.request(apiService.requestAddressOrderEdit(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                super.onSuccess(result);
                                mDataManager.showToast("修改成功");
                                // The order mode posts REFRESH_ORDER rather than REFRESH_ADDRESS,
                                // because an order's address changed and the saved address list
                                // did not.
                                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_ORDER));
                                finish();
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        }, 2);
                        break;
                }
                break;
        }
    }
}
