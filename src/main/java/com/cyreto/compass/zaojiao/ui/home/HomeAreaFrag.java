/*
 * Shows one age zone's home page: a colour-tinted banner carousel, a five-column grid of
 * sub-category entries and a list of course sections. All three are built from a single
 * requestAreaHome response keyed by the zone id kept in id_2. Pull-to-refresh repeats that
 * request, and each success rebuilds the banner, menu and list adapters. The first banner's
 * colour, and later the selected page's colour, tints llBanner and is posted as a
 * REFRESH_BANNER_COLOR event. Tapping a menu entry opens AreaAct with the zone as idParent and the
 * entry as id.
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
import com.cyreto.compass.zaojiao.adapter.AreaAdapter;
import com.cyreto.compass.zaojiao.adapter.MenuOnlineAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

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

/**
 * 专区
 */
public class HomeAreaFrag extends BaseAppFragment {
    LinearLayout llBanner;
    BGABanner banner;
    RecyclerView rvMenu;
    RecyclerView rvRecycler;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MenuOnlineAdapter menuAdapter;
    private AreaAdapter areaAdapter;

    /**
     * Background colour of the banner page last selected, possibly blank; it is set only in
     * onPageSelected, not by the initial load.
     */
    public String currentBannerColor;

    /**
     * The ageId argument is stored under "id" and read back into id_2 by initializeVariate.
     */
    public static HomeAreaFrag newInstance(String from, String ageId) {
        Bundle args = new Bundle();
        args.putString("id", ageId);
        args.putString("from", from);
        HomeAreaFrag fragment = new HomeAreaFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not just its view's; onMessageEvent is the
        // subscriber.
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
        // Binding happens after the base class has inflated the layout, and onDestroyView unbinds
        // it, so the view fields are null between onDestroyView and the next onCreateView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initializeVariate() {
        // Without arguments, from and id_2 keep whatever value they already had.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            id_2 = getArguments().getString("id");
        }
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_home_area};
    }

    @Override
    protected void initializeView() {
        // The banner spans the screen minus 15dp on each side and keeps a 751:311 ratio. For
        // example, a 1080px screen at 3x density gives w = 1080 - 90 = 990 and h = 990 * 311 / 751
        // = 409 after truncation.
        int w = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
        int h = (int) (w * 311 / 751f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
        // The negative top margin pulls the banner up by 135dp so it overlaps the view above it.
        layoutParams.topMargin = DipUtil.dip2px(-135);
        layoutParams.leftMargin = DipUtil.dip2px(15);
        layoutParams.rightMargin = DipUtil.dip2px(15);
        layoutParams.bottomMargin = DipUtil.dip2px(15);
        banner.setLayoutParams(layoutParams);

        //设置下拉刷新组件的颜色变化
        mSwipeRefreshLayout.setColorSchemeColors(mDataManager.getColor(R.color.status_color));
        //设置下拉刷新事件
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads everything through loadDataFromServer; the spinner is stopped by
                // the success timer or in onFail.
                loadDataFromServer();
            }
        });
    }

    @Override
    protected void initializeNavigation() {

    }

    private List<BannerBean> bannerBeanList = new ArrayList<>();

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<>();
        params.put("age_class_id", id_2);
        mModel.request(apiService.requestAreaHome(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                super.onSuccess(responseObject);
                // The spinner is hidden 400 ms later on the main thread, and only if the view
                // still exists, so it stays visible briefly even when the reply is fast.
                Observable.timer(400, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnCompleted(() -> {
                            if (mSwipeRefreshLayout != null) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        })
                        .subscribe();
                // A null field means the view was unbound, for example because the fragment left
                // the screen during the request, so nothing is built from the response.
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                bannerBeanList.clear();
                bannerBeanList.addAll(JSON.parseArray(responseObject.getString("age_banner"), BannerBean.class));
                // Only the first banner tints the header on load, and only a non-blank colour is
                // broadcast; a blank one falls back to a fixed colour without an event. An empty
                // banner list leaves the previous tint.
                if (!bannerBeanList.isEmpty()) {
                    BannerBean bannerBean = bannerBeanList.get(0);
                    if (!ZStringUtil.isBlank(bannerBean.getBg_colour())) {
                        llBanner.setBackgroundColor(Color.parseColor(bannerBean.getBg_colour()));
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_BANNER_COLOR, bannerBean.getBg_colour()));
                    } else {
                        llBanner.setBackgroundColor(Color.parseColor("#64d9e0"));
                    }
                }
                // onPageSelected looks pages up in bannerBeanList by position, relying on the same
                // order passed here.
                banner.setData(R.layout.banner_home, bannerBeanList, null);
                banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                        LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                        // Each item uses the same width and 751:311 height as the banner sized in
                        // initializeView.
                        int width = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, (int) (width * 311 / 751f));
                        llContainer.setLayoutParams(layoutParams);
                        HttpImageView ivImage = (HttpImageView) itemView.findViewById(R.id.ivImage);
                        ivImage.loadRoundImage(model.getImg_path(), 8);
                        appUtils.setShadow(llContainer);
                    }
                });
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        BannerBean bannerBean = bannerBeanList.get(position);
                        currentBannerColor = bannerBean.getBg_colour();
                        if (llBanner != null) {
                            if (!ZStringUtil.isBlank(bannerBean.getBg_colour())) {
                                llBanner.setBackgroundColor(Color.parseColor(bannerBean.getBg_colour()));
                                // While the fragment is not visible the header is still tinted,
                                // but no colour event is posted.
                                if (isViewVisiable) {
                                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_BANNER_COLOR, bannerBean.getBg_colour()));
                                }
                            } else {
                                llBanner.setBackgroundColor(Color.parseColor("#64d9e0"));
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                banner.setDelegate(new BGABanner.Delegate<FrameLayout, BannerBean>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                        appUtils.doBannerClick(activity, model);
                    }
                });
                // A single banner has nothing to cycle to, so auto-play is turned off; with more
                // banners auto-play is not changed here.
                if (!bannerBeanList.isEmpty() && bannerBeanList.size() == 1) {
                    banner.setAutoPlayAble(false);
                }

                // menuList is final so the click listener can read the list captured from this
                // response.
                final List<SuperBean> menuList = JSON.parseArray(responseObject.getString("age_class_list"), SuperBean.class);
                menuAdapter = new MenuOnlineAdapter(menuList);
                menuAdapter.setFrom(from);
                menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The opened AreaAct receives this zone as idParent, the tapped
                        // sub-category as id, and the same from value.
                        SuperBean idBean = menuList.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("idParent", id_2);
                        bundle.putString("id", idBean.getCourse_class_id());
                        bundle.putString("from", from);
                        gotoActivity(AreaAct.class, bundle);
                    }
                });
                // Five columns with scrolling disabled in both directions, so the grid never
                // scrolls on its own; nested scrolling is turned off as well.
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

                // Course sections come from age_class_course_list; a new adapter replaces the
                // previous one on every refresh.
                areaAdapter = new AreaAdapter(JSON.parseArray(responseObject.getString("age_class_course_list"), SuperBean.class));
                rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
                rvRecycler.setAdapter(areaAdapter);
                rvRecycler.setNestedScrollingEnabled(false);
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
                // On failure the spinner stops at once, and the banner, menu and list built
                // earlier stay as they were.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Main-thread subscriber for EventRefresh events delivered while registered; the body ignores
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {

    }

}
