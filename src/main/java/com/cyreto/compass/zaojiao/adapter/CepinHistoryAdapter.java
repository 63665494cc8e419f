/*
 * Lists past evaluation records, one item_lv_cepin_history row per ExamBean. Each row shows the
 * evaluation date as month-day and the baby's age on that date. Only the row at position 0 shows
 * the extra view, and tapping a row opens the detail screen for that record's id. beforeDate turns
 * the evaluation date and a day count into the earlier date string that the age formatter expects.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.ExamBean;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinDetailAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class CepinHistoryAdapter extends BaseAppAdapter<ExamBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvTime;
    TextView tvDay;
    TextView tvOption;
    View view;

    public CepinHistoryAdapter(List<ExamBean> data) {
        super(R.layout.item_lv_cepin_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamBean item) {
        // The adapter registers itself as the item-click listener each time a row is bound.
        setOnItemClickListener(this);
        // Both branches set the visibility, so a row reused at another position does not keep the
        // first row's visible view.
        if (helper.getAdapterPosition() == 0) {
            mDataManager.setViewVisibility(view, true);
        } else {
            mDataManager.setViewVisibility(view, false);
        }
        // The stored date is expected in "yyyy-MM-dd" form and is shown in "MM-dd" form.
        mDataManager.setValueToView(tvTime, TimeUtils.getFormatTime(item.getEvaluating_user_second_time(), "yyyy-MM-dd", "MM-dd"));
        // The baby-day count is subtracted from the evaluation date first, giving the birth date;
        // the age shown is the one on the evaluation date.
        Calendar at = Calendar.getInstance();
        at.setTime(TimeUtils.string2Date(item.getEvaluating_user_second_time(), "yyyy-MM-dd"));
        mDataManager.setValueToView(tvDay, "测评于" + appUtils.getBabyDayFormat(beforeDate(item.getEvaluating_user_second_time(),
                ZStringUtil.stringToInt(item.getEvaluating_user_second_baby_day())), at));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is taken from the adapter passed in, at the tapped position, and its id is
        // sent to the detail screen under the key "id".
        ExamBean info = (ExamBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", info.getEvaluating_user_second_id());
        //跳转到详情页
        gotoActivity(CepinDetailAct.class, bundle);
    }

    /**
     * 之前时间
     */
    public static String beforeDate(String dateStr1, int bf) {
        // Parses dateStr1 as yyyy-MM-dd, moves it back bf days and formats it the same way.
        // Calendar.add carries across month and year bounds, so going back 10 days from the 5th
        // lands in the previous month, and a negative bf moves forward. If parsing fails, the
        // exception is printed and dateStr2 keeps its initial empty value.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr2 = "";
        Calendar strDate = Calendar.getInstance();
        try {
            strDate.setTime(format.parse(dateStr1));
            strDate.add(Calendar.DAY_OF_MONTH, -bf);
            dateStr2 = format.format(strDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr2;
    }

}
