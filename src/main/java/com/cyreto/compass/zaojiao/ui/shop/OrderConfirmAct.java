/*
 * Shows an order confirmation screen for the goods list passed in the intent. It fills in the
 * default delivery address from the server and lets the user choose an address, a coupon and a
 * payment method before submitting the order. doSetDetail recomputes the total whenever the coupon
 * changes, and doSetAddress redraws the address block whenever addressBean changes, whether the
 * new value comes from the server or from an EventBus event. The inherited `from` value picks the
 * path: "秒杀" hides the coupon row and submits a single-goods order through its own request, while
 * other values submit the whole list, and "购物车" also sends the cart ids. After an order is
 * created, the chosen base-class pay call runs, and onPayResult then either opens the order list
 * or shows a failure toast and closes the screen.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ConfirmAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppPayActivity;
import com.cyreto.compass.zaojiao.bean.AddressBean;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.ui.mine.coupon.CouponUseListAct;
import com.cyreto.compass.zaojiao.ui.mine.order.OrderTabAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmAct extends BaseAppPayActivity {

    /**
     * Filled by OrderConfirmAct$$ViewBinder when the layout is bound, and set to null again on
     * unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    LinearLayout llAddressYes;
    LinearLayout llAddressNo;
    LinearLayout llAddress;
    RecyclerView rvRecycler;
    EditText etContent;
    TextView tvPriceTotal;
    TextView tvSubmit;
    LinearLayout llCoupon;
    LinearLayout llPayway;
    TextView tvPayway;
    TextView tvCoupon;

    /**
     * The goods to order, each carrying its shopping-car quantity and prices as strings. The
     * total, the coupon request and the submit all iterate over this same list.
     */
    private List<GoodsBean> dataList;
    private ConfirmAdapter adapter;
    /**
     * Sent as pay_type and used to choose handleWeixinPay or handleAliPay. Only the payment action
     * sheet changes it.
     */
    private String payWay = "1";// 1 微信 2 支付宝
    /**
     * Null means no address is known. The screen then shows the "no address" block, and submit is
     * refused.
     */
    private AddressBean addressBean;
    /**
     * The selected coupon, or null for none. Only onMessageEvent sets it, and it is read by
     * doSetDetail and by the regular submit path.
     */
    private SuperBean couponBean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_order_confirm, 1};
    }

    @Override
    protected void initializeVariate() {
        // The cast to List<GoodsBean> is unchecked. The caller must put a serializable list of
        // GoodsBean under this key.
        if (getIntent().hasExtra("dataList")) {
            dataList = (List<GoodsBean>) getIntent().getSerializableExtra("dataList");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("确认订单");
    }

    @Override
    protected void initializeView() {
        // The adapter is given the same list instance the total is computed from, so both show the
        // same items.
        adapter = new ConfirmAdapter(dataList);
        adapter.setFrom(from);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        // For the "秒杀" source the coupon row is hidden, so the coupon picker cannot be opened from
        // this screen.
        if (!ZStringUtil.isBlank(from) && from.equals("秒杀")) {
            mDataManager.setViewVisibility(llCoupon, false);
        }
        // Shows the total right away. couponBean is still null at this point, so no discount is
        // applied yet.
        doSetDetail();
    }

    /**
     * Sums quantity × unit price plus quantity × freight over all goods, applies couponBean if one
     * is set, and writes the result with two decimals. For example, quantity "2", price "30" and
     * freight "5" give 2×30 + 2×5 = 70.
     */
    private void doSetDetail() {
        if (couponBean != null) {
            double priceTotal = 0;
            for (GoodsBean beanS : dataList) {
                // Freight scales with quantity, so it is charged per unit, not per order line.
                double price = ZStringUtil.stringToDouble(beanS.getShopping_car_num()) * ZStringUtil.stringToDouble(beanS.getFreight_price());
                int buyNum = ZStringUtil.stringToInt(beanS.getShopping_car_num());
                // The "秒杀" source always uses goods_price, even for VIP users. Other sources use
                // goods_vip_price when appUtils reports a VIP.
                if (!ZStringUtil.isBlank(from) && from.equals("秒杀")) {
                    priceTotal += buyNum * ZStringUtil.stringToDouble(beanS.getGoods_price()) + price;
                } else if (appUtils.isVip()) {
                    priceTotal += buyNum * ZStringUtil.stringToDouble(beanS.getGoods_vip_price()) + price;
                } else {
                    priceTotal += buyNum * ZStringUtil.stringToDouble(beanS.getGoods_price()) + price;
                }
            }
            // coupon_type "1" subtracts a fixed amount. Any other type, including a blank one,
            // multiplies the total by a discount instead.
            if (!ZStringUtil.isBlank(couponBean.getCoupon_type()) && couponBean.getCoupon_type().equals("1")) {
                if (!ZStringUtil.isBlank(couponBean.getCoupon_sm_type()) && couponBean.getCoupon_sm_type().equals("2")) {
                    // With coupon_sm_type "2" the reduction needs a minimum spend. With full price
                    // 100 and reduction 20, a total of 120 becomes 100, while a total of 90 stays
                    // 90.
                    if (priceTotal >= ZStringUtil.stringToDouble(couponBean.getCoupon_full_price())) {
                        double reducePrice = ZStringUtil.stringToDouble(couponBean.getCoupon_reduce_price());
                        // Clamping stops the total going below zero. A reduction of 50 on a total
                        // of 30 gives 0.
                        if (reducePrice > priceTotal)
                            priceTotal = 0;
                        else
                            priceTotal = priceTotal - reducePrice;
                    }
                } else {
                    // Without the minimum-spend subtype the reduction always applies, with the
                    // same clamp at zero.
                    double reducePrice = ZStringUtil.stringToDouble(couponBean.getCoupon_reduce_price());
                    if (reducePrice > priceTotal)
                        priceTotal = 0;
                    else
                        priceTotal = priceTotal - reducePrice;
                }
            } else {
                // coupon_discount is read on a ten-point scale. A discount of "8" turns 100 into
                // 100 × 8 × 0.1 = 80.
                priceTotal = priceTotal * ZStringUtil.stringToDouble(couponBean.getCoupon_discount()) * 0.1;
            }
            tvPriceTotal.setText(ZStringUtil.decimalsTwoString(priceTotal));
            mDataManager.setValueToView(tvCoupon, couponBean.getCoupon_name());
        } else {
            // Repeats the same pricing loop with no coupon. Any pricing change has to be made in
            // both branches to keep them in step.
            double priceTotal = 0;
            for (GoodsBean beanS : dataList) {
                double price = ZStringUtil.stringToDouble(beanS.getShopping_car_num()) * ZStringUtil.stringToDouble(beanS.getFreight_price());
                int buyNum = ZStringUtil.stringToInt(beanS.getShopping_car_num());
                if (!ZStringUtil.isBlank(from) && from.equals("秒杀")) {
                    priceTotal += buyNum * ZStringUtil.stringToDouble(beanS.getGoods_price()) + price;
                } else if (appUtils.isVip()) {
                    priceTotal += buyNum * ZStringUtil.stringToDouble(beanS.getGoods_vip_price()) + price;
                } else {
                    priceTotal += buyNum * ZStringUtil.stringToDouble(beanS.getGoods_price()) + price;
                }
            }
            tvPriceTotal.setText(ZStringUtil.decimalsTwoString(priceTotal));
        }
    }

    @Override
    protected void loadDataFromServer() {
        // 获取收货地址
        HashMap<String, String> params = new HashMap<>();
        // Fetches the default address. On success the "object" payload is parsed into addressBean,
        // and either outcome redraws the address block.
        mModel.request(apiService.requestAddressDefault(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                super.onSuccess(responseObject);
                addressBean = JSON.parseObject(responseObject.getString("object"), AddressBean.class);
                doSetAddress();
            }

            @Override
            public void onFail(String retCode) {
                super.onFail(retCode);
                // On failure addressBean keeps whatever it already held: null, or an address
                // already delivered by an event. The block is redrawn from that value.
                doSetAddress();
            }
        }, 3);
    }

    /**
     * Toggles between the filled address block and the "no address" block, and fills the name,
     * phone and full address.
     */
    private void doSetAddress() {
        if (addressBean != null) {
            mDataManager.setViewVisibility(llAddressYes, true);
            mDataManager.setViewVisibility(llAddressNo, false);
            mDataManager.setValueToView(tvName, addressBean.getName());
            mDataManager.setValueToView(tvPhone, addressBean.getPhone());
            // Province, city, area and street are joined with no separator between them.
            mDataManager.setValueToView(tvAddress, addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getAddress());
        } else {
            mDataManager.setViewVisibility(llAddressYes, false);
            mDataManager.setViewVisibility(llAddressNo, true);
        }
    }

    /**
     * The single click handler for the four views wired by the binder. It branches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAddress:
                // This only opens the address popup. addressBean is updated later through
                // onMessageEvent with flag 258.
                PopupWindowManager.getInstance(activity).showPopAddress(llAddress, null);
                break;
            case R.id.llCoupon:
                // Sends the coupon screen each item's goods id and quantity. The source is always
                // passed as "商品", whatever `from` holds. The chosen coupon comes back through
                // onMessageEvent with flag 273.
                List<SuperBean> list = new ArrayList<>();
                for (GoodsBean bean : dataList) {
                    SuperBean superBean = new SuperBean();
                    superBean.setGoods_id(bean.getShopping_car_goods_id());
                    superBean.setNum(bean.getShopping_car_num());
                    list.add(superBean);
                }
                Bundle bundle = new Bundle();
                bundle.putString("from", "商品");//商品 购物车 秒杀
                bundle.putSerializable("dataList", (Serializable) list);
                gotoActivity(CouponUseListAct.class, bundle);
                break;
            case R.id.llPayway:
                List<String> list1 = new ArrayList<>();
                list1.add("微信支付");
                list1.add("支付宝支付");
                // The selected label is mapped back to payWay by its text, so each label added to
                // list1 needs a matching case below.
                new UIActionSheetDialog(activity).builder().addSheetItemList(list1, null, (which) -> {
                    tvPayway.setText(list1.get(which));
                    switch (list1.get(which)) {
                        case "微信支付":
                            payWay = "1";
                            break;
                        case "支付宝支付":
                            payWay = "2";
                            break;
                    }
                }).show();
                break;
            case R.id.tvSubmit:
                // Submitting requires an address, because address_id is read from addressBean on
                // both paths.
                if (addressBean == null) {
                    mDataManager.showToast("请选择地址");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                List<GoodsBean> goodsBeanList = new ArrayList<>();
                // The "秒杀" path orders only the first item's goods_id, with order_type "2". It
                // sends no quantity, remark or coupon.
                if (!ZStringUtil.isBlank(from) && from.equals("秒杀")) {
                    params.put("goods_id", dataList.get(0).getGoods_id());
                    params.put("order_type", "2");
                    params.put("pay_type", payWay);
                    params.put("address_id", addressBean.getAddress_id());

                    mModel.request(apiService.requestOrderGoodsMiaosha(params), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject responseObject) {
                            super.onSuccess(responseObject);
                            // order_res and currentOrderCode are set before the pay call. On this
                            // path the order code comes from the "object" field of the response.
                            order_res = "3";
                            currentOrderCode = responseObject.getString("object");
                            switch (payWay) {
                                case "1"://微信支付
                                    handleWeixinPay();
                                    break;
                                case "2":// 支付宝支付
                                    handleAliPay();
                                    break;
                            }
                        }

                        @Override
                        public void onFail(String retCode) {
                            super.onFail(retCode);
                        }
                    }, 2);
                } else {
                    // The "购物车" source also sends its cart row ids joined by commas, for example
                    // "12,15", alongside the goods list.
                    if (!ZStringUtil.isBlank(from) && from.equals("购物车")) {
                        List<String> ids = new ArrayList<>();
                        for (GoodsBean bean : dataList) {
                            ids.add(bean.getShopping_car_id());
                        }
                        params.put("shopping_car_ids", mDataManager.getValueBySeparator(ids, ","));
                    }
                    // Each order line uses the shopping-car goods id and quantity, not the bean's
                    // own goods_id field.
                    for (GoodsBean bean : dataList) {
                        GoodsBean goodsBean = new GoodsBean();
                        goodsBean.setGoods_id(bean.getShopping_car_goods_id());
                        goodsBean.setNum(bean.getShopping_car_num());
                        goodsBeanList.add(goodsBean);
                    }
                    // The goods lines go as one JSON array string under a single form parameter.
                    params.put("goods_order_detail_list", JSON.toJSONString(goodsBeanList));
                    params.put("order_type", "1");
                    params.put("pay_type", payWay);
                    params.put("address_id", addressBean.getAddress_id());
                    // The remark is added only when the text field is not blank.
                    if (!ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
                        params.put("remark", mDataManager.getValueFromView(etContent));
                    }
                    if (couponBean != null) {
                        params.put("coupon_info_id", couponBean.getCoupon_info_id());
                    }
                    mModel.request(apiService.requestOrderGoods(params), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            // When the code is "20", the order is treated as complete without
                            // payment. The screen opens the order list, broadcasts the refresh
                            // event and closes.
                            if (!ZStringUtil.isBlank(responseObject.getString("code")) && responseObject.getString("code").equals("20")) {
                                mDataManager.showToast("购买成功");
                                Bundle bundle = new Bundle();
                                bundle.putString("from", "商品");
                                gotoActivity(OrderTabAct.class, bundle);
                                EventBus.getDefault().post(new EventRefresh<>(280));
                                finish();
                            } else {
                                // Otherwise the order is paid with the chosen method, using the
                                // order code from the "order_code" field, not "object".
                                order_res = "5";
                                currentOrderCode = responseObject.getString("order_code");
                                switch (payWay) {
                                    case "1"://微信支付
                                        handleWeixinPay();
                                        break;
                                    case "2":// 支付宝支付
                                        handleAliPay();
                                        break;
                                }
                            }

                        }

                        @Override
                        public void onFail(String retCode) {
                            super.onFail(retCode);
                        }
                    }, 2);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is what lets onMessageEvent receive the address and coupon events. It is
        // undone in onDestroy.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Override
    protected void onPayResult(int payResult) {
        switch (payResult) {
            case 1:
            case 3:
            case 7: {
                Bundle bundle = new Bundle();
                bundle.putString("from", "商品");
                gotoActivity(OrderTabAct.class, bundle);
                EventBus.getDefault().post(new EventRefresh<>(280));
                finish();
                break;
            }
            case 2: {
                hidePd();
                mDataManager.showToast("支付失败");
                finish();
                break;
            }
            case 4: {
                hidePd();
                mDataManager.showToast("支付失败");
                finish();
                break;
            }
            case 8: {
                hidePd();
                mDataManager.showToast("支付失败");
                finish();
                break;
            }

            default:
                break;
        }
    }

    /**
     * Runs on the main thread, so it can update views directly. Flag 258 carries an AddressBean
     * and flag 273 carries a SuperBean coupon. A wrong bean type for either flag fails at the
     * cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        if (event.getFlag() == 258) {
            addressBean = (AddressBean) event.getBean();
            doSetAddress();
        }
        if (event.getFlag() == 273) {
            couponBean = (SuperBean) event.getBean();
            // Recomputing the total here means a newly chosen coupon replaces the previous one
            // instead of stacking on it.
            doSetDetail();
        }
    }
}
