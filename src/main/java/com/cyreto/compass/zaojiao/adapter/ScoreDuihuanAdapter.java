/*
 * Shows redeemed orders, one card per order. Each card has the pay time, the first goods' image
 * and name, the price in points and an optional logistics link. convert fills view fields that
 * ScoreDuihuanAdapter$$ViewBinder sets, so it draws into the views bound last. Tapping the
 * logistics link opens a dialog through PopupWindowManager with that order's carrier and tracking
 * number.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.bean.OrderBean;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class ScoreDuihuanAdapter extends BaseAppAdapter<OrderBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvTime;
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvPrice;
    TextView tvCourse;
    TextView tvWuliu;
    LinearLayout llContainer;

    public ScoreDuihuanAdapter(List<OrderBean> datas) {
        super(R.layout.item_lv_score_duihuan, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        setOnItemClickListener(this);
        appUtils.setShadow(llContainer);
        mDataManager.setValueToView(tvTime, "兑换时间：" + item.getPay_time());
        // Only the first goods entry of an order is shown. An order whose goods list is empty
        // makes get(0) throw.
        GoodsBean goodsBean = item.getGoods_deatil_list().get(0);
        ivImage.loadRoundImage(goodsBean.getGoods_head_img());
        mDataManager.setValueToView(tvTitle, goodsBean.getGoods_name());
        mDataManager.setValueToView(tvPrice, item.getIntegral_price() + "积分");
        // The logistics view is shown only when the express number is not blank. Its click
        // listener below is attached in both cases.
        if (!ZStringUtil.isBlank(item.getExpress_no())) {
            mDataManager.setViewVisibility(tvWuliu,true);
        }else {
            mDataManager.setViewVisibility(tvWuliu,false);
        }
        // A fresh listener is attached on each bind and captures this row's item. The dialog gets
        // an array of the carrier, the express number and a fixed button label.
        tvWuliu.setOnClickListener(view -> {
            PopupWindowManager.getInstance(mContext).showDialog(tvWuliu, new String[]{item.getExpress_org(),
                    item.getExpress_no(), "好的"}, false, null);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
