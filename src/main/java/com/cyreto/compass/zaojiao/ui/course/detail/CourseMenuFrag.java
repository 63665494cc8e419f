/*
 * Shows a course's lesson list with play, sort and resume controls, and opens a lesson only after
 * login, purchase or membership checks. The arguments from newInstance supply the course, a source
 * label and a bought flag. loadDataFromServer refetches the course detail; when that detail has a
 * last-studied record, doSetDetail fetches that lesson into lastBean for the resume bar. The list
 * itself comes from the base class's refresh calls through requestCustomeRefreshObservable, whose
 * order isAsc controls. Views are bound from onCreateView to onDestroyView, but the event-bus
 * registration lasts from onCreate to onDestroy, so callbacks check for null views.
 */
package com.cyreto.compass.zaojiao.ui.course.detail;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CouseMenuAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 课程大纲
 */
public class CourseMenuFrag extends BaseAppListFragment<CourseBean> {


    ImageView ivPlay;
    TextView tvPlay;
    LinearLayout llPlay;
    TextView tvCount;
    ImageView ivSort;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView tvTop;
    LinearLayout llTop;
    /**
     * Sort direction sent as num_order. It starts ascending, and the sort button flips it before a
     * fresh reload.
     */
    private boolean isAsc = true;
    /**
     * The course whose lessons are listed. It comes from the arguments at first and is later
     * replaced by the parsed detail response.
     */
    private CourseBean bean;
    /**
     * The lesson the user last studied, fetched in doSetDetail. Once it is set, play and resume
     * clicks go straight to it.
     */
    private CourseBean lastBean;
    /**
     * True when the fragment is opened as a bought course. It lets any lesson open without the
     * label-based purchase and VIP checks.
     */
    private boolean isMineBuy;

