/*
 * Shows SuperBean course classes in the item_lv_menu_online layout. convert puts the class name
 * into the title and loads the icon path as a square image, both through the view fields that the
 * binder fills. Unlike the other menu adapters, it attaches no click listener to the container or
 * the adapter.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class MenuOnlineAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    // bound by MenuOnlineAdapter$$ViewBinder
    HttpImageView ivImage;
    TextView tvTitle;
    LinearLayout llContainer;

    public MenuOnlineAdapter(List data) {
        super(R.layout.item_lv_menu_online, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        mDataManager.setValueToView(tvTitle, item.getCourse_class_name());
        ivImage.loadSquareImage(item.getIcon_path());

    }

    /**
     * Has an empty body, and this class does not register itself as the item listener.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
