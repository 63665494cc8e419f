/*
 * Lets the user pick a coupon that applies to a pending purchase, then hands the choice back
 * through an event. initializeVariate reads the purchased items from the "dataList" intent extra.
 * requestCustomeRefreshObservable serializes them to JSON under a goods or a course key, chosen by
 * from, and calls requestCouponUseList. Rows are parsed into dataList, and tapping one posts
 * REFRESH_COUPON_SELECT with that bean and closes the screen.
 */
package com.cyreto.compass.zaojiao.ui.mine.coupon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CouponAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class CouponUseListAct extends BaseAppListActivity {

    /**
     * Items the caller passed in; this stays null when the intent has no "dataList" extra.
     */
    private List<SuperBean> superBeanList;
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav,1};
    }

    @Override
    protected void initializeVariate() {
        if(getIntent().hasExtra("dataList")){
            superBeanList = (List<SuperBean>) getIntent().getSerializableExtra("dataList");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("可使用优惠券");
    }

    @Override
    protected void initializeView() {
        adapter = new CouponAdapter(dataList);
        rvRefresh.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view1, int position) {
                // dataList backs the adapter, so the clicked position indexes the same parsed bean
                // that is shown.
                SuperBean bean = (SuperBean) dataList.get(position);
                // The selection returns only through this event, posted before finish();
                // subscribers listening for REFRESH_COUPON_SELECT receive the chosen bean.
                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COUPON_SELECT,bean));
                finish();
            }
        });
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // "商品" (goods) sends the list as goods_buy_list and "课程" (course) sends it as
        // course_buy_list; any other label adds neither key.
        switch (from){
            case "商品":
                params.put("goods_buy_list", JSON.toJSONString(superBeanList));
                break;
            case "课程":
                params.put("course_buy_list", JSON.toJSONString(superBeanList));
                break;
        }
        return apiService.requestCouponUseList(params);
    }

    @Override
    protected void onRefreshSuccess(String data) {
        dataList.addAll(JSON.parseArray(data,SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onRefreshFail(String message) {

    }
}
