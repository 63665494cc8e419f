/*
 * Shows MenuBean entries in the item_lv_menu_mother layout, each with a title, a square image and
 * a clickable container. convert writes each item into the view fields and hands the item's own
 * click listener to the container. The adapter-level item listener is this class, and its
 * onItemClick does nothing.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.MenuBean;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class MenuMotherAdapter extends BaseAppAdapter<MenuBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    // bound by MenuMotherAdapter$$ViewBinder
    HttpImageView ivImage;
    TextView tvTitle;
    LinearLayout llContainer;

    public MenuMotherAdapter(List data) {
        super(R.layout.item_lv_menu_mother, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle,item.getName());
        ivImage.loadSquareImage(item.getImgUrl());
        // Container clicks therefore run whichever listener the bean carries, not onItemClick.
        llContainer.setOnClickListener(item.getOnClickListener());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
