/*
 * Builds the shop home screen: a banner, a flash-sale grid, a picture-book grid, a category list,
 * and five age-range tabs that each host a ShopHomeListFrag. start_month and end_month hold the
 * selected age range. They are shared state: loadDataFromServer sends them, and the category
 * "more" clicks pass them on. A pull-to-refresh, a tab change or a REFRESH_USER_INFO event calls
 * loadDataFromServer. On success it refills the banner and builds fresh adapters for all three
 * lists from one response. Each list lays out in full and does not scroll on its own.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.GoodsShopAdapter;
import com.cyreto.compass.zaojiao.adapter.ShopAdapter;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.home.search.SearchCommonAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ShopFrag extends BaseAppFragment {
    @Bind(R.id.znzToolBar)
    ZnzToolBar znzToolBar;
    @Bind(R.id.lineNav)
    View lineNav;
    @Bind(R.id.znzRemind)
    ZnzRemind znzRemind;
    @Bind(R.id.llNetworkStatus)
    LinearLayout llNetworkStatus;
    @Bind(R.id.llSearch)
    LinearLayout llSearch;
    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.llMoreMiao)
    LinearLayout llMoreMiao;
    @Bind(R.id.rvRecycler1)
    RecyclerView rvRecycler1;
    @Bind(R.id.llLeft)
    LinearLayout llLeft;
    @Bind(R.id.llMoreHui)
    LinearLayout llMoreHui;
    @Bind(R.id.rvRecycler2)
    RecyclerView rvRecycler2;
    @Bind(R.id.llRight)
    LinearLayout llRight;
    @Bind(R.id.commonTabLayout)
    ZnzTabLayout commonTabLayout;
    @Bind(R.id.commonViewPager)
    ZnzViewPager commonViewPager;
    @Bind(R.id.rvRecycler)
    RecyclerView rvRecycler;
    @Bind(R.id.llSearchShop)
    LinearLayout llSearchShop;
    @Bind(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * This list is cleared and refilled on each success, so the banner always receives the same
     * list object.
     */
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Holds only the categories whose goods list is not empty. The category adapter's positions
     * index into this filtered list.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();

    /**
     * The current age range in months, sent as string request parameters. The defaults match tab
     * 0, and onPageSelected keeps the values in step with the selected tab.
     */
    private String start_month = "0";
    private String end_month = "6";

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_shop, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // Pull-to-refresh re-requests with the current month range. The spinner is cleared in
        // onSuccess and onFail.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDataFromServer();
            }
        });

        // The banner is 30dp narrower than the screen, matching the 15dp left and right margins
        // set below.
        int width = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
        // The height keeps a 751:311 ratio. For example, a width of 1050 px gives 1050*311/751f =
        // 434.8, which truncates to 434 px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, (int) (width * 311 / 751f));
        lp.topMargin = DipUtil.dip2px(15);
        lp.leftMargin = DipUtil.dip2px(15);
        lp.rightMargin = DipUtil.dip2px(15);
        lp.bottomMargin = DipUtil.dip2px(15);
        banner.setLayoutParams(lp);

        appUtils.setShadow(llLeft);
        appUtils.setShadow(llRight);

        // The label order must match fragmentList and the cases in onPageSelected. Index i of each
        // refers to the same range.
        tabNames.add("0~6个月");
        tabNames.add("6~12个月");
        tabNames.add("12~24个月");
        tabNames.add("24~36个月");
        tabNames.add("3~6岁");

        // Each page gets its own bounds, for example index 1 covers months 7 to 12. The page keeps
        // these bounds in its arguments and runs its own request.
        fragmentList.add(ShopHomeListFrag.newInstance("0", "6"));
        fragmentList.add(ShopHomeListFrag.newInstance("7", "12"));
        fragmentList.add(ShopHomeListFrag.newInstance("13", "24"));
        fragmentList.add(ShopHomeListFrag.newInstance("25", "36"));
        fragmentList.add(ShopHomeListFrag.newInstance("37", "72"));

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));

        commonTabLayout.setupWithViewPager(commonViewPager);
        // The offscreen limit equals the page count, 5, so every page stays alive and none is
        // recreated when swiping.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
        commonViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each case copies the bounds of the selected page into this fragment and reloads
                // this fragment's own sections. An index outside 0 to 4 changes nothing.
                switch (i) {
                    case 0:
                        start_month = "0";
                        end_month = "6";
                        loadDataFromServer();
                        break;
                    case 1:
                        start_month = "7";
                        end_month = "12";
                        loadDataFromServer();
                        break;
                    case 2:
                        start_month = "13";
                        end_month = "24";
                        loadDataFromServer();
                        break;
                    case 3:
                        start_month = "25";
                        end_month = "36";
                        loadDataFromServer();
                        break;
                    case 4:
                        start_month = "37";
                        end_month = "72";
                        loadDataFromServer();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("玩中学");
        setNavLeftGone();
    }

    @Override
    protected void loadDataFromServer() {
        // The only request parameters are the current bounds, read at the moment of the call.
        Map<String, String> map = new HashMap<>();
        map.put("start_month", start_month);
        map.put("end_month", end_month);
        mModel.request(apiService.requestShopHome(map),
                new ZnzHttpListener() {

                    @Override
                    public void onSuccess(JSONObject object) {
                        // The sections below read responseObject, a field of the listener, not the
                        // object parameter.
                        super.onSuccess(object);

                        // Clears the refresh spinner 400 ms after a success, on the main thread.
                        // The timer runs alongside the UI rebuild below; subscribe() with no
                        // arguments only starts it.
                        Observable.timer(400, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnCompleted(() -> mSwipeRefreshLayout.setRefreshing(false))
                                .subscribe();

                        bannerBeanList.clear();
                        // The previous banner items are replaced by the parsed "shop_banner"
                        // array.
                        bannerBeanList.addAll(JSON.parseArray(responseObject.getString("shop_banner"), BannerBean.class));
                        banner.setData(R.layout.banner_home, bannerBeanList, null);
                        // Each banner item's container gets the same width minus 30dp and the same
                        // 751:311 height as the banner. The image is loaded with a corner radius
                        // of 8.
                        banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
                            @Override
                            public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                                LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                                int width1 = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                                llContainer.setLayoutParams(new FrameLayout.LayoutParams(width1, (int) (width1 * 311 / 751f)));
                                HttpImageView imageView = (HttpImageView) itemView.findViewById(R.id.ivImage);
                                imageView.loadRoundImage(model.getImg_path(), 8);
                                appUtils.setShadow(llContainer);
                            }
                        });
                        banner.setDelegate(new BGABanner.Delegate<FrameLayout, BannerBean>() {
                            @Override
                            public void onBannerItemClick(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                                // Banner clicks are handed to appUtils together with the clicked
                                // BannerBean.
                                appUtils.doBannerClick(activity, model);
                            }
                        });
                        // Autoplay is turned off only when exactly one banner arrives. A later
                        // response with several banners does not turn it back on here.
                        if (!bannerBeanList.isEmpty() && bannerBeanList.size() == 1) {
                            banner.setAutoPlayAble(false);
                        }

                        // Categories from "wj_list" with an empty goods list are dropped. A
                        // category with goods but no entries would show as an empty row.
                        goodsList.clear();
                        List<GoodsBean> temps = JSON.parseArray(responseObject.getString("wj_list"), GoodsBean.class);
                        for (GoodsBean bean : temps) {
                            if (!bean.getGoods_list().isEmpty()) {
                                goodsList.add(bean);
                            }
                        }

                        // A new adapter and layout manager are created on every response rather
                        // than the old adapter being updated.
                        final ShopAdapter adapter = new ShopAdapter(goodsList);
                        // Scrolling is disabled in both directions so the list shows all its rows
                        // and moves with the outer page.
                        rvRecycler.setLayoutManager(new LinearLayoutManager(activity) {
                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }

                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        rvRecycler.setAdapter(adapter);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // position indexes the filtered goodsList. This matches the
                                // adapter because the adapter was built from that same list.
                                GoodsBean bean = goodsList.get(position);
                                switch (view.getId()) {
                                    // The bounds are read when the click happens, so GoodsListAct
                                    // receives the range of the tab selected at that moment.
                                    case R.id.llMore:
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", bean.getGoods_class_id());
                                        bundle.putString("from", bean.getGoods_class_name());
                                        bundle.putString("start_month", start_month);
                                        bundle.putString("end_month", end_month);
                                        gotoActivity(GoodsListAct.class, bundle);
                                        break;
                                }
                            }
                        });

                        // Flash-sale goods from "ms_list" go into a two-column grid. The adapter
                        // is tagged with a source label; the picture-book adapter below gets no
                        // label.
                        GoodsShopAdapter adapterMiaoSha = new GoodsShopAdapter(JSON.parseArray(responseObject.getString("ms_list"), GoodsBean.class));
                        adapterMiaoSha.setFrom("秒杀");
                        rvRecycler1.setLayoutManager(new GridLayoutManager(activity, 2) {
                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }

                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        rvRecycler1.setAdapter(adapterMiaoSha);

                        // Picture-book goods from "hb_list" go into a second two-column grid that
                        // also does not scroll.
                        GoodsShopAdapter adapterHuiBen = new GoodsShopAdapter(JSON.parseArray(responseObject.getString("hb_list"), GoodsBean.class));
                        rvRecycler2.setLayoutManager(new GridLayoutManager(activity, 2) {
                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }

                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        rvRecycler2.setAdapter(adapterHuiBen);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        // On failure the spinner is cleared at once, without the 400 ms delay used
                        // on success.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view. ButterKnife.bind then fills the @Bind fields, so they
        // stay null until this runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. Code that reads them afterwards, such as the event
        // handler, must check for null.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.llMoreMiao, R.id.llMoreHui, R.id.llSearchShop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llMoreMiao:
                gotoActivity(MiaoshaAct.class);
                break;
            case R.id.llMoreHui:
                gotoActivity(HuibenAct.class);
                break;
            case R.id.llSearchShop:
                gotoActivity(SearchCommonAct.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which is longer than the view's life.
        // Events can therefore arrive while the views are unbound.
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
            case EventTags.REFRESH_USER_INFO:
                // The banner null check skips the reload when the views are not bound, for example
                // after onDestroyView but before onDestroy.
                if (banner != null) {
                    loadDataFromServer();
                }
                break;
        }
    }
}
