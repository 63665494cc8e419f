/*
 * Shows one course's detail page. Intent extras choose which server endpoints are used, and
 * loadDataFromServer fetches the course detail and a short buyer list. doSetDetail then derives a
 * course kind from the response and uses it to pick prices, visible bars, tabs and page fragments.
 * onViewClicked, wired by the view binder, turns taps into navigation or into join and favourite
 * requests, and those requests end by calling loadDataFromServer again. The bean and courseType
 * fields are shared by all these paths and are only filled once the first detail response has
 * arrived, which isLoaded records; refresh events also trigger a reload.
 */
package com.cyreto.compass.zaojiao.ui.course.detail;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.zaojiao.base.BaseCoordinatorAct;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.common.CommonDetailIntroFrag;
import com.cyreto.compass.zaojiao.ui.course.CoursePayPopAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.MotherHomeAct;
import com.cyreto.compass.zaojiao.ui.shop.GoodsDetailAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.zaojiao.view.discussionavatarview.DiscussionAvatarView;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情
 */

public class CourseDetailAct extends BaseCoordinatorAct {
    /**
     * The fields below are assigned by CourseDetailAct$$ViewBinder, which needs them to be
     * non-private. They are null before binding and again after unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    BGABanner banner;
    LinearLayout llShareIntro;
    TextView tvShareMoney;
    LinearLayout llShareMoney;
    TextView tvVipGo;
    TextView tvPrice;
    TextView tvPriceJiangli;
    LinearLayout llJiangli;
    TextView tvPriceVipTag;
    TextView tvPriceVip;
    TextView tvPriceOrgan;
    DiscussionAvatarView usersView;
    TextView tvCountQiang;
    TextView tvJian;
    LinearLayout llVipGo;
    TextView tvTitle;
    ImageView ivFav;
    TextView tvCount;
    TagFlowLayout tag;
    HttpImageView ivImageGoods;
    TextView tvNameGoods;
    LinearLayout llGoods;
    CollapsingToolbarLayout collapsBarLayout;
    AppBarLayout appBarLayout;
    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;
    CoordinatorLayout znzCoordinator;
    TextView tvPriceVipB;
    TextView tvPriceOrganB;
    LinearLayout llShiting1;
    TextView tvPriceDiff;
    LinearLayout llBuy;
    LinearLayout llBottomSeries;
    LinearLayout llShiting3;
    TextView tvVip;
    TextView tvBuy;
    LinearLayout llBottomVip;
    LinearLayout llShiting2;
    TextView tvFreeGo;
    LinearLayout llBottomFree;
    LinearLayout llTop;
    DiscussionAvatarView usersView2;
    TextView tvCountQiang2;
    LinearLayout llVipTop;
    TextView tvCountVip;
    LinearLayout llCountJoin;
    TextView tvIntro;
    LinearLayout llVipFree;
    TextView tvVipFree;

    /**
     * These hold the tab titles and page fragments for commonViewPager. doSetDetail clears and
     * refills both on every response, so each reload rebuilds the pager with exactly two pages.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Holds the latest parsed course detail and is replaced on each successful detail response. It
     * is null until the first response arrives, yet every click case and the share handler read
     * it.
     */
    private CourseBean bean;
    private List<UserBean> userBeanList = new ArrayList<>();

    /**
     * doSetDetail sets this to true and nothing resets it. As a result the loading indicator is
     * shown only before the first detail, and sharing is refused until then.
     */
    private boolean isLoaded;
    /**
     * Read once from the "isMineBuy" extra. When true, doSetDetail hides all four bottom bars at
     * the end, and the value is passed on to the non-"3" menu fragments.
     */
    private boolean isMineBuy;
    /**
     * Holds one of the three labels assigned at the top of doSetDetail. It drives the switch
     * there, decides whether the share poster carries prices, and is copied into the inherited
     * from field.
     */
    private String courseType;

