/*
 * Shows goods rows from GoodsBean items, each with a rounded image, name, description, a price and
 * the shopping car count. Which price is shown depends on the adapter's from value and on the
 * user's VIP status.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class ConfirmAdapter extends BaseAppAdapter<GoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvCount)
    TextView tvCount;


    public ConfirmAdapter(List data) {
        super(R.layout.item_lv_confrim, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean bean) {
        setOnItemClickListener(this);
        ivImage.loadRoundImage(bean.getGoods_img_path());
        mDataManager.setValueToView(tvTitle, bean.getGoods_name());
        mDataManager.setValueToView(tvContent, bean.getGoods_describe());
        // For the price, a from equal to the flash-sale label shows the flash-sale price.
        // Otherwise VIP users get the VIP price and everyone else the regular price, so a VIP user
        // with a VIP price of 9.9 sees ¥9.9. isBlank is checked first, so a null from falls
        // through to the VIP branch.
        if (!ZStringUtil.isBlank(from) && from.equals("秒杀")) {
            mDataManager.setValueToView(tvPrice, "¥" + bean.getGoods_ms_price());
        } else {
            if (appUtils.isVip()) {
                mDataManager.setValueToView(tvPrice, "¥" + bean.getGoods_vip_price());
            } else {
                mDataManager.setValueToView(tvPrice, "¥" + bean.getGoods_price());
            }
        }

        // The quantity shows as x followed by the shopping car count, so a count of 2 reads x2.
        mDataManager.setValueToView(tvCount, "x" + bean.getShopping_car_num());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


}
