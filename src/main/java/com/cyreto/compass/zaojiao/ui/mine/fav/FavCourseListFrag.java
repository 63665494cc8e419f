/*
 * Shows the user's favorited courses in a pull-to-refresh list and lets them remove favorites in
 * bulk. Rows come from the favorite-list request with collection_type "2" and are appended to
 * dataList by onRefreshSuccess. The static FavTabAct.isDeleteMode flag is shared with the goods
 * list and decides whether a tap toggles an item's checked state or opens a course page;
 * doModeChange shows or hides the bottom bar to match it. Check state lives on each CourseBean,
 * and doJudgeAll and the select-all handler keep isAll and the ivAll icon in step with it. A
 * confirmed deletion reloads the list and posts a REFRESH_FAV event.
 */
package com.cyreto.compass.zaojiao.ui.mine.fav;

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
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseFavAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.course.day.CourseDetailDayAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class FavCourseListFrag extends BaseAppListFragment<CourseBean> {

    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView ivAll;
    LinearLayout llAll;
    TextView tvSubmit;
    LinearLayout llBottom;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The adapter is built on dataList itself, so changes to the beans or the list appear
        // after notifyDataSetChanged.
        adapter = new CourseFavAdapter(dataList);
        rvRefresh.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBean bean = dataList.get(position);
                // In delete mode a tap only flips the item's checked flag. Outside it, course type
                // "1" opens CourseDetailDayAct with just the id, and every other type, blank
                // included, opens CourseDetailAct with id, type and a from label.
                if (FavTabAct.isDeleteMode) {
                    bean.setChecked(!bean.isChecked());
                    adapter.notifyDataSetChanged();
                } else {
                    if (!ZStringUtil.isBlank(bean.getCourse_type()) && bean.getCourse_type().equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getCourse_id());
                        gotoActivity(CourseDetailDayAct.class, bundle);
                    } else {
                        // Only an exact from of "免费课程" is forwarded; any other value, or a blank
                        // one, is sent as "系列课程".
                        if (!ZStringUtil.isBlank(from)&&from.equals("免费课程")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", bean.getCourse_id());
                            bundle.putString("type", bean.getCourse_type());
                            bundle.putString("from", "免费课程");
                            gotoActivity(CourseDetailAct.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", bean.getCourse_id());
                            bundle.putString("type", bean.getCourse_type());
                            bundle.putString("from", "系列课程");
                            gotoActivity(CourseDetailAct.class, bundle);
                        }
                    }

                }
                // Runs after every tap, navigating ones included, so the select-all icon always
                // matches the current checked count.
                doJudgeAll();
            }
        });
    }

    /**
     * Whether every item is checked; onClick inverts it and doJudgeAll recomputes it.
     */
    private boolean isAll;

    /**
     * Sets the icon and isAll to selected only when the checked count equals the list size.
     * Example: 3 of 3 checked gives selected and 2 of 3 gives unselected; an empty list gives 0 ==
     * 0 and so also shows selected.
     */
    private void doJudgeAll() {
        int count = 0;
        for (CourseBean bean : dataList) {
            if (bean.isChecked()) {
                count++;
            }
        }
        if (count == dataList.size()) {
            ivAll.setImageResource(R.mipmap.xuanzhong_on);
            isAll = true;
        } else {
            ivAll.setImageResource(R.mipmap.xuanzhong_off);
            isAll = false;
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    /**
     * Reads the shared flag, so callers must set FavTabAct.isDeleteMode first. In delete mode it
     * shows llBottom and turns the adapter's manage mode on; otherwise it hides llBottom and turns
     * manage mode off.
     */
    public void doModeChange() {
        if (FavTabAct.isDeleteMode) {
            mDataManager.setViewVisibility(llBottom, true);
        } else {
            mDataManager.setViewVisibility(llBottom, false);
        }
        ((CourseFavAdapter) adapter).setManageMode(FavTabAct.isDeleteMode);
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_list_fav_good};
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Writes into the inherited params map on every refresh. The put replaces any earlier
        // collection_type, and "2" selects courses where the goods list sends "1".
        params.put("collection_type", "2");
        return apiService.requestFavList(params);
    }

    @Override
    protected void onRefreshSuccess(String s) {
        // Parses the response string as a JSON array of CourseBean and appends the items, then
        // redraws the whole list.
        dataList.addAll(JSON.parseArray(s, CourseBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String s) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy, not only while the view exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Delivered on the main thread; only the REFRESH_GOODS flag reloads this list, and other flags
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            case EventTags.REFRESH_GOODS:
                resetRefresh();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so they must not be used until the view is created again.
        ButterKnife.unbind(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llAll:
                // Inverts the stored state instead of recounting, then applies it to every bean
                // and to the icon. It starts from the right value because doJudgeAll keeps isAll
                // accurate after single taps.
                isAll = !isAll;
                if (isAll) {
                    for (CourseBean bean : dataList) {
                        bean.setChecked(true);
                    }
                    ivAll.setImageResource(R.mipmap.xuanzhong_on);
                } else {
                    for (CourseBean bean : dataList) {
                        bean.setChecked(false);
                    }
                    ivAll.setImageResource(R.mipmap.xuanzhong_off);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvSubmit:
                final List<CourseBean> beanList = new ArrayList<>();
                for (CourseBean bean : dataList) {
                    if (bean.isChecked()) {
                        beanList.add(bean);
                    }
                }
                // With nothing checked, no dialog is shown and no request is sent.
                if (beanList.isEmpty()) {
                    mDataManager.showToast("请先选择商品");
                    return;
                }
                new UIAlertDialog(activity).builder().setMsg("是否取消收藏所选中的商品？").setNegativeButton("取消", null)
                        .setPositiveButton("确定", v -> {
                            // The checked ids are gathered again at confirm time, not taken from
                            // beanList.
                            List<String> collIds = new ArrayList<>();
                            for (CourseBean bean1 : dataList) {
                                if (bean1.isChecked()) {
                                    collIds.add(bean1.getCollection_id());
                                }
                            }
                            String value = mDataManager.getValueBySeparator(collIds, ",");
                            // This new local map hides the inherited params, so the list request's
                            // collection_type is not sent with the delete.
                            Map<String, String> params = new HashMap<>();
                            params.put("collection_ids", value);
                            mModel.request(apiService.requestFavDelete(params), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(com.alibaba.fastjson.JSONObject jsonData) {
                                    super.onSuccess(jsonData);
                                    mDataManager.showToast("取消成功");
                                    // The flag is cleared before doModeChange, which reads it to
                                    // hide the bottom bar and leave manage mode.
                                    FavTabAct.isDeleteMode = false;
                                    resetRefresh();
                                    doModeChange();
                                    EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_FAV));
                                }

                                @Override
                                public void onFail(String errorMsg) {
                                    super.onFail(errorMsg);
                                }
                            }, 2);
                        })
                        .show();
                break;
        }
    }
}
