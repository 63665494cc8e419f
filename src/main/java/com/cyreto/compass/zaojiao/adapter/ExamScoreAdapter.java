/*
 * Shows one score row per ExamBean in item_lv_exam_score: the item name, a "score/total" label, a
 * seek bar scaled to the total and filled to the score, and an info icon that pops up the item's
 * explanation text.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.warkiz.widget.IndicatorSeekBar;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.ExamBean;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

/**
 * content : ExamScoreAdapter
 */

public class ExamScoreAdapter extends BaseAppAdapter<ExamBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled by ExamScoreAdapter$$ViewBinder; convert writes to these fields directly instead of
     * going through the holder.
     */
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.seekBar)
    IndicatorSeekBar seekBar;
    @Bind(R.id.tvScore)
    TextView tvScore;
    @Bind(R.id.ivOption)
    ImageView ivOption;

    public ExamScoreAdapter(List data) {
        super(R.layout.item_lv_exam_score, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamBean bean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvName, bean.getEvaluating_subject_pcbq_name());
        // Both parts are raw strings joined with a slash. For example, score "6" and total "10"
        // give "6/10", and the bar then gets max 10 and progress 6.
        mDataManager.setValueToView(tvScore, bean.getEvaluating_user_second_bq_score() + "/"
                + bean.getEvaluating_user_second_bq_total_score());
        seekBar.setMax(ZStringUtil.stringToFloat(bean.getEvaluating_user_second_bq_total_score()));
        seekBar.setProgress(ZStringUtil.stringToFloat(bean.getEvaluating_user_second_bq_score()));

        // The popup array holds the title, the message and the button text in that order. The
        // listener is replaced on every bind, so it shows the explanation of the bean bound last.
        ivOption.setOnClickListener(view -> PopupWindowManager.getInstance(mContext).showDialog(ivOption,
                new String[]{"信息提示", bean.getEvaluating_user_second_bq_explain(), "好的"},
                false, null));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
