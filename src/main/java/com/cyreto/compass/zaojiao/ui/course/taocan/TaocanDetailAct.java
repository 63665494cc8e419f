/*
 * Shows the detail page of a course package. It fetches the package detail and a short buyer list
 * for the course id in id_2. From the results it fills the banner, title, intro, prices, buyer
 * count and two tabs, and it offers share and buy actions. The detail callback stores the parsed
 * CourseBean in bean and sets isLoaded; the share button, the submit click and the tab fragments
 * all read that state. An EventRefresh carrying the course or user-info refresh flag reruns
 * loadDataFromServer, which rebuilds the tab and buyer lists from scratch.
 */
package com.cyreto.compass.zaojiao.ui.course.taocan;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.common.CommonDetailIntroFrag;
import com.cyreto.compass.zaojiao.ui.course.CoursePayPopAct;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 套餐课程详情
 */
public class TaocanDetailAct extends BaseAppActivity {
    /**
     * Package-private with no initializer because TaocanDetailAct$$ViewBinder assigns each of
     * these views from the layout and nulls them again on unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    BGABanner banner;
    TextView tvPriceVipTag, tvPriceVip, tvPriceOrgan;
    DiscussionAvatarView usersView;
    TextView tvCountQiang;
    LinearLayout llTop;
    TextView tvTitle, tvIntro;

    CollapsingToolbarLayout collapsBarLayout;
    ZnzTabLayout commonTabLayout;
    AppBarLayout appBarLayout;
    ZnzViewPager commonViewPager;
    CoordinatorLayout znzCoordinator;

    TextView tvPriceBottom, tvPriceOrganBottom, tvSubmit;
    LinearLayout llBottom;

    /**
     * Becomes true after the first successful detail response and stays true. It blocks the share
     * action until bean exists and suppresses the loading indicator on later reloads.
     */
    private boolean isLoaded;

    /**
     * Latest parsed package detail. It is null until the detail request first succeeds, which
     * onClick checks.
     */
    private CourseBean bean;
    /**
     * Reused across loads. Each user-list response clears it first, so a reload replaces the
     * entries rather than appending to them.
     */
    private List<UserBean> userBeanList = new ArrayList<>();

