/*
 * Renders withdrawal records. For each SuperBean it turns the state code into a status label,
 * shows the update time and amount, and adds a shadow to the row container. It reads the fields
 * that AccountRecordAdapter$$ViewBinder fills, not views taken from the holder.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class AccountRecordAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled by AccountRecordAdapter$$ViewBinder; convert writes into these rather than into
     * viewHolder.
     */
    TextView tvTitle;
    TextView tvMoney;
    TextView tvTime;
    LinearLayout llContainer;

    public AccountRecordAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_account_record, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SuperBean bean) {
        // Registers this adapter as the item listener again each time a row is converted.
        setOnItemClickListener(this);

        // Codes "1" to "6" map to labels: "1" withdrawing, "2" succeeded, "3" and "6" both failed,
        // "4" processing, "5" cancelled. Any other code leaves tvTitle unchanged. getState() must
        // not return null, because a switch on a null String throws NullPointerException.
        switch (bean.getState()) {
            case "1":
                mDataManager.setValueToView(tvTitle, "提现中");
                break;
            case "2":
                mDataManager.setValueToView(tvTitle, "提现成功 ");
                break;
            case "3":
                mDataManager.setValueToView(tvTitle, "提现失败");
                break;
            case "4":
                mDataManager.setValueToView(tvTitle, "处理中");
                break;
            case "5":
                mDataManager.setValueToView(tvTitle, "已取消");
                break;
            case "6":
                mDataManager.setValueToView(tvTitle, "提现失败");
                break;
        }

        mDataManager.setValueToView(tvTime, bean.getUpdate_time());
        mDataManager.setValueToView(tvMoney, bean.getMoney());
        appUtils.setShadow(llContainer);
    }


    /**
     * Empty, so a tap on a record does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
