/*
 * Shows the VIP course home screen: a banner carousel, two horizontal rows of category chips and a
 * two-column grid of courses loaded through the base list activity. loadDataFromServer fetches the
 * first-level categories and the banners. Picking a first-level category stores its id, reveals
 * the second row and fetches that row's categories, while picking a second-level one stores its
 * own id. Both clicks call resetRefresh, and requestCustomeRefreshObservable then adds whichever
 * ids are non-blank to the course list request, so the two id fields are the state the click
 * handlers share with the request builder.
 */
package com.cyreto.compass.zaojiao.ui.course.vip;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseVipAdapter;
import com.cyreto.compass.zaojiao.adapter.CourseVipTypeAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * App的课程VIP首页
 */
public class CourseVipHomeAct extends BaseAppListActivity {
    ZnzToolBar znzToolBar;//导航条
    View lineNav;
    ZnzRemind znzRemind;//记载失败条
    LinearLayout llNetworkStatus;//联网失败
    RecyclerView rvRecycler1;
    RecyclerView rvRecycler2;
    RecyclerView rvCommonRefresh;//内容区
    SwipeRefreshLayout mSwipeRefreshLayout;//刷新控件
    BGABanner banner;//轮播图

    CollapsingToolbarLayout collapsBarLayout;//伸缩工具条
    AppBarLayout appBarLayout;
    LinearLayout llType;
    CoordinatorLayout znzCoordinator;
    private CourseVipTypeAdapter vipTypeAdapter1;
    private CourseVipTypeAdapter vipTypeAdapter2;
    /**
     * Backing lists of the two chip rows. After a successful load, index 0 is a locally built "全部"
     * entry marked checked, followed by the server's items.
     */
    private List<SuperBean> typeList1 = new ArrayList<>();
    private List<SuperBean> typeList2 = new ArrayList<>();
    /**
     * Selected first-level category id. It is null before any click and empty after choosing "全部",
     * and in either case it is left out of the course request.
     */
    private String vip_type_one_class_id;
    /**
     * Selected second-level category id, where blank means no second-level filter. It is reset to
     * empty whenever the first-level choice changes, so an old subcategory is not sent with a new
     * parent.
     */
    private String vip_type_class_id;

