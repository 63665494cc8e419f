/*
 * Shows SuperBean items as compact rows of item_lv_toutiao_home, each with a title and an optional
 * tag image. Tapping a row opens ToutiaoDetailAct with the item's img_text_id. For each row,
 * convert resizes the tag image and shows it only when a path is present. It also hides the spacer
 * only on the last row.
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
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class ToutiaoHomeAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

	TextView tvName;
	View space;
	HttpImageView ivImage;
	TextView tvTag;

	public ToutiaoHomeAdapter(List data) {
		super(R.layout.item_lv_toutiao_home,data);
	}

	@Override
	protected void convert(BaseViewHolder helper, SuperBean message) {
		setOnItemClickListener(this);
		mDataManager.setValueToView(tvName,message.getImg_text_title());
		// The tag image keeps a fixed 42:20 width-to-height ratio. If dip2px(25) returns 75, the
		// height is 75*20/42 ≈ 35.7, which the int cast truncates to 35.
		int width = DipUtil.dip2px(25);
		int height= (int) (width*20/42f);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
		layoutParams.rightMargin= DipUtil.dip2px(6);
		ivImage.setLayoutParams(layoutParams);
		// A non-blank img_bq_path shows the image and loads it as a rectangle; otherwise the image
		// is hidden.
		if (!ZStringUtil.isBlank(message.getImg_bq_path())){
			mDataManager.setViewVisibility(ivImage,true);
			ivImage.loadRectImage(message.getImg_bq_path());
		}else{
			mDataManager.setViewVisibility(ivImage,false);
		}
		// The spacer is hidden only when this row is the last index of mDataList. With three
		// items, only position 2 hides it.
		if (helper.getAdapterPosition()==mDataList.size()-1){
			mDataManager.setViewVisibility(space,false);
		}else{
			mDataManager.setViewVisibility(space,true);
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		SuperBean item = (SuperBean) getItem(position);
		Bundle bundle=new Bundle();
		bundle.putString("id",item.getImg_text_id());
		gotoActivity(ToutiaoDetailAct.class, bundle);
	}
}
