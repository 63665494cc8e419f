/*
 * Runs the membership-card purchase screen: two horizontal card lists switched by tabs, a detail
 * area for the selected card, the user's profile and membership status, a banner, and a submit
 * button that opens VipPayPopAct. initializeVariate reads intent extras that decide which card
 * list is requested and what is forwarded on submit. initializeView builds the adapters, sizes
 * views and ties the tab bar to which list is visible. loadDataFromServer fires four independent
 * requests whose callbacks fill the lists, header and banner. The shared field bean holds the card
 * whose details are shown, isMT marks the active tab, each card's checked flag is what submit
 * reads, and EventRefresh messages close the screen, redirect it or reload it.
 */
package com.cyreto.compass.zaojiao.ui.home.vip;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.zaojiao.adapter.VipAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.ui.common.ArticeListAct;
import com.cyreto.compass.zaojiao.ui.common.ProtocolCommonAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanListAct;
import com.cyreto.compass.zaojiao.ui.mine.coupon.CouponListFrag;
import com.cyreto.compass.zaojiao.ui.mine.mother.apply.ApplySuccessAct;
import com.cyreto.compass.zaojiao.ui.mine.share.ShareBannerAct;
import com.cyreto.compass.zaojiao.view.NestedScrollWebView;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VIP购买
 */
public class VipBuyAct extends BaseAppActivity {
    /**
     * Every view field from here through llVipGaoji is written directly by VipBuyAct$$ViewBinder.
     * They stay package-visible and are null until binding has run.
     */
    ZnzToolBar znzToolBar;  //标题栏
    View lineNav;   //导航下分割线
    ZnzRemind znzRemind;    //基本提醒
    LinearLayout llNetworkStatus;   //网络异常
    HttpImageView ivHeader;
    FrameLayout flUser;
    TextView tvName;
    TextView tvVip;
    LinearLayout llContainer;
    ImageView ivLuxian;
    RecyclerView rvRecycler;
    HttpImageView ivImage;
    NestedScrollWebView wvHtml;
    ImageView ivShare;
    ImageView ivCheck;
    TextView tvXieyi;
    TextView tvVipName;
    TextView tvVipPrice;
    TextView tvSubmit;
    LinearLayout llQuestion;
    BGABanner banner;
    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;
    RecyclerView rvRecyclerMT;
    LinearLayout llVipGaoji;

    /**
     * adapter draws dataList in rvRecycler and adapterMT draws dataListMT in rvRecyclerMT. The
     * lists are only cleared and refilled, never reassigned, and each change is followed by
     * notifyDataSetChanged on the matching adapter.
     */
    private VipAdapter adapter;
    private VipAdapter adapterMT;
    private List<SuperBean> dataList = new ArrayList<>();
    private List<SuperBean> dataListMT = new ArrayList<>();
    /**
     * Starts true, so the agreement counts as accepted until the user taps ivCheck. Submit is
     * refused while it is false.
     */
    private boolean isCheckXieyi = true;
    /**
     * The card that doSetVipIntro renders. It is null until a list loads or a card is tapped, and
     * every caller of doSetVipIntro sets it first.
     */
    private SuperBean bean;
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * True while tab 0 is active, and true before any tab change. It decides which list the load
     * callbacks auto-select and which list submit reads.
     */
    private boolean isMT = true;
    /**
     * The default baby taken from the user-info response. It keeps its earlier value when a later
     * response has no default baby.
     */
    private BabyBean babyBean;

    // 天使妈妈form
    private boolean isTianshi;
    private String user_name;
    private String wx_number;

