/*
 * Shows one exchange record per SuperBean. bd_type decides whether the row uses the VIP or the
 * course image and title, and every row shows its exchange time. Row views are fields that the
 * ViewBinder fills, and the click listener is registered but does nothing.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class DuihuanRecordAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements
        BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvTime;
    LinearLayout llContainer;

    public DuihuanRecordAdapter(List list) {
        super(R.layout.item_lv_duihuan_record, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
        // Applies the shadow to the container on every bind.
        appUtils.setShadow(llContainer);
        // Only a bd_type of exactly "1" uses the VIP image and title. A blank value or any other
        // value falls back to the course fields.
        if(ZStringUtil.isBlank(item.getBd_type()) || !item.getBd_type().equals(
                "1")) {
            ivImage.loadRoundImage(item.getCourse_head_img());
            mDataManager.setValueToView(tvTitle, item.getCourse_name());
        } else {
            ivImage.loadRoundImage(item.getVip_head_img());
            mDataManager.setValueToView(tvTitle, item.getVip_title());
        }
        // Puts the 兑换时间： label in front of the exchange time and shows the time text exactly as
        // stored.
        mDataManager.setValueToView(tvTime, "兑换时间：" + item.getExchange_time());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
