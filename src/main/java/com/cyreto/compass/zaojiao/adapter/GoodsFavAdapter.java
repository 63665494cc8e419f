/*
 * Renders goods rows with a rounded image, name, list price, VIP price, a flow of tag labels and a
 * check icon. convert fills the view fields that GoodsFavAdapter$$ViewBinder assigns. The
 * isManageMode flag, set through setManageMode, decides whether the check icon is visible, and
 * each item's isChecked state picks which icon is drawn.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class GoodsFavAdapter extends BaseAppAdapter<GoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

	private boolean isManageMode;

	public GoodsFavAdapter(List<GoodsBean> data) {
		super(R.layout.item_lv_goods_fav, data);
	}

	/**
	 * notifyDataSetChanged rebinds every row, which is what makes the new mode appear, because
	 * ivCheck's visibility is only recalculated inside convert.
	 */
	public void setManageMode(boolean manageMode) {
		isManageMode = manageMode;
		notifyDataSetChanged();
	}

	@Override
	protected void convert(BaseViewHolder helper, GoodsBean item) {
		appUtils.setShadow(llContainer);
		ivImage.loadRoundImage(item.getGoods_img_path());
		mDataManager.setValueToView(tvName, item.getGoods_name());
		mDataManager.setValueToView(tvPrice, "¥" + item.getGoods_list_price());
		mDataManager.setValueToView(tvPriceVip, "会员价 ¥" + item.getGoods_vip_price());
		// A fresh TagAdapter is built on each bind from the item's goods_bq_list. Each entry is
		// inflated from view_tag_goods with attachToRoot false, so TagFlowLayout adds it itself,
		// and the entry shows its bq_name. The inner item parameter is the tag entry, not the
		// outer goods item.
		tag.setAdapter(new TagAdapter<GoodsBean>(item.getGoods_bq_list()){
			@Override
			public View getView(FlowLayout parent, int position, GoodsBean item) {
				TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_goods, parent, false);
				tv.setText(item.getBq_name());
				return tv;
			}
		});
		mDataManager.setViewVisibility(ivCheck, isManageMode);
		if(item.isChecked()){
			ivCheck.setImageResource(R.mipmap.xuanzhong_on);
		}else{
			ivCheck.setImageResource(R.mipmap.xuanzhong_off);
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}

	HttpImageView ivImage;
	TextView tvName;
	TagFlowLayout tag;
	TextView tvPriceVip;
	TextView tvPrice;
	TextView tvCount;
	LinearLayout llContainer;
	ImageView ivCheck;
}
