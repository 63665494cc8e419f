/*
 * Shows a list of article items, each row with a rounded cover image, a title and a labelled
 * update time, and opens the article detail screen when a row is tapped. convert writes into the
 * view fields that MoArticeAdapter$$ViewBinder assigns. onItemClick looks the tapped item up again
 * by position.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.ui.common.ArticeDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class MoArticeAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvTime;

    public MoArticeAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_mo_artice, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean item) {
        // Registering the adapter as its own click listener sends row taps to onItemClick below.
        setOnItemClickListener(this);

        ivImage.loadRoundImage(item.getImg_text_head_img(), 12);
        mDataManager.setValueToView(tvTitle, item.getImg_text_title());
        mDataManager.setValueToView(tvTime, "发布时间："+item.getUpdate_time());
        // The width is the device width minus 15dp on each side, passed together with the 1920 by
        // 1080 pair. For example, on a 1080px-wide screen where dip2px(15) returns 45, the width
        // is 1080 - 90 = 990.
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(15) * 2, 1920, 1080);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail screen gets the item's img_text_id under "id" and a fixed label under "from".
        SuperBean itemData = getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", itemData.getImg_text_id());
        bundle.putString("from", "妈咪领袖学院");
        gotoActivity(ArticeDetailAct.class, bundle);
    }
}
