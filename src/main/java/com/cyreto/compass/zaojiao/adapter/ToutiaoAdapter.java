/*
 * Shows SuperBean items as rows of item_lv_toutiao, filling an image, title, time and description
 * into view fields. Tapping a row opens ToutiaoDetailAct for it. The view fields are the ones
 * ToutiaoAdapter$$ViewBinder's bind assigns.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.ui.home.toutiao.ToutiaoDetailAct;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class ToutiaoAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

	HttpImageView ivImage;
	TextView tvTitle;
	TextView tvContent;
	TextView tvTime;
	LinearLayout llContainer;

	public ToutiaoAdapter(List data) {
		super(R.layout.item_lv_toutiao,data);
	}

	@Override
	protected void convert(BaseViewHolder helper, SuperBean message) {
		// Registers the adapter as its own item click listener. Repeating this for every row just
		// sets the same listener again.
		setOnItemClickListener(this);
		appUtils.setShadow(llContainer);
		ivImage.loadRoundImage(message.getImg_text_head_img());
		mDataManager.setValueToView(tvTitle,message.getImg_text_title());
		mDataManager.setValueToView(tvTime,message.getImg_text_time());
		mDataManager.setValueToView(tvContent,message.getImg_text_describe(),"");
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The item at the clicked position is cast to SuperBean. Only its img_text_id is passed to
		// the detail screen, under the key "id".
		SuperBean item = (SuperBean) getItem(position);
		Bundle bundle=new Bundle();
		bundle.putString("id",item.getImg_text_id());
		gotoActivity(ToutiaoDetailAct.class, bundle);
	}
}