    /**
     * Holds the optional "type" extra. The value "3" switches the detail request, menu request,
     * menu fragment and first-lesson lookup to their Train variants.
     */
    private String type;


    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_couse_detail, 1};
    }

    @Override
    protected void initializeVariate() {
        // Both extras are optional. When they are absent, type stays null and isMineBuy stays
        // false, and every later check treats that as the non-"3", not-bought case.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("isMineBuy")) {
            isMineBuy = getIntent().getBooleanExtra("isMineBuy", false);
        }
    }

    @Override
    protected void initializeNavigation() {
        znzToolBar.setNavRightImg(R.mipmap.sharenn);
        // The handler reads bean and courseType, which exist only after the first detail response.
        // isLoaded guards this, so an early tap only shows a wait toast.
        znzToolBar.setOnNavRightClickListener(view -> {
            if (!isLoaded) {
                mDataManager.showToast("正在加载中，请稍后");
                return;
            }
            // A course_state of "2" blocks sharing with a toast; a blank state lets sharing
            // proceed.
            if (!ZStringUtil.isBlank(bean.getCourse_state()) && bean.getCourse_state().equals("2")) {
                mDataManager.showToast("该课程已下架，无法分享");
                return;
            }
            ShareBean shareBean = new ShareBean();
            String url = "";
            // For type "3" the link targets the member course page and ends with type=trainCamp;
            // otherwise it targets the course detail page. The stored USER_ID is appended twice,
            // as user_id and as u, but only when it is not blank. For example, course 12 and user
            // 7 give "<share base>/pages/course/detail?id=12&user_id=7&u=7".
            if (!ZStringUtil.isBlank(type) && type.equals("3")) {
                url = appUtils.getShareUrl() + "/pages/course/memberCourseDetail?";
                url += "id=" + bean.getCourse_id();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    url += "&user_id=" + mDataManager.readTempData("USER_ID");
                    url += "&u=" + mDataManager.readTempData("USER_ID");
                }
                url += "&type=trainCamp";
            } else {
                url = appUtils.getShareUrl() + "/pages/course/detail?";
                url += "id=" + bean.getCourse_id();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    url += "&user_id=" + mDataManager.readTempData("USER_ID");
                    url += "&u=" + mDataManager.readTempData("USER_ID");
                }
            }

            shareBean.setUrl(url);
            shareBean.setImageUrl(bean.getCourse_head_img());
            shareBean.setTitle(bean.getCourse_name());
            shareBean.setDescription(bean.getCourse_describe());
            shareBean.setFrom("课程");
            // The poster uses the first banner image when the banner list is non-empty, and falls
            // back to the course head image otherwise.
            if (!bean.getBanner_list().isEmpty()) {
                shareBean.setPoster_image(bean.getBanner_list().get(0).getCourse_banner_path());
            } else {
                shareBean.setPoster_image(bean.getCourse_head_img());
            }
            shareBean.setPoster_title(bean.getCourse_name());
            // Only free courses get a poster without prices. The other two kinds show the VIP
            // price next to the list price.
            if (!courseType.equals("免费课程")) {
                shareBean.setPoster_price(bean.getCourse_vip_price());
                shareBean.setPoster_price_orgain(bean.getCourse_list_price());
            }
            PopupWindowManager.getInstance(activity).showPopShare(activity, znzToolBar, true, shareBean, null);
        });
    }

    @Override
    protected void initializeView() {
        // Sizes the banner from the device width with the values 750 and 400, the same arguments
        // doSetDetail passes for each banner item's container.
        mDataManager.setViewFrameLayoutParams(banner, mDataManager.getDeviceWidth(activity), 750, 400);
    }

    @Override
    protected void loadDataFromServer() {
        // The loading indicator appears only before the first successful detail. Later reloads,
        // after joining, favouriting or a refresh event, update the page without it.
        if (!isLoaded) {
            showLoding();
        }
        Map<String, String> map = new HashMap<>();
        // id is not declared in this class and so is inherited. It is sent unchanged as course_id
        // to both the detail and user-list requests.
        map.put("course_id", id);
        // Both branches parse the response's "object" field into a CourseBean in the same way and
        // then call doSetDetail; only the endpoint differs.
        if (!ZStringUtil.isBlank(type) && type.equals("3")) {
            mModel.request(apiService.requestCoursTrainDetail(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    super.onSuccess(object);
                    hideLoding();
                    bean = JSON.parseObject(object.getString("object"), CourseBean.class);
                    doSetDetail();
                }

                @Override
                public void onFail(String message) {
                    super.onFail(message);
                }
            });
        } else {

            mModel.request(apiService.requestCourseSeriesDetail(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    super.onSuccess(object);
                    hideLoding();
                    bean = JSON.parseObject(object.getString("object"), CourseBean.class);
                    doSetDetail();
                }

                @Override
                public void onFail(String message) {
                    super.onFail(message);
                }
            });
        }
        // A new map is built instead of reusing the first one, which has already been handed to
        // the detail request. This one asks for page 1 with a limit of 3 users.
        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "3");
        map.put("course_id", id);
        mModel.request(apiService.requestCourseUserList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // The list is cleared before the blank check. A blank "object" therefore empties
                // userBeanList but leaves both avatar views showing their previous images.
                userBeanList.clear();
                if (ZStringUtil.isBlank(object.getString("object"))) {
                    return;
                }
                userBeanList.addAll(JSON.parseArray(object.getString("object"), UserBean.class));
                ArrayList<String> urls = new ArrayList<>();
                // Null users and users with blank head images are skipped, so urls can be shorter
                // than userBeanList. For example, three users with one missing image give two
                // avatars.
                for (UserBean userBean : userBeanList) {
                    if (userBean == null || ZStringUtil.isBlank(userBean.getUser_head_img())) {
                        continue;
                    }
                    urls.add(userBean.getUser_head_img());
                }
                usersView.initDatas(urls);
                usersView2.initDatas(urls);
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }

    /**
     * Runs on each detail response and rebuilds the whole page from bean, so the order of its
     * steps matters. courseType is set first because the visibility blocks and the switch depend
     * on it. The isMineBuy block at the very end overrides whichever bottom bar the switch chose.
     */
    private void doSetDetail() {
        isLoaded = true;
        // The free flag is tested first. A course with course_is_mf "1" and is_vip "1" is
        // therefore a free course; is_vip "1" makes it member free only when course_is_mf is not
        // "1", and everything else is a series course.
        if (!ZStringUtil.isBlank(bean.getCourse_is_mf()) && bean.getCourse_is_mf().equals("1")) {
            courseType = "免费课程";
        } else if (!ZStringUtil.isBlank(bean.getIs_vip()) && bean.getIs_vip().equals("1")) {
            courseType = "会员免费";
        } else {
            courseType = "系列课程";
        }
        // from is inherited. The lesson navigation in onViewClicked passes it to
        // appUtils.gotoCourseDetail, so that call receives the same label as courseType.
        from = courseType;
        // setData is given the item layout and the banner list. The adapter set next fills each
        // inflated item, sizing its container with 750 and 400 like the banner and loading its
        // image.
        banner.setData(R.layout.banner_home, bean.getBanner_list(), null);
        banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                mDataManager.setViewFrameLayoutParams(llContainer, mDataManager.getDeviceWidth(activity), 750, 400);
                HttpImageView httpImageView = (HttpImageView) itemView.findViewById(R.id.ivImage);
                httpImageView.loadSquareImage(model.getCourse_banner_path());
                appUtils.setShadow(llContainer);
            }
        });
        // Only is_link_goods "2" shows the linked goods row; any other value, blank included,
        // hides it.
        if (!ZStringUtil.isBlank(bean.getIs_link_goods()) && bean.getIs_link_goods().equals("2")) {
            mDataManager.setViewVisibility(llGoods, true);
            ivImageGoods.loadRoundImage(bean.getGoods_img_path());
            mDataManager.setValueToView(tvNameGoods,"关联商品：" + bean.getGoods_name());
        } else {
            mDataManager.setViewVisibility(llGoods, false);
        }
        // For a free course, the check further down hides llTop again. So llTop ends hidden even
        // though this else branch showed it.
        if (courseType.equals("会员免费")) {
            mDataManager.setViewVisibility(llTop, false);
            mDataManager.setViewVisibility(llVipTop, true);
        } else {
            mDataManager.setViewVisibility(llTop, true);
            mDataManager.setViewVisibility(llVipTop, false);
        }

        // A null collection_info means the course is not a favourite. onViewClicked reads the same
        // field to decide between adding and deleting, so the icon and the tap action always
        // agree.
        if (bean.getCollection_info() == null) {
            ivFav.setImageResource(R.mipmap.cfav);
        } else {
            ivFav.setImageResource(R.mipmap.cfavgreen);
        }
        String usertype = mDataManager.readTempData("TYPE");
        // A stored TYPE of "2" or "3" may show the share-money row. Every other value, including
        // blank, shows the share-intro row instead.
        if (!ZStringUtil.isBlank(usertype) && (usertype.equals("2") || usertype.equals("3"))) {
            //显示分享可赚金额
            if (!ZStringUtil.isBlank(bean.getIs_tc()) && bean.getIs_tc().equals("1")) {
                mDataManager.setViewVisibility(llShareMoney, true);
                // Share earnings are course_price times goods_rate. For example, "99" and "0.1"
                // give 9.9, which decimalsTwoString formats into the label.
                double price = ZStringUtil.stringToDouble(bean.getCourse_price()) * ZStringUtil.stringToDouble(bean.getGoods_rate());
                mDataManager.setValueToView(tvShareMoney, "分享可赚 ¥" + ZStringUtil.decimalsTwoString(price));
            } else {
                mDataManager.setViewVisibility(llShareMoney, false);
            }
            mDataManager.setViewVisibility(llShareIntro, false);
        } else {
            //其他显示分享简介
            mDataManager.setViewVisibility(llShareMoney, false);
            mDataManager.setViewVisibility(llShareIntro, true);
        }

        // VIP users see the VIP price in both labels and the VIP tag. Others see course_price, and
        // tvJian shows the difference, for example 99 minus 69 gives 30. tvJian is not touched for
        // VIPs.
        if (appUtils.isVip()) {
            mDataManager.setValueToView(tvPriceVipB, "VIP ¥" + bean.getCourse_vip_price());
            mDataManager.setViewVisibility(tvPriceVipTag, true);
            mDataManager.setValueToView(tvPriceVip, "¥" + bean.getCourse_vip_price());
        } else {
            mDataManager.setValueToView(tvPriceVipB, "现价 ¥" + bean.getCourse_price());
            mDataManager.setViewVisibility(tvPriceVipTag, false);
            mDataManager.setValueToView(tvPriceVip, "¥" + bean.getCourse_price());
            tvJian.setText("立减" + ZStringUtil.decimalsTwo(ZStringUtil.stringToDouble(bean.getCourse_price()) - ZStringUtil.stringToDouble(bean.getCourse_vip_price())) + "元");
        }
        mDataManager.setValueToView(tvPriceOrganB, "原价 ¥" + bean.getCourse_list_price());
        if (courseType.equals("免费课程")) {
            mDataManager.setViewVisibility(llTop, false);
            mDataManager.setViewVisibility(llCountJoin, true);
        } else {
            mDataManager.setViewVisibility(llCountJoin, false);
        }
        setTitleName(bean.getCourse_name());
        mDataManager.setValueToView(tvTitle, bean.getCourse_name());
        mDataManager.setValueToView(tvIntro, bean.getCourse_describe(), "");
        mDataManager.setValueToView(tvPrice, "非会员价 ¥" + bean.getCourse_price());
        mDataManager.setValueToView(tvPriceOrgan, "¥" + bean.getCourse_list_price());
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, so the list
        // price is drawn crossed out.
        tvPriceOrgan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPriceOrgan.getPaint().setAntiAlias(true);
        // The buyer count adds course_xn_buy_num and course_buy_num. For example, 120 and 30 give
        // "等150人抢购", and both labels get the same text.
        mDataManager.setValueToView(tvCountQiang, "等" + (ZStringUtil.stringToInt(bean.getCourse_xn_buy_num()) + ZStringUtil.stringToInt(bean.getCourse_buy_num())) + "人抢购");
        mDataManager.setValueToView(tvCountQiang2, "等" + (ZStringUtil.stringToInt(bean.getCourse_xn_buy_num()) + ZStringUtil.stringToInt(bean.getCourse_buy_num())) + "人抢购");

        // Counts of 10000 or more are shown in units of ten thousand with one decimal, so 12345
        // becomes 1.2 followed by 万; smaller counts show the raw string. The threshold test parses
        // the value as an int, while the division parses it as a float.
        if (ZStringUtil.stringToInt(bean.getVip_count()) >= 10000) {
            mDataManager.setValueToView(tvCountVip, ZStringUtil.decimalsFloat((float) (ZStringUtil.stringToFloat(bean.getVip_count()) / 10000.0), 1) + "万人已开通会员");
        } else {
            mDataManager.setValueToView(tvCountVip, bean.getVip_count() + "人已开通会员");
        }
        if (ZStringUtil.stringToInt(bean.getXx_count()) >= 10000) {
            mDataManager.setValueToView(tvCount, ZStringUtil.decimalsFloat((float) (ZStringUtil.stringToFloat(bean.getXx_count()) / 10000.0), 1) + "万人加入学习");
        } else {
            mDataManager.setValueToView(tvCount, bean.getXx_count() + "人加入学习");
        }

        // The tag layout receives the course's label list and inflates one TextView per entry,
        // showing its bq_name.
        tag.setAdapter(new TagAdapter<SuperBean>(bean.getCourse_bq_list()) {

            @Override
            public View getView(FlowLayout parent, int position, SuperBean noContent) {
                TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_tag_course, parent, false);
                view.setText(noContent.getBq_name());
                return view;
            }
        });
        // The menu request only decides whether the three llShiting views show: they appear when
        // the first entry's course_timetable_is_sk is "2". For type "3" that entry is the first
        // chapter's first timetable item; otherwise it is the first list item itself. An empty
        // list leaves the views unchanged. For a free course, whichever of this callback and the
        // free-course branch below runs last decides llShiting2.
        if (!ZStringUtil.isBlank(type) && type.equals("3")) {
            Map<String, String> map = new HashMap<>();
            map.put("course_id", bean.getCourse_id());
            map.put("limit", "20");
            map.put("page", "1");
            map.put("num_order", "asc");
//           接口  根据type判断
            mModel.request(apiService.requestCourseMenuTrainList(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    super.onSuccess(object);

                    List<CourseBean> menuList = JSONArray.parseArray(object.getString("object"), CourseBean.class);
                    if (!menuList.isEmpty() && !menuList.get(0).getCourse_timetable_list().isEmpty()) {
                        CourseBean menuBean = menuList.get(0).getCourse_timetable_list().get(0);
                        if (!ZStringUtil.isBlank(menuBean.getCourse_timetable_is_sk()) && menuBean.getCourse_timetable_is_sk().equals("2")) {
                            mDataManager.setViewVisibility(llShiting1, true);
                            mDataManager.setViewVisibility(llShiting2, true);
                            mDataManager.setViewVisibility(llShiting3, true);
                        } else {
                            mDataManager.setViewVisibility(llShiting1, false);
                            mDataManager.setViewVisibility(llShiting2, false);
                            mDataManager.setViewVisibility(llShiting3, false);
                        }
                    }
                }

                @Override
                public void onFail(String message) {
                    super.onFail(message);
                }
            });
        } else {

            Map<String, String> map = new HashMap<>();
            map.put("course_id", bean.getCourse_id());
            map.put("limit", "20");
            map.put("page", "1");
            map.put("num_order", "asc");
//           接口  根据type判断
            mModel.request(apiService.requestCourseMenuList(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    super.onSuccess(object);

                    List<CourseBean> menuList = JSONArray.parseArray(object.getString("object"), CourseBean.class);
                    if (!menuList.isEmpty()) {
                        CourseBean menuBean = menuList.get(0);
                        if (!ZStringUtil.isBlank(menuBean.getCourse_timetable_is_sk()) && menuBean.getCourse_timetable_is_sk().equals("2")) {
                            mDataManager.setViewVisibility(llShiting1, true);
                            mDataManager.setViewVisibility(llShiting2, true);
                            mDataManager.setViewVisibility(llShiting3, true);
                        } else {
                            mDataManager.setViewVisibility(llShiting1, false);
                            mDataManager.setViewVisibility(llShiting2, false);
                            mDataManager.setViewVisibility(llShiting3, false);
                        }
                    }
                }

                @Override
                public void onFail(String message) {
                    super.onFail(message);
                }
            });
        }
        // courseType is always one of the three labels set at the top of this method, so exactly
        // one case runs.
        switch (courseType) {
            case "系列课程":
                mDataManager.setViewVisibility(llBottomSeries, true);
                mDataManager.setViewVisibility(llBottomVip, false);
                mDataManager.setViewVisibility(llVipFree, false);
                mDataManager.setViewVisibility(llBottomFree, false);
                // All three cases build the same two tabs and a menu fragment followed by the
                // intro fragment. CourseMenuTrainFrag is chosen for type "3" or for course_jg_type
                // "2"; CourseMenuFrag is used otherwise.
                tabNames.clear();
                tabNames.add("目录");
                tabNames.add("详情页");
                if (appUtils.isVip()) {
                    mDataManager.setViewVisibility(llVipGo, false);
                } else {
                    mDataManager.setViewVisibility(llVipGo, true);
                }
                fragmentList.clear();
                if(!ZStringUtil.isBlank(type) && type.equals("3")){
                    fragmentList.add(CourseMenuTrainFrag.newInstance(bean, courseType));
                }else {
                    if(!ZStringUtil.isBlank(bean.getCourse_jg_type()) && bean.getCourse_jg_type().equals("2")){
                        fragmentList.add(CourseMenuTrainFrag.newInstance(bean, courseType, isMineBuy));
                    }else {
                        fragmentList.add(CourseMenuFrag.newInstance(bean, courseType, isMineBuy));
                    }
                    // Outside type "3", a first timetable entry whose buy_xx_info has is_buy "2"
                    // hides the series buy bar.
                    if (!bean.getCourse_timetable_list().isEmpty()) {
                        CourseBean menuBean = bean.getCourse_timetable_list().get(0);
                        if (menuBean.getBuy_xx_info() != null && menuBean.getBuy_xx_info().getIs_buy().equals("2")) {
                            mDataManager.setViewVisibility(llBottomSeries, false);
                        }
                    }
                }
                fragmentList.add(CommonDetailIntroFrag.newInstance(bean.getCourse_introduction()));
                // VIPs see their saving, computed as course_price minus course_vip_price. This is
                // the same difference that tvJian shows to non-VIPs.
                if (appUtils.isVip()) {
                    mDataManager.setViewVisibility(tvPriceDiff, true);
                    tvPriceDiff.setText("(已为你节省" + ZStringUtil.decimalsTwo(ZStringUtil.stringToDouble(bean.getCourse_price()) - ZStringUtil.stringToDouble(bean.getCourse_vip_price())) + "元)");
                } else {
                    mDataManager.setViewVisibility(tvPriceDiff, false);
                }
                // A new adapter is set on every reload. The offscreen limit equals the fragment
                // count, two, so both pages stay alive while the user switches tabs.
                commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
                commonTabLayout.setupWithViewPager(commonViewPager);
                commonViewPager.setOffscreenPageLimit(fragmentList.size());
                break;
            case "会员免费":
                mDataManager.setViewVisibility(llVipGo, false);
                // isVipMT is checked first and shows the VIP bottom bar whatever isVip says.
                // Otherwise non-VIPs get the VIP bar and VIPs get the member-free bar.
                if(appUtils.isVipMT()){
                    mDataManager.setViewVisibility(llBottomSeries, false);
                    mDataManager.setViewVisibility(llBottomVip, true);
                    mDataManager.setViewVisibility(llVipFree, false);
                    mDataManager.setViewVisibility(llBottomFree, false);
                }else {
                    mDataManager.setViewVisibility(llBottomSeries, false);
                    mDataManager.setViewVisibility(llBottomVip, !appUtils.isVip());
                    mDataManager.setViewVisibility(llVipFree, appUtils.isVip());
                    mDataManager.setViewVisibility(llBottomFree, false);
                }
                tabNames.clear();
                tabNames.add("目录");
                tabNames.add("详情页");
                fragmentList.clear();
                if(!ZStringUtil.isBlank(type) && type.equals("3")){
                    fragmentList.add(CourseMenuTrainFrag.newInstance(bean, courseType));
                }else {
                    if(!ZStringUtil.isBlank(bean.getCourse_jg_type()) && bean.getCourse_jg_type().equals("2")){
                        fragmentList.add(CourseMenuTrainFrag.newInstance(bean, courseType, isMineBuy));
                    }else {
                        fragmentList.add(CourseMenuFrag.newInstance(bean, courseType, isMineBuy));
                    }
                }
                fragmentList.add(CommonDetailIntroFrag.newInstance(bean.getCourse_introduction()));
                commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
                commonTabLayout.setupWithViewPager(commonViewPager);
                commonViewPager.setOffscreenPageLimit(fragmentList.size());
                // The buy button's price follows the same VIP rule as the price labels above.
                if (appUtils.isVip()) {
                    mDataManager.setValueToView(tvBuy, "购买:￥" + bean.getCourse_vip_price());
                } else {
                    mDataManager.setValueToView(tvBuy, "购买:￥" + bean.getCourse_price());
                }

                break;
            case "免费课程":
                mDataManager.setViewVisibility(llVipGo, false);
                mDataManager.setViewVisibility(llBottomSeries, false);
                mDataManager.setViewVisibility(llBottomVip, false);
                mDataManager.setViewVisibility(llVipFree, false);
                mDataManager.setViewVisibility(llBottomFree, true);
                tabNames.clear();
                tabNames.add("目录");
                tabNames.add("详情页");
                fragmentList.clear();
                if(!ZStringUtil.isBlank(type) && type.equals("3")){
                    fragmentList.add(CourseMenuTrainFrag.newInstance(bean, courseType));
                }else {
                    if(!ZStringUtil.isBlank(bean.getCourse_jg_type()) && bean.getCourse_jg_type().equals("2")){
                        fragmentList.add(CourseMenuTrainFrag.newInstance(bean, courseType, isMineBuy));
                    }else {
                        fragmentList.add(CourseMenuFrag.newInstance(bean, courseType, isMineBuy));
                    }
                }
                fragmentList.add(CommonDetailIntroFrag.newInstance(bean.getCourse_introduction()));
                commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
                commonTabLayout.setupWithViewPager(commonViewPager);
                commonViewPager.setOffscreenPageLimit(fragmentList.size());
                // A non-null mf_course_xx marks the user as already joined. The button then reads
                // "去 学 习" and llShiting2 is hidden; otherwise it reads "加 入 学 习" and llShiting2 is
                // shown.
                if (bean.getMf_course_xx() != null) {
                    mDataManager.setViewVisibility(llShiting2, false);
                    mDataManager.setValueToView(tvFreeGo, "去 学 习");
                } else {
                    mDataManager.setViewVisibility(llShiting2, true);
                    mDataManager.setValueToView(tvFreeGo, "加 入 学 习");
                }
                break;
        }
        // Runs after the switch, so a bought course shows no bottom bar whatever its kind.
        if (isMineBuy) {
            mDataManager.setViewVisibility(llBottomSeries, false);
            mDataManager.setViewVisibility(llBottomVip, false);
            mDataManager.setViewVisibility(llVipFree, false);
            mDataManager.setViewVisibility(llBottomFree, false);
        }
    }

    /**
     * Every tap must first pass the login check; if it fails, nothing else happens. Each case
     * reads bean, which is only set once a detail response has arrived.
     */
    public void onViewClicked(View view) {
        if (!appUtils.doLoginJudge(activity)) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.llGoods:
                // Opens the linked goods by goods_id. The row carrying this click is visible only
                // when is_link_goods is "2".
                bundle.putString("id", bean.getGoods_id());
                gotoActivity(GoodsDetailAct.class, bundle);
                break;
            case R.id.tvVipGo:
            case R.id.llVipGo:
                gotoActivity(VipBuyAct.class);
                break;
            case R.id.tvBuy:
                // tvBuy and llBuy both pass the whole course bean to CoursePayPopAct as a
                // Serializable.
                bundle.putSerializable("bean", bean);
                gotoActivity(CoursePayPopAct.class, bundle);
                break;
            case R.id.llShiting1:
            case R.id.llShiting2:
            case R.id.llShiting3:
                // Opens the first lesson. For type "3" that is the first chapter's first timetable
                // item; otherwise it is the first timetable item, which opens
                // CourseDetailArticeAct when its course_timetable_type is "3" and goes through
                // appUtils.gotoCourseDetail otherwise. The tvFreeGo and tvVip cases repeat this
                // lookup.
                if(!ZStringUtil.isBlank(type) && type.equals("3")){
                    CourseBean menuBean = bean.getCourse_chapter_list().get(0).getCourse_timetable_list().get(0);
                    appUtils.gotoCourseDetail(menuBean, bean, from, true);
                }else {
                    CourseBean menuBean = bean.getCourse_timetable_list().get(0);
                    if(!ZStringUtil.isBlank(menuBean.getCourse_timetable_type()) && menuBean.getCourse_timetable_type().equals("3")){
                        bundle.putSerializable("menuBean", menuBean);
                        gotoActivity(CourseDetailArticeAct.class, bundle);
                    }else {
                        appUtils.gotoCourseDetail(menuBean, bean, from);
                    }
                }
                break;
            // Users who have already joined go straight to the first lesson; others first send the
            // join request.
            case R.id.tvFreeGo:
                if (bean.getMf_course_xx() != null) {
                    if(!ZStringUtil.isBlank(type) && type.equals("3")){
                        CourseBean menuBean = bean.getCourse_chapter_list().get(0).getCourse_timetable_list().get(0);
                        appUtils.gotoCourseDetail(menuBean, bean, from, true);
                    }else {
                        CourseBean menuBean = bean.getCourse_timetable_list().get(0);
                        if(!ZStringUtil.isBlank(menuBean.getCourse_timetable_type()) && menuBean.getCourse_timetable_type().equals("3")){
                            bundle.putSerializable("menuBean", menuBean);
                            gotoActivity(CourseDetailArticeAct.class, bundle);
                        }else {
                            appUtils.gotoCourseDetail(menuBean, bean, from);
                        }
                    }
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("course_id", id);
                    mModel.request(apiService.requestCourseJoin(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            // Marking the bean as joined right away means a second tap takes the
                            // direct path, even before the reload started at the end of this
                            // callback has finished.
                            bean.setMf_course_xx(new SuperBean());
                            if(!ZStringUtil.isBlank(type) && type.equals("3")){
                                CourseBean menuBean = bean.getCourse_chapter_list().get(0).getCourse_timetable_list().get(0);
                                appUtils.gotoCourseDetail(menuBean, bean, from, true);
                            }else {
                                CourseBean menuBean = bean.getCourse_timetable_list().get(0);
                                if(!ZStringUtil.isBlank(menuBean.getCourse_timetable_type()) && menuBean.getCourse_timetable_type().equals("3")){
                                    bundle.putSerializable("menuBean", menuBean);
                                    gotoActivity(CourseDetailArticeAct.class, bundle);
                                }else {
                                    appUtils.gotoCourseDetail(menuBean, bean, from);
                                }
                            }
                            // The reload refreshes the button text and llShiting2 from the
                            // server's joined state.
                            loadDataFromServer();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    }, 2);
                }
                break;
            case R.id.llBuy:
                bundle.putSerializable("bean", bean);
                gotoActivity(CoursePayPopAct.class, bundle);
                break;
            case R.id.tvVip:
            case R.id.tvVipFree:
                // isVipMT is tested before isVip, so those users go to VIP purchase even if isVip
                // is also true. Plain VIPs open the first lesson, and everyone else goes to VIP
                // purchase.
                if(appUtils.isVipMT()) {
                    gotoActivity(VipBuyAct.class);
                }else if (appUtils.isVip()) {
                    if(!ZStringUtil.isBlank(type) && type.equals("3")){
                        CourseBean menuBean = bean.getCourse_chapter_list().get(0).getCourse_timetable_list().get(0);
                        appUtils.gotoCourseDetail(menuBean, bean, from, true);
                    }else {
                        CourseBean menuBean = bean.getCourse_timetable_list().get(0);
                        if(!ZStringUtil.isBlank(menuBean.getCourse_timetable_type()) && menuBean.getCourse_timetable_type().equals("3")){
                            bundle.putSerializable("menuBean", menuBean);
                            gotoActivity(CourseDetailArticeAct.class, bundle);
                        }else {
                            appUtils.gotoCourseDetail(menuBean, bean, from);
                        }
                    }
                } else {
                    gotoActivity(VipBuyAct.class);
                }
                break;
            case R.id.llShareIntro:
                // Shows a dialog anchored to the tapped view; its click callback calls
                // appUtils.goHuanxin.
                PopupWindowManager.getInstance(activity).showDialog(view, new String[]{"信息提示", "请咨询客服了解", "立即咨询"}, true, new PopupWindowManager.OnPopupWindowClickListener() {
                    @Override
                    public void onPopupWindowClick(String s, String[] strings) {
                        appUtils.goHuanxin(activity);
                    }
                });
                break;
            case R.id.llShareMoney:
                gotoActivity(MotherHomeAct.class);
                break;
            case R.id.ivFav:
                if (!appUtils.doLoginJudge(activity)) {
                    return;
                }
                // When collection_info is null, a favourite is added keyed by course_id; otherwise
                // it is deleted by its collection_id. Either success posts REFRESH_GOODS and
                // REFRESH_USER_INFO for the subscribers of those flags, then reloads here so the
                // icon matches.
                if (bean.getCollection_info() == null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("collection_fk_id", bean.getCourse_id());
                    map.put("collection_type", "2");//2课程
                    mModel.request(apiService.requestFav(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            mDataManager.showToast("收藏成功");
                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_GOODS));
                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_USER_INFO));
                            loadDataFromServer();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    }, 2);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("collection_ids", bean.getCollection_info().getCollection_id());
                    mModel.request(apiService.requestFavDelete(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            mDataManager.showToast("取消成功");
                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_GOODS));
                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_USER_INFO));
                            loadDataFromServer();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    }, 2);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistration in onDestroy, which limits onMessageEvent to
        // the span between the two.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // A REFRESH_COURSE or REFRESH_USER_INFO flag triggers a full reload through
        // loadDataFromServer; any other flag is ignored.
        if (event.getFlag() == EventTags.REFRESH_COURSE) {
            loadDataFromServer();
        }
        if (event.getFlag() == EventTags.REFRESH_USER_INFO) {
            loadDataFromServer();
        }
    }
}
