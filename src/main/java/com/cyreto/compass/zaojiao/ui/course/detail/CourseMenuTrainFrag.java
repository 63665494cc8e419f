/*
 * Shows a course's lesson list with a play button, an episode count, a sort toggle and a
 * last-listened banner. The course passed in the arguments fills the adapter and the count.
 * loadDataFromServer then fetches full course detail, and when the course has a last-listened
 * record, doSetDetail fetches that lesson and reveals the banner. The list loads through the
 * refresh observable in the order set by isAsc. Clicks on play or the banner open a lesson after
 * login, purchase and membership checks keyed on the from label, and an event bus message reruns
 * the detail load.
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
import com.cyreto.compass.zaojiao.adapter.CouseMenuTrainAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class CourseMenuTrainFrag extends BaseAppListFragment<CourseBean> {

    // Bound by CourseMenuTrainFrag$$ViewBinder
    ImageView ivPlay;
    TextView tvPlay;
    LinearLayout llPlay;
    TextView tvCount;
    ImageView ivSort;
    TextView tvTop;
    LinearLayout llTop;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;

    private CourseBean bean;
    private CourseBean lastBean;
    private boolean isAsc = true;
    private String type;
    private boolean isMineBuy;

    /**
     * Leaves isMineBuy out of the arguments, so initializeVariate reads it as false.
     */
    public static CourseMenuTrainFrag newInstance(CourseBean bean, String from) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putString("from", from);
        CourseMenuTrainFrag fragment = new CourseMenuTrainFrag();
        fragment.setArguments(args);
        return fragment;
    }

    public static CourseMenuTrainFrag newInstance(CourseBean bean, String from, boolean isMineBuy) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putString("from", from);
        args.putBoolean("isMineBuy", isMineBuy);
        CourseMenuTrainFrag fragment = new CourseMenuTrainFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_course_menu};
    }

    @Override
    protected void initializeVariate() {
        // A bean must be supplied through newInstance, since initializeView and every request read
        // its fields directly.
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
    protected void initializeView() {
        adapter = new CouseMenuTrainAdapter(dataList, bean);
        adapter.setFrom(from);
        rvRefresh.setAdapter(adapter);

        // The count text is set even when blank; the next line then hides tvCount in that case.
        mDataManager.setValueToView(tvCount, "已更新" + bean.getTime_table_count() + "集");
        mDataManager.setViewVisibility(tvCount, !ZStringUtil.isBlank(bean.getTime_table_count()));
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("course_id", bean.getCourse_id());
        // A null or blank course type goes to the series-detail request, and isBlank runs first so
        // equals is never called on null. Only type "3" uses the train-detail request.
        String courseType = bean.getCourse_type();
        if (!ZStringUtil.isBlank(courseType) && courseType.equals("3")) {
            Observable<ResponseBody> observable = apiService.requestCoursTrainDetail(params);
            mModel.request(observable, new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    hideLoding();
                    // Replaces the argument bean with the server's full detail, which later
                    // requests and onClick read.
                    bean = JSON.parseObject(jsonObject.getString("object"), CourseBean.class);
                    doSetDetail();
                }

                @Override
                public void onFail(String message) {
                    super.onFail(message);
                }
            });
        } else {
            Observable<ResponseBody> observable = apiService.requestCourseSeriesDetail(params);
            mModel.request(observable, new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    hideLoding();
                    bean = JSON.parseObject(jsonObject.getString("object"), CourseBean.class);
                    doSetDetail();
                }

                @Override
                public void onFail(String message) {
                    super.onFail(message);
                }
            });
        }
    }

    private void doSetDetail() {
        // Responses can arrive after onDestroyView has unbound the views, and a null field means
        // there is nothing left to draw.
        if (ivPlay == null) return;
        // With a last-listened record, the play button switches to its green continue style and
        // the recorded lesson is fetched for the banner; without one nothing here changes.
        if (bean.getLast_xx_info() != null) {
            ivPlay.setImageResource(R.mipmap.cboquangreen);
            tvPlay.setText("继续听");
            tvPlay.setTextColor(mDataManager.getColor(R.color.green));
            Map<String, String> params = new HashMap<>();
            params.put("course_timetable_id", bean.getLast_xx_info().getCourse_timetable_id());
            Observable<ResponseBody> observable = apiService.requestCourseTimetableDetail(params);
            mModel.request(observable, new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    // lastBean is stored before the view check, so onClick can still open the last
                    // lesson even when the banner could not be shown.
                    lastBean = JSON.parseObject(jsonObject.getString("object"), CourseBean.class);
                    if (llTop == null) return;
                    mDataManager.setViewVisibility(llTop, true);
                    mDataManager.setValueToView(tvTop, "上次听到：" + lastBean.getCourse_timetable_name());
                }

                @Override
                public void onFail(String message) {
                    super.onFail(message);
                }
            });
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // params is reused across refreshes, so put overwrites course_id and num_order each time;
        // for example, with isAsc false the request sends num_order=desc.
        params.put("course_id", bean.getCourse_id());
        if (isAsc) {
            params.put("num_order", "asc");
        } else {
            params.put("num_order", "desc");
        }
        Observable<ResponseBody> observable = apiService.requestCourseMenuTrainList(params);
        return observable;
    }

    @Override
    protected void onRefreshSuccess(String object) {
        // Appends the parsed rows to dataList without clearing it.
        dataList.addAll(JSON.parseArray(object, CourseBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String message) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by the base class; onDestroyView undoes this,
        // leaving them null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The icon is chosen from the old order before isAsc flips. From ascending it shows
            // the reversed icon and the next request asks for desc, and resetRefresh then reloads
            // the list in that order.
            case R.id.ivSort:
                if (isAsc) {
                    ivSort.setImageResource(R.mipmap.cpaixufan);
                } else {
                    ivSort.setImageResource(R.mipmap.cpaixu);
                }
                isAsc = !isAsc;
                resetRefresh();
                break;

            case R.id.llTop:
            case R.id.llPlay:
                // Does nothing when the login check fails.
                if (!appUtils.doLoginJudge(activity)) return;
                // A known last lesson opens directly, with no purchase or membership checks.
                if (lastBean != null) {
                    appUtils.gotoCourseDetail(lastBean, bean, from, true);
                    return;
                } else {
                    // Otherwise the target is the first lesson of the first list row, and with no
                    // rows or an empty lesson list the click does nothing.
                    if (dataList.isEmpty() || dataList.get(0).getCourse_timetable_list() == null
                            || dataList.get(0).getCourse_timetable_list().isEmpty()) return;
                    CourseBean detailBean = dataList.get(0).getCourse_timetable_list().get(0);
                    // When opened with isMineBuy, the access checks below are skipped.
                    if (isMineBuy) {
                        appUtils.gotoCourseDetail(detailBean, bean, from, true);
                        return;
                    }
                    // Matches the exact from strings passed to newInstance; any other value falls
                    // to default, which requires the lesson to be bought.
                    switch (from) {
                        case "免费课程":
                            // This course opens only when getMf_course_xx is non-null; otherwise a
                            // toast is shown instead.
                            if (this.bean.getMf_course_xx() == null) {
                                mDataManager.showToast("请先加入学习");
                            } else {
                                appUtils.gotoCourseDetail(detailBean, bean, from, true);
                            }
                            break;
                        case "会员免费":
                            // Order matters. A bought lesson always opens; otherwise an isVipMT
                            // user is refused before the isVip check, and only after that can
                            // membership alone grant access.
                            if (appUtils.isCourseBuy(detailBean)) {
                                appUtils.gotoCourseDetail(detailBean, bean, from, true);
                            } else if (appUtils.isVipMT()) {
                                mDataManager.showToast("该课程购买后才能观看");
                            } else {
                                if (appUtils.isVip()) {
                                    appUtils.gotoCourseDetail(detailBean, bean, from, true);
                                } else {
                                    mDataManager.showToast("该课程购买后或者开通会员后才能观看");
                                }
                            }
                            break;
                        default:
                            if (appUtils.isCourseBuy(detailBean)) {
                                appUtils.gotoCourseDetail(detailBean, bean, from, true);
                            } else {
                                mDataManager.showToast("该课程购买后才能观看");
                            }
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the fragment's whole life rather than just its view, so events can
        // arrive while the views are unbound; doSetDetail's null checks cover that.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventMessage) {
        switch (eventMessage.getFlag()) {
            // Reruns loadDataFromServer, which refetches the detail and the last-listened lesson.
            case EventTags.REFRESH_COUSER_LAST:
                loadDataFromServer();
                break;
        }
    }

}
