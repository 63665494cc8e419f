/*
 * Shows one search keyword's results as three lists on one screen: courses of type "1", courses of
 * type "2" and goods. Each sits in its own RecyclerView with a no-data panel and a results panel
 * whose visibility follows whether the list is empty. The keyword comes from the arguments, and
 * initializeView attaches an adapter to each backing list. loadDataFromServer then fires three
 * independent first-page requests whose callbacks refill the lists. A REFRESH_SEARCH_VALUE event
 * swaps in a new keyword and repeats the load, and tapping a section's "more" row posts
 * REFRESH_SEARCH_INDEX with that section's number.
 */
package com.cyreto.compass.zaojiao.ui.home.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseSearchAdapter;
import com.cyreto.compass.zaojiao.adapter.CourseSearchDayAdapter;
import com.cyreto.compass.zaojiao.adapter.GoodsAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAllListFrag extends BaseAppFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and cleared in onDestroyView; section n uses
     * llMoreN, rvRecyclerN, llNoDataN and llSearchN.
     */
    LinearLayout llMore1;
    RecyclerView rvRecycler1;
    LinearLayout llMore2;
    RecyclerView rvRecycler2;
    LinearLayout llMore3;
    RecyclerView rvRecycler3;
    LinearLayout llNoData1;
    LinearLayout llNoData2;
    LinearLayout llNoData3;
    LinearLayout llSearch1;
    LinearLayout llSearch2;
    LinearLayout llSearch3;


    /**
     * Stores the keyword under "keyword" in the arguments, where initializeVariate reads it back;
     * keeping it in the arguments bundle lets it survive the system recreating the fragment.
     */
    public static SearchAllListFrag newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        SearchAllListFrag fragment = new SearchAllListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Current search term, sent as the name filter in all three requests and replaced whenever a
     * REFRESH_SEARCH_VALUE event arrives.
     */
    private String keyword;
    private CourseSearchAdapter adapterCourse;
    /**
     * Each list is handed to its adapter in initializeView and afterwards only cleared and
     * refilled in place, never reassigned. This one backs section 2 (rvRecycler2, course_type
     * "2"), the goods list backs section 3 (rvRecycler3), and the day list backs section 1
     * (rvRecycler1, course_type "1").
     */
    private List<CourseBean> dataListCourse = new ArrayList<CourseBean>();

    private GoodsAdapter adapterGood;
    private List<GoodsBean> dataListGoods = new ArrayList<GoodsBean>();

    private CourseSearchDayAdapter adapterDay;
    private List<CourseBean> dataListDay = new ArrayList<CourseBean>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_search_all};
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void initializeVariate() {
        // A fragment built without arguments keeps keyword null until a REFRESH_SEARCH_VALUE event
        // sets it.
        if(getArguments()!=null){
            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    protected void initializeView() {

        // Each list gets a vertical LinearLayoutManager and has nested scrolling turned off. The
        // three adapters are all created in this method, which is what the null check in
        // onMessageEvent relies on.
        adapterCourse = new CourseSearchAdapter(dataListCourse);
        rvRecycler2.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler2.setAdapter(adapterCourse);
        rvRecycler2.setNestedScrollingEnabled(false);

        adapterGood = new GoodsAdapter(dataListGoods);
        rvRecycler3.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler3.setAdapter(adapterGood);
        rvRecycler3.setNestedScrollingEnabled(false);

        adapterDay = new CourseSearchDayAdapter(dataListDay);
        rvRecycler1.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler1.setAdapter(adapterDay);
        rvRecycler1.setNestedScrollingEnabled(false);
    }

    /**
     * Each of the three requests asks for page 1 with a limit of 10, so a section shows at most
     * ten entries. Each callback touches only its own list and panels, so the order in which
     * responses arrive does not matter.
     */
    @Override
    protected void loadDataFromServer() {

        {
            // Goods are filtered by goods_name, while both course requests below use course_name.
            Map<String, String> map = new HashMap<>();
            map.put("goods_name", keyword);

            map.put("page", "1");
            map.put("limit", "10");
            mModel.request(apiService.requestGoodsList(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    super.onSuccess(object);
                    dataListGoods.clear();
                    // A blank "object" field means no results: the list was just cleared, so the
                    // no-data panel is shown and the results panel hidden without parsing. If
                    // "object" is "[]" it is not blank; it parses to an empty list and the lines
                    // below give the same panels.
                    if(ZStringUtil.isBlank(object.getString("object"))){
                        mDataManager.setViewVisibility(llNoData3, dataListGoods.isEmpty());
                        mDataManager.setViewVisibility(llSearch3, !dataListGoods.isEmpty());
                        return;
                    }
                    dataListGoods.addAll(JSON.parseArray(object.getString("object"), GoodsBean.class));
                    // Notifying after addAll makes the adapter redraw from the refilled list, and
                    // the visibility calls then use the final size; for example, 3 parsed goods
                    // show llSearch3 and hide llNoData3.
                    adapterGood.notifyDataSetChanged();
                    mDataManager.setViewVisibility(llNoData3, dataListGoods.isEmpty());
                    mDataManager.setViewVisibility(llSearch3, !dataListGoods.isEmpty());
                }

                @Override
                public void onFail(String errMsg) {
                    // On failure only the base listener's handling runs; the list and both panels
                    // are left untouched.
                    super.onFail(errMsg);
                }
            });
        }



        {
            Map<String, String> map = new HashMap<>();
            map.put("course_name", keyword);

            map.put("page", "1");
            map.put("limit", "10");
            // course_type "2" fills section 2; the next block sends "1" through the same
            // requestCourseList call to fill section 1.
            map.put("course_type", "2");
            mModel.request(apiService.requestCourseList(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    super.onSuccess(object);
                    dataListCourse.clear();
                    // Same blank-object handling as the goods callback, applied to llNoData2 and
                    // llSearch2.
                    if(ZStringUtil.isBlank(object.getString("object"))){
                        mDataManager.setViewVisibility(llNoData2, dataListCourse.isEmpty());
                        mDataManager.setViewVisibility(llSearch2, !dataListCourse.isEmpty());
                        return;
                    }
                    dataListCourse.addAll(JSON.parseArray(object.getString("object"), CourseBean.class));
                    adapterCourse.notifyDataSetChanged();
                    mDataManager.setViewVisibility(llNoData2, dataListCourse.isEmpty());
                    mDataManager.setViewVisibility(llSearch2, !dataListCourse.isEmpty());
                }

                @Override
                public void onFail(String errMsg) {
                    super.onFail(errMsg);
                }
            });
        }

        {
            Map<String, String> map = new HashMap<>();
            map.put("course_name", keyword);

            map.put("page", "1");
            map.put("limit", "10");
            map.put("course_type", "1");
            mModel.request(apiService.requestCourseList(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    super.onSuccess(object);
                    dataListDay.clear();
                    // Same blank-object handling for section 1, applied to llNoData1 and
                    // llSearch1.
                    if(ZStringUtil.isBlank(object.getString("object"))){
                        mDataManager.setViewVisibility(llNoData1, dataListDay.isEmpty());
                        mDataManager.setViewVisibility(llSearch1, !dataListDay.isEmpty());
                        return;
                    }
                    dataListDay.addAll(JSON.parseArray(object.getString("object"), CourseBean.class));
                    adapterDay.notifyDataSetChanged();
                    mDataManager.setViewVisibility(llNoData1, dataListDay.isEmpty());
                    mDataManager.setViewVisibility(llSearch1, !dataListDay.isEmpty());
                }

                @Override
                public void onFail(String errMsg) {
                    super.onFail(errMsg);
                }
            });
        }
    }

    /**
     * Posts REFRESH_SEARCH_INDEX carrying the section number as a string ("1" to "3"); this
     * fragment's own handler reacts only to REFRESH_SEARCH_VALUE, so another subscriber must act
     * on it.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llMore1:
                EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_SEARCH_INDEX, "1"));
                break;
            case R.id.llMore2:
                EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_SEARCH_INDEX, "2"));
                break;
            case R.id.llMore3:
                EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_SEARCH_INDEX, "3"));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration here and unregistration in onDestroy span the whole fragment life, not just
        // the life of its view.
        super.onCreate(savedInstanceState);
        //register Event bus
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }
    /**
     * Delivered on the main thread, so it may touch adapters and views directly;
     * SearchCommonAct.handleSearch posts this tag with the new keyword for repeat searches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {

        // a new keyword was searched: reload all three lists
        if (eventRefresh.getFlag() == EventTags.REFRESH_SEARCH_VALUE) {
            keyword = (String) eventRefresh.getValue();
            // The lists are emptied before the reload so the previous keyword's results are not
            // kept while the new requests are pending.
            dataListDay.clear();
            dataListCourse.clear();
            dataListGoods.clear();
            // All three adapters are created together in initializeView, so a non-null adapterDay
            // means all three exist; before that, the lists are cleared without notifying.
            if (adapterDay != null) {
                adapterDay.notifyDataSetChanged();
                adapterCourse.notifyDataSetChanged();
                adapterGood.notifyDataSetChanged();
            }
            loadDataFromServer();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView because it searches the returned root view for
        // every id that fills the fields used by initializeView and the request callbacks.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields stay null from here until the next onCreateView binds them again.
        ButterKnife.unbind(this);
    }
}
