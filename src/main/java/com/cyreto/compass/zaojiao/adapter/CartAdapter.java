/*
 * Shows the cart as a list, one item_lv_cart row per GoodsBean. For each item, convert fills the
 * bound view fields with the image, name, description, price, quantity and a checked icon, and
 * makes a tap on the image open the goods detail screen. The view fields are assigned by the
 * matching ViewBinder, and convert writes to them directly rather than through helper.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CartAdapter extends BaseAppAdapter<GoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvName;
    TextView tvContent;
    TextView tvPrice;
    TextView tvCount;
    LinearLayout llContainer;
    ImageView ivCheck;

    public CartAdapter(List<GoodsBean> data) {
        super(R.layout.item_lv_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // Applies the shadow to the row container before any content is filled in.
        appUtils.setShadow(llContainer);

        ivImage.loadRoundImage(item.getGoods_img_path());
        mDataManager.setValueToView(tvName, item.getGoods_name());
        mDataManager.setValueToView(tvContent, item.getGoods_describe());
        // VIP users see the VIP price and others see the regular price. Both are prefixed with the
        // yuan sign, and the quantity below is prefixed with "x".
        if (appUtils.isVip()) {
            mDataManager.setValueToView(tvPrice, "¥" + item.getGoods_vip_price());
        } else {
            mDataManager.setValueToView(tvPrice, "¥" + item.getGoods_price());
        }
        mDataManager.setValueToView(tvCount, "x" + item.getShopping_car_num());
        // The bean's checked flag only chooses the icon here; this method never changes the flag.
        if (item.isChecked()) {
            ivCheck.setImageResource(R.mipmap.xuanzhong_on);
        } else {
            ivCheck.setImageResource(R.mipmap.xuanzhong_off);
        }

        // The listener captures this row's item, so each image opens the detail screen with its
        // own goods id under the key "id".
        ivImage.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getShopping_car_goods_id());
            gotoActivity(GoodsDetailAct.class, bundle);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
