/*
 * Lists goods orders. Each row shows the order code, shipping details when present, a nested list
 * of the order's goods, and action buttons chosen by order state. convert fills the row, builds a
 * fresh child adapter for the goods, and wires every button to that row's bean. Confirm receipt,
 * delete and cancel first ask in a dialog, then send the order code to the server. On success they
 * post a REFRESH_ORDER event so a subscriber can reload the list. The other buttons only open
 * screens, passing the order in a Bundle.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.bean.OrderBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.common.CommonCommentAct;
import com.cyreto.compass.zaojiao.ui.mine.address.AddressAddAct;
import com.cyreto.compass.zaojiao.ui.mine.order.OrderGoodsChangeAct;
import com.cyreto.compass.zaojiao.ui.mine.order.OrderGoodsDetailAct;
import com.cyreto.compass.zaojiao.ui.mine.order.OrderPayAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Bind;

public class OrderGoodsAdapter extends BaseAppAdapter<OrderBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Each view field is filled by the ViewBinder's bind and set to null by its unbind.
     */
    @Bind(R.id.tvNo)
    TextView tvNo;
    @Bind(R.id.tvKuaidi)
    TextView tvKuaidi;
    @Bind(R.id.tvKuaidiNo)
    TextView tvKuaidiNo;
    @Bind(R.id.llKuaidi)
    LinearLayout llKuaidi;
    @Bind(R.id.rvRecycler)
    RecyclerView rvRecycler;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;
    @Bind(R.id.tvOption)
    TextView tvOption;
    @Bind(R.id.tvAddressEdit)
    TextView tvAddressEdit;
    @Bind(R.id.tvDelete)
    TextView tvDelete;
    @Bind(R.id.tvChange)
    TextView tvChange;

    /**
     * Rows use item_lv_order. data is a raw List whose items convert receives as OrderBean.
     */
    public OrderGoodsAdapter(List data) {
        super(R.layout.item_lv_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean bean) {
        // Runs on every row bind, so this adapter's onItemClick handles taps on any row.
        setOnItemClickListener(this);
        appUtils.setShadow(llContainer);

        // A blank express organisation hides the llKuaidi block. Otherwise both lines are filled
        // and the tracking number becomes tappable.
        if (!ZStringUtil.isBlank(bean.getExpress_org())) {
            mDataManager.setValueToView(tvKuaidi, "快递机构：" + bean.getExpress_org());
            // The shown text carries a label and a copy hint, but a tap copies only the bare
            // express number.
            mDataManager.setValueToView(tvKuaidiNo, "物流单号：" + bean.getExpress_no() + " [点击复制]");
            tvKuaidiNo.setOnClickListener((v) -> {
                mDataManager.copyToClipboard(bean.getExpress_no());
                mDataManager.showToast("物流单号已复制");
            });

            mDataManager.setViewVisibility(llKuaidi, true);
        } else {
            mDataManager.setViewVisibility(llKuaidi, false);
        }

        mDataManager.setValueToView(tvNo, "订单编号：" + bean.getOrder_code());

        // A new child adapter is made on each bind and given the from value "订单", so each row's
        // goods list shows this order's items and not a previous row's.
        OrderChildAdapter orderChildAdapter = new OrderChildAdapter(bean.getGoods_deatil_list());
        orderChildAdapter.setFrom("订单");

        // Both scroll directions are turned off, so drags over the goods list are left to the
        // outer list instead of scrolling the inner one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rvRecycler.setLayoutManager(layoutManager);
        rvRecycler.setAdapter(orderChildAdapter);
        // A tap on any goods item opens the detail screen for this row's order code, whichever
        // item was tapped.
        orderChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getOrder_code());
                gotoActivity(OrderGoodsDetailAct.class, bundle);
            }
        });

        // Sets which buttons each state shows. "0" shows delete only. "1" shows pay, cancel and
        // address edit. "3", "6" and any state not listed, such as "2" (paid, awaiting shipment),
        // show none. "4" shows confirm receipt. "5" shows review and change. getOrder_state() must
        // not be null, because a switch on a null String throws NullPointerException.
        switch (bean.getOrder_state()) {
            case "0":
                mDataManager.setViewVisibility(tvOption, false);
                mDataManager.setViewVisibility(tvDelete, true);
                mDataManager.setViewVisibility(tvChange, false);
                mDataManager.setViewVisibility(tvAddressEdit, false);
                tvDelete.setText("删除订单");
                break;
            case "1":
                mDataManager.setViewVisibility(tvOption, true);
                mDataManager.setViewVisibility(tvDelete, true);
                mDataManager.setViewVisibility(tvChange, false);
                mDataManager.setViewVisibility(tvAddressEdit, true);
                tvOption.setText("付款");
                tvDelete.setText("取消订单");
                break;
            case "3":
            default:
                mDataManager.setViewVisibility(tvOption, false);
                mDataManager.setViewVisibility(tvDelete, false);
                mDataManager.setViewVisibility(tvChange, false);
                mDataManager.setViewVisibility(tvAddressEdit, false);
                break;
            case "4":
                mDataManager.setViewVisibility(tvOption, true);
                mDataManager.setViewVisibility(tvDelete, false);
                mDataManager.setViewVisibility(tvChange, false);
                mDataManager.setViewVisibility(tvAddressEdit, false);
                tvOption.setText("确认收货");
                break;
            case "6":
                mDataManager.setViewVisibility(tvOption, false);
                mDataManager.setViewVisibility(tvDelete, false);
                mDataManager.setViewVisibility(tvChange, false);
                mDataManager.setViewVisibility(tvAddressEdit, false);
                break;
            case "5":
                mDataManager.setViewVisibility(tvOption, true);
                mDataManager.setViewVisibility(tvDelete, false);
                mDataManager.setViewVisibility(tvChange, true);
                mDataManager.setViewVisibility(tvAddressEdit, false);
                tvOption.setText("评价");
                break;
        }

        // The listener reads getOrder_state() at tap time and acts only on "5", "4" and "1". For
        // every other state the switch above hides this button, and a tap would do nothing.
        tvOption.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            switch (bean.getOrder_state()) {
                case "5":
                    // The first goods entry is cast to GoodsBean, so the goods list must be
                    // non-empty here. Only that item's id goes to the review screen, even when the
                    // order holds several goods.
                    bundle.putString("id", ((GoodsBean) bean.getGoods_deatil_list().get(0)).getGoods_id());
                    bundle.putString("order_code", bean.getOrder_code());
                    bundle.putString("from", "商品");
                    gotoActivity(CommonCommentAct.class, bundle);
                    break;
                case "4":
                    // Nothing is sent until the positive button is picked. The negative button is
                    // given null as its handler.
                    new UIAlertDialog(mContext).builder()
                            .setMsg("是否确认收货")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", v1 -> {
                                Map<String, String> params = new HashMap<>();
                                params.put("order_code", bean.getOrder_code());
                                mModel.request(apiService.requestOrderConfirm(params), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        super.onSuccess(jsonObject);
                                        mDataManager.showToast("确认成功");
                                        // The event is posted instead of changing this list
                                        // directly, so the row keeps its old state until something
                                        // reloads the data. onFail only defers to the base
                                        // listener.
                                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ORDER));
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        super.onFail(msg);
                                    }
                                }, 2);
                            }).show();
                    break;
                case "1":
                    // Payment receives the order code under "order_code", not under "id" as the
                    // detail and change screens do.
                    bundle.putString("order_code", bean.getOrder_code());
                    gotoActivity(OrderPayAct.class, bundle);
                    break;
            }
        });
        // The whole OrderBean goes in through putSerializable, which requires OrderBean to be
        // Serializable. AddressAddAct then gets this order together with from "订单地址".
        tvAddressEdit.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("beanOrder", bean);
            bundle.putString("from", "订单地址");
            gotoActivity(AddressAddAct.class, bundle);
        });
        // The change screen gets the order code under the key "id".
        tvChange.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getOrder_code());
            gotoActivity(OrderGoodsChangeAct.class, bundle);
        });
        // One button serves two actions. In state "0" its text reads delete and it sends a delete
        // request. In any other state it sends a cancel request, which covers "1", the only other
        // state that shows this button.
        tvDelete.setOnClickListener((v) -> {
            if (!ZStringUtil.isBlank(bean.getOrder_state()) && bean.getOrder_state().equals("0")) {
                new UIAlertDialog(mContext).builder()
                        .setMsg("是否删除该订单")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", v12 -> {
                            Map<String, String> params = new HashMap<>();
                            params.put("order_code", bean.getOrder_code());
                            mModel.request(apiService.requestOrderDelete(params), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    super.onSuccess(jsonObject);
                                    mDataManager.showToast("删除成功");
                                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ORDER));
                                }

                                @Override
                                public void onFail(String msg) {
                                    super.onFail(msg);
                                }
                            }, 2);
                        }).show();
            } else {
                new UIAlertDialog(mContext).builder()
                        .setMsg("是否取消该订单")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", v12 -> {
                            Map<String, String> params = new HashMap<>();
                            params.put("order_code", bean.getOrder_code());
                            // Same flow as the delete branch, with only the endpoint and the toast
                            // text differing: a one-entry params map, then a refresh event on
                            // success.
                            mModel.request(apiService.requestOrderCancel(params), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    super.onSuccess(jsonObject);
                                    mDataManager.showToast("取消成功");
                                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ORDER));
                                }

                                @Override
                                public void onFail(String msg) {
                                    super.onFail(msg);
                                }
                            }, 2);
                        }).show();
            }
        });
    }

    /**
     * position and adapter are not read. The order opened comes from bean as it stands at tap
     * time, passed under the key "id".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getOrder_code());
        gotoActivity(OrderGoodsDetailAct.class, bundle);
    }
}
