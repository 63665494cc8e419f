/*
 * Renders one page of an evaluation report: a subject's name, score and tag list, an HTML
 * evaluation text, and a radar chart. newInstance stores the ExamBean and report id in the
 * arguments, and initializeVariate reads them back into bean and id_2 for initializeView to fill
 * the views. loadDataFromServer requests the whole report again by id_2 and plots every subject's
 * percentage on the radar, so each page's chart covers all subjects. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ExamScoreAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.ExamBean;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.ui.mine.share.ShareBannerAct;
import com.cyreto.compass.zaojiao.view.NestedScrollWebView;
import com.cyreto.compass.zaojiao.view.radar.RadarData;
import com.cyreto.compass.zaojiao.view.radar.RadarView;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CepinDetailFrag extends BaseAppFragment {
    TextView tvShare;
    RadarView radar;
    LinearLayout llTop;
    TextView tvTitle;
    TextView tvScore;
    RecyclerView rvRecycler;
    NestedScrollWebView wvHtml;
    LinearLayout llContainer;
    ImageView ivImage;
    TextView tvHtml;
    private ExamBean bean;

    @Override
    protected void initializeVariate() {
        // Both values come from the Bundle built by newInstance; with no arguments, bean and id_2
        // keep their previous values.
        if (null != getArguments()) {
            bean = (ExamBean) getArguments().getSerializable("bean");
        }
        if (null != getArguments()) {
            id_2 = getArguments().getString("id");
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        appUtils.setShadow(llContainer);
        mDataManager.setValueToView(tvTitle, bean.getEvaluating_subject_pcly_name());
        // Example: score "8" and total "10" display as 8分/共10分. The values are concatenated as
        // given, without parsing.
        mDataManager.setValueToView(tvScore, bean.getEvaluating_user_second_ly_score() + "分/共" + bean.getEvaluating_user_second_ly_total_score() + "分");

        ExamScoreAdapter adapter = new ExamScoreAdapter(bean.getBq_list());
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);

        // The width is the device width minus 15dp of margin on each side; on a 1080px screen at
        // 3x density that is 1080 - 90 = 990px.
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(15) * 2, 650, 120, 15);
        mDataManager.setViewLinearLayoutParams(llTop, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(15) * 2, 670, 548, 15);

        tvHtml.setText(Html.fromHtml(bean.getEvaluating_standard_evaluate()));
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        map.put("evaluating_user_second_id", id_2);
        mModel.request(apiService.requestExamReportDetail(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The response lists every subject of the report, not only this page's bean.
                List<ExamBean> list = JSONArray.parseArray(jsonObject.getString("object"), ExamBean.class);
                List<RadarData> radarList = new ArrayList<>();
                for (ExamBean examBean : list) {
                    double db = 0.0d;
                    // The division is done on doubles, giving a fraction of the total: a score of
                    // 8 out of 20 gives 0.4, plotted as 40.0. If the total parses to 0, the result
                    // is infinity or NaN instead of an exception.
                    db = ZStringUtil.stringToDouble(examBean.getEvaluating_user_second_ly_score())
                            / ZStringUtil.stringToDouble(examBean.getEvaluating_user_second_ly_total_score());
                    radarList.add(new RadarData(examBean.getEvaluating_subject_pcly_name(), db * 100));
                }
                radar.setDataList(radarList);
            }

            @Override
            public void onFail(String string) {
                super.onFail(string);
            }
        }, 3);
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_cepin_detail};
    }

    /**
     * Creating the fragment through this factory keeps the bean and id in the arguments Bundle,
     * where initializeVariate reads them.
     */
    public static CepinDetailFrag newInstance(ExamBean bean,String id_2) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putString("id", id_2);
        CepinDetailFrag fragment = new CepinDetailFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view the base class inflated, which must contain every id the
        // ViewBinder requires.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the view fields through the ViewBinder's unbind once the view is gone.
        ButterKnife.unbind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivImage:
                gotoActivity(VipBuyAct.class);
                break;
            case R.id.tvShare:
                Bundle bundle = new Bundle();
                // These are the same extras as BabySelectAct's share button passes, so both open
                // ShareBannerAct with identical values.
                bundle.putString("module", "4");
                bundle.putString("from", "邀请好友测评");
                gotoActivity(ShareBannerAct.class, bundle);
                break;
        }
    }
}
