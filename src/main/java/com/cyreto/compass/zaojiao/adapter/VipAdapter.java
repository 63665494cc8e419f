/*
 * Lays out SuperBean items as cards of item_lv_vip, each half the screen width less a margin. A
 * title of exactly "体验" shows only the llTiyan layout. Any other title shows llVip with the name,
 * price and open count, and an icon chosen by isChecked. It also shows a recommend tag when the
 * title contains "荣耀卡", plus a per-day figure. Taps are received but do nothing.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class VipAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

	ImageView ivCheck;
	TextView tvName;
	TextView tvPrice;
	TextView tvCount;
	TextView tvNameVip;
	TextView tvRecommend;
	LinearLayout llVip;
	LinearLayout llTiyan;
	FrameLayout flContainer;
	TextView tvZhehe;

	public VipAdapter(List data) {
		super(R.layout.item_lv_vip,data);
	}

	@Override
	protected void convert(BaseViewHolder helper, SuperBean message) {
		// With a 1080-pixel device width and dip2px(20) returning 60, the card is 540 - 60 = 480
		// pixels wide and dip2px(150) tall.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mDataManager.getDeviceWidth(mContext) / 2 - DipUtil.dip2px(20), DipUtil.dip2px(150));
		flContainer.setLayoutParams(layoutParams);
		// getVip_title() must not return null, since equals and contains are called on its result.
		if (message.getVip_title().equals("体验")){
			mDataManager.setViewVisibility(llVip,false);
			mDataManager.setViewVisibility(llTiyan,true);
			mDataManager.setViewVisibility(tvRecommend,false);
		}else{
			mDataManager.setViewVisibility(llVip,true);
			mDataManager.setViewVisibility(llTiyan,false);
			mDataManager.setValueToView(tvName,message.getVip_title());
			mDataManager.setValueToView(tvNameVip,message.getVip_name());
			mDataManager.setValueToView(tvPrice,"¥"+ZStringUtil.getPriceFormat(message.getVip_price()));
			mDataManager.setValueToView(tvCount,message.getVip_xn_open_cont()+"位家长开通");
			if (message.isChecked()){
				ivCheck.setImageResource(R.mipmap.xuanzhong_on);
			}else{
				ivCheck.setImageResource(R.mipmap.xuanzhong_off);
			}
			if (message.getVip_title().contains("荣耀卡")){
				mDataManager.setViewVisibility(tvRecommend,true);
			}else{
				mDataManager.setViewVisibility(tvRecommend,false);
			}

			// The per-day value is price divided by days; for example, 365 over 365 gives 1.0.
			// Because price is a double, a day count of 0 yields Infinity or NaN instead of
			// throwing.
			int day = ZStringUtil.stringToInt(message.getVip_day());
			double price = ZStringUtil.stringToDouble(message.getVip_price());
			mDataManager.setValueToView(tvZhehe,"折合 "+ZStringUtil.decimalsTwoString(price/day)+"元/天");
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}
}
