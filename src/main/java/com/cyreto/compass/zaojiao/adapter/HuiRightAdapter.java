/*
 * Shows each GoodsBean as a card with a shadow, a rounded image, the goods name, the list price
 * and the member price. A tap opens GoodsDetailAct with only the goods id, and never passes a from
 * value. Both prices are shown side by side instead of choosing one, as the shop adapter does.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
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

import butterknife.Bind;

public class HuiRightAdapter extends BaseAppAdapter<GoodsBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{


    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPriceVip)
    TextView tvPriceVip;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;

    public HuiRightAdapter(List<GoodsBean> datas) {
        super(R.layout.item_lv_goods_hui, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean bean) {
        // Routes row taps to onItemClick in this class.
        setOnItemClickListener(this);
        // The shadow is applied to the container on every bind.
        appUtils.setShadow(llContainer);
        ivImage.loadRoundImage(bean.getGoods_img_path());
        mDataManager.setValueToView(tvName,bean.getGoods_name());
        // The list price is shown after a ¥ sign; the value is joined as it comes from the bean.
        mDataManager.setValueToView(tvPrice,"¥"+bean.getGoods_list_price());
        // The member price is shown with the prefix 会员价 ¥, so the two price labels read
        // differently.
        mDataManager.setValueToView(tvPriceVip,"会员价 ¥"+bean.getGoods_vip_price());
        }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle=new Bundle();
        // Only the id key is set, so the detail screen opens without any from value.
        bundle.putString("id",bean.getGoods_id());
        gotoActivity(GoodsDetailAct.class, bundle);
    }
}
