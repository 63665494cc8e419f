/*
 * Shows each GoodsBean as a rounded image over a price, and opens GoodsDetailAct when a row is
 * tapped. convert sizes the image to a quarter of the usable screen width, loads it, and picks the
 * flash-sale or member price from the from value. onItemClick makes the same check on from, so the
 * string 秒杀 reaches the detail screen under the key from only in that mode.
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
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class GoodsShopAdapter extends BaseAppAdapter<GoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    public GoodsShopAdapter(List<GoodsBean> datas) {
        super(R.layout.item_lv_goods_shop, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean bean) {
        // Registers this adapter as its own item click listener, so taps on rows reach onItemClick
        // below.
        setOnItemClickListener(this);
        // Image width is (screen width minus 90dp) divided by 4. On a 1080px screen where 90dp is
        // 270px, that is (1080 - 270) / 4 = 202px.
        mDataManager.setViewLinearLayoutParams(ivImage, (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(90)) / 4, 1, 1);
        ivImage.loadRoundImage(bean.getGoods_img_path());
        // isBlank is checked first, so a null or blank from falls to the member price instead of
        // reaching equals.
        if(!ZStringUtil.isBlank(from)&&from.equals("秒杀")){
            mDataManager.setValueToView(tvPrice, "秒杀¥" + bean.getGoods_ms_price());
        }else{
            mDataManager.setValueToView(tvPrice,"会员¥"+bean.getGoods_vip_price());
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle=new Bundle();
        // The goods id goes under the key id.
        bundle.putString("id",bean.getGoods_id());
        // Same test as in convert; in any other mode no from entry is added to the bundle.
        if(!ZStringUtil.isBlank(from)&&from.equals("秒杀")) {
            bundle.putString("from","秒杀");
        }
        gotoActivity(GoodsDetailAct.class, bundle);
    }
}
