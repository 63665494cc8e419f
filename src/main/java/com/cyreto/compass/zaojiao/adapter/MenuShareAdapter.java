/*
 * Lays out MenuBean entries in the item_lv_menu_share layout as tiles sized so that three fit
 * across the screen. convert fills the title from the bean and the image from the bean's drawable
 * resource id. It then passes the bean's click listener to the container and sizes the container
 * from the device width.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.MenuBean;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class MenuShareAdapter extends BaseAppAdapter<MenuBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    // bound by MenuShareAdapter$$ViewBinder
    HttpImageView ivImage;
    TextView tvTitle;
    LinearLayout llContainer;

    public MenuShareAdapter(List data) {
        super(R.layout.item_lv_menu_share, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle,item.getName());
        ivImage.setImageResource(item.getResId());
        // After the listener is set, the container gets its width. With a 1080px screen and
        // dip2px(15) returning 45, the width is (1080 - 180) / 3 = 300px, and integer division
        // drops any remainder.
        llContainer.setOnClickListener(item.getOnClickListener());
        // three items per row with four 15dp gaps
        mDataManager.setViewLinearLayoutParams(llContainer, (mDataManager.getDeviceWidth(mContext)-DipUtil.dip2px(15)*4)/3,105,105);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
