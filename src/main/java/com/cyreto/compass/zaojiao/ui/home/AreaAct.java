/*
 * Shows a two-pane course list for one zone: a left column of sub-categories, headed by a
 * synthetic "latest" entry with id -1, and a refreshable course list filtered by the selected
 * entry. The selected sub-category id lives in the inherited id_2 and the zone in idParent.
 * Choosing a left item changes id_2 and restarts the refresh. The title's action sheet swaps
 * idParent, resets id_2 to -1 and reloads both panes. Left entries and the zone choices come from
 * requestAgeTypeList with course_class_type 2 and 1.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.AreaLeftAdapter;
import com.cyreto.compass.zaojiao.adapter.CourseAreaAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 专区列表
 */

public class AreaAct extends BaseAppListActivity {
    TextView tvTitle;
    RecyclerView rvLeft;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView ivNavLeft;
    LinearLayout llNavLeft;
    LinearLayout llTitle;
    private AreaLeftAdapter adapterLeft;
    /**
     * Id of the current zone. It is sent as the parent of the left-column query and, for the -1
     * entry, as age_class_id of the course query.
     */
    private String idParent;
    private List<SuperBean> leftList = new ArrayList<>();
    /**
     * Zone choices for the title's action sheet, filled by the second request in
     * loadDataFromServer; until that request succeeds the sheet has no items.
     */
    private List<SuperBean> ageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeVariate() {
        // idParent stays null when the intent lacks this extra.
        if (getIntent().hasExtra("idParent")) {
            idParent = getIntent().getStringExtra("idParent");
        }
    }

    @Override
    protected void initializeNavigation() {
        tvTitle.setText(from);
    }

    @Override
    protected void initializeView() {
        adapter = new CourseAreaAdapter(dataList);
        rvRefresh.setAdapter(adapter);

        adapterLeft = new AreaLeftAdapter(leftList);
        adapterLeft.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is single: every entry is unchecked before the tapped one is checked,
                // then its id becomes id_2 and the course list is refreshed with that filter.
                SuperBean selectBean = leftList.get(position);
                for (SuperBean bean : leftList) {
                    bean.setChecked(false);
                }
                selectBean.setChecked(true);
                adapterLeft.notifyDataSetChanged();
                id_2 = selectBean.getCourse_class_id();
                resetRefresh();
            }
        });
        rvLeft.setLayoutManager(new LinearLayoutManager(activity));
        rvLeft.setAdapter(adapterLeft);
        rvLeft.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit", "100");
        // Type 2 asks for the sub-categories of the zone given by course_class_one_class_id; limit
        // 100 on page 1 loads them in one page.
        params.put("course_class_type", "2");
        params.put("course_class_one_class_id", idParent);
        mModel.request(apiService.requestAgeTypeList(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                super.onSuccess(responseObject);
                leftList.clear();
                // The synthetic first entry has id -1, which requestCustomeRefreshObservable turns
                // into a query over the whole zone; it is pre-checked when id_2 is already -1.
                SuperBean newBean = new SuperBean();
                newBean.setCourse_class_name("最近上新");
                newBean.setCourse_class_id("-1");
                if (id_2.equals("-1")) {
                    newBean.setChecked(true);
                }
                leftList.add(newBean);
                leftList.addAll(JSONArray.parseArray(responseObject.getString("object"), SuperBean.class));
                // Checks the server entry whose id equals id_2, so a selection that came in from
                // outside is shown. id_2 must be non-null here and at the -1 test above, since
                // equals is called on it.
                for (SuperBean bean : leftList) {
                    if (bean.getCourse_class_id().equals(id_2)) {
                        bean.setChecked(true);
                    }
                }
                adapterLeft.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
            }
        }, 3);
        Map<String, String> params1 = new HashMap<>();
        params1.put("page", "1");
        params1.put("limit", "100");
        // Type 1 returns the zone list used by the title's action sheet.
        params1.put("course_class_type", "1");
        mModel.request(apiService.requestAgeTypeList(params1), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                super.onSuccess(responseObject);
                ageList.clear();
                ageList.addAll(JSONArray.parseArray(responseObject.getString("object"), SuperBean.class));
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
            }
        });
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // With -1 the courses are filtered by the whole zone through age_class_id; otherwise they
        // are filtered by the chosen sub-category through age_two_class_id. Both keys go into the
        // inherited params map.
        if (id_2.equals("-1")) {//最近上新
            params.put("age_class_id", idParent);
        } else {
            params.put("age_two_class_id", id_2);
        }
        return apiService.requestCourseList(params);
    }

    @Override
    protected void onRefreshSuccess(String success) {
        // Appends rather than replaces, so each page received adds to the rows already in
        // dataList.
        dataList.addAll(JSON.parseArray(success, CourseBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String errorMsg) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_area};
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llNavLeft://返回
                onBackPressed();
                break;
            case R.id.llTitle://筛选
                // Labels are built in ageList order with a suffix, so the sheet index which maps
                // straight back to ageList.
                final List<String> ageTypeName = new ArrayList<>();
                for (SuperBean bean : ageList) {
                    ageTypeName.add(bean.getCourse_class_name() + "专区");
                }
                new UIActionSheetDialog(activity)
                        .builder()
                        .addSheetItemList(ageTypeName, null, (which) -> {
                            mDataManager.setValueToView(tvTitle, ageTypeName.get(which));
                            // Switching zone resets id_2 to the -1 entry, then reloads the left
                            // column for the new idParent and restarts the course list.
                            idParent = ageList.get(which).getCourse_class_id();
                            id_2 = "-1";
                            loadDataFromServer();
                            resetRefresh();
                        }).show();
                break;
        }
    }

}