    private List<String> tabNames = new ArrayList<>();// tablayout标题
    /**
     * Paired by index with tabNames: fragment 0 shows the introduction and fragment 1 the course
     * menu.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_taocan_detail, 1};
    }

    @Override
    protected void initializeNavigation() {
        znzToolBar.setNavRightImg(R.mipmap.sharenn);
        // The handler reads this.bean, so it answers with a toast until isLoaded is set. The link
        // is the share base URL plus the combo detail path and id. With course id 7 and stored
        // user id 42, it ends in comboDetail?id=7&user_id=42&u=42, the same user id sent under
        // both keys.
        znzToolBar.setOnNavRightClickListener(view -> {
            if (!isLoaded) {
                mDataManager.showToast("正在加载中，请稍后");
                return;
            }
            // This local ShareBean shadows the field, which is why the course data below is read
            // through this.bean.
            ShareBean bean = new ShareBean();
            String url = appUtils.getShareUrl() + "/pages/course/comboDetail?";
            url += "id=" + this.bean.getCourse_id();
            if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))){
                url += "&user_id=" + mDataManager.readTempData("USER_ID");
                url += "&u=" + mDataManager.readTempData("USER_ID");
            }
            bean.setUrl(url);
            bean.setImageUrl(this.bean.getCourse_head_img());
            bean.setTitle(this.bean.getCourse_name());
            bean.setDescription(this.bean.getCourse_describe());
            bean.setFrom("课程");
            // The poster uses the first banner image and falls back to the course head image when
            // the banner list is empty.
            if (!this.bean.getBanner_list().isEmpty()){
                bean.setPoster_image(this.bean.getBanner_list().get(0).getCourse_banner_path());
            }else {
                bean.setPoster_image(this.bean.getCourse_head_img());
            }
            bean.setPoster_title(this.bean.getCourse_name());
            PopupWindowManager.getInstance(activity).showPopShare(activity, znzToolBar,true, bean, null);
        });

    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // Sizes the banner from the device width with the values 750 and 400. The same call is
        // applied to each banner item's container below.
        mDataManager.setViewFrameLayoutParams(banner, mDataManager.getDeviceWidth(activity), 750, 400);
    }

    @Override
    protected void loadDataFromServer() {
        // The loading indicator appears only before the first successful load, so refreshes
        // triggered by events update the page without it.
        if (!isLoaded) {
            showLoding();
        }
        Map<String, String> params = new HashMap<>();
        // Both requests are keyed by id_2 and sent one after the other. Neither callback reads the
        // other's result, so they may complete in either order.
        params.put("course_id", id_2);
        mModel.request(apiService.requestTaocanDetail(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jb) {
                super.onSuccess(jb);
                hideLoding();
                isLoaded = true;
                // The payload sits under the key object as a JSON string and is parsed into a new
                // CourseBean, replacing any earlier one.
                bean = JSON.parseObject(jb.getString("object"), CourseBean.class);

                // The banner inflates banner_home for each BannerBean. The adapter then sizes each
                // item's container, loads its image and adds the shadow.
                banner.setData(R.layout.banner_home, bean.getBanner_list(), null);
                banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                        LinearLayout llContainer = itemView.findViewById(R.id.llContainer);
                        mDataManager.setViewFrameLayoutParams(llContainer, mDataManager.getDeviceWidth(activity), 750, 400);
                        HttpImageView ivImage = itemView.findViewById(R.id.ivImage);
                        ivImage.loadSquareImage(model.getCourse_banner_path());
                        appUtils.setShadow(llContainer);
                    }
                });

                setTitleName(bean.getCourse_name());
                mDataManager.setValueToView(tvTitle, bean.getCourse_name());
                mDataManager.setValueToView(tvIntro, bean.getCourse_describe(), "");
                mDataManager.setValueToView(tvPriceVip, "¥" + bean.getCourse_vip_price());
                mDataManager.setValueToView(tvPriceOrgan, "¥" + bean.getCourse_list_price());
                // Paint.setFlags replaces the whole flag set, so the list price is drawn with
                // strike-through and anti-aliasing only. The bottom bar repeats this for its own
                // list price.
                tvPriceOrgan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //加删除线
                mDataManager.setValueToView(tvPriceBottom, "¥" + bean.getCourse_vip_price());
                mDataManager.setValueToView(tvPriceOrganBottom, "¥" + bean.getCourse_list_price());
                tvPriceOrganBottom.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //加删除线
                // The displayed buyer count is the sum of the two counts from the response. For
                // example, "12" and "30" give the text 等42人抢购.
                int nu = ZStringUtil.stringToInt(bean.getCourse_xn_buy_num()) + ZStringUtil.stringToInt(bean.getCourse_buy_num());
                mDataManager.setValueToView(tvCountQiang, "等" + nu + "人抢购");

                // Both lists are cleared before refilling so that a reload does not add duplicate
                // tabs or fragments.
                tabNames.clear();
                tabNames.add("商品详情");
                tabNames.add("课程目录");

                fragmentList.clear();
                fragmentList.add(CommonDetailIntroFrag.newInstance(bean.getCourse_introduction()));
                fragmentList.add(TaocanMenuFrag.newInstance(bean));

                // A new adapter is set on each load, so the tab fragments are rebuilt from the
                // fresh bean. The offscreen limit equals the fragment count, 2, so neither tab is
                // torn down while the other is shown.
                commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
                commonTabLayout.setupWithViewPager(commonViewPager);
                commonViewPager.setOffscreenPageLimit(fragmentList.size());
                // getIs_buy equal to "2" marks the package as bought; onClick uses the same test
                // to block a second purchase. The checks run left to right, so a null info or a
                // blank flag never reaches equals.
                if (bean.getBuy_xx_info() != null && !ZStringUtil.isBlank(bean.getBuy_xx_info().getIs_buy()) && bean.getBuy_xx_info().getIs_buy().equals("2")){
                    tvSubmit.setText("已购买");
                }
            }

            @Override
            public void onFail(String info) {
                super.onFail(info);
            }
        });

        // 用户列表
        Map<String, String> paramsUser = new HashMap<>();
        // Only the first page of three buyers is requested, for the avatar strip.
        paramsUser.put("page", "1");
        paramsUser.put("limit", "3");
        paramsUser.put("course_id", id_2);
        mModel.request(apiService.requestCourseUserList(paramsUser), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jb) {
                super.onSuccess(jb);
                // The list is cleared before the blank check, so a blank response leaves
                // userBeanList empty but leaves the avatar view unchanged.
                userBeanList.clear();
                if (ZStringUtil.isBlank(jb.getString("object"))) {
                    return;
                }

                userBeanList.addAll(JSON.parseArray(jb.getString("object"), UserBean.class));
                ArrayList<String> userAvatars = new ArrayList<>();
                for (UserBean bean : userBeanList) {
                    // Null entries and users without a head image are skipped, so the strip can
                    // show fewer than three avatars.
                    if (bean != null && !ZStringUtil.isBlank(bean.getUser_head_img())){
                        userAvatars.add(bean.getUser_head_img());
                    }
                }
                usersView.initDatas(userAvatars);
            }

            @Override
            public void onFail(String info) {
                super.onFail(info);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is balanced by the unregister in onDestroy.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Events are delivered on the main thread, so loadDataFromServer can touch views directly.
     * Both flags lead to the same full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event){
        if (event.getFlag() == EventTags.REFRESH_COURSE){
            loadDataFromServer();
        }
        if (event.getFlag() == EventTags.REFRESH_USER_INFO){
            loadDataFromServer();
        }
    }

    /**
     * Called by the submit view's debounced listener. It does nothing until the detail has loaded
     * and shows a toast when the package is already bought. Otherwise it opens CoursePayPopAct
     * with the whole CourseBean passed as a Serializable under the key bean.
     */
    public void onClick() {
        // 详情尚未加载完成
        if (bean == null) {
            return;
        }
        if (bean.getBuy_xx_info() != null && !ZStringUtil.isBlank(bean.getBuy_xx_info().getIs_buy()) && bean.getBuy_xx_info().getIs_buy().equals("2")){
            mDataManager.showToast("您已经购买过了");
            return;
        }
        Bundle options = new Bundle();
        options.putSerializable("bean", bean);
        gotoActivity(CoursePayPopAct.class, options);
    }

}
