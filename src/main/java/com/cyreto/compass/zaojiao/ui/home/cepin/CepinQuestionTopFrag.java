/*
 * Runs a quiz one question at a time over the first exam in the list it is given. That exam holds
 * domains (ly_list), each domain holds groups (bq_list), and each group's subject_list entries are
 * the questions. doSetQuestion flattens the current domain's questions, stamps ids on them and
 * redraws the title, count, seek bar and options. Choosing an option records the answer and score,
 * moves the question or domain index forward and redraws. After the last question of the last
 * domain, every answer is posted to the server, and the returned report id makes the report link
 * visible.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.warkiz.widget.IndicatorSeekBar;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ExamOptionAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.ExamBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CepinQuestionTopFrag extends BaseAppFragment {

    TextView tvTitle;
    RecyclerView rvRecycler;
    ImageView ivArrow;
    LinearLayout llUp;
    TextView tvCount;
    TextView tvReport;
    TextView tvLingyu;
    IndicatorSeekBar seekBar;
    private BabyBean bean;
    /**
     * The arguments replace this list in initializeVariate; only element 0 is ever read.
     */
    private List<ExamBean> dataList = new ArrayList<>();
    private List<ExamBean> lingYuList = new ArrayList<>();
    private ExamBean currentLingyu;//当前领域
    private List<ExamBean> currentQuestionList = new ArrayList<>();//当前领域下的所有问题
    private ExamBean currentQuestion;//当前问题
    private int currentlingYuIndex = 0;
    /**
     * Index into currentQuestionList; it is reset to 0 whenever the domain index moves forward.
     */
    private int currentQuestionIndex = 0;
    private TextView tvSeekBarTop;
    /**
     * Set only when the save request succeeds; a set flag stops the last answer from sending
     * again.
     */
    private boolean isSubmited;
    private String reportId;

    /**
     * The cast requires the list's runtime class to be Serializable, as ArrayList is, or the cast
     * throws.
     */
    public static CepinQuestionTopFrag newInstance(BabyBean bean, List<ExamBean> dataList) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putSerializable("dataList", (Serializable) dataList);
        CepinQuestionTopFrag fragment = new CepinQuestionTopFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_cepin_top};
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            bean = (BabyBean) getArguments().getSerializable("bean");
            dataList = (List<ExamBean>) getArguments().getSerializable("dataList");
        }
    }

    @Override
    protected void initializeView() {
        // Must run before doSetQuestion, which writes the domain name into this label above the
        // seek bar thumb.
        tvSeekBarTop = (TextView) seekBar.getIndicator().getTopContentView().findViewById(R.id.tvName);
        // With no exam data, no question is drawn and the views keep their layout defaults.
        if (dataList.isEmpty()) {
            return;
        }
        lingYuList.clear();
        lingYuList.addAll(dataList.get(0).getLy_list());
        if (!lingYuList.isEmpty()) {
            doSetQuestion();
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    /**
     * Rebuilds the current domain's question list from both indices and redraws every view from
     * it, so any change to an index must be followed by this call.
     */
    private void doSetQuestion() {
        currentLingyu = lingYuList.get(currentlingYuIndex);
        currentQuestionList.clear();
        for (ExamBean bqB : currentLingyu.getBq_list()) {
            for (ExamBean subListB : bqB.getSubject_list()) {
                // The ids are copied into the user-side fields so each question object carries its
                // domain, group and subject ids when the whole set is serialized for saving.
                subListB.setEvaluating_user_second_ly_id(currentLingyu.getEvaluating_subject_pcly_id());
                subListB.setEvaluating_user_second_bq_id(bqB.getEvaluating_subject_pcbq_id());
                subListB.setEvaluating_user_subject_id(subListB.getEvaluating_subject_id());
                currentQuestionList.add(subListB);
            }
        }
        // Requires the current domain to hold more than currentQuestionIndex questions, or get
        // throws.
        currentQuestion = currentQuestionList.get(currentQuestionIndex);
        if (currentQuestionIndex > 0) {
            mDataManager.setViewVisibility(llUp, true);
        } else {
            // INVISIBLE keeps the back button's space in the layout, and an invisible view
            // receives no clicks at the first question.
            llUp.setVisibility(View.INVISIBLE);
        }
        mDataManager.setValueToView(tvLingyu, currentLingyu.getEvaluating_subject_pcly_name());
        seekBar.setMin(0);
        // With 5 questions the bar runs from 0 to 4, and the progress equals the question index.
        seekBar.setMax(currentQuestionList.size() - 1);
        seekBar.setProgress(currentQuestionIndex);
        tvSeekBarTop.setText(currentLingyu.getEvaluating_subject_pcly_name());
        mDataManager.setValueToView(tvCount, "共" + currentQuestionList.size() + "题");
        // For index 2 of 5 questions the title reads "3/5 " followed by the question text.
        mDataManager.setValueToView(tvTitle, (currentQuestionIndex + 1) + "/" + currentQuestionList.size() + " " + currentQuestion.getEvaluating_subject_title());

        ExamOptionAdapter adapter = new ExamOptionAdapter(currentQuestion.getSubject_answer_list());
        // Both scroll directions are switched off for the option list.
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Single choice: every option of the question is unchecked, and only the tapped
                // one is checked.
                final ExamBean clickBean = currentQuestion.getSubject_answer_list().get(position);
                for (ExamBean anB : currentQuestion.getSubject_answer_list()) {
                    anB.setChecked(false);
                }
                clickBean.setChecked(true);
                baseQuickAdapter.notifyDataSetChanged();
                currentQuestion.setEvaluating_user_subject_answer_id(clickBean.getEvaluating_subject_answer_id());
                // An option flagged "1" scores the question 1; any other value scores it 0.
                if (clickBean.getEvaluating_subject_answer_is_zq().equals("1")) {
                    currentQuestion.setEvaluating_user_score("1");
                } else {
                    currentQuestion.setEvaluating_user_score("0");
                }
                // With 5 questions in domain 0 of 3, a choice at index 4 moves to domain 1 at
                // index 0.
                if (currentQuestionIndex < currentQuestionList.size() - 1) {
                    currentQuestionIndex++;
                } else if (currentlingYuIndex < lingYuList.size() - 1) {
                    currentlingYuIndex++;
                    currentQuestionIndex = 0;
                } else {
                    // At the very last question neither index moves, so the redraw below shows the
                    // same question again.
                    if (isSubmited) {
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("evaluating_user_second_baby_id", bean.getBaby_id());
                    map.put("evaluating_user_second_baby_day", bean.getBaby_day());
                    map.put("evaluating_user_second_baby_month", bean.getBaby_month());
                    map.put("evaluating_user_second_baby_age", bean.getBaby_age());
                    map.put("evaluating_id", dataList.get(0).getEvaluating_id());
                    // The answers were written into the shared ExamBean objects, so gathering
                    // every question of every domain collects all recorded answers.
                    List<ExamBean> allDataList = new ArrayList<>();
                    for (ExamBean lyB : lingYuList) {
                        for (ExamBean bqB : lyB.getBq_list()) {
                            for (ExamBean subListB : bqB.getSubject_list()) {
                                allDataList.add(subListB);
                            }
                        }
                    }
                    map.put("evaluating_user_info_list", JSON.toJSONString(allDataList));
                    mModel.request(apiService.requestExamSave(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            isSubmited = true;
                            // The report id comes from the "object" field of the response and is
                            // what tvReport later opens.
                            reportId = object.getString("object");
                            mDataManager.setViewVisibility(tvReport, true);
                        }

                        @Override
                        public void onFail(String info) {
                            super.onFail(info);
                        }
                    }, 2);
                }
                // Runs after every choice except a repeat tap once saved; the event tells
                // subscribers the exam answers changed.
                doSetQuestion();
                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_EXAM));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view that super has just inflated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the fragment's view is gone.
        ButterKnife.unbind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llUp:
                // Steps back only within the current domain; it never returns to an earlier
                // domain.
                if (currentQuestionIndex > 0) {
                    currentQuestionIndex--;
                }
                doSetQuestion();
                break;
            case R.id.ivArrow:
                // Asks the host activity to page its vertical pager to the second page.
                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_CEPIN_GO_BOTTOM));
                break;
            case R.id.tvReport:
                Bundle bundle = new Bundle();
                // reportId is set only on a successful save, which is also the only point that
                // makes tvReport visible.
                bundle.putString("id", reportId);
                gotoActivity(CepinDetailAct.class, bundle);
                finish();
                break;
        }
    }
}
