/*
 * Shows goods rows with a half-screen-width rounded image, name, VIP price and a struck-through
 * original price, and opens GoodsDetailAct on tap. convert registers the adapter as its own
 * item-click listener. onItemClick passes the tapped item's goods id under "id".
 */
package com.cyreto.compass.zaojiao.adapter;

import android.graphics.Paint;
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

public class GoodsHorAdapter extends BaseAppAdapter<GoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
	public GoodsHorAdapter(List<GoodsBean> data) {
		super(R.layout.item_lv_goods_hor, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, GoodsBean item) {
		setOnItemClickListener(this);
		ivImage.loadRoundImage(item.getGoods_img_path(), 12);
		mDataManager.setValueToView(tvName, item.getGoods_name());
		// Sizes the image to half of the screen width left after three 15dp gaps. For a 1080 px
		// screen, if dip2px(15) returns 45, the width is (1080 − 135) / 2 = 472 px after integer
		// division.
		mDataManager.setViewLinearLayoutParams(ivImage, (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(15) * 3) / 2, 1, 1);
		mDataManager.setValueToView(tvPrice, "¥" + item.getGoods_vip_price());
		mDataManager.setValueToView(tvPriceOrgan, "原价¥" + item.getGoods_price());
		// setFlags replaces the paint's whole flag set rather than adding to it, so only
		// strike-through and anti-alias stay on.
		tvPriceOrgan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		tvPriceOrgan.getPaint().setAntiAlias(true);//抗锯齿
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
	TextView tvPriceOrgan;
}
