/*
 * Renders a sequence of sign-in days joined by connector lines, each with a day label and a signed
 * mark. From the item's position, convert decides which connectors show. It labels the day
 * relative to the current date and swaps the mark for text according to the checked flag, and the
 * last item also shows its points value.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class SignAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    View lineLeft;
    TextView tvDay;
    TextView tvSign;
    ImageView ivSign;
    View lineRight;
    LinearLayout llBB;
    TextView tvBB;

    public SignAdapter(List<SuperBean> dataList) {
        super(R.layout.item_lv_sign, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
        // INVISIBLE keeps the line's space, so the first item has no connector on its left but
        // keeps the same layout as the others. A one-item list is both first and last, so both
        // lines go invisible.
        if (helper.getAdapterPosition() == 0) {
            lineLeft.setVisibility(View.INVISIBLE);
        } else {
            mDataManager.setViewVisibility(lineLeft, true);
        }
        // The last entry replaces llBB with tvBB, which shows the item's value above a second line
        // reading 积分.
        if (helper.getAdapterPosition() == mDataList.size() - 1) {
            lineRight.setVisibility(View.INVISIBLE);
            mDataManager.setViewVisibility(llBB, false);
            mDataManager.setViewVisibility(tvBB, true);
            tvBB.setText(item.getValue() + "\n积分");
        } else {
            mDataManager.setViewVisibility(llBB, true);
            mDataManager.setViewVisibility(tvBB, false);
            mDataManager.setViewVisibility(lineRight, true);
        }
        // The item's day is compared as text with the current date string and with the value of
        // getFetureDate(1), so it must use the same yyyy-MM-dd form. Any other day is reformatted
        // as M.d.
        if (TimeUtils.getNowTimeString("yyyy-MM-dd").equals(item.getDay())) {
            tvDay.setText("今日");
        } else if (TimeUtils.getFetureDate(1).equals(item.getDay())) {
            tvDay.setText("明日");
        } else {
            tvDay.setText(TimeUtils.getFormatTime(item.getDay(), "yyyy-MM-dd", "M.d"));
        }
        if (item.isChecked()) {
            mDataManager.setViewVisibility(ivSign, true);
            mDataManager.setViewVisibility(tvSign, false);
        } else {
            mDataManager.setViewVisibility(ivSign, false);
            mDataManager.setViewVisibility(tvSign, true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
