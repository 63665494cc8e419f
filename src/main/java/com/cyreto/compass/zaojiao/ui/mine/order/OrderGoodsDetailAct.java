/*
 * Shows one order's details and the actions allowed for its current state. loadDataFromServer
 * requests the order by the inherited order code id_2, parses the reply into bean, and then fills
 * the goods list, the state label, the visible action buttons, the address and a group of summary
 * rows. onViewClicked reads the bean from the latest successful load to choose between editing the
 * address, deleting or cancelling, paying, confirming receipt, commenting and requesting a change.
 * The activity listens for EventRefresh from onCreate until onDestroy and reloads on
 * REFRESH_ORDER, including after its own confirm-receipt request.
 */
package com.cyreto.compass.zaojiao.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.OrderChildAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.OrderBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.common.CommonCommentAct;
import com.cyreto.compass.zaojiao.ui.mine.address.AddressAddAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowDescription;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowGroupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderGoodsDetailAct extends BaseAppActivity {
    /**
     * These view fields are set by the generated ViewBinder's bind and cleared by its unbind; they
     * are valid only between those calls.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ImageView ivState;
    TextView tvState;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    LinearLayout llTop;
    RecyclerView rvGoods;
    LinearLayout llMiddle;
    ZnzRowGroupView commonRowGroup;
    LinearLayout llBottom;
    TextView tvAddressEdit;
    TextView tvDelete;
    TextView tvOption;
    TextView tvChange;

    /**
     * Holds the summary rows and is reused across reloads; it is cleared before each rebuild so
     * rows do not pile up.
     */
    private ArrayList<ZnzRowDescription> rowDescriptionList = new ArrayList<ZnzRowDescription>();
    /**
     * Assigned only in the success callback of the detail request, and read later by every click
     * branch.
     */
    private OrderBean bean;

    /**
     * Stays false until the first successful load, so only the initial request shows the loading
     * indicator. Reloads triggered by refresh events update the screen without it.
     */
    private boolean isLoaded;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_order_goods_detail, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("订单详情");
    }

    @Override
    protected void initializeView() {
        // Gives each of the three card containers (top, middle, bottom) the same shadow treatment.
        appUtils.setShadow(llTop);
        appUtils.setShadow(llMiddle);
        appUtils.setShadow(llBottom);
    }

    @Override
    protected void loadDataFromServer() {
        // The spinner appears only before the first success, but hideLoding runs on every success,
        // which is harmless when nothing is showing.
        if (!isLoaded) {
            showLoding();
        }

        Map<String, String> params = new HashMap<>();
        // id_2 is supplied by the base activity and is sent to the server as the order code.
        params.put("order_code", id_2);
        mModel.request(apiService.requestOrderDetail(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                hideLoding();
                // The order lives under the "object" key of the reply; fastjson maps it onto
                // OrderBean by property name.
                bean = JSON.parseObject(jsonObject.getString("object"), OrderBean.class);
                OrderChildAdapter adapter = new OrderChildAdapter(bean.getGoods_deatil_list());
                // A new layout manager and adapter are installed on every reload. Both scroll
                // directions are switched off, so the goods list never scrolls on its own.
                rvGoods.setLayoutManager(new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                rvGoods.setAdapter(adapter);
                // Each known state sets the label and chooses which of the four action views are
                // visible. For example, "1" shows tvOption as "付款", tvDelete as "取消订单" and the
                // address edit link. No case exists for "2" or any other value, so for those the
                // label and buttons keep whatever the layout or the previous load left.
                switch (bean.getOrder_state()) {
                    case "0":
                        mDataManager.setValueToView(tvState, "已取消");
                        mDataManager.setViewVisibility(tvOption, false);
                        mDataManager.setViewVisibility(tvDelete, true);
                        mDataManager.setViewVisibility(tvChange, false);
                        mDataManager.setViewVisibility(tvAddressEdit, false);
                        // The text of tvDelete depends on the state; onViewClicked checks the
                        // state again to choose between the delete and cancel requests.
                        tvDelete.setText("删除订单");
                        break;
                    case "1":
                        mDataManager.setValueToView(tvState, "待支付");
                        mDataManager.setViewVisibility(tvOption, true);
                        mDataManager.setViewVisibility(tvDelete, true);
                        mDataManager.setViewVisibility(tvChange, false);
                        mDataManager.setViewVisibility(tvAddressEdit, true);
                        tvOption.setText("付款");
                        tvDelete.setText("取消订单");
                        break;
                    case "3":
                        mDataManager.setValueToView(tvState, "待发货");
                        mDataManager.setViewVisibility(tvOption, false);
                        mDataManager.setViewVisibility(tvDelete, false);
                        mDataManager.setViewVisibility(tvChange, false);
                        mDataManager.setViewVisibility(tvAddressEdit, false);
                        break;
                    case "4":
                        mDataManager.setValueToView(tvState, "待收货");
                        mDataManager.setViewVisibility(tvOption, true);
                        mDataManager.setViewVisibility(tvDelete, false);
                        mDataManager.setViewVisibility(tvChange, false);
                        mDataManager.setViewVisibility(tvAddressEdit, false);
                        tvOption.setText("确认收货");
                        break;
                    case "5":
                        mDataManager.setValueToView(tvState, "待评价");
                        mDataManager.setViewVisibility(tvOption, true);
                        mDataManager.setViewVisibility(tvDelete, false);
                        mDataManager.setViewVisibility(tvChange, true);
                        mDataManager.setViewVisibility(tvAddressEdit, false);
                        tvOption.setText("评价");
                        break;
                    case "6":
                        mDataManager.setValueToView(tvState, "已评价");
                        mDataManager.setViewVisibility(tvOption, false);
                        mDataManager.setViewVisibility(tvDelete, false);
                        mDataManager.setViewVisibility(tvChange, false);
                        mDataManager.setViewVisibility(tvAddressEdit, false);
                        break;
                }
                mDataManager.setValueToView(tvName, bean.getAdd_name());
                mDataManager.setValueToView(tvPhone, bean.getAdd_phone());
                // The four address parts are joined without separators, so "A", "B", "C", "D" is
                // shown as "ABCD".
                mDataManager.setValueToView(tvAddress, bean.getAdd_province() + bean.getAdd_city() + bean.getAdd_area() + bean.getAdd_address());


                // Cleared first because a refresh event runs this whole callback again on the same
                // list.
                rowDescriptionList.clear();
                rowDescriptionList.add(new ZnzRowDescription.Builder().withTitle("总计").withTitleColor(mDataManager.getColor(R.color.text_gray))
                        .withValue("¥" + bean.getPay_price()).withValueColor(mDataManager.getColor(R.color.text_color)).build());

                // A freight price that converts to 0 is shown as "包邮" (free shipping); any other
                // value is shown with a yuan sign, so "12" becomes "¥12".
                String freight_price = ZStringUtil.stringToInt(bean.getFreight_price()) == 0 ? "包邮" : "¥" + bean.getFreight_price();

                rowDescriptionList.add(new ZnzRowDescription.Builder().withTitle("运费").withTitleColor(mDataManager.getColor(R.color.text_gray))
                        .withValue(freight_price).withValueColor(mDataManager.getColor(R.color.text_color)).build());
                rowDescriptionList.add(new ZnzRowDescription.Builder().withTitle("订单编号").withTitleColor(mDataManager.getColor(R.color.text_gray))
                        .withValue(bean.getOrder_code()).withValueColor(mDataManager.getColor(R.color.text_color)).build());
                rowDescriptionList.add(new ZnzRowDescription.Builder().withTitle("创建时间").withTitleColor(mDataManager.getColor(R.color.text_gray))
                        .withValue(bean.getCreate_time()).withValueColor(mDataManager.getColor(R.color.text_color)).build());
                // The rows after the first four are optional and are added only when their value
                // is non-blank, so their number varies from order to order.
                if (!ZStringUtil.isBlank(bean.getPay_time())) {
                    rowDescriptionList.add(new ZnzRowDescription.Builder().withTitle("支付时间").withTitleColor(mDataManager.getColor(R.color.text_gray))
                            .withValue(bean.getPay_time()).withValueColor(mDataManager.getColor(R.color.text_color)).build());
                }
                // The shipping time row needs all three conditions: is_fh non-blank, is_fh equal
                // to "2", and fh_time non-blank.
                if (!ZStringUtil.isBlank(bean.getIs_fh()) && bean.getIs_fh().equals("2") && !ZStringUtil.isBlank(bean.getFh_time())) {
                    rowDescriptionList.add(new ZnzRowDescription.Builder().withTitle("发货时间").withTitleColor(mDataManager.getColor(R.color.text_gray))
                            .withValue(bean.getFh_time()).withValueColor(mDataManager.getColor(R.color.text_color)).build());
                }
                if (!ZStringUtil.isBlank(bean.getExpress_org())) {
                    rowDescriptionList.add(new ZnzRowDescription.Builder().withTitle("快递机构").withTitleColor(mDataManager.getColor(R.color.text_gray))
                            .withValue(bean.getExpress_org()).withValueColor(mDataManager.getColor(R.color.text_color)).build());
                }
                if (!ZStringUtil.isBlank(bean.getExpress_no())) {
                    rowDescriptionList.add(new ZnzRowDescription.Builder().withTitle("物流编号").withTitleColor(mDataManager.getColor(R.color.text_gray))
                            .withValue(bean.getExpress_no()).withValueColor(mDataManager.getColor(R.color.text_color)).build());
                }
                if (!ZStringUtil.isBlank(bean.getRemark())) {
                    rowDescriptionList.add(new ZnzRowDescription.Builder().withTitle("备注").withTitleColor(mDataManager.getColor(R.color.text_gray))
                            .withValue(bean.getRemark()).withValueColor(mDataManager.getColor(R.color.text_color)).build());
                }
                // The row group rebuilds its display from the list that has just been assembled.
                commonRowGroup.notifyDataChanged(rowDescriptionList);
                // Set only after everything has been filled in, so later loads skip the spinner.
                isLoaded = true;
            }

            @Override
            public void onFail(String alert) {
                super.onFail(alert);
            }
        });
    }

    public void onViewClicked(View view) {
        // One bundle serves every branch, and each branch fills in only the keys its target screen
        // reads.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvAddressEdit:
                // Passes the whole order as a Serializable, together with a "from" tag that tells
                // AddressAddAct where it was opened from.
                bundle.putSerializable("beanOrder", bean);
                bundle.putString("from", "订单地址");
                gotoActivity(AddressAddAct.class, bundle);
                break;
            case R.id.tvDelete:
                // The view reads "删除订单" only in state "0" and "取消订单" only in state "1", so "0"
                // deletes and any other state cancels.
                if (!ZStringUtil.isBlank(bean.getOrder_state()) && bean.getOrder_state().equals("0")) {
                    new UIAlertDialog(activity).builder()
                            .setMsg("是否删除该订单")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", v -> {
                                Map<String, String> params = new HashMap<>();
                                params.put("order_code", bean.getOrder_code());
                                mModel.request(apiService.requestOrderDelete(params), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        super.onSuccess(jsonObject);
                                        mDataManager.showToast("删除成功");
                                        // The activity finishes and then posts REFRESH_ORDER, so
                                        // other subscribers reload their order data after the
                                        // order is deleted.
                                        finish();
                                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_ORDER));
                                    }

                                    @Override
                                    public void onFail(String alert) {
                                        super.onFail(alert);
                                    }
                                }, 2);
                            }).show();
                } else {
                    new UIAlertDialog(activity).builder()
                            .setMsg("是否取消该订单")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", v -> {
                                Map<String, String> params = new HashMap<>();
                                params.put("order_code", bean.getOrder_code());
                                // Cancel follows the same confirm-dialog, request, toast, finish
                                // and broadcast sequence as delete, using the cancel endpoint.
                                mModel.request(apiService.requestOrderCancel(params), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        super.onSuccess(jsonObject);
                                        mDataManager.showToast("取消成功");
                                        finish();
                                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_ORDER));
                                    }

                                    @Override
                                    public void onFail(String alert) {
                                        super.onFail(alert);
                                    }
                                }, 2);
                            }).show();
                }
                break;
            case R.id.tvOption:
                // What tvOption does depends on the state that was set when its text was chosen:
                // "1" pays, "4" confirms receipt and "5" writes a comment.
                switch (bean.getOrder_state()) {
                    case "1":
                        bundle.putString("order_code", bean.getOrder_code());
                        gotoActivity(OrderPayAct.class, bundle);
                        break;
                    case "4":
                        new UIAlertDialog(activity).builder()
                                .setMsg("是否确认收货")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", v -> {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("order_code", bean.getOrder_code());
                                    // Unlike delete and cancel, confirming receipt keeps the
                                    // screen open. This activity is itself subscribed to the
                                    // REFRESH_ORDER it posts, so it reloads and shows the new
                                    // state.
                                    mModel.request(apiService.requestOrderConfirm(params), new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            super.onSuccess(jsonObject);
                                            mDataManager.showToast("确认成功");
                                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_ORDER));
                                        }

                                        @Override
                                        public void onFail(String alert) {
                                            super.onFail(alert);
                                        }
                                    }, 2);
                                }).show();
                        break;
                    case "5":
                        // Only the first goods item's id is passed, so the comment screen receives
                        // one goods id even when the order has several items.
                        bundle.putString("id", bean.getGoods_deatil_list().get(0).getGoods_id());
                        bundle.putString("order_code", bean.getOrder_code());
                        bundle.putString("from", "商品");
                        gotoActivity(CommonCommentAct.class, bundle);
                        break;
                }
                break;
            case R.id.tvChange:
                // The change screen receives the order code under the key "id".
                bundle.putString("id", bean.getOrder_code());
                gotoActivity(OrderGoodsChangeAct.class, bundle);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, which limits event
        // delivery to the activity's lifetime.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        // Any other flag is ignored. Matching events arrive on the main thread, so
        // loadDataFromServer can touch views directly.
        if (eventRefresh.getFlag() == EventTags.REFRESH_ORDER) {
            loadDataFromServer();
        }
    }
}
