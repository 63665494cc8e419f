/*
 * Fills grid tiles for goods and opens a detail screen when a tile is tapped. For each item,
 * convert loads a rounded image, sizes a square tile from the device width, and writes the sale
 * price as a fraction of the list price to tvZhe. The view fields that convert writes are set by
 * the companion ViewBinder.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class ShopChildAdapter extends BaseAppAdapter<GoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    FrameLayout flContainer;
    TextView tvZhe;

    public ShopChildAdapter(List<GoodsBean> dataList) {
        super(R.layout.item_lv_shop_child, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        setOnItemClickListener(this);
        ivImage.loadRoundImage(item.getGoods_img_path(), 4);
        // four items per row, separated by seven 12dp gaps
        int itemWidth = (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(12.0F) * 7) / 4;
        // On a 1080 px wide screen where 12dp is 36 px, the width is (1080 - 252) / 4 = 207 px.
        // Integer division drops any remainder, and passing the same value as the height keeps the
        // tile square.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        flContainer.setLayoutParams(layoutParams);
        double price;
        // VIP users see the ratio of the VIP price and others the ratio of the regular price, and
        // both are divided by the same list price.
        if (appUtils.isVip()) {
            price = ZStringUtil.stringToDouble(item.getGoods_vip_price());
        } else {
            price = ZStringUtil.stringToDouble(item.getGoods_price());
        }
        double listPrice = ZStringUtil.stringToDouble(item.getGoods_list_price());
        // The ratio is scaled by ten and kept to one decimal, so 45 over 60 shows "7.5折". Without a
        // positive list price no discount label is shown.
        if (listPrice > 0) {
            mDataManager.setValueToView(tvZhe, ZStringUtil.decimals((price / listPrice) * 10 + "", 1) + "折");
        } else {
            tvZhe.setText("");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mDataList directly, and only the goods id is passed to
        // GoodsDetailAct, under the key "id".
        GoodsBean goodsBean = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", goodsBean.getGoods_id());
        gotoActivity(GoodsDetailAct.class, bundle);
    }
}
