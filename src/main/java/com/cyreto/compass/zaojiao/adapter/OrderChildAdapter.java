/*
 * Shows the goods lines of an order as item_lv_order_child rows: rounded image, name, description,
 * unit price after ¥ and quantity after x. A row tap opens one of two detail screens, chosen by
 * the value of from, and passes an id in a Bundle.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.ui.mine.order.OrderGoodsDetailAct;
import com.cyreto.compass.zaojiao.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * ||订单商品adapter
 */
public class OrderChildAdapter extends BaseAppAdapter<GoodsBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Filled by OrderChildAdapter$$ViewBinder; convert writes each goods line into these fields.
     */
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvContent;
    TextView tvPrice;
    TextView tvCount;

    public OrderChildAdapter(List data) {
        super(R.layout.item_lv_order_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean bean) {
        setOnItemClickListener(this);
        ivImage.loadRoundImage(bean.getGoods_head_img());
        mDataManager.setValueToView(tvTitle,bean.getGoods_name());
        mDataManager.setValueToView(tvContent,bean.getGoods_describe());
        mDataManager.setValueToView(tvPrice,"¥"+bean.getUnit_price());
        // The quantity is shown as x followed by the count; for example, a num of 2 shows x2.
        mDataManager.setValueToView(tvCount,"x"+bean.getNum());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only a from value of exactly 订单 opens OrderGoodsDetailAct, with the order code under
        // "id". A blank value or any other value opens GoodsDetailAct, with the goods id under the
        // same key.
        if(!ZStringUtil.isBlank(from) && from.equals("订单")){
            Bundle bundle = new Bundle();
            bundle.putString("id",bean.getOrder_code());
            gotoActivity(OrderGoodsDetailAct.class,bundle);
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("id",bean.getGoods_id());
            gotoActivity(GoodsDetailAct.class,bundle);
        }

    }
}
