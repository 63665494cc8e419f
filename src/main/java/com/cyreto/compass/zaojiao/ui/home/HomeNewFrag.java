/*
 * Home fragment that loads course classes from the server and builds a tab strip and pager from
 * them. The first three pages are fixed (free trial, recommended, daily), followed by one area
 * page per returned class, and the recommended page is selected first. The banner row's background
 * follows the selected page: it takes that page's currentBannerColor on tab change, or the color
 * carried by a REFRESH_BANNER_COLOR event, and falls back to one fixed color. View fields exist
 * only between onCreateView and onDestroyView, while event-bus registration spans onCreate to
 * onDestroy.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.home.search.SearchCommonAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNewFrag extends BaseAppFragment{
    /**
     * Package-private so the generated binder in the same package can assign them; they are set in
     * onCreateView and cleared in onDestroyView.
     */
    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;
    LinearLayout llVip;
    LinearLayout llSign;
    LinearLayout llSearch;
    LinearLayout llBanner;
    /**
     * tabNames and fragmentList are parallel, so index i of each describes the same pager page.
     * The tab listener relies on positions 0 to 2 being the fixed pages and positions from 3 up
     * being HomeAreaFrag instances.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Kept as fields so the tab listener can read their currentBannerColor when tab 0 or 1 is
     * selected.
     */
    private HomeRecomendFreeFrag homeRecomendFreeFrag;
    private HomeRecomendFrag homeRecomendFrag;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_home_new};
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void loadDataFromServer() {
        // Asks for the first page with a limit of 100, so at most 100 course classes become area
        // tabs.
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit", "100");
        params.put("course_class_type", "1");
        mModel.request(apiService.requestAgeTypeList(params)
                , new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);

                        // The "object" field is parsed as a list of SuperBean; each entry yields
                        // one tab name and one HomeAreaFrag, in the same order.
                        List<SuperBean> list = JSONArray.parseArray(jsonObject.getString("object"), SuperBean.class);

                        // The three fixed tab names come first, matching the three fixed fragments
                        // added below, so positions 0, 1 and 2 line up with the fixed cases in the
                        // tab listener.
                        tabNames.add("0元体验");
                        tabNames.add("推荐");
                        tabNames.add("每日课程");
                        // Each class name gets the same suffix. For example, with two classes
                        // returned the pager has five tabs, and positions 3 and 4 are area tabs.
                        for (SuperBean bean : list) {
                            tabNames.add(bean.getCourse_class_name() + "专区");
                        }

                        homeRecomendFreeFrag = new HomeRecomendFreeFrag();
                        fragmentList.add(homeRecomendFreeFrag);
                        homeRecomendFrag = new HomeRecomendFrag();
                        fragmentList.add(homeRecomendFrag);
                        fragmentList.add(new HomeDayFrag());
                        for (SuperBean bean : list) {
                            // The area fragment receives the same suffixed title as its tab plus
                            // the class id.
                            fragmentList.add(HomeAreaFrag.newInstance(bean.getCourse_class_name() + "专区", bean.getCourse_class_id()));
                        }

                        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
                        commonTabLayout.setupWithViewPager(commonViewPager);
                        // Setting the offscreen limit to the page count keeps every page alive, so
                        // each fragment's stored banner color is still there when its tab is
                        // selected again.
                        commonViewPager.setOffscreenPageLimit(fragmentList.size());
                        // Opens on the recommended page at index 1 rather than the free-trial page
                        // at index 0.
                        commonViewPager.setCurrentItem(1);

                        // Recolors the banner row for the newly selected tab. It uses the page's
                        // color if that color is non-blank and otherwise the default #64d9e0.
                        commonTabLayout.addOnTabSelectedListener(new ZnzTabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(ZnzTabLayout.Tab tab) {
                                switch (tab.getPosition()) {
                                    case 0:
                                        // Color.parseColor throws IllegalArgumentException for a
                                        // string it cannot parse, so pages must store colors in a
                                        // form such as #RRGGBB.
                                        if(!ZStringUtil.isBlank(homeRecomendFreeFrag.currentBannerColor)){
                                            llBanner.setBackgroundColor(Color.parseColor(homeRecomendFreeFrag.currentBannerColor));
                                        }else {
                                            llBanner.setBackgroundColor(Color.parseColor("#64d9e0"));
                                        }
                                        break;
                                    case 1:
                                        if(!ZStringUtil.isBlank(homeRecomendFrag.currentBannerColor)){
                                            llBanner.setBackgroundColor(Color.parseColor(homeRecomendFrag.currentBannerColor));
                                        }else {
                                            llBanner.setBackgroundColor(Color.parseColor("#64d9e0"));
                                        }
                                        break;
                                    case 2:
                                        // The daily page always uses the default color. For
                                        // logged-in users doBabyJudge is consulted, and the early
                                        // return on false has the same effect as the break because
                                        // nothing follows the switch.
                                        llBanner.setBackgroundColor(Color.parseColor("#64d9e0"));
                                        if(mDataManager.isLogin()){
                                            if(!appUtils.doBabyJudge(activity)){
                                                return;
                                            }
                                        }
                                        break;
                                    default:
                                        // Positions from 3 up hold HomeAreaFrag instances by
                                        // construction, so this cast holds only while the list
                                        // order above is kept.
                                        HomeAreaFrag homeAreaFrag = (HomeAreaFrag)fragmentList.get(tab.getPosition());
                                        String currentBannerColor = homeAreaFrag.currentBannerColor;
                                        if(!ZStringUtil.isBlank(currentBannerColor)){
                                            llBanner.setBackgroundColor(Color.parseColor(currentBannerColor));
                                        }else{
                                            llBanner.setBackgroundColor(Color.parseColor("#64d9e0"));
                                        }
                                        break;
                                }
                            }

                            @Override
                            public void onTabUnselected(ZnzTabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(ZnzTabLayout.Tab tab) {

                            }
                        });

                    }

                    // On failure no tabs, pages or adapter are created, so the pager stays empty.
                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }

                });
    }

    /**
     * Target of the three debounced listeners set by the binder. VIP and sign stop unless
     * doLoginJudge returns true, while search opens with no check.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llVip:
                if(!appUtils.doLoginJudge(activity)){
                    return;
                }
                gotoActivity(VipBuyAct.class);
                break;
            case R.id.llSearch:
                gotoActivity(SearchCommonAct.class);
                break;
            case R.id.llSign:
                if(!appUtils.doLoginJudge(activity)){
                    return;
                }
                gotoActivity(SignAct.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than onCreateView, so events can arrive while no view is
        // bound; onMessageEvent guards on llBanner for that case.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * 首页 区域专区 banner的背景色
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        // Runs on the main thread as the subscription requires, so touching llBanner is allowed.
        // Only REFRESH_BANNER_COLOR is handled, and other flags fall through with no effect.
        int flag = eventRefresh.getFlag();
        switch (flag) {
            case EventTags.REFRESH_BANNER_COLOR:
                // llBanner is null before onCreateView and after unbind, and in that window the
                // event is dropped.
                if (llBanner == null) {
                    break;
                }
                String color = eventRefresh.getValue();
                // A blank value resets the banner to the default #64d9e0, the same fallback the
                // tab listener uses.
                if(!ZStringUtil.isBlank(color)){
                    llBanner.setBackgroundColor(Color.parseColor(color));
                }else{
                    llBanner.setBackgroundColor(Color.parseColor("#64d9e0"));
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the inflated view, which ButterKnife then searches for the
        // bound ids.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields so the fragment, which can outlive its view, does not keep
        // references to the destroyed views.
        ButterKnife.unbind(this);
    }
}
