/*
 * Shows one item_lv_cepin_nengli row per ExamBean group, with the group name as the title and a
 * badge that summarises the answers inside it. convert walks the nested bq_list and each entry's
 * subject_list. It counts the answered subjects and the subjects scored "1", and those counts pick
 * the badge text and style.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.ExamBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CepinNengliAdapter extends BaseAppAdapter<ExamBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvTitle;
    TextView tvState;
    TextView tvContent;
    LinearLayout llContainer;

    public CepinNengliAdapter(List<ExamBean> data) {
        super(R.layout.item_lv_cepin_nengli, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamBean item) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, item.getEvaluating_subject_pcly_name());

        // doneNum counts answered subjects and scoreNum counts subjects whose score string is
        // exactly "1". Every subject is added to bqList, whose size alone serves as the total, at
        // one point per subject.
        int doneNum = 0;
        int scoreNum = 0;
        List<ExamBean> bqList = new ArrayList<>();
        // getBq_list and each getSubject_list are iterated directly, so both must return non-null
        // lists.
        for (ExamBean bean : item.getBq_list()) {
            List<ExamBean> subjectList = bean.getSubject_list();
            for (ExamBean subject : subjectList) {
                // A subject counts as answered when its answer id is not blank; this check is made
                // separately from the score check below.
                if (!ZStringUtil.isBlank(subject.getEvaluating_user_subject_answer_id())) {
                    doneNum++;
                }
                if (!ZStringUtil.isBlank(subject.getEvaluating_user_score()) && subject.getEvaluating_user_score().equals("1")) {
                    scoreNum++;
                }
                bqList.add(subject);
            }
        }

        // Example: 4 subjects, 3 answered, 2 scoring "1" gives "2分/共4分" on a green badge. With
        // nothing answered, the badge text is cleared and the badge turns gray.
        if (doneNum > 0) {
            tvState.setText(scoreNum + "分/共" + bqList.size() + "分");
            tvState.setBackgroundResource(R.drawable.bg_round_green_50);
            tvState.setTextColor(mDataManager.getColor(R.color.white));
        } else {
            tvState.setText("");
            tvState.setBackgroundResource(R.drawable.bg_border_gray_50);
            tvState.setTextColor(mDataManager.getColor(R.color.text_color));
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