    /**
     * Puts the three values into the arguments bundle so they survive fragment recreation;
     * initializeVariate reads them back under the same keys.
     */
    public static CourseMenuFrag newInstance(CourseBean course, String from, boolean isMineBuy) {
        Bundle args = new Bundle();
        args.putSerializable("bean", course);
        args.putString("from", from);
        args.putBoolean("isMineBuy", isMineBuy);
        CourseMenuFrag fragment = new CourseMenuFrag();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_course_menu};
    }

    @Override
    protected void initializeVariate() {
        // Each read is guarded because getArguments returns null for a fragment that was not
        // created through newInstance; isMineBuy then stays false.
        if (getArguments() != null) {
            bean = (CourseBean) getArguments().getSerializable("bean");
        }
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
        if (getArguments() != null) {
            isMineBuy = getArguments().getBoolean("isMineBuy", false);
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        // The adapter is built over dataList itself, so appending to dataList and calling
        // notifyDataSetChanged is enough to update the rows.
        adapter = new CouseMenuAdapter(dataList);
        ((CouseMenuAdapter) adapter).setFrom(from);
        rvRefresh.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Does nothing more when the login check fails.
                if (!appUtils.doLoginJudge(activity)) {
                    return;
                }
                CourseBean data = dataList.get(position);
                if (isMineBuy) {
                    appUtils.gotoCourseDetail(data, bean, from);//已购买直接进入详情页
                    doHandleViewCount(data);
                } else {
                    // A lesson whose is_sk value is "2" opens without any purchase check. The
                    // value is tested for blank before equals is called on it.
                    if (!ZStringUtil.isBlank(data.getCourse_timetable_is_sk()) && data.getCourse_timetable_is_sk().equals("2")) {
                        appUtils.gotoCourseDetail(data, bean, from);
                        doHandleViewCount(data);
                    } else
                        switch (from) {
                            case "会员免费":
                                if (appUtils.isCourseBuy(data)) {
                                    appUtils.gotoCourseDetail(data, bean, from);
                                    doHandleViewCount(data);
                                } else if (appUtils.isVipMT()) {
                                    mDataManager.showToast("该课程购买后才能观看");
                                } else if (appUtils.isVipMT()) {
                                    mDataManager.showToast("该课程购买后才能观看");
                                } else if (appUtils.isVip()) {
                                    appUtils.gotoCourseDetail(data, bean, from);
                                    doHandleViewCount(data);
                                } else {
                                    mDataManager.showToast("该课程购买后或者开通会员后才能观看");
                                }
                                break;
                            case "免费课程":
                                if (bean.getMf_course_xx() != null) {
                                    appUtils.gotoCourseDetail(data, bean, from);
                                    doHandleViewCount(data);
                                } else {
                                    mDataManager.showToast("请先加入学习");
                                }
                                break;
                            default:
                                if (appUtils.isCourseBuy(data)) {
                                    appUtils.gotoCourseDetail(data, bean, from);
                                    doHandleViewCount(data);
                                } else {
                                    mDataManager.showToast("该课程购买后才能观看");
                                }
                        }
                }
            }
        });
    }

    /**
     * 延时后在列表中把该课时的播放次数加一
     */
    private void doHandleViewCount(CourseBean data) {
        // Waits 500 ms, then on the main thread applies getNumUP to the lesson's stored open count
        // and redraws the list. The row therefore updates after the detail page has been launched.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> {
                    data.setCourse_timetable_open_num(ZStringUtil.getNumUP(data.getCourse_timetable_open_num()));
                    adapter.notifyDataSetChanged();
                })
                .subscribe();
    }

    @Override
    protected void loadDataFromServer() {
        // Course type "3" uses the training-detail endpoint; any other or blank type uses the
        // series-detail endpoint. Both success paths replace bean with the parsed object and call
        // doSetDetail. A failure only runs the base handler, so bean keeps its old value.
        Map<String, String> map = new HashMap<>();
        map.put("course_id", bean.getCourse_id());
        String course_type = bean.getCourse_type();
        if (!ZStringUtil.isBlank(course_type) && course_type.equals("3")) {
            mModel.request(apiService.requestCoursTrainDetail(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);
                    hideLoding();
                    bean = JSON.parseObject(response.getString("object"), CourseBean.class);
                    doSetDetail();
                }

                @Override
                public void onFail(String errMsg) {
                    super.onFail(errMsg);
                }
            });
        } else {

            mModel.request(apiService.requestCourseSeriesDetail(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);
                    hideLoding();
                    bean = JSON.parseObject(response.getString("object"), CourseBean.class);
                    doSetDetail();
                }

                @Override
                public void onFail(String errMsg) {
                    super.onFail(errMsg);
                }
            });

        }
    }

    private void doSetDetail() {
        // Replies can arrive after onDestroyView has cleared the bound fields; a null ivPlay means
        // the views are unbound, so nothing is drawn.
        if (ivPlay == null) {
            return;
        }
        // Only a last-studied record switches the play button to its resume look and starts a
        // fetch of that lesson. Without one, the button is left unchanged and lastBean keeps any
        // earlier value.
        boolean xxFlag = bean.getLast_xx_info() != null;
        if (xxFlag) {
            ivPlay.setImageResource(R.mipmap.cboquangreen);
            tvPlay.setText("继续听");
            tvPlay.setTextColor(mDataManager.getColor(R.color.green));
            Map<String, String> map = new HashMap<>();
            map.put("course_timetable_id", bean.getLast_xx_info().getCourse_timetable_id());
            mModel.request(apiService.requestCourseTimetableDetail(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);
                    lastBean = JSON.parseObject(response.getString("object"), CourseBean.class);
                    // lastBean is stored before the view check, so the resume target is kept even
                    // when there is no view left to update.
                    if (llTop == null) {
                        return;
                    }
                    mDataManager.setViewVisibility(llTop, true);
                    mDataManager.setValueToView(tvTop, "上次听到：" + lastBean.getCourse_timetable_name());
                }

                @Override
                public void onFail(String errMsg) {
                    super.onFail(errMsg);
                }
            });
        }
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Each call writes the same two keys into the shared params map, so a later call replaces
        // the earlier course_id and num_order values.
        params.put("course_id", bean.getCourse_id());
        if (isAsc) {
            params.put("num_order", "asc");
        } else {
            params.put("num_order", "desc");
        }
        return apiService.requestCourseMenuList(params);
    }

    @Override
    protected void onRefreshFail(String errorMsg) {

    }

    @Override
    protected void onRefreshSuccess(String response) {
        // Appends the parsed page to dataList. The label uses the base class's totalCount; for
        // example, 12 gives "已更新12集".
        dataList.addAll(JSON.parseArray(response, CourseBean.class));
        adapter.notifyDataSetChanged();
        mDataManager.setValueToView(tvCount, "已更新" + totalCount + "集");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has inflated the view, so the generated binder can
        // fill all nine fields from it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the base teardown. Pending callbacks rely on this to
        // detect that the view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * The play button and the resume bar both resume lastBean when it is known. Otherwise they try
     * the first lesson in the list under the same label rules as a list click, but without the
     * is_sk shortcut and without raising the view count.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llPlay:
            case R.id.llTop:
                if (!appUtils.doLoginJudge(activity)) {
                    return;
                }
                if (lastBean != null) {//有上次的听课记录，进入上次听课页面
                    appUtils.gotoCourseDetail(lastBean, bean, from);
                    return;
                }
                // Before the list has loaded there is no first lesson to open, so the click does
                // nothing.
                if (dataList.isEmpty()) {
                    return;
                }
                CourseBean courseBean = dataList.get(0);
                if (isMineBuy) {//购买之后可以直接进入学习页面
                    appUtils.gotoCourseDetail(courseBean, bean, from);
                    return;
                }
                switch (from) {
                    case "会员免费":
                        if (appUtils.isCourseBuy(courseBean)) {
                            appUtils.gotoCourseDetail(courseBean, bean, from);
                        } else if (appUtils.isVipMT()) {
                            mDataManager.showToast("该课程购买后才能观看");
                        } else if (appUtils.isVip()) {
                            appUtils.gotoCourseDetail(courseBean, bean, from);
                        } else {
                            mDataManager.showToast("该课程购买后或者开通会员后才能观看");
                        }
                        break;
                    case "免费课程":
                        if (bean.getMf_course_xx() != null) {
                            appUtils.gotoCourseDetail(courseBean, bean, from);
                        } else {
                            mDataManager.showToast("请先加入学习");
                        }
                        break;
                    default:
                        if (appUtils.isCourseBuy(courseBean)) {
                            appUtils.gotoCourseDetail(courseBean, bean, from);
                        } else {
                            mDataManager.showToast("该课程购买后才能观看");
                        }
                }
                break;
            case R.id.ivSort:
                // The icon is chosen from the old direction, and isAsc is flipped before
                // resetRefresh. Any request built after that carries the new num_order.
                if (isAsc) {
                    ivSort.setImageResource(R.mipmap.cpaixufan);
                } else {
                    ivSort.setImageResource(R.mipmap.cpaixu);
                }
                isAsc = !isAsc;
                resetRefresh();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the fragment's whole life, not just its view's, so events can
        // arrive while the views are unbound. The null checks in doSetDetail and its callback
        // cover that case.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only REFRESH_COUSER_LAST is handled, and other flags are ignored. It refetches the
        // course detail, which can refresh lastBean and the resume bar.
        switch (event.getFlag()) {
            case EventTags.REFRESH_COUSER_LAST:
                loadDataFromServer();
                break;
        }
    }
}
