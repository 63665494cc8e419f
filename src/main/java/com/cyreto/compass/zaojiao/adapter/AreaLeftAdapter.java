/*
 * Category list for the left side. Each row shows the category name, and the row whose bean
 * reports isChecked is drawn in the green text colour with its own background. It reads the field
 * set by AreaLeftAdapter$$ViewBinder.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class AreaLeftAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvTitle;

    public AreaLeftAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_area_left, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SuperBean bean) {
        mDataManager.setValueToView(tvTitle, bean.getCourse_class_name());
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // previous row's highlight. Changing which row is checked only shows once the rows are
        // converted again.
        if (bean.isChecked()) {
            tvTitle.setTextColor(mDataManager.getColor(R.color.green));
            tvTitle.setBackgroundColor(Color.parseColor("#CDF5F7"));
        } else {
            tvTitle.setTextColor(mDataManager.getColor(R.color.text_color));
            tvTitle.setBackgroundColor(Color.parseColor("#F8FAFD"));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
