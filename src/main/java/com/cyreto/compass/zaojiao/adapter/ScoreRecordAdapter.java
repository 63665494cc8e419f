/*
 * Lists points records. Each row shows a title, a creation time and a signed amount, with a shadow
 * on its container. convert writes into view fields bound from outside by
 * ScoreRecordAdapter$$ViewBinder. Rows have no click action: onItemClick is empty.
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

public class ScoreRecordAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvTitle;
    TextView tvTime;
    TextView tvScore;
    LinearLayout llContainer;

    public ScoreRecordAdapter(List<SuperBean> datas) {
        super(R.layout.item_lv_score_record, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean superBean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, superBean.getIntegral_info_title());
        mDataManager.setValueToView(tvTime, superBean.getCreate_time());
        // Type "2" prefixes the amount with a minus sign, and any other type, blank included, with
        // a plus. For example, an integral of 20 with type "2" shows "-20", and with type "1"
        // shows "+20".
        if (!ZStringUtil.isBlank(superBean.getIntegral_info_type()) && superBean.getIntegral_info_type().equals("2")) {
            mDataManager.setValueToView(tvScore, "-" + superBean.getIntegral());
        } else {
            mDataManager.setValueToView(tvScore, "+" + superBean.getIntegral());
        }
        appUtils.setShadow(llContainer);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
