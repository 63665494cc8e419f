/*
 * Lists goods categories. Each row has a class name, a "more" link and a nested four-column grid
 * of that category's goods, served by ShopChildAdapter. convert uses view fields bound by
 * ShopAdapter$$ViewBinder and builds a new child adapter and layout manager every time it binds a
 * row. Taps on llMore are handled outside this class; onItemClick is empty.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class ShopAdapter extends BaseAppAdapter<GoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    RecyclerView rvRecycler;
    TextView tvTitle;
    LinearLayout llMore;

    public ShopAdapter(List<GoodsBean> datas) {
        super(R.layout.item_lv_shop, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, item.getGoods_class_name());
        // Each bind builds a new child adapter from this category's goods list.
        ShopChildAdapter adapter = new ShopChildAdapter(item.getGoods_list());
        // Four columns per row, with scrolling turned off in both directions. The inner grid never
        // scrolls, so the outer list handles all scrolling.
        rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvRecycler.setAdapter(adapter);
        // llMore is registered with the holder, so its taps reach the adapter's child-click
        // handling rather than onItemClick.
        helper.addOnClickListener(R.id.llMore);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
