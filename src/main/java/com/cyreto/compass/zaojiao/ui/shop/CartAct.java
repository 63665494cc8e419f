/*
 * Shows the user's shopping cart as a list, lets items be ticked, totals the ticked items and then
 * either checks them out or deletes them. loadDataFromServer fills dataList, and every path that
 * changes data or selection (load, item tap, select-all) ends in doTotalComputer, which sums the
 * price and calls doJudgeAll to sync the select-all icon and isAll. The toolbar's right button
 * flips isDeleteMode, and doModeChange must follow each flip so the labels match the mode tvSubmit
 * acts on. Checkout hands a serialized copy of the ticked items to OrderConfirmAct, while delete
 * posts their cart ids and reloads. An EventRefresh carrying the purchase-success tag closes the
 * screen.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CartAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvRecycler;
    TextView tvSubmit;
    LinearLayout llAll;
    TextView tvPriceTotal;
    LinearLayout llPrice;
    ImageView ivAll;

    /**
     * This same list instance is passed to CartAdapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<GoodsBean> dataList = new ArrayList<>();
    private CartAdapter adapter;
    /**
     * Set after the first non-blank load, so later reloads skip the loading indicator.
     */
    private boolean isLoaded;
    /**
     * Package-private and read by onViewClicked to decide whether tvSubmit deletes or checks out.
     */
    boolean isDeleteMode;
    /**
     * True when every item was ticked at the last doJudgeAll, and flipped directly by a select-all
     * tap.
     */
    private boolean isAll;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_cart, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("购物车");
        znzToolBar.setNavRightText("管理");
        // Each tap toggles between manage (delete) mode and normal mode, and doModeChange redraws
        // the labels to match.
        znzToolBar.setOnNavRightClickListener(view -> {
            isDeleteMode = !isDeleteMode;
            doModeChange();
        });
    }

    /**
     * In delete mode the right button reads "done", tvSubmit reads "delete" and llPrice gets
     * visibility false; otherwise the right button reads "manage", tvSubmit reads "check out now"
     * and llPrice gets visibility true.
     */
    void doModeChange() {
        if (isDeleteMode) {
            znzToolBar.setNavRightText("完成");
            tvSubmit.setText("删除");
            mDataManager.setViewVisibility(llPrice, false);
        } else {
            znzToolBar.setNavRightText("管理");
            tvSubmit.setText("立即结算");
            mDataManager.setViewVisibility(llPrice, true);
        }
    }

    @Override
    protected void initializeView() {
        adapter = new CartAdapter(dataList);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        // A tap flips that item's checked flag, redraws the list and recomputes the total and
        // select-all state.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean bean = dataList.get(position);
                bean.setChecked(!bean.isChecked());
                adapter.notifyDataSetChanged();
                doTotalComputer();
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        // The indicator is shown only before the first successful load, such as the reload that
        // follows a delete.
        if (!isLoaded) {
            showLoding();
        }
        Map<String, String> params = new HashMap<>();
        // One request for page 1 with a limit of 500 brings the whole cart in a single page.
        params.put("page", "1");
        params.put("limit", "500");
        mModel.request(apiService.requestCartList(params), new ZnzHttpListener(){
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                hideLoding();
                // A blank "object" empties dataList and returns here, before isLoaded is set.
                if (ZStringUtil.isBlank(json.getString("object"))) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    doTotalComputer();
                    showNoData();
                    return;
                }
                // The parsed beans replace the old contents in place, then the empty view, total
                // and isLoaded are updated.
                dataList.clear();
                dataList.addAll(JSONArray.parseArray(json.getString("object"), GoodsBean.class));
                adapter.notifyDataSetChanged();
                if (dataList.isEmpty()) {
                    showNoData();
                } else {
                    hideNoData();
                }
                doTotalComputer();
                isLoaded = true;
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    /**
     * An empty cart shows "0.00" and the unticked icon and returns before doJudgeAll, whose check
     * would otherwise find zero ticked out of zero items and show the ticked icon.
     */
    private void doTotalComputer() {
        if (dataList.isEmpty()) {
            mDataManager.setValueToView(tvPriceTotal, "0.00");
            ivAll.setImageResource(R.mipmap.xuanzhong_off);
            return;
        }
        double cartMoneys = 0;
        for (GoodsBean bean : dataList) {
            // Each line costs quantity times freight plus quantity times the VIP or regular price.
            // For example, quantity "2", freight "5.00", price "10.00" for a non-VIP gives 2*5 +
            // 2*10 = 30. Only ticked lines are added to the total.
            double price = ZStringUtil.stringToDouble(bean.getShopping_car_num()) * ZStringUtil.stringToDouble(bean.getFreight_price());
            // Here the quantity is parsed with stringToInt, while the freight term parses it with
            // stringToDouble.
            price += ZStringUtil.stringToInt(bean.getShopping_car_num()) * (appUtils.isVip() ? ZStringUtil.stringToDouble(bean.getGoods_vip_price()) : ZStringUtil.stringToDouble(bean.getGoods_price()));
            if (bean.isChecked()) {
                cartMoneys += price;
            }
        }
        // The sum is formatted by decimalsTwoString, then the select-all icon is resynced.
        tvPriceTotal.setText(ZStringUtil.decimalsTwoString(cartMoneys));
        doJudgeAll();
    }

    /**
     * Only reached with a non-empty list, so equal counts mean every item is ticked.
     */
    private void doJudgeAll() {
        int checkSize = 0;
        for (GoodsBean bean : dataList) {
            if (bean.isChecked()) {
                checkSize++;
            }
        }
        if (checkSize == dataList.size()) {
            ivAll.setImageResource(R.mipmap.xuanzhong_on);
            isAll = true;
        } else {
            ivAll.setImageResource(R.mipmap.xuanzhong_off);
            isAll = false;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAll:
                // isAll is flipped first and every item is set to the new value. doTotalComputer
                // then calls doJudgeAll, which recomputes isAll from the items for a non-empty
                // cart.
                isAll = !isAll;
                if (isAll) {
                    for (GoodsBean bean : dataList) {
                        bean.setChecked(true);
                    }
                    ivAll.setImageResource(R.mipmap.xuanzhong_on);
                } else {
                    for (GoodsBean bean : dataList) {
                        bean.setChecked(false);
                    }
                    ivAll.setImageResource(R.mipmap.xuanzhong_off);
                }
                adapter.notifyDataSetChanged();
                doTotalComputer();
                break;
            case R.id.tvSubmit:
                // Both checkout and delete act only on ticked items; with none ticked the user
                // gets a "please select goods first" toast and nothing else happens.
                List<GoodsBean> goods = new ArrayList<>();
                for (GoodsBean bean : dataList) {
                    if (bean.isChecked()) {
                        goods.add(bean);
                    }
                }
                if (goods.isEmpty()) {
                    mDataManager.showToast("请先选择商品");
                    return;
                }
                if (isDeleteMode) {
                    new UIAlertDialog(activity).builder()
                            .setMsg("是否确定删除所选中的商品？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", view1 -> {
                                // Ids are gathered when the confirm button is pressed, from the
                                // items ticked at that moment.
                                List<String> ids = new ArrayList<String>();
                                for (GoodsBean bean : dataList) {
                                    if (bean.isChecked()) {
                                        ids.add(bean.getShopping_car_id());
                                    }
                                }
                                // The cart ids are joined with a comma separator into the single
                                // shopping_car_ids parameter.
                                String carIds = mDataManager.getValueBySeparator(ids, ",");
                                Map<String, String> params = new HashMap<>();
                                params.put("shopping_car_ids", carIds);
                                mModel.request(apiService.requestCartDelete(params), new ZnzHttpListener(){
                                    @Override
                                    public void onSuccess(JSONObject json) {
                                        super.onSuccess(json);
                                        mDataManager.showToast("删除成功");
                                        // After a successful delete the screen returns to normal
                                        // mode and reloads the cart from the server.
                                        isDeleteMode = false;
                                        doModeChange();
                                        loadDataFromServer();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        super.onFail(msg);
                                    }
                                }, 2);
                            })
                            .show();
                } else {
                    try {
                        // The copy gives OrderConfirmAct its own GoodsBean objects, so changes
                        // there leave the beans this list shows untouched.
                        List<GoodsBean> objects = deepCopy(goods);
                        Bundle bundle = new Bundle();
                        // "from" is set to the cart's title string and sent alongside the items.
                        bundle.putSerializable("dataList", (Serializable) objects);
                        bundle.putString("from", "购物车");
                        gotoActivity(OrderConfirmAct.class, bundle);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * List深拷贝方法
     *
     * @param src 原List
     * @param <T> 泛型
     * @return 拷贝后的List
     * @throws IOException            IO异常
     * @throws ClassNotFoundException 类未找到异常
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        // Serializing the whole list and reading it back yields new element objects, which
        // requires the list and every element to be Serializable; otherwise writeObject throws
        // NotSerializableException, which is an IOException.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);

        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        // The cast is unchecked and relies on the stream holding exactly the list written above.
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onDestroy, so events reach this
        // activity only while it exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Events with any other flag are ignored.
        if (event.getFlag() == EventTags.REFRESH_GOODS_BUY_SUCCESS) {
            finish();
        }
    }
}