    // 妈咪领袖form
    private boolean isLingxiu;
    private String user_idcard;
    private String user_phone;
    private String province;
    private String city;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_vip, 1};
    }

    @Override
    protected void initializeVariate() {
        // Each extra is copied only when present, so a missing one leaves its field null. These
        // values are read only when building the submit bundle.
        if (getIntent().hasExtra("user_name"))
            user_name = getIntent().getStringExtra("user_name");
        if (getIntent().hasExtra("wx_number"))
            wx_number = getIntent().getStringExtra("wx_number");
        if (getIntent().hasExtra("user_idcard"))
            user_idcard = getIntent().getStringExtra("user_idcard");
        if (getIntent().hasExtra("user_phone"))
            user_phone = getIntent().getStringExtra("user_phone");
        if (getIntent().hasExtra("province"))
            province = getIntent().getStringExtra("province");
        if (getIntent().hasExtra("city"))
            city = getIntent().getStringExtra("city");
        if (getIntent().hasExtra("from"))
            from = getIntent().getStringExtra("from");

        // from can equal only one of the two strings, so at most one of isTianshi and isLingxiu
        // becomes true. A blank or different value leaves both false, and the ordinary list
        // request is used.
        if (!ZStringUtil.isBlank(from) && from.equals("天使妈妈"))
            isTianshi = true;
        if (!ZStringUtil.isBlank(from) && from.equals("妈咪领袖"))
            isLingxiu = true;
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("会员卡中心");
    }

    @Override
    protected void initializeView() {
        // Both card lists scroll horizontally. Nested scrolling is turned off so they do not take
        // part in their parent's nested scrolling.
        adapter = new VipAdapter(dataList);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecycler.setLayoutManager(llm);
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // bean is reassigned before the title test. So a tap on a card titled exactly 体验
                // opens CourseTiyanListAct and leaves the checked flags and shown details
                // unchanged. Any other tap clears every flag, checks only the tapped card, redraws
                // and renders it, which keeps at most one card checked per list.
                bean = dataList.get(position);
                if (bean.getVip_title().equals("体验")) {
                    gotoActivity(CourseTiyanListAct.class);
                } else {
                    for (SuperBean bean1 : dataList) {
                        bean1.setChecked(false);
                    }
                    bean.setChecked(true);
                    adapter.notifyDataSetChanged();
                    doSetVipIntro();
                }
            }
        });
        // 每日课程会员
        adapterMT = new VipAdapter(dataListMT);
        LinearLayoutManager llmMT = new LinearLayoutManager(activity);
        llmMT.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecyclerMT.setLayoutManager(llmMT);
        rvRecyclerMT.setAdapter(adapterMT);
        rvRecyclerMT.setNestedScrollingEnabled(false);
        adapterMT.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bean = dataListMT.get(position);
                if (bean.getVip_title().equals("体验")) {
                    gotoActivity(CourseTiyanListAct.class);
                } else {
                    for (SuperBean bean1 : dataListMT) {
                        bean1.setChecked(false);
                    }
                    bean.setChecked(true);
                    // adapter here is the listener's parameter, the adapter that was tapped, not
                    // the field of the same name.
                    adapter.notifyDataSetChanged();
                    doSetVipIntro();
                }
            }
        });


        appUtils.setShadow(llContainer);
        appUtils.setShadow(flUser, 50);
        // ivLuxian's width is the screen width less 40dp. The remaining arguments go to
        // setViewLinearLayoutParams as given.
        mDataManager.setViewLinearLayoutParams(ivLuxian, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(40), 1008, 273, 20);

        // tvXieyi is built from three coloured segments, with the agreement title in green between
        // two pieces in the normal text colour.
        mDataManager.setTextViewColor(tvXieyi, "我已阅读并同意《", mDataManager.getColor(R.color.text_color),
                "每天早教VIP课程协议", mDataManager.getColor(R.color.green), "》", mDataManager.getColor(R.color.text_color));

        // The banner spans the screen width minus 15dp margins on each side, and its height is
        // scaled by 361/750. On a 1080px screen where 30dp is 90px, the width is 990 and the
        // height is (int)(990 * 361 / 750.0) = 476.
        int imageWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
        int imageHeight = (int) (imageWidth * 361 / 750.0F);
        LinearLayout.LayoutParams bannerLP = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        bannerLP.topMargin = DipUtil.dip2px(15);
        bannerLP.leftMargin = DipUtil.dip2px(15);
        bannerLP.rightMargin = DipUtil.dip2px(15);
        bannerLP.bottomMargin = DipUtil.dip2px(15);
        banner.setLayoutParams(bannerLP);


        // Tab titles and fragments are paired by index. onTabSelected treats position 0 as the
        // daily-course list and any other position as the VIP list.
        tabNames.add("每日课程");
        tabNames.add("VIP会员");

        fragmentList.add(CouponListFrag.newInstance("未使用"));
        fragmentList.add(CouponListFrag.newInstance("已使用"));


        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList);
        commonViewPager.setAdapter(viewPageAdapter);
        commonTabLayout.setupWithViewPager(commonViewPager);
        // An offscreen limit equal to the page count keeps both fragments alive while their tab is
        // hidden.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());

        commonTabLayout.addOnTabSelectedListener(new ZnzTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(ZnzTabLayout.Tab tab) {
                // Switching tabs shows one card list, hides the other and updates isMT. If the
                // list now shown has data, its selection is reset to the first card, which is then
                // rendered. If that list is empty, bean and the detail area keep what the other
                // tab last showed.
                if (tab.getPosition() == 0) {
                    // 每日课程会员
                    mDataManager.setViewVisibility(rvRecycler, false);
                    mDataManager.setViewVisibility(rvRecyclerMT, true);
                    isMT = true;
                    if (!dataListMT.isEmpty()) {
                        for (SuperBean bean1 : dataListMT) {
                            bean1.setChecked(false);
                        }
                        bean = dataListMT.get(0);
                        bean.setChecked(true);
                        doSetVipIntro();
                        adapterMT.notifyDataSetChanged();
                    }
                } else {
                    mDataManager.setViewVisibility(rvRecycler, true);
                    mDataManager.setViewVisibility(rvRecyclerMT, false);
                    isMT = false;
                    if (!dataList.isEmpty()) {
                        for (SuperBean bean1 : dataList) {
                            bean1.setChecked(false);
                        }
                        bean = dataList.get(0);
                        bean.setChecked(true);
                        doSetVipIntro();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // Reselecting or leaving a tab changes nothing, so the current selection survives a
            // reselect.
            @Override
            public void onTabUnselected(ZnzTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(ZnzTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Also rerun on EventRefresh flag 265 for ordinary users. The four requests are independent
     * and their callbacks can arrive in any order, so each list callback reads isMT when it
     * arrives.
     */
    @Override
    protected void loadDataFromServer() {
        // 每日课程会员
        Map<String, String> mapMT = new HashMap<String, String>();
        mModel.request(apiService.requesMTVipList(mapMT), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The list is cleared before parsing, so a reload replaces the cards rather than
                // appending to them.
                dataListMT.clear();
                dataListMT.addAll(JSONArray.parseArray(jsonObject.getString("object"), SuperBean.class));
                // While the daily-course tab is visible, every load, including a reload triggered
                // by EventRefresh, makes the first daily-course card current and shows its
                // details. An empty response leaves the previous intro in place.
                if (isMT && !dataListMT.isEmpty()) {
                    bean = dataListMT.get(0);
                    bean.setChecked(true);
                    doSetVipIntro();
                }
                adapterMT.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorMessage) {
                super.onFail(errorMessage);
            }
        });
        Map<String, String> map = new HashMap<String, String>();
        // Promotion mode calls requestVipTuiguangList with is_tsmm_or_mmly set to 1 for 天使妈妈 or 2
        // for 妈咪领袖, plus baby_day read from temp data under CURRENT_BABY_DAY. Otherwise
        // requestVipList is called with vip_range 1.
        if (isTianshi || isLingxiu) {
            if (isTianshi)
                map.put("is_tsmm_or_mmly", "1");
            if (isLingxiu)
                map.put("is_tsmm_or_mmly", "2");
            map.put("baby_day", mDataManager.readTempData("CURRENT_BABY_DAY"));
            mModel.request(apiService.requestVipTuiguangList(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    dataList.clear();
                    // No card here is checked or shown until the user taps one or picks the
                    // second tab, unless the second tab is already visible.
                    dataList.addAll(JSONArray.parseArray(jsonObject.getString("object"), SuperBean.class));
                    if (!isMT && !dataList.isEmpty()) {
                        bean = dataList.get(0);
                        bean.setChecked(true);
                        doSetVipIntro();
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFail(String errorMessage) {
                    super.onFail(errorMessage);
                }
            }, 3);
        } else {
            map.put("vip_range", "1");
            mModel.request(apiService.requestVipList(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    dataList.clear();
                    dataList.addAll(JSONArray.parseArray(jsonObject.getString("object"), SuperBean.class));
                    // Same rule as the promotion list: the first card is auto-selected only when
                    // tab 1 is already active.
                    if (!isMT && !dataList.isEmpty()) {
                        bean = dataList.get(0);
                        bean.setChecked(true);
                        doSetVipIntro();
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFail(String errorMessage) {
                    super.onFail(errorMessage);
                }
            }, 3);
        }


        Map<String, String> map3 = new HashMap<String, String>();
        mModel.request(apiService.requestUserInfo(map3), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // This local bean is the parsed UserBean. It shadows the selected-card field,
                // which this callback leaves alone.
                UserBean bean = JSON.parseObject(jsonObject.getString("object"), UserBean.class);
                appUtils.saveUserData(bean);
                // The first baby whose baby_is_def is 1 becomes babyBean and is saved. If none
                // matches, babyBean keeps its previous value, which may be null.
                for (BabyBean babyBeanTemp : bean.getBaby_list()) {
                    if (babyBeanTemp.getBaby_is_def().equals("1")) {
                        babyBean = babyBeanTemp;
                        appUtils.saveBabyData(babyBean);
                        break;
                    }
                }
                ivHeader.loadHeaderImage(bean.getUser_head_img());
                mDataManager.setValueToView(tvName, bean.getUser_nick());
                if (babyBean != null) {
                    if (!ZStringUtil.isBlank(babyBean.getBaby_vip_type())) {
                        // Codes 1 to 7 each produce a card label followed by the expiry formatted
                        // yyyy-MM-dd. Any other non-blank code matches no case and leaves tvVip's
                        // earlier text in place.
                        switch (babyBean.getBaby_vip_type()) {
                            case "1":
                                tvVip.setText("试用卡用户 有效期至" + TimeUtils.getFormatTime(babyBean.getBaby_vip_time(), "yyyy-MM-dd"));
                                break;
                            case "2":
                                tvVip.setText("月卡用户 有效期至" + TimeUtils.getFormatTime(babyBean.getBaby_vip_time(), "yyyy-MM-dd"));
                                break;
                            case "3":
                                tvVip.setText("季度卡用户 有效期至" + TimeUtils.getFormatTime(babyBean.getBaby_vip_time(), "yyyy-MM-dd"));
                                break;
                            case "4":
                                tvVip.setText("半年卡用户 有效期至" + TimeUtils.getFormatTime(babyBean.getBaby_vip_time(), "yyyy-MM-dd"));
                                break;
                            case "5":
                                tvVip.setText("年卡用户 有效期至" + TimeUtils.getFormatTime(babyBean.getBaby_vip_time(), "yyyy-MM-dd"));
                                break;
                            case "6":  //荣耀卡
                                tvVip.setText("荣耀卡用户 有效期至" + TimeUtils.getFormatTime(babyBean.getBaby_vip_time(), "yyyy-MM-dd"));
                                break;
                            case "7":  //每日课程会员
                                tvVip.setText("每日课程会员 有效期至" + TimeUtils.getFormatTime(babyBean.getBaby_vip_time(), "yyyy-MM-dd"));
                                break;
                        }
                    } else {
                        // A blank vip type, or no default baby at all, shows the not-yet-a-member
                        // prompt.
                        tvVip.setText("您还不是会员哦，开通福利多多");
                    }
                } else {
                    tvVip.setText("您还不是会员哦，开通福利多多");
                }
            }

            @Override
            public void onFail(String errorMessage) {
                super.onFail(errorMessage);
            }
        });


        //广告位
        Map<String, String> map1 = new HashMap<String, String>();
        map1.put("plate", "KTHY_BANNER");
        mModel.request(apiService.requestBannerList(map1), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // A blank object leaves the banner as it was. Otherwise the list is replaced and
                // the banner is rebuilt from banner_home items.
                if (!ZStringUtil.isBlank(jsonObject.getString("object"))) {
                    bannerBeanList.clear();
                    bannerBeanList.addAll(JSON.parseArray(jsonObject.getString("object"), BannerBean.class));
                    banner.setData(R.layout.banner_home, bannerBeanList, null);
                    banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                            LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                            // Each item repeats the banner's own size calculation, so the card
                            // inside an item matches the banner's width and height.
                            int imageWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                            int imageHeight = (int) (imageWidth * 361 / 750.0F);
                            FrameLayout.LayoutParams bannerLP = new FrameLayout.LayoutParams(imageWidth, imageHeight);
                            llContainer.setLayoutParams(bannerLP);
                            HttpImageView ivImage = (HttpImageView) itemView.findViewById(R.id.ivImage);
                            ivImage.loadRoundImage(model.getImg_path(), 8);
                            appUtils.setShadow(llContainer);
                        }
                    });
                    banner.setDelegate(new BGABanner.Delegate<FrameLayout, BannerBean>() {
                        @Override
                        public void onBannerItemClick(BGABanner bannerView, FrameLayout itemView, BannerBean model, int position) {
                            // Clicks hand the tapped BannerBean to appUtils.doBannerClick.
                            appUtils.doBannerClick(activity, model);
                        }
                    });
                    // Autoplay is switched off only when exactly one banner arrived. Nothing on
                    // this screen switches it back on.
                    if (!bannerBeanList.isEmpty() && bannerBeanList.size() == 1) {
                        banner.setAutoPlayAble(false);
                    }
                }
            }

            @Override
            public void onFail(String errorMessage) {
                super.onFail(errorMessage);
            }
        });
    }

    /**
     * Renders bean, which every caller sets just before calling. The HTML description goes to
     * wvHtml and the name and formatted price go to the two labels. Titles are matched by
     * substring in the order 荣耀卡, VIP年卡, VIP半年卡, 月卡, so a title matching several gets the last
     * match's image and size. A title matching none leaves ivImage on the previous card's image.
     */
    private void doSetVipIntro() {
        wvHtml.loadContent(bean.getVip_describe());
        wvHtml.setNestedScrollingEnabled(false);
        mDataManager.setValueToView(tvVipName, bean.getVip_name() + "专享价：");
        mDataManager.setValueToView(tvVipPrice, "¥" + ZStringUtil.getPriceFormat(bean.getVip_price()));
        if (bean.getVip_title().contains("荣耀卡")) {
            ivImage.setImageResource(R.mipmap.vipin_rongyao);
            // Each branch sizes ivImage to the screen width less 30dp and passes its own remaining
            // numbers as given.
            mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30), 1025, 1601, 15);
        }

        if (bean.getVip_title().contains("VIP年卡")) {
            ivImage.setImageResource(R.mipmap.vipin_nianka);
            mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30), 1025, 1413, 15);
        }
        if (bean.getVip_title().contains("VIP半年卡")) {
            ivImage.setImageResource(R.mipmap.vipin_bannianka);
            mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30), 1032, 944, 15);
        }
        if (bean.getVip_title().contains("月卡")) {
            ivImage.setImageResource(R.mipmap.vipin_yueka);
            mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30), 1025, 755, 15);
        }
    }


    /**
     * One click handler for the views wired by VipBuyAct$$ViewBinder, dispatched by view id.
     * ivLuxian has no case, so its clicks do nothing here. The bundle is created on every click
     * but is filled and passed only in the cases that navigate.
     */
    public void onViewClicked(android.view.View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ivCheck:
                // Toggles isCheckXieyi and swaps the icon to match. The flag is read only on
                // submit.
                isCheckXieyi = !isCheckXieyi;
                if (isCheckXieyi) {
                    ivCheck.setImageResource(R.mipmap.xuanzhong_on);
                } else {
                    ivCheck.setImageResource(R.mipmap.xuanzhong_off);
                }
                break;
            case R.id.ivShare:
                bundle.putString("module", "3");
                bundle.putString("from", "邀请好友开通会员");
                gotoActivity(ShareBannerAct.class, bundle);
                break;
            case R.id.llQuestion:
                bundle.putString("from", "常见问题");
                gotoActivity(ArticeListAct.class, bundle);
                break;
            // Submit checks in order: the baby profile via doBabyJudge, then the agreement, then
            // the active tab's list. The first checked card is sent to VipPayPopAct by vip_id, and
            // nothing happens if no card is checked.
            case R.id.tvSubmit:
                // 判断是否建档的通用方法
                if (!appUtils.doBabyJudge(activity))
                    return;
                if (!isCheckXieyi) {
                    mDataManager.showToast("请勾选已阅读并同意每天早教VIP课程协议");
                    return;
                }
                if (isMT) {
                    // 每日课程会员
                    if (appUtils.isVip()) {
                        mDataManager.showToast("您已经是会员，无需重复开通！");
                        return;
                    }
                    for (SuperBean superBean : dataListMT) {
                        if (superBean.isChecked()) {
                            bundle.putString("id", superBean.getVip_id());
                            gotoActivity(VipPayPopAct.class, bundle);
                            break;
                        }
                    }
                } else {
                    for (SuperBean superBean : dataList) {
                        if (superBean.isChecked()) {
                            // 判断会员升级
                            if (appUtils.isVipMT()) {
                                if (superBean.getVip_name().contains("VIP半年卡")) {
                                    mDataManager.showToast("升级VIP会员，只能开通年卡已上的VIP会员。");
                                    return;
                                }
                                if (superBean.getVip_name().contains("VIP月卡")) {
                                    mDataManager.showToast("升级VIP会员，只能开通年卡已上的VIP会员。");
                                    return;
                                }
                            }
                            bundle.putString("id", superBean.getVip_id());
                            // Promotion users also forward the form extras read in
                            // initializeVariate. 妈咪领袖 adds the ID card, phone and region fields,
                            // and any extra that was absent is sent as null.
                            if (isTianshi) {
                                bundle.putString("from", "天使妈妈");
                                bundle.putString("user_name", user_name);
                                bundle.putString("wx_number", wx_number);
                            }
                            if (isLingxiu) {
                                bundle.putString("from", "妈咪领袖");
                                bundle.putString("wx_number", wx_number);

                                bundle.putString("user_name", user_name);
                                bundle.putString("user_idcard", user_idcard);
                                bundle.putString("user_phone", user_phone);
                                bundle.putString("province", province);
                                bundle.putString("city", city);
                            }
                            gotoActivity(VipPayPopAct.class, bundle);
                            break;
                        }
                    }
                }
                break;
            case R.id.tvXieyi:
                bundle.putString("from", "VIP会员服务协议");
                // The agreement screen is opened through mDataManager.gotoActivity rather than the
                // activity's own gotoActivity.
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows the base setup, and onDestroy unregisters, so onMessageEvent can
        // fire only between the two.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Delivered on the main thread, so views can be touched directly. Flag 296 always finishes the
     * screen, flag 265 is handled below, and other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        if (eventRefresh.getFlag() == 296) {
            finish();
        }
        if (eventRefresh.getFlag() == 265) {
            // At most one flag is true, so the else branch means 妈咪领袖. Promotion users go to
            // ApplySuccessAct and this screen closes, while ordinary users get a full reload.
            if (isTianshi | isLingxiu) {
                Bundle bundle = new Bundle();
                if (isTianshi) {
                    bundle.putString("from", "天使妈妈");
                } else {
                    bundle.putString("from", "妈咪领袖");
                }
                gotoActivity(ApplySuccessAct.class, bundle);
                finish();
            } else {
                loadDataFromServer();
            }

        }
    }
}
