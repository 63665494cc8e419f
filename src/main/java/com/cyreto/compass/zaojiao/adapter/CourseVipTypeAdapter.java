/*
 * Lists SuperBean entries by course class name, styling each label from that entry's checked flag.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseVipTypeAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvName;

    public CourseVipTypeAdapter(List data) {
        super(R.layout.item_lv_course_vip_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        mDataManager.setValueToView(tvName, bean.getCourse_class_name());

        // Both branches set the background and the text colour, so a label shows only the current
        // flag and not the styling of an item bound before it. A checked entry gets the green
        // border and green text; an unchecked one gets the gray rounded background and text_color.
        if(bean.isChecked()){
            tvName.setBackgroundResource(R.drawable.bg_border_green_50);
            tvName.setTextColor(mDataManager.getColor(R.color.green));
        }else{
            tvName.setBackgroundResource(R.drawable.bg_round_gray_50);
            tvName.setTextColor(mDataManager.getColor(R.color.text_color));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

    }
}
