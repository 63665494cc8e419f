/*
 * Hosts a tabbed course screen in one of two modes, chosen from the from extra: 家庭托育, or 父母大学 for
 * any other value. loadDataFromServer asks for the mode's course classes. The reply builds a 全部
 * tab plus one tab per class, each backed by a CourseParentListFrag that gets the mode label and
 * that tab's class id. In 父母大学 mode a second request fetches recommended packages and fills the
 * package card from the first one. The card's image and buy button open TaocanDetailAct after a
 * login check.
 */
package com.cyreto.compass.zaojiao.ui.course.parent;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseTaocanAdapter;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.ui.course.taocan.TaocanDetailAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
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
 * 父母大学 家庭托育
 */
public class CourseParentTabAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvTitle;
    TextView tvIntro;
    HttpImageView ivImage;
    RecyclerView rvRecycler;
    TextView tvPrice;
    TextView tvBuy;
    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;
    LinearLayout llTaocan;
    CollapsingToolbarLayout collapsBarLayout;
    AppBarLayout appBarLayout;
    CoordinatorLayout znzCoordinator;
    /**
     * True only when the from extra equals 家庭托育. It picks the title, chooses parent id 84 over 13,
     * and skips the package request.
     */
    private boolean isTuoyu;
    /**
     * tabNames and fragmentList line up by index: position 0 is 全部 in both, and position i+1
     * matches the i-th class in dataList.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<SuperBean> dataList = new ArrayList<>();

    private List<SuperBean> listTaocan = new ArrayList<>();
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_course_parent_tab, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
            // Any other value, blank included, is rewritten to 父母大学 so the fragments get a
            // definite label. Without the extra, from keeps whatever the base class holds and
            // isTuoyu stays false.
            if (!ZStringUtil.isBlank(from) && from.equals("家庭托育")) {
                isTuoyu = true;
            } else {
                from = "父母大学";
            }
        }
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void initializeNavigation() {
        if (isTuoyu) {
            setTitleName("家庭托育");
        } else {
            setTitleName("父母大学");
        }
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> paramsRequest = new HashMap<>();
        paramsRequest.put("page", "1");
        paramsRequest.put("limit", "100");
        if (isTuoyu) {
            paramsRequest.put("course_class_pid", "84");
        } else {
            paramsRequest.put("course_class_pid", "13");
        }
        mModel.request(apiService.requestCourseType(paramsRequest), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);

                dataList.clear();
                // The reply's object field holds the class array. Each SuperBean gives a tab label
                // through getCourse_class_name and a fragment filter through getCourse_class_id.
                dataList.addAll(JSONArray.parseArray(jsonObject.getString("object"), SuperBean.class));
                tabNames.add("全部");
                for (SuperBean itemBean : dataList) {
                    tabNames.add(itemBean.getCourse_class_name());
                }
                fragmentList.add(CourseParentListFrag.newInstance(from, "全部"));
                for (SuperBean itemBean : dataList) {
                    fragmentList.add(CourseParentListFrag.newInstance(from, itemBean.getCourse_class_id()));
                }
                commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
                commonTabLayout.setupWithViewPager(commonViewPager);
                // The offscreen limit equals the page count, so every tab's fragment stays alive
                // once created. For example, 3 classes give 4 tabs and a limit of 4.
                commonViewPager.setOffscreenPageLimit(fragmentList.size());
            }

            @Override
            public void onFail(String errorMessage) {
                super.onFail(errorMessage);

            }
        }, 3);
        // Only 父母大学 mode fills the package card. In 家庭托育 mode this request is never sent and
        // llTaocan keeps its layout visibility.
        if(!isTuoyu) {
            Map<String, String> paramsRequest2 = new HashMap<>();
            paramsRequest2.put("page", "1");
            paramsRequest2.put("limit", "10");
            paramsRequest2.put("courseIsTj", "1");
            mModel.request(apiService.requestTaocanList(paramsRequest2), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);

                    // A blank object field hides the card. Otherwise the card is shown, and it is
                    // filled only when the parsed list has at least one entry.
                    if (ZStringUtil.isBlank(jsonObject.getString("object"))) {
                        mDataManager.setViewVisibility(llTaocan, false);
                    } else {
                        mDataManager.setViewVisibility(llTaocan, true);
                        listTaocan.clear();
                        listTaocan.addAll(JSONArray.parseArray(jsonObject.getString("object"), SuperBean.class));
                        if (!listTaocan.isEmpty()) {
                            SuperBean bean = listTaocan.get(0);
                            ivImage.loadRoundImage(bean.getCourse_head_img());
                            mDataManager.setValueToView(tvTitle, bean.getCourse_name());
                            mDataManager.setValueToView(tvIntro, bean.getCourse_describe());
                            mDataManager.setValueToView(tvPrice, "¥" + bean.getCourse_vip_price());

                            // image keeps a 751:311 aspect ratio
                            int deviceWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                            // Width is the screen width less 30dp, and the int cast truncates the
                            // height. On a 1080px screen at density 3, 1080 - 90 = 990 and 990 *
                            // 311 / 751 gives 409.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(deviceWidth, (int) (deviceWidth * 311 / 751.0F));
                            params.topMargin = DipUtil.dip2px(15);
                            ivImage.setLayoutParams(params);

                            CourseTaocanAdapter adapter = new CourseTaocanAdapter(bean.getPackageCourseList());
                            LinearLayoutManager layoutMana = new LinearLayoutManager(activity);
                            layoutMana.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rvRecycler.setLayoutManager(layoutMana);
                            rvRecycler.setAdapter(adapter);
                            // With nested scrolling off, this horizontal list does not hand its
                            // scrolls to the enclosing CoordinatorLayout.
                            rvRecycler.setNestedScrollingEnabled(false);

                            // The image and the buy button do the same thing: each opens
                            // TaocanDetailAct with the first package's course id under id, and
                            // only when appUtils.doLoginJudge returns true.
                            ivImage.setOnClickListener(view -> {
                                if (appUtils.doLoginJudge(activity)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", bean.getCourse_id());
                                    gotoActivity(TaocanDetailAct.class, bundle);
                                }
                            });
                            tvBuy.setOnClickListener(view -> {
                                if (appUtils.doLoginJudge(activity)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", bean.getCourse_id());
                                    gotoActivity(TaocanDetailAct.class, bundle);
                                }
                            });

                        }
                    }
                }

                @Override
                public void onFail(String errorMessage) {
                    super.onFail(errorMessage);
                }
            }, 3);
            
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs right after super.onCreate. The server callbacks write to the bound fields,
        // so the views have to be bound before those callbacks run.
        ButterKnife.bind(this);
        EventManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in onCreate, so the event manager drops this
        // activity as a subscriber once it is destroyed.
        EventManager.unregister(this);
    }

    /**
     * Subscriber method for the onCreate registration. EventRefresh events arrive on the main
     * thread, and nothing is done with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {

    }
}
