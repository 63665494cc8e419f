/*
 * Shows the lessons of one course product and decides, for each tapped lesson, whether the viewer
 * may open it. newInstance packs the course, a source label and a purchase flag into arguments,
 * and initializeVariate unpacks them. requestCustomeRefreshObservable uses the course id to build
 * the menu request, and onRefreshSuccess appends the parsed lessons. A tap checks login first,
 * then purchase and membership rules chosen by the source label. When a lesson opens, its open
 * count in the list is updated half a second later. The fragment stays registered for refresh
 * events from onCreate until onDestroy.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CouseMenuAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 课产品 课目录
 */

public class GoodsCourseMenuFrag extends BaseAppListFragment<CourseBean> {


    /**
     * The parent course from the arguments. The click handler reaches it as
     * GoodsCourseMenuFrag.this.bean because its local variable of the same name holds the tapped
     * lesson.
     */
    private CourseBean bean;
    private CourseBean lastBean;
    /**
     * Never reassigned in this class, so the request always sends num_order asc.
     */
    private boolean isAsc = true;
    /**
     * 不是课购买，是我的购买，已开课开课
     */
    private boolean isMineBuy;

    /**
     * The argument keys here must match those read in initializeVariate. A fragment built any
     * other way leaves bean null, and the request then fails on bean.getCourse_id().
     */
    public static GoodsCourseMenuFrag newInstance(CourseBean bean, String from, boolean isMineBuy) {

        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putString("from", from);
        args.putBoolean("isMineBuy", isMineBuy);
        GoodsCourseMenuFrag fragment = new GoodsCourseMenuFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            bean = (CourseBean) getArguments().getSerializable("bean");
        }
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
        if (getArguments() != null) {
            // Defaults to false when the key is missing.
            isMineBuy = getArguments().getBoolean("isMineBuy", false);
        }

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_course_good_menu};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        adapter = new CouseMenuAdapter(dataList);
        ((CouseMenuAdapter) adapter).setFrom(from);
        rvRefresh.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Stops before any navigation when doLoginJudge returns false.
                if (!appUtils.doLoginJudge(activity)) {
                    return;
                }
                CourseBean bean = dataList.get(position);
                // Own purchases open without further checks. Otherwise a lesson whose
                // course_timetable_is_sk is "2" opens for everyone, and only the remaining lessons
                // go through the per-source rules below.
                if (isMineBuy) {
                    appUtils.gotoCourseDetail(bean, GoodsCourseMenuFrag.this.bean, from);
                    doHandleViewCount(bean);
                } else {
                    if (!ZStringUtil.isBlank(bean.getCourse_timetable_is_sk())
                            && bean.getCourse_timetable_is_sk().equals("2")) {
                        appUtils.gotoCourseDetail(bean, GoodsCourseMenuFrag.this.bean, from);
                        doHandleViewCount(bean);
                    } else {
                        // from must be non-null here, because a switch on a String dereferences
                        // it.
                        switch (from) {
                            case "免费课程":
                                // Checks the parent course, not the tapped lesson, so a non-null
                                // getMf_course_xx lets every lesson of that course open.
                                if (GoodsCourseMenuFrag.this.bean.getMf_course_xx() != null) {
                                    appUtils.gotoCourseDetail(bean, GoodsCourseMenuFrag.this.bean, from);
                                    doHandleViewCount(bean);
                                } else {  //没有购买就是不能看
                                    mDataManager.showToast("请先加入学习");
                                }
                                break;
                            case "会员免费":
                                // Order matters: a bought lesson opens even for an isVipMT user,
                                // and isVipMT then blocks the lesson before the isVip test can
                                // open it.
                                if (appUtils.isCourseBuy(bean)) {
                                    appUtils.gotoCourseDetail(bean, GoodsCourseMenuFrag.this.bean, from);
                                    doHandleViewCount(bean);
                                } else if (appUtils.isVipMT()){
                                    mDataManager.showToast("该课程购买后才能观看");
                                } else if (appUtils.isVipMT()) {//判断是否是免费课会员
                                    mDataManager.showToast("该课程购买后才能观看");
                                }else if (appUtils.isVip()){//判断是否是会员
                                    appUtils.gotoCourseDetail(bean, GoodsCourseMenuFrag.this.bean, from);
                                    doHandleViewCount(bean);
                                }else mDataManager.showToast("该课程购买后或者开通会员后才能观看");
                                break;
                            default:
                                if (appUtils.isCourseBuy(bean)) {
                                    appUtils.gotoCourseDetail(bean, GoodsCourseMenuFrag.this.bean, from);
                                    doHandleViewCount(bean);
                                } else {
                                    mDataManager.showToast("该课程购买后才能观看");
                                }
                        }

                    }
                }
            }
        });
    }

    /**
     * Runs after the lesson has been opened. Observable.timer emits once after 500 ms on a
     * background scheduler, and observeOn moves completion to the main thread. There the count is
     * replaced by getNumUP of its old value and the whole list is redrawn, since RecyclerView
     * adapters must be notified on the UI thread.
     */
    private void doHandleViewCount(CourseBean bean) {
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> {
                    bean.setCourse_timetable_open_num(ZStringUtil.getNumUP(bean.getCourse_timetable_open_num()));
                    adapter.notifyDataSetChanged();
                })
                .subscribe();
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // course_id is put into the shared params map on every refresh.
        params.put("course_id", bean.getCourse_id());
        if (isAsc) {
            params.put("num_order", "asc");
        } else {
            params.put("num_order", "desc");
        }
        return apiService.requestCourseMenuList(params);
    }

    @Override
    protected void onRefreshFail(String response) {

    }

    @Override
    protected void onRefreshSuccess(String response) {
        // The response must be a JSON array of CourseBean objects. The parsed items are appended
        // to dataList rather than replacing it.
        dataList.addAll(JSON.parseArray(response, CourseBean.class));
        adapter.notifyDataSetChanged();
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the fragment's view is destroyed, pairing with the bind in
        // onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the fragment's whole life and is ended by the unregister in
        // onDestroy, so it also spans periods when no view exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        // Only REFRESH_COUSER_LAST is handled; other flags are ignored.
        switch (eventRefresh.getFlag()) {
            case EventTags.REFRESH_COUSER_LAST:
                loadDataFromServer();
                break;
        }
    }
}
