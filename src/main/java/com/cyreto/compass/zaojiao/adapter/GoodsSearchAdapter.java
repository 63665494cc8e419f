/*
 * Shows goods rows with a rounded image, name, VIP price and price, and opens GoodsDetailAct with
 * the tapped item's goods id under "id". convert registers the adapter as its own item-click
 * listener on each bind.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class GoodsSearchAdapter extends BaseAppAdapter<GoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
	public GoodsSearchAdapter(List<GoodsBean> data) {
		super(R.layout.item_lv_goods_search, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, GoodsBean item) {
		setOnItemClickListener(this);
		ivImage.loadRoundImage(item.getGoods_img_path(), 12);
		mDataManager.setValueToView(tvName, item.getGoods_name());
		// Both prices are written as they arrive, with no currency sign or label added here.
		mDataManager.setValueToView(tvPriceVip, item.getGoods_vip_price());
		mDataManager.setValueToView(tvPrice, item.getGoods_price());
		// The image gets half of the screen width left after three 15dp gaps, the same rule as
		// GoodsHorAdapter. A 1080 px width gives 472 px if dip2px(15) returns 45.
		mDataManager.setViewLinearLayoutParams(ivImage, (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(15) * 3) / 2, 1, 1);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		GoodsBean goodsBean = getItem(position);
		Bundle bundle = new Bundle();
		bundle.putString("id", goodsBean.getGoods_id());
		gotoActivity(GoodsDetailAct.class, bundle);
	}

	HttpImageView ivImage;
	TextView tvName;
	TextView tvPrice;
	TextView tvPriceVip;
}