    private List<BannerBean> bannerBeanList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_course_vip, 1
        };
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("VIP尊享");
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns for the course grid.
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        //banner-----------------------------------
        int bannerWidht = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
        // Width is the screen minus 30dp, matching the 15dp left and right margins set below, and
        // height keeps a 751:311 ratio. For example, a 1080px screen with dip2px(30) returning 90
        // gives width 990 and height 307890 / 751 = 409.97, truncated to 409.
        int bannerHeight = (int) (bannerWidht * 311 / 751f);
        LinearLayout.LayoutParams BannerParam = new LinearLayout.LayoutParams(bannerWidht, bannerHeight);
        BannerParam.leftMargin = DipUtil.dip2px(15);
        BannerParam.rightMargin = DipUtil.dip2px(15);
        BannerParam.bottomMargin = DipUtil.dip2px(15);
        banner.setLayoutParams(BannerParam);
        //content----------------------------
        adapter = new CourseVipAdapter(dataList);
        rvRefresh.setAdapter(adapter);
        vipTypeAdapter1 = new CourseVipTypeAdapter(typeList1);
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        // Both chip rows scroll horizontally.
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecycler1.setLayoutManager(manager1);
        rvRecycler1.setAdapter(vipTypeAdapter1);
        vipTypeAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every chip is unchecked, then only the tapped one is checked,
                // and the whole row is redrawn.
                SuperBean bean = typeList1.get(position);
                for (SuperBean superBean : typeList1) {
                    superBean.setChecked(false);
                }
                bean.setChecked(true);
                vipTypeAdapter1.notifyDataSetChanged();
                // The "全部" entry clears both filters and hides the second row. It is matched by
                // display name, so a server category with that same name is handled the same way.
                if (bean.getCourse_class_name().equals("全部")) {
                    vip_type_one_class_id = "";
                    vip_type_class_id = "";
                    mDataManager.setViewVisibility(llType, false);
                } else {
                    vip_type_one_class_id = bean.getCourse_class_id();
                    // 二级分类重新加载后默认选中“全部”
                    vip_type_class_id = "";
                    // The second row is shown before its new items arrive, so until the request
                    // succeeds it still lists the previous parent's subcategories.
                    mDataManager.setViewVisibility(llType, true);
                    Map<String, String> typeParams = new HashMap<>();
                    typeParams.put("type", "2");
                    typeParams.put("course_class_one_class_id", bean.getCourse_class_id());
                    // Requests type 2 categories under the tapped parent. On success typeList2 is
                    // rebuilt from scratch with its own checked "全部" entry, which matches
                    // vip_type_class_id having just been cleared; on failure the row is left as it
                    // was.
                    mModel.request(apiService.requestCourseVipTypeList(typeParams)
                            , new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject object) {
                                    super.onSuccess(object);
                                    typeList2.clear();
                                    SuperBean bean = new SuperBean();
                                    bean.setCourse_class_name("全部");
                                    bean.setChecked(true);
                                    typeList2.add(bean);
                                    typeList2.addAll(JSONArray.parseArray(object.getString("object"), SuperBean.class));
                                    vipTypeAdapter2.notifyDataSetChanged();
                                }

                                @Override
                                public void onFail(String error) {
                                    super.onFail(error);
                                }
                            }, 3);
                }
                // The course list reloads at once with the new filters, without waiting for the
                // second-level request to finish.
                resetRefresh();
            }
        });
        vipTypeAdapter2 = new CourseVipTypeAdapter(typeList2);
        LinearLayoutManager manager2 = new LinearLayoutManager(activity);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecycler2.setLayoutManager(manager2);
        rvRecycler2.setAdapter(vipTypeAdapter2);
        vipTypeAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuperBean bean = typeList2.get(position);
                for (SuperBean superBean : typeList2) {
                    superBean.setChecked(false);
                }
                bean.setChecked(true);
                vipTypeAdapter2.notifyDataSetChanged();
                // Choosing "全部" here drops only the second-level filter, and the first-level id
                // stays in effect.
                if (bean.getCourse_class_name().equals("全部")) {
                    vip_type_class_id = "";
                } else {
                    vip_type_class_id = bean.getCourse_class_id();
                }
                resetRefresh();
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> typeParams = new HashMap<>();
        // Type 1 asks for first-level categories. The result replaces typeList1 and starts with a
        // checked "全部" entry, so the row opens with no filter selected.
        typeParams.put("type", "1");
        mModel.request(apiService.requestCourseVipTypeList(typeParams)
                , new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        typeList1.clear();
                        SuperBean bean = new SuperBean();
                        bean.setCourse_class_name("全部");
                        bean.setChecked(true);
                        typeList1.add(bean);
                        typeList1.addAll(JSONArray.parseArray(object.getString("object"), SuperBean.class));
                        vipTypeAdapter1.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                }, 3);
        Map<String, String> bannerParams = new HashMap<>();
        // Banners are requested for the VIP_ZX plate.
        bannerParams.put("plate", "VIP_ZX");
        mModel.request(apiService.requestBannerList(bannerParams)
                , new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        bannerBeanList.clear();
                        bannerBeanList.addAll(JSON.parseArray(object.getString("object"), BannerBean.class));
                        // The banner gets its data, adapter and click delegate again on every
                        // successful load.
                        banner.setData(R.layout.banner_home, bannerBeanList, null);
                        banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
                            @Override
                            public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                                LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                                // Each page's container is sized with the same formula as the
                                // banner itself, so every page fills the carousel slot.
                                int bannerWidht = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                                int bannerHeight = (int) (bannerWidht * 311 / 751f);
                                FrameLayout.LayoutParams BannerParam = new FrameLayout.LayoutParams(bannerWidht, bannerHeight);
                                llContainer.setLayoutParams(BannerParam);
                                HttpImageView ivImage = (HttpImageView) itemView.findViewById(R.id.ivImage);
                                // Image corners are rounded with radius 8, and then a shadow is
                                // applied to the container.
                                ivImage.loadRoundImage(model.getImg_path(), 8);
                                appUtils.setShadow(llContainer);
                            }
                        });
                        banner.setDelegate(new BGABanner.Delegate<FrameLayout, BannerBean>() {
                            @Override
                            public void onBannerItemClick(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                                appUtils.doBannerClick(activity, model);
                            }
                        });
                        // Autoplay is turned off only when there is exactly one banner; with zero
                        // or several it is left as configured.
                        if (!bannerBeanList.isEmpty() && bannerBeanList.size() == 1) {
                            banner.setAutoPlayAble(false);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                }, 3);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Each id is added to params only when it is non-blank, so a blank id adds nothing. params
        // itself is not built in this method.
        if (!ZStringUtil.isBlank(vip_type_one_class_id)) {
            params.put("vip_type_one_class_id", vip_type_one_class_id);
        }
        if (!ZStringUtil.isBlank(vip_type_class_id)) {
            params.put("vip_type_class_id", vip_type_class_id);
        }
        return apiService.requestCourseVipList(params);
    }

    @Override
    protected void onRefreshSuccess(String object) {
        // Parsed courses are appended to dataList and the grid is redrawn; this method does not
        // clear the list itself.
        dataList.addAll(JSON.parseArray(object, CourseBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String error) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through CourseVipHomeAct$$ViewBinder once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
