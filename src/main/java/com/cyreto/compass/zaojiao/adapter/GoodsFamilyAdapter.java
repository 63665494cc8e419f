/*
 * Shows goods as wide cards with image, name, price, member price, description and optional label
 * tags, and opens the detail screen on tap. convert fills the fields bound by
 * GoodsFamilyAdapter$$ViewBinder and sizes the image to the screen width on each call. It installs
 * a TagAdapter only when the bean has labels. onItemClick sends the tapped bean's goods ID to
 * GoodsDetailAct.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class GoodsFamilyAdapter extends BaseAppAdapter<GoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{


    HttpImageView ivImage;
    TextView tvName;
    TextView tvPriceVip;
    TagFlowLayout tag;
    TextView tvIntro;
    TextView tvPrice;
    LinearLayout llContainer;

    public GoodsFamilyAdapter(List list) {
        super(R.layout.item_lv_goods_new, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        final GoodsBean bean = item;
        setOnItemClickListener(this);

        appUtils.setShadow(llContainer);

        ivImage.loadRoundImage(bean.getGoods_img_path());
        mDataManager.setValueToView(tvName, bean.getGoods_name());
        // Unlike GoodsAdapter, the price line uses goods_price rather than the list price, and
        // tvIntro carries the description.
        mDataManager.setValueToView(tvPrice, "¥" + bean.getGoods_price());
        mDataManager.setValueToView(tvPriceVip, "会员价 ¥" + bean.getGoods_vip_price());
        mDataManager.setValueToView(tvIntro, bean.getGoods_describe());

        // The image width is the device width minus 70 dp. On a 1080-px screen where 70 dp is 210
        // px, that is 870, passed along with 751 and 390.
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(70), 751, 390);

        // An empty label list hides the tag layout without replacing its adapter. A null list
        // throws NullPointerException here.
        if (!bean.getGoods_bq_list().isEmpty()) {
            mDataManager.setViewVisibility(tag, true);
            tag.setAdapter(new TagAdapter<GoodsBean>(bean.getGoods_bq_list()){

                @Override
                public View getView(FlowLayout parent, int position, GoodsBean item) {
                    GoodsBean bean = item;
                    // Each label is inflated from view_tag_goods as a TextView with its bq_name.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_goods, parent, false);
                    tv.setText(bean.getBq_name());
                    return tv;
                }
            });
        }else{
            mDataManager.setViewVisibility(tag, false);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The goods ID goes to GoodsDetailAct in the bundle under "id".
        GoodsBean bean = getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getGoods_id());
        gotoActivity(GoodsDetailAct.class, bundle);
    }
}
