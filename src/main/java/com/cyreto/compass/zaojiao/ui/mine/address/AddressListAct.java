/*
 * Lists the user's saved addresses and routes each action on them. Rows come from
 * requestAddressList through the base list activity's refresh, and onRefreshSuccess parses the
 * returned JSON array into AddressBean rows. Adding and editing open AddressAddAct with a "from"
 * value naming the mode. Delete and set-default ask for confirmation, call the server directly,
 * then call resetRefresh. When the screen is opened with from set to "选择地址", tapping a row hands
 * that address back through EventBus instead of opening the editor.
 */
package com.cyreto.compass.zaojiao.ui.mine.address;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.AddressAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.AddressBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class AddressListAct extends BaseAppListActivity<AddressBean> {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("我的收货地址");
        znzToolBar.setNavRightText("新增");
        // The right nav text opens the form in add mode without a bean, so the form starts empty.
        znzToolBar.setOnNavRightClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "新增地址");
            gotoActivity(AddressAddAct.class, bundle);
        });
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        adapter = new AddressAdapter(dataList);
        rvRefresh.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is looked up once per click, and the dialog callbacks below use this
                // bean's address_id.
                AddressBean bean = (AddressBean) dataList.get(position);
                switch (view.getId()) {
                    case R.id.tvDelete:
                        // The cancel button has a null listener, so only the confirm button sends
                        // the delete. On success the code calls resetRefresh instead of removing
                        // the row from dataList itself.
                        new UIAlertDialog(activity).builder().setMsg("是否确定删除该地址？").setNegativeButton("取消", null).setPositiveButton("确定", view1 -> {
                            Map<String, String> map = new HashMap<>();
                            map.put("address_id", bean.getAddress_id());
                            mModel.request(apiService.requestAddressDelete(map), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject result) {
                                    super.onSuccess(result);
                                    mDataManager.showToast("删除成功");
                                    resetRefresh();
                                }

                                @Override
                                public void onFail(String msg) {
                                    super.onFail(msg);
                                }
                            }, 2);
                        }).show();
                        break;
                    case R.id.tvEdit:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        bundle.putString("from", "编辑地址");
                        gotoActivity(AddressAddAct.class, bundle);
                        break;
                    case R.id.llDefault:
                        // This reuses the edit endpoint but sends only address_id and def "1", so
                        // none of the other address fields go with it.
                        new UIAlertDialog(activity).builder().setMsg("是否将该地址设置为默认地址？").setNegativeButton("取消", null).setPositiveButton("确定", view1 -> {
                            Map<String, String> map = new HashMap<>();
                            map.put("address_id", bean.getAddress_id());
                            map.put("def", "1");
                            mModel.request(apiService.requestAddressEdit(map), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject result) {
                                    super.onSuccess(result);
                                    mDataManager.showToast("设置成功");
                                    resetRefresh();
                                }

                                @Override
                                public void onFail(String msg) {
                                    super.onFail(msg);
                                }
                            }, 2);
                        }).show();
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddressBean bean = (AddressBean) dataList.get(position);
                // When from is blank or has any other value, the screen is managing addresses, so
                // a row tap opens the edit form. Only "选择地址" returns the tapped row.
                if (ZStringUtil.isBlank(from) || !from.equals("选择地址")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    bundle.putString("from", "编辑地址");
                    gotoActivity(AddressAddAct.class, bundle);
                } else {
                    // The tapped bean travels inside the event under REFRESH_ADDRESS_SELECT_BUY,
                    // and then this screen finishes.
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_ADDRESS_SELECT_BUY, bean));
                    finish();
                }
            }
        });
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return apiService.requestAddressList(params);
    }

    @Override
    protected void onRefreshSuccess(String code) {
        // Parsed rows are appended to dataList without clearing it first, and notifyDataSetChanged
        // redraws every row.
        dataList.addAll(JSON.parseArray(code, AddressBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits event delivery to the life of the
        // activity, including the REFRESH_ADDRESS that AddressAddAct posts after a save.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * ThreadMode.MAIN runs this handler on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only REFRESH_ADDRESS triggers a reload; events with any other flag, such as
        // REFRESH_ORDER, are ignored here.
        if (event.getFlag() == EventTags.REFRESH_ADDRESS) {
            resetRefresh();
        }
    }
}
