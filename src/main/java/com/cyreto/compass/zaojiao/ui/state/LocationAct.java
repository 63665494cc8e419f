/*
 * Place picker. initializeView seeds the list with a name-only placeholder and wires row clicks.
 * loadDataFromServer then finds the freshest last-known device position, asks a geocoding endpoint
 * for nearby places, and appends them after the placeholder. A tap posts the chosen row's name
 * under EventTags.REFRESH_ADDRESS_SELECT_BUY and closes the screen.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.PoiResultAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.GeoLocationBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择所在位置: 按当前定位列出附近地点(第一项"不显示位置"), 选中后发 258 带地点名称并关闭
 */
public class LocationAct extends BaseAppActivity {

    RecyclerView rvCommonRefresh;

    private List<GeoLocationBean.ResultBean.PoisBean> dataList = new ArrayList<>();
    private PoiResultAdapter adapter;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("所在位置");
    }

    @Override
    protected void initializeView() {
        // The placeholder always sits at index 0 and carries only a name, so choosing it sends
        // that text just as a real place would.
        GeoLocationBean.ResultBean.PoisBean noLocation = new GeoLocationBean.ResultBean.PoisBean();
        noLocation.setName("不显示位置");
        dataList.add(noLocation);
        adapter = new PoiResultAdapter(dataList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_ADDRESS_SELECT_BUY, dataList.get(position).getName()));
            finish();
        });
        rvCommonRefresh.setLayoutManager(new LinearLayoutManager(activity));
        rvCommonRefresh.setAdapter(adapter);
    }

    /**
     * 定位权限在打开本页前已申请
     */
    @SuppressLint("MissingPermission")
    @Override
    protected void loadDataFromServer() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // Checks only enabled providers and keeps the most recent fix; for example, a GPS fix at
        // time 100 and a network fix at time 200 yield the network fix.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        // No provider has a cached fix, so no request is made and the list keeps just the
        // placeholder.
        if (location == null) {
            mDataManager.showToast("定位失败，请检查定位是否开启");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("location", location.getLatitude() + "," + location.getLongitude());
        // Android Location coordinates are WGS84, so the request declares that type and sends them
        // as "latitude,longitude".
        params.put("coordtype", "wgs84ll");
        params.put("extensions_poi", "1");
        params.put("output", "json");
        // The request runs on an IO thread and the result arrives on the main thread, where the
        // adapter can be updated; a null result or POI list adds nothing.
        apiService.getGeoAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getResult() != null && bean.getResult().getPois() != null) {
                        dataList.addAll(bean.getResult().getPois());
                        adapter.notifyDataSetChanged();
                    }
                }, e -> mDataManager.showToast("获取附近地点失败"));
    }
}
