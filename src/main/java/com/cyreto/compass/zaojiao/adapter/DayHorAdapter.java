/*
 * Shows one row per SuperBean, labelled with its day number followed by 天. The checked item is
 * highlighted, and ivImage appears on items that are not enabled. Row views come from fields that
 * the ViewBinder fills. Taps are not handled: convert never registers the listener, and
 * onItemClick is empty.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class DayHorAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvName;
    View line;
    ImageView ivImage;

    public DayHorAdapter(List list) {
        super(R.layout.item_lv_day_hor, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        // For example, a day value of 3 gives the label "3天".
        mDataManager.setValueToView(tvName,item.getDay()+"天");
        // A checked item shows line with green text, and an unchecked one hides line and uses
        // text_color. Both states are set on every bind.
        mDataManager.setViewVisibility(line,item.isChecked());
        if(item.isChecked()){
            tvName.setTextColor(mDataManager.getColor(R.color.green));
        }else{
            tvName.setTextColor(mDataManager.getColor(R.color.text_color));

        }
        // ivImage is visible only when the item is not enabled.
        if(item.isEnable()){
            mDataManager.setViewVisibility(ivImage,false);
        }else{
            mDataManager.setViewVisibility(ivImage,true);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
