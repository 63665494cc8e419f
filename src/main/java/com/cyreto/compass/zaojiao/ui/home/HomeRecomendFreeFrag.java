/*
 * Shows a home tab with a banner carousel above a list of free courses, where the banner strip's
 * background colour follows the selected slide. loadDataFromServer fetches the banners for the
 * plate HOME_TYK and fills bannerBeanList, and the carousel is given that same list. Each time a
 * page is selected, llBanner is repainted and the colour is posted on the event bus with the
 * REFRESH_BANNER_COLOR tag. The course list comes from the refresh hooks:
 * requestCustomeRefreshObservable supplies the request and onRefreshSuccess appends the parsed
 * courses. Views are bound from onCreateView to onDestroyView, and event-bus registration lasts
 * from onCreate to onDestroy.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseFreeAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class HomeRecomendFreeFrag extends BaseAppListFragment {
    @Bind(R.id.rvCommonRefresh)
    RecyclerView rvCommonRefresh;
    @Bind(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.llBanner)
    LinearLayout llBanner;
    /**
     * Holds the banners from the last successful reply. The carousel pages and onPageSelected both
     * index into this one list, so it is refilled in place with clear and addAll.
     */
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    /**
     * Public. Holds the colour string of the banner last chosen, first from the initial load and
     * then from each selected page. It can hold a blank value when that banner has no colour.
     */
    public String currentBannerColor;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_home_recommed_free};
    }

    @Override
    protected void initializeNavigation() {

    }

    /**
     * Receives EventRefresh posts on the main thread while the fragment is registered in onCreate.
     * The body does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The adapter wraps the inherited dataList, so rows appended in onRefreshSuccess appear
        // after notifyDataSetChanged.
        adapter = new CourseFreeAdapter(dataList);
        rvRefresh.setAdapter(adapter);
        // Turns off nested scrolling, so the list does not dispatch nested-scroll events to a
        // parent.
        rvRefresh.setNestedScrollingEnabled(false);
        // Banner width is the screen width minus 15dp on each side, matching the left and right
        // margins set below.
        int width = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
        // Height keeps a 751:376 shape. For example, on a 1080px-wide screen where dip2px(30)
        // gives 90, width is 990 and height is (int)(990*376/751f) = 495.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) (width * 376 / 751f));
        // The negative top margin lifts the banner 135dp upward, over whatever sits above it in
        // the LinearLayout.
        layoutParams.topMargin = DipUtil.dip2px(-135);
        layoutParams.leftMargin = DipUtil.dip2px(15);
        layoutParams.rightMargin = DipUtil.dip2px(15);
        layoutParams.bottomMargin = DipUtil.dip2px(15);
        banner.setLayoutParams(layoutParams);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<>();
        // The plate key HOME_TYK selects which banner set the server returns.
        params.put("plate", "HOME_TYK");
        mModel.request(apiService.requestBannerList(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                bannerBeanList.clear();
                // Parses the reply's object field as a JSON array of BannerBean.
                bannerBeanList.addAll(JSON.parseArray(jsonObject.getString("object"), BannerBean.class));
                // Only the first banner sets the initial colour. An empty list or a blank
                // bg_colour falls back to the fixed #64d9e0.
                BannerBean bannerBean = bannerBeanList.isEmpty() ? null : bannerBeanList.get(0);
                if (bannerBean != null && !ZStringUtil.isBlank(bannerBean.getBg_colour())) {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so bg_colour must be a colour string it accepts.
                    llBanner.setBackgroundColor(Color.parseColor(bannerBean.getBg_colour()));
                    // On first load the colour is posted without the isViewVisiable check that
                    // onPageSelected applies.
                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_BANNER_COLOR, bannerBean.getBg_colour()));
                    currentBannerColor = bannerBean.getBg_colour();
                } else {
                    llBanner.setBackgroundColor(Color.parseColor("#64d9e0"));
                }
                // Gives the carousel the banner_home item layout and the banner list. The third
                // argument, the tip texts, is null.
                banner.setData(R.layout.banner_home, bannerBeanList, null);
                banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {

                    @Override
                    public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                        LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                        int width = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, (int) (width * 376 / 751f));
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
                        // position is used directly as an index into bannerBeanList, the list
                        // given to setData.
                        BannerBean bannerBean = bannerBeanList.get(position);
                        currentBannerColor = bannerBean.getBg_colour();
                        // ButterKnife.unbind in onDestroyView nulls llBanner, so a page change
                        // that arrives after that skips the repaint.
                        if (llBanner != null) {
                            if (!ZStringUtil.isBlank(bannerBean.getBg_colour())) {
                                llBanner.setBackgroundColor(Color.parseColor(bannerBean.getBg_colour()));
                                // The colour is broadcast only while isViewVisiable is true; the
                                // local repaint happens either way.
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
                        // A tap hands the tapped BannerBean, together with the host activity, to
                        // appUtils.doBannerClick.
                        appUtils.doBannerClick(activity, model);
                    }
                });
                // Auto-play is turned off only when there is exactly one banner; otherwise it is
                // left as it was.
                if (!bannerBeanList.isEmpty() && bannerBeanList.size() == 1) {
                    banner.setAutoPlayAble(false);
                }
            }

            @Override
            public void onFail(String message) {
                // A failure runs only the listener's base handling, so the banner keeps whatever
                // it last showed.
                super.onFail(message);
            }
        });
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Builds the course-list request from the inherited params field, not from the local map
        // in loadDataFromServer.
        return apiService.requestCourseFreeList(params);
    }

    @Override
    protected void onRefreshSuccess(String object) {
        // Appends the parsed CourseBean array to dataList and redraws the whole list. Nothing here
        // clears dataList first.
        dataList.addAll(JSON.parseArray(object, CourseBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String message) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate pairs with unregistration in onDestroy, so onMessageEvent stays
        // subscribed even while the view is destroyed.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view, and binding must follow so the @Bind fields point into
        // that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the four bound fields, which is why onPageSelected checks llBanner for
        // null.
        ButterKnife.unbind(this);
    }
}
