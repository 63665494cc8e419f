/*
 * Renders each ExamBean answer option into item_lv_exam_option as a single label whose background
 * and text colour show whether that option is checked.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.ExamBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

/**
 * content : ExamOptionAdapter
 */

public class ExamOptionAdapter extends BaseAppAdapter<ExamBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled by ExamOptionAdapter$$ViewBinder; convert writes to this field directly rather than
     * looking the view up through the holder.
     */
    @Bind(R.id.tvName)
    TextView tvName;

    public ExamOptionAdapter(List data) {
        super(R.layout.item_lv_exam_option, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamBean bean) {
        mDataManager.setValueToView(tvName, bean.getEvaluating_subject_answer_title());
        // Checked options get the bg_exam_p background with white text, and unchecked ones get
        // bg_exam_n with text_color; both branches set both properties, so nothing from an earlier
        // bind is left over.
        if (bean.isChecked()) {
            tvName.setBackgroundResource(R.drawable.bg_exam_p);
            tvName.setTextColor(mDataManager.getColor(R.color.white));
        } else {
            tvName.setBackgroundResource(R.drawable.bg_exam_n);
            tvName.setTextColor(mDataManager.getColor(R.color.text_color));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
