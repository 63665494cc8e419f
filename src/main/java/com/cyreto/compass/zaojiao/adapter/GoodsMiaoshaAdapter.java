/*
 * Renders goods rows with an image, name, sale price, struck-through list price, remaining stock,
 * an empty-stock marker and a countdown, and opens GoodsDetailAct on tap. convert derives the
 * stock text and the marker from the stock fields. It then chooses one of three countdown states
 * by comparing the start and end times with the current time. onItemClick passes the goods id plus
 * a "from" value.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class GoodsMiaoshaAdapter extends BaseAppAdapter<GoodsBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener{

	public GoodsMiaoshaAdapter(List<GoodsBean> data) {
		super(R.layout.item_lv_goods_miaosha, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, GoodsBean item) {
		// Registers this adapter as the item-click listener on each bind, which routes row taps to
		// onItemClick below.
		setOnItemClickListener(this);
		appUtils.setShadow(llContainer);
		ivImage.loadRoundImage(item.getGoods_img_path());
		mDataManager.setValueToView(tvName, item.getGoods_name());
		mDataManager.setValueToView(tvPrice, item.getGoods_ms_price());
		mDataManager.setValueToView(tvPriceOrgan, "¥" + item.getGoods_list_price());
		tvPriceOrgan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		tvPriceOrgan.getPaint().setAntiAlias(true);//抗锯齿
		// remaining stock = stock minus both sold counts
		int store = ZStringUtil.stringToInt(item.getGoods_stock()) - ZStringUtil.stringToInt(item.getGoods_sold_xl()) - ZStringUtil.stringToInt(item.getGoods_sold());
		// Negative results are clamped in the text. Stock 10 with 3 and 9 sold gives −2, which is
		// shown as "仅0件".
		if(store > 0) {
			mDataManager.setValueToView(tvCount, "仅" + store + "件");
		}else{
			mDataManager.setValueToView(tvCount, "仅0件");
		}
		// The marker tests the raw stock, not the remaining count. Stock 5 with 5 sold shows "仅0件"
		// while ivEmpty stays hidden.
		if(ZStringUtil.stringToInt(item.getGoods_stock())==0){
			mDataManager.setViewVisibility(ivEmpty, true);
		}else{
			mDataManager.setViewVisibility(ivEmpty, false);
		}
		// If the start time is blank, tvTime and tvMiaosha are hidden.
		if(!ZStringUtil.isBlank(item.getGoods_ms_start_time())) {
			// This is the number of milliseconds until the start time. A positive value means the
			// start lies ahead, so tvTime shows the wait and tvMiaosha stays hidden.
			long start = TimeUtils.string2Millis(item.getGoods_ms_start_time()) - TimeUtils.getNowTimeMills();
			if(start > 0){
				mDataManager.setViewVisibility(tvTime,true);
				mDataManager.setViewVisibility(tvMiaosha,false);
				// The value is converted to whole seconds, then split into days, hours, minutes
				// and seconds. For example, 90061 s gives 1 day, 1 hour, 1 minute and 1 second,
				// shown as "1天01:01:01". Days are not padded, while the other parts are padded to
				// two digits. The text is set once per convert call.
				start = start / 1000;
				long day = start / (60 * 60 * 24);
				String dayStr = "";
				if (day > 0) {
					dayStr = day + "";
				} else {
					dayStr = "0";
				}
				String hourStr;
				long hour = (start % (60 * 60 * 24)) / (60 * 60);
				if (hour > 9) {
					hourStr = hour + "";
				} else {
					hourStr = "0" + hour;
				}
				String minStr;
				long minute = (start % (60 * 60)) / (60);
				if (minute > 9) {
					minStr = minute + "";
				} else {
					minStr = "0" + minute;
				}
				String secStr;
				long second = start % 60;
				if (second > 9) {
					secStr = second + "";
				} else {
					secStr = "0" + second;
				}
				tvTime.setText(dayStr + "天" + hourStr + ":" + minStr + ":" + secStr);
			}else{
				// Once the start time has passed, the countdown measures to the end time and
				// tvMiaosha is shown beside it. When the end has also passed, both views are
				// hidden.
				start = TimeUtils.string2Millis(item.getGoods_ms_end_time()) - TimeUtils.getNowTimeMills();
				if(start > 0){
					mDataManager.setViewVisibility(tvTime,true);
					mDataManager.setViewVisibility(tvMiaosha,true);
					start = start / 1000;
					long day = start / (60 * 60 * 24);
					String dayStr = "";
					if (day > 0) {
						dayStr = day + "";
					} else {
						dayStr = "0";
					}
					String hourStr;
					long hour = (start % (60 * 60 * 24)) / (60 * 60);
					if (hour > 9) {
						hourStr = hour + "";
					} else {
						hourStr = "0" + hour;
					}
					String minStr;
					long minute = (start % (60 * 60)) / (60);
					if (minute > 9) {
						minStr = minute + "";
					} else {
						minStr = "0" + minute;
					}
					String secStr;
					long second = start % 60;
					if (second > 9) {
						secStr = second + "";
					} else {
						secStr = "0" + second;
					}
					tvTime.setText(dayStr + "天" + hourStr + ":" + minStr + ":" + secStr);
				}else{
					mDataManager.setViewVisibility(tvTime,false);
					mDataManager.setViewVisibility(tvMiaosha,false);
				}
			}
		}else{
			mDataManager.setViewVisibility(tvTime,false);
			mDataManager.setViewVisibility(tvMiaosha,false);
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		GoodsBean goodsBean = getItem(position);
		Bundle bundle = new Bundle();
		bundle.putString("id", goodsBean.getGoods_id());
		bundle.putString("from", "秒杀");
		gotoActivity(GoodsDetailAct.class, bundle);
	}

	HttpImageView ivImage;
	TextView tvName;
	TextView tvCount;
	TextView tvPrice;
	TextView tvPriceOrgan;
	LinearLayout llContainer;
	TextView tvTime;
	ImageView ivEmpty;
	TextView tvMiaosha;
}
