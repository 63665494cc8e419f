/*
 * Lists money records. Each row's title, signed amount and buyer line are chosen by the record's
 * sm_type code, and the creation time is always shown. Codes "1" and "2" are shown as incoming
 * amounts with a buyer name. Codes "3" and "4" are shown as outgoing amounts with the buyer line
 * hidden. Row taps reach an empty handler.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class MoMoneyAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvTitle;
    TextView tvPrice;
    TextView tvTime;
    TextView tvPeople;
    LinearLayout llContainer;

    public MoMoneyAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_mo_yongjin, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean item) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTime, item.getCreate_time());
        // Switching on a String throws NullPointerException when sm_type is null. A code other
        // than "1" to "4" matches no case, so title, price and buyer visibility are left
        // untouched.
        switch (item.getSm_type()) {
            case "1":
                mDataManager.setValueToView(tvTitle, "推广奖励");
                mDataManager.setValueToView(tvPrice, "+\u00A5 " + item.getMoney());
                // When the buyer name is blank, a fixed placeholder name is shown after the same
                // buyer label, so the buyer line is never empty.
                if (!ZStringUtil.isBlank(item.getBuy_user_name())) {
                    mDataManager.setValueToView(tvPeople, "购买人：" + item.getBuy_user_name());
                } else {
                    mDataManager.setValueToView(tvPeople, "购买人：暂无昵称");
                }
                mDataManager.setViewVisibility(tvPeople, true);
                break;
            // Code "2" differs from code "1" only in its title, which comes from the record's
            // order_title instead of a fixed string.
            case "2":
                mDataManager.setValueToView(tvTitle, item.getOrder_title());
                mDataManager.setValueToView(tvPrice, "+\u00A5 " + item.getMoney());
                if (!ZStringUtil.isBlank(item.getBuy_user_name())) {
                    mDataManager.setValueToView(tvPeople, "购买人：" + item.getBuy_user_name());
                } else {
                    mDataManager.setValueToView(tvPeople, "购买人：暂无昵称");
                }
                mDataManager.setViewVisibility(tvPeople, true);
                break;
            // Codes "3" and "4" show a minus sign and hide the buyer line. They differ only in
            // their fixed title.
            case "3":
                mDataManager.setValueToView(tvTitle, "提现");
                mDataManager.setValueToView(tvPrice, "-\u00A5 " + item.getMoney());
                mDataManager.setViewVisibility(tvPeople, false);
                break;
            case "4":
                mDataManager.setValueToView(tvTitle, "提现手续费");
                mDataManager.setValueToView(tvPrice, "-\u00A5 " + item.getMoney());
                mDataManager.setViewVisibility(tvPeople, false);
                break;
        }

        // The shadow is applied after the switch, so every row gets it whatever its code.
        appUtils.setShadow(llContainer);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
