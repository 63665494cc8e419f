/*
 * Lists goods as rows showing image, name, list and member price, sales count and label tags, and
 * opens the detail screen on tap. convert fills the fields that GoodsAdapter$$ViewBinder binds and
 * gives the tag layout a fresh TagAdapter. onItemClick maps the tapped position back to its
 * GoodsBean and passes that bean's ID on.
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
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class GoodsAdapter extends BaseAppAdapter<GoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{


    HttpImageView ivImage;
    TextView tvName;
    TagFlowLayout tag;
    TextView tvPriceVip;
    TextView tvPrice;
    TextView tvCount;
    LinearLayout llContainer;

    public GoodsAdapter(List list) {
        super(R.layout.item_lv_goods, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        final GoodsBean bean = item;
        setOnItemClickListener(this);

        appUtils.setShadow(llContainer);

        ivImage.loadRoundImage(bean.getGoods_img_path());
        mDataManager.setValueToView(tvName, bean.getGoods_name());
        // Values are concatenated as they come. A list price of 99 and 12 sold give "¥99" and
        // "已售12件" (12 sold), and the member line reads "member price ¥" plus the VIP price.
        mDataManager.setValueToView(tvPrice, "¥" + bean.getGoods_list_price());
        mDataManager.setValueToView(tvPriceVip, "会员价 ¥" + bean.getGoods_vip_price());
        mDataManager.setValueToView(tvCount, "已售" + bean.getGoods_sold_xl() + "件");

        // Each label entry, itself a GoodsBean, is inflated from view_tag_goods as a TextView
        // showing its bq_name. A new TagAdapter replaces the previous one on every call.
        tag.setAdapter(new TagAdapter<GoodsBean>(bean.getGoods_bq_list()){

            @Override
            public View getView(FlowLayout parent, int position, GoodsBean item) {
                GoodsBean bean = item;
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_goods, parent, false);
                tv.setText(bean.getBq_name());
                return tv;
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The goods ID is passed to GoodsDetailAct in the bundle under the key "id".
        GoodsBean bean = getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getGoods_id());
        gotoActivity(GoodsDetailAct.class, bundle);
    }
}
