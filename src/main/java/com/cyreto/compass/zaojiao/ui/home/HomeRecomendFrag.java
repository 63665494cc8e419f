/*
 * Builds the home screen: a top banner whose colour tints its header, a middle banner, a fixed
 * five-entry menu, a recent-history strip and three two-column course grids. initializeView sizes
 * the banners and wires the menu and history list once. loadDataFromServer then sends the home,
 * history and middle-banner requests, and each callback fills its own lists and views. It runs
 * again on every pull-to-refresh. The view fields are filled by the generated binder in
 * onCreateView and nulled in onDestroyView. The top banner's colour is kept in currentBannerColor
 * and, when not blank, posted on the event bus under REQUEST_RESULT.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseHorAdapter;
import com.cyreto.compass.zaojiao.adapter.HistoryHorAdapter;
import com.cyreto.compass.zaojiao.adapter.MenuHomeNewAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.MenuBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.ui.course.CourseListAct;
import com.cyreto.compass.zaojiao.ui.course.parent.CourseParentTabAct;
import com.cyreto.compass.zaojiao.ui.course.vip.CourseVipHomeAct;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.history.HistoryTabAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HomeRecomendFrag extends BaseAppFragment{
    // event code used to broadcast the current banner colour
    private static final int REQUEST_RESULT = 297;

    /**
     * View fields are package-private so the generated binder in this package can assign them;
     * they are null before onCreateView and after onDestroyView.
     */
    LinearLayout llBanner;
    BGABanner banner;
    RecyclerView rvMenu;
    BGABanner bannerMiddle;
    RecyclerView rvHistory;
    RecyclerView rvFree;
    RecyclerView rvRecommend;
    RecyclerView rvNew;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout llMoreHistory;

    /**
     * Backs the top banner; onPageSelected indexes it by page position, so it has to hold the same
     * items the banner was given.
     */
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    private List<BannerBean> bannerBeanMiddleList = new ArrayList<>();
    private List<MenuBean> menuList = new ArrayList<>();
    /**
     * Given to historyHorAdapter when it is created; the history callback refills this same list
     * in place and then notifies the adapter.
     */
    private List<CourseBean> courseHistoryList = new ArrayList<>();

    private MenuHomeNewAdapter menuAdapter;
    private HistoryHorAdapter historyHorAdapter;
    private CourseHorAdapter courseFreeAdapter;
    private CourseHorAdapter courseNewAdapter;
    private CourseHorAdapter courseRecommendAdapter;
    LinearLayout llHistory;

    /**
     * Holds the colour string of the first banner after a load, or of the page last selected; null
     * until one is set.
     */
    public String currentBannerColor;


    @Override
    protected int[] getLayoutResource() {
        // A single layout is returned, wrapped in the array form the base class asks for.
        return new int[]{R.layout.frag_home_recommed};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        historyHorAdapter = new HistoryHorAdapter(courseHistoryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHistory.setLayoutManager(linearLayoutManager);
        rvHistory.setAdapter(historyHorAdapter);
        rvHistory.setNestedScrollingEnabled(false);

        // Banner spans the screen minus 15dp on each side; e.g. on a 1080 px screen where
        // dip2px(30) is 90 px, width is 990 and height 990 * 311 / 751 = 409.97, cut to 409.
        int bannerWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(bannerWidth, (int) (bannerWidth * 311 / 751f));
        // The negative top margin pulls the banner up by 135dp, so it overlaps the view above it
        // inside the LinearLayout.
        bannerParams.topMargin = DipUtil.dip2px(-135);
        bannerParams.leftMargin = DipUtil.dip2px(15);
        bannerParams.rightMargin = DipUtil.dip2px(15);
        bannerParams.bottomMargin = DipUtil.dip2px(15);
        banner.setLayoutParams(bannerParams);

        int bannerMiddleWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
        // Same width as the top banner, with a flatter 175/751 ratio: 990 * 175 / 751 = 230.69,
        // cut to 230 px in the same example.
        LinearLayout.LayoutParams bannerMiddleParams = new LinearLayout.LayoutParams(bannerMiddleWidth, (int) (bannerWidth * 175 / 751f));
        bannerMiddleParams.topMargin = DipUtil.dip2px(15);
        bannerMiddleParams.leftMargin = DipUtil.dip2px(15);
        bannerMiddleParams.rightMargin = DipUtil.dip2px(15);
        bannerMiddleParams.bottomMargin = DipUtil.dip2px(15);
        bannerMiddle.setLayoutParams(bannerMiddleParams);

        // Each MenuBean carries a label, an icon and its own click action; the first two entries
        // also pass their label as the "from" extra to the screen they open.
        menuList.add(new MenuBean("家庭托育", R.mipmap.ic_home1, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "家庭托育");
            gotoActivity(CourseParentTabAct.class, bundle);
        }));
        menuList.add(new MenuBean("专项训练", R.mipmap.ic_home2, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "专项训练");
            gotoActivity(CourseListAct.class, bundle);
        }));
        menuList.add(new MenuBean("父母大学", R.mipmap.ic_home3, v -> {
            gotoActivity(CourseParentTabAct.class);
        }));
        menuList.add(new MenuBean("智能测评", R.mipmap.ic_home4, v -> {
            // The assessment screen opens only when doLoginJudge returns true; otherwise the click
            // ends here.
            if (!appUtils.doLoginJudge(activity)) {
                return;
            }
            gotoActivity(CepinHomeAct.class);
        }));
        menuList.add(new MenuBean("VIP尊享", R.mipmap.ic_home5, v -> {
            gotoActivity(CourseVipHomeAct.class);
        }));
        menuAdapter = new MenuHomeNewAdapter(menuList);
        // Five columns for five entries puts the whole menu in one row, and turning off scrolling
        // both ways keeps the grid fixed inside the page.
        rvMenu.setLayoutManager(new GridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvMenu.setAdapter(menuAdapter);
        rvMenu.setNestedScrollingEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(mDataManager.getColor(R.color.status_color));
        // A pull runs loadDataFromServer again, which resends all three requests; only the home
        // request's callbacks stop the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDataFromServer();
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        // The home request is sent with an empty parameter map.
        Map<String, String> params = new HashMap<>();
        mModel.request(apiService.requestHome(params), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // The spinner is stopped 400 ms after success, on the main thread, through
                // doOnCompleted; the bare subscribe() is what starts the timer.
                Observable.timer(400, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnCompleted(() -> mSwipeRefreshLayout.setRefreshing(false))
                        .subscribe();

                // Cleared and refilled in place, so the page-change listener, which reads this
                // field, sees the new items.
                bannerBeanList.clear();
                bannerBeanList.addAll(JSON.parseArray(responseObject.getString("home_banner"), BannerBean.class));
                // Only the first banner's colour is used at load time; an empty list or a blank
                // colour falls through to the fixed default.
                BannerBean resultBean = bannerBeanList.isEmpty() ? null : bannerBeanList.get(0);
                if (resultBean != null && !ZStringUtil.isBlank(resultBean.getBg_colour())) {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so the server's bg_colour must be a colour string it accepts.
                    llBanner.setBackgroundColor(Color.parseColor(resultBean.getBg_colour()));
                    EventBus.getDefault().post(new EventRefresh<>(REQUEST_RESULT, resultBean.getBg_colour()));
                    // In the default-colour branch currentBannerColor is left as it was, unlike
                    // onPageSelected, which always overwrites it.
                    currentBannerColor = resultBean.getBg_colour();
                } else {
                    llBanner.setBackgroundColor(Color.parseColor("#64d9e0"));
                }
                banner.setData(R.layout.banner_home, bannerBeanList, null);
                banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean bean, int position) {
                        // Each item's container gets the same 311/751 size as the banner, so the
                        // rounded image fills the slot.
                        LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                        int bannerWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bannerWidth, (int) (bannerWidth * 311 / 751f));
                        llContainer.setLayoutParams(params);
                        HttpImageView ivImage = (HttpImageView) itemView.findViewById(R.id.ivImage);
                        ivImage.loadRoundImage(bean.getImg_path(), 8);
                        appUtils.setShadow(llContainer);
                    }
                });
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // The page index is used directly on bannerBeanList, which holds because
                        // the same list was passed to setData.
                        BannerBean bannerBean = bannerBeanList.get(i);
                        currentBannerColor = bannerBean.getBg_colour();
                        // The listener can still fire after onDestroyView has nulled llBanner, so
                        // the tint is skipped then.
                        if (llBanner != null) {
                            if (!ZStringUtil.isBlank(bannerBean.getBg_colour())) {
                                llBanner.setBackgroundColor(Color.parseColor(bannerBean.getBg_colour()));
                                // The colour event is posted only while isViewVisiable is true;
                                // the background is tinted either way.
                                if (isViewVisiable) {
                                    EventBus.getDefault().post(new EventRefresh<>(REQUEST_RESULT, bannerBean.getBg_colour()));
                                }
                            } else {
                                llBanner.setBackgroundColor(Color.parseColor("#64d9e0"));
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
                banner.setDelegate(new BGABanner.Delegate<FrameLayout, BannerBean>() {

                    @Override
                    public void onBannerItemClick(BGABanner banner, FrameLayout itemView, final BannerBean bannerBean, int position) {
                        appUtils.doBannerClick(activity, bannerBean);
                    }
                });
                // A single banner has autoplay turned off; with two or more the banner keeps its
                // own autoplay setting.
                if (!bannerBeanList.isEmpty()) {
                    if (bannerBeanList.size() == 1) {
                        banner.setAutoPlayAble(false);
                    }
                }


                // Each successful load builds new adapters and two-column layout managers for the
                // three course grids, replacing the earlier ones.
                courseFreeAdapter = new CourseHorAdapter(JSON.parseArray(responseObject.getString("mf_course_list"), CourseBean.class));
                rvFree.setLayoutManager(new GridLayoutManager(activity, 2));
                rvFree.setAdapter(courseFreeAdapter);
                rvFree.setNestedScrollingEnabled(false);

                courseNewAdapter = new CourseHorAdapter(JSON.parseArray(responseObject.getString("new_course_list"), CourseBean.class));
                rvNew.setLayoutManager(new GridLayoutManager(activity, 2));
                rvNew.setAdapter(courseNewAdapter);
                rvNew.setNestedScrollingEnabled(false);

                courseRecommendAdapter = new CourseHorAdapter(JSON.parseArray(responseObject.getString("tj_course_list"), CourseBean.class));
                rvRecommend.setLayoutManager(new GridLayoutManager(activity, 2));
                rvRecommend.setAdapter(courseRecommendAdapter);
                rvRecommend.setNestedScrollingEnabled(false);
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                // On failure the spinner stops at once, without the success path's 400 ms delay.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        Map<String, String> paramsHistory = new HashMap<>();
        // Asks for the first page of up to 20 items of course_type 2 for the baby id kept in temp
        // data.
        paramsHistory.put("page", "1");
        paramsHistory.put("limit", "20");
        paramsHistory.put("course_type", "2");
        paramsHistory.put("baby_id", mDataManager.readTempData("CURRENT_BABY_ID"));
        mModel.request(apiService.requestCourseHistoryList(paramsHistory), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject responseObject) {
                super.onSuccess(responseObject);
                // A blank "object" hides the history section and returns before the list is
                // cleared, so the old items stay in the hidden adapter.
                if (ZStringUtil.isBlank(responseObject.getString("object"))) {
                    mDataManager.setViewVisibility(llHistory, false);
                    return;
                }
                courseHistoryList.clear();
                courseHistoryList.addAll(JSON.parseArray(responseObject.getString("object"), CourseBean.class));
                historyHorAdapter.notifyDataSetChanged();
                // Visibility follows the refilled list: the section shows only when at least one
                // item was parsed.
                if (!courseHistoryList.isEmpty()) {
                    mDataManager.setViewVisibility(llHistory, true);
                } else {
                    mDataManager.setViewVisibility(llHistory, false);
                }

            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });


        Map<String, String> paramsOther = new HashMap<>();
        // The middle banner is requested by plate key; an empty result hides it.
        paramsOther.put("plate", "HOME_KCYG");
        mModel.request(apiService.requestBannerList(paramsOther), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject responseObject) {
                super.onSuccess(responseObject);
                bannerBeanMiddleList.clear();
                bannerBeanMiddleList.addAll(JSON.parseArray(responseObject.getString("object"), BannerBean.class));
                if (!bannerBeanMiddleList.isEmpty()) {
                    mDataManager.setViewVisibility(bannerMiddle, true);
                    // Items use the same banner_home layout as the top banner, sized at the
                    // 175/751 ratio below.
                    bannerMiddle.setData(R.layout.banner_home, bannerBeanMiddleList, null);
                    bannerMiddle.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean bean, int position) {
                            LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                            int bannerWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bannerWidth, (int) (bannerWidth * 175 / 751f));
                            llContainer.setLayoutParams(params);
                            HttpImageView ivImage = (HttpImageView) itemView.findViewById(R.id.ivImage);
                            ivImage.loadRoundImage(bean.getImg_path(), 8);
                            appUtils.setShadow(llContainer);
                        }
                    });

                    bannerMiddle.setDelegate(new BGABanner.Delegate<FrameLayout, BannerBean>() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, FrameLayout itemView, final BannerBean bannerBean, int position) {
                            appUtils.doBannerClick(activity, bannerBean);
                        }
                    });
                    if (!bannerBeanMiddleList.isEmpty()) {
                        // As with the top banner, a single item turns autoplay off.
                        if (bannerBeanMiddleList.size() == 1) {
                            bannerMiddle.setAutoPlayAble(false);
                        }
                    }
                } else {
                    mDataManager.setViewVisibility(bannerMiddle, false);
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events are received across view
        // rebuilds, not only while a view exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, since it needs the inflated root to look up ids.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every view field, which is why the page-change listener checks llBanner
        // for null.
        ButterKnife.unbind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh requestResult) {
    }

    /**
     * Called by the binder's debounced listener on llMoreHistory; the history screen opens only
     * when doLoginJudge returns true.
     */
    public void onClick() {
        if (!appUtils.doLoginJudge(activity)) {
            return;
        }
        gotoActivity(HistoryTabAct.class);
    }
}
