/*
 * Shows the study centre: a list of study records under a header summarising the default baby's
 * study time and profile. loadDataFromServer fetches the user info, saves the user and the first
 * baby flagged as default, and fills the header from that baby. Separately, the refresh request
 * asks for the study record list of the baby id held in temp data, and onRefreshSuccess appends
 * the parsed courses to dataList behind the adapter. Tapping tvBaogao opens StudyReportAct.
 */
package com.cyreto.compass.zaojiao.ui.mine.study;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.StudyAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;

import okhttp3.ResponseBody;

import rx.Observable;

public class StudyAct extends BaseAppListActivity {
    private TextView tvData1;
    private TextView tvData2;
    private HttpImageView ivImage;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvBaogao;
    private TextView tvData3;
    private TextView tvTimeStudy;
    /**
     * Default baby from the latest user-info response; it is only overwritten when a response
     * contains a default baby, never cleared.
     */
    private BabyBean bean;
    private View header;

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("学习中心");
    }

    @Override
    protected void initializeView() {
        // The adapter wraps dataList, so rows appear only once onRefreshSuccess fills that list
        // and notifies.
        adapter = new StudyAdapter(dataList);
        rvRefresh.setAdapter(adapter);
        // The header is inflated without a parent and is not part of the activity's content view,
        // so its child views must be looked up in header itself.
        header = View.inflate(activity, R.layout.header_study, null);
        adapter.addHeaderView(header);
        tvData1 = bindViewById(header, R.id.tvData1);
        tvData2 = bindViewById(header, R.id.tvData2);
        tvData3 = bindViewById(header, R.id.tvData3);
        ivImage = bindViewById(header, R.id.ivImage);
        tvName = bindViewById(header, R.id.tvName);
        tvTime = bindViewById(header, R.id.tvTime);
        tvBaogao = bindViewById(header, R.id.tvBaogao);
        tvTimeStudy = bindViewById(header, R.id.tvTimeStudy);
        tvBaogao.setOnClickListener(v -> {
            gotoActivity(StudyReportAct.class);
        });
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, String> params = new HashMap<>();
        mModel.request(apiService.requestUserInfo(params), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The payload sits under "object" as a JSON string, which is parsed into UserBean
                // and persisted before any baby is chosen.
                UserBean userBean = JSON.parseObject(jsonObject.getString("object"), UserBean.class);
                appUtils.saveUserData(userBean);
                // Takes the first baby whose baby_is_def is exactly "1", saves it and stops, so
                // later babies with the same flag are ignored.
                for (BabyBean babyBean :
                        userBean.getBaby_list()) {
                    if (babyBean.getBaby_is_def().equals("1")) {
                        bean = babyBean;
                        appUtils.saveBabyData(babyBean);
                        break;
                    }
                }
                // bean is null only when no response has ever held a default baby; the header then
                // keeps its layout values.
                if (bean == null) return;
                // Raw times are divided with integer division: today's value of 150 shows as 2,
                // and a total of 90000 shows as 1 here (90000/60/60/24 truncated), while the line
                // below shows it as 1500 minutes.
                mDataManager.setValueToView(tvData1, ZStringUtil.stringToInt(bean.getToday_xx_time()) / 60 + "");
                mDataManager.setValueToView(tvData2, ZStringUtil.stringToInt(bean.getTotal_xx_time()) / 60 / 60 / 24 + "");
                mDataManager.setValueToView(tvData3, bean.getWc_ck_count());
                mDataManager.setValueToView(tvTimeStudy, "累计学习" + ZStringUtil.stringToInt(bean.getTotal_xx_time()) / 60 + "分钟");

                ivImage.loadHeaderImage(bean.getBaby_head_img());
                mDataManager.setValueToView(tvName, bean.getBaby_name());
                mDataManager.setValueToView(tvTime, appUtils.getBabyDayFormat(bean) + "，第" + bean.getBaby_day() + "天");
            }

            @Override
            public void onFail(String failMsg) {
                super.onFail(failMsg);
            }
        }, 3);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // params is the inherited field, not a local map, so baby_id is overwritten on each
        // refresh; the id comes from temp data, not from bean.
        params.put("baby_id", mDataManager.readTempData("CURRENT_BABY_ID"));
        return apiService.requestStudyRecordList(params);
    }

    @Override
    protected void onRefreshSuccess(String result) {
        // Appends to whatever dataList already holds; this method does not clear it first.
        dataList.addAll(JSON.parseArray(result, CourseBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String failMsg) {

    }
}
