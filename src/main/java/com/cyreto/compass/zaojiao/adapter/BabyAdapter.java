/*
 * Renders one baby per row (head image, name, an age line and a VIP badge), writing into the view
 * fields that BabyAdapter$$ViewBinder fills. Text and visibility go through mDataManager rather
 * than straight to the views.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class BabyAdapter extends BaseAppAdapter<BabyBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvName;
    TextView tvContent;
    HttpImageView ivImage;
    TextView tvVip;

    public BabyAdapter(List objects) {
        super(R.layout.item_lv_baby, objects);
    }

    @Override
    protected void convert(BaseViewHolder helper, BabyBean item) {
        setOnItemClickListener(this);
        ivImage.loadHeaderImage(item.getBaby_head_img());
        mDataManager.setValueToView(tvName, item.getBaby_name());
        // The formatted age from appUtils is followed by a day count from getBaby_day; for
        // example, a baby_day of 120 makes the text end in 第120天.
        mDataManager.setValueToView(tvContent, appUtils.getBabyDayFormat(item) + "，第" + item.getBaby_day() + "天");
        // Only the exact value "2" shows the badge, and a blank or any other value such as "1"
        // hides it. Both branches set visibility, so the badge state is rewritten on every pass.
        if (!ZStringUtil.isBlank(item.getBaby_is_vip()) && item.getBaby_is_vip().equals("2")) {
            mDataManager.setViewVisibility(tvVip, true);
        } else {
            mDataManager.setViewVisibility(tvVip, false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
