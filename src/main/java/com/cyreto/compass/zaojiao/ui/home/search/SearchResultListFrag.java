/*
 * Shows search results for one keyword in four tabs: all, daily early-education classes, column
 * courses and toy goods. The keyword arrives through newInstance arguments. loadDataFromServer
 * uses three chained list requests only to fill the counts in the tab titles, then gives each of
 * the four child fragments the keyword. The fragment listens for EventRefresh from onCreate to
 * onDestroy and switches tabs when a REFRESH_SEARCH_INDEX event arrives.
 */
package com.cyreto.compass.zaojiao.ui.home.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultListFrag extends BaseAppFragment {

    /**
     * Both values are read from the arguments in initializeVariate; keyword is sent as the name
     * filter in every request.
     */
    private String keyword;
    private String type;
    /**
     * Index i of tabNames titles page i of fragmentList, so both lists must be filled in the same
     * order.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * These three result lists are used here only for their sizes in the tab titles.
     */
    private List<CourseBean> dataListCourse = new ArrayList<>();
    private List<CourseBean> dataListDay = new ArrayList<>();
    private List<GoodsBean> dataListGoods = new ArrayList<>();
    ZnzTabLayout commonTabLayout;
    ViewPager commonViewPager;

    /**
     * Stores keyword and type in the argument bundle so they are available again when the fragment
     * is recreated.
     */
    public static SearchResultListFrag newInstance(String keyword, String type) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("type", type);
        SearchResultListFrag fragment = new SearchResultListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_search_result, 1};
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void initializeVariate() {
        // Without arguments, keyword and type stay null.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    // loads goods, column courses and daily courses one after another, then builds the tabs with their counts
    @Override
    protected void loadDataFromServer() {
        showLoding();
        Map<String, String> params = new HashMap<>();
        params.put("goods_name", keyword);
        params.put("page", "1");
        // The tab counts are the sizes of the first page, so with limit 100 a count tops out at
        // 100 if the server honours the limit.
        params.put("limit", "100");
        mModel.request(apiService.requestGoodsList(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                dataListGoods.clear();
                // A blank "object" leaves the list empty, which gives a zero count.
                if (!ZStringUtil.isBlank(jsonObject.getString("object")))
                    dataListGoods.addAll(JSON.parseArray(jsonObject.getString("object"), GoodsBean.class));
                Map<String, String> params = new HashMap<>();
                params.put("course_name", keyword);
                params.put("page", "1");
                params.put("limit", "100");
                // course_type "2" fills dataListCourse, shown in the column-course tab; the next
                // request uses "1" for the daily tab.
                params.put("course_type", "2");
                mModel.request(apiService.requestCourseList(params), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        dataListCourse.clear();
                        if (!ZStringUtil.isBlank(jsonObject.getString("object")))
                            dataListCourse.addAll(JSON.parseArray(jsonObject.getString("object"), CourseBean.class));
                        Map<String, String> params = new HashMap<>();
                        params.put("course_name", keyword);
                        params.put("page", "1");
                        params.put("limit", "100");
                        params.put("course_type", "1");
                        mModel.request(apiService.requestCourseList(params), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                super.onSuccess(jsonObject);
                                // The loading indicator is hidden only here. If any of the three
                                // requests fails, its onFail only defers to the base listener, so
                                // no later request runs and no tabs are built.
                                hideLoding();
                                dataListDay.clear();
                                if (!ZStringUtil.isBlank(jsonObject.getString("object")))
                                    dataListDay.addAll(JSON.parseArray(jsonObject.getString("object"), CourseBean.class));

                                // For example, 3 goods, 5 column courses and 2 daily classes give
                                // the titles All (10), Daily classes (2), Column courses (5) and
                                // Toy goods (3).
                                int count = dataListCourse.size() + dataListGoods.size() + dataListDay.size();
                                tabNames.add("全部(" + count + ")");
                                tabNames.add("每天早教课(" + dataListDay.size() + ")");
                                tabNames.add("专栏课程(" + dataListCourse.size() + ")");
                                tabNames.add("玩具商品(" + dataListGoods.size() + ")");
                                // Pages are added in the same order as tabNames: all, daily,
                                // column, goods.
                                fragmentList.add(new SearchAllListFrag().newInstance(keyword));
                                fragmentList.add(new SearchCourseDayListFrag().newInstance(keyword));
                                fragmentList.add(new SearchCourseListFrag().newInstance(keyword));
                                fragmentList.add(new SearchGoodsListFrag().newInstance(keyword));
                                // Child fragment manager is used because the pages are nested
                                // inside this fragment.
                                commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
                                commonTabLayout.setupWithViewPager(commonViewPager);
                                // The limit equals the page count, so all four pages stay alive
                                // while the user switches tabs.
                                commonViewPager.setOffscreenPageLimit(fragmentList.size());
                            }

                            @Override
                            public void onFail(String errorMsg) {
                                super.onFail(errorMsg);
                            }
                        });
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                    }
                });
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts for the fragment's lifetime, not only for the lifetime of its
        // view.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            // 528: switch to the tab given in the event value
            case EventTags.REFRESH_SEARCH_INDEX:
                // The value is an index in tab order, where 0 is all, 1 daily, 2 column and 3
                // goods; for example, "3" selects the goods tab.
                int position = ZStringUtil.stringToInt(event.getValue());
                commonViewPager.setCurrentItem(position);
                break;

        }
    }

}
