package com.cyreto.compass.zaojiao.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MenuAdapter;
import com.cyreto.compass.zaojiao.adapter.MenuHomeMAdapter;
import com.cyreto.compass.zaojiao.adapter.ToutiaoHomeAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.MenuBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.course.CourseHotListAct;
import com.cyreto.compass.zaojiao.ui.course.CourseListAct;
import com.cyreto.compass.zaojiao.ui.course.parent.CourseParentTabAct;
import com.cyreto.compass.zaojiao.ui.course.vip.CourseVipHomeAct;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinHomeAct;
import com.cyreto.compass.zaojiao.ui.home.message.MessageMenuAct;
import com.cyreto.compass.zaojiao.ui.home.search.SearchCommonAct;
import com.cyreto.compass.zaojiao.ui.home.toutiao.ToutiaoListAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyEditNewAct;
import com.cyreto.compass.zaojiao.ui.mine.history.HistoryTabAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab showing a banner, two fixed menu grids, a short article list and the default baby's
 * card, with an unread-message dot. Data reloads on pull-to-refresh and on EventRefresh flag 265.
 */
public class HomeFrag extends BaseAppFragment {
    BGABanner banner;
    LinearLayout llBanner;
    LinearLayout llNetworkStatus;
    LinearLayout llLogin;
    TextView tvLogin;
    ImageView ivLogin;
    LinearLayout llSearch;
    LinearLayout llSign;
    ImageView ivMessage;
    ImageView ivHistory;
    FrameLayout flCepin;
    HttpImageView ivImage;
    TextView tvName;
    TextView tvDay;
    ImageView ivChange;
    ImageView ivCepin;
    TextView tvCepin;
    TextView tvRedDot;
    ZnzRemind znzRemind;

    LinearLayout llHuodong;
    HttpImageView ivHuodong;
    TextView tvHuodong;

    RecyclerView rvMenu;
    RecyclerView rvMenuM;

    LinearLayout llMoreHot;
    RecyclerView rvHot;

    RecyclerView rvRecyclerTiyan;

    LinearLayout llMore3;
    RecyclerView rvRecycler3;

    LinearLayout llMore6;
    RecyclerView rvRecycler6;

    LinearLayout llToutiao;
    RecyclerView rvToutiao;
    LinearLayout llMoreToutiao;

    private BabyBean babyBean;
    boolean isShowBanner;
    List<BannerBean> bannerBeanList = new ArrayList<>();
    List<BannerBean> huodongBeanList = new ArrayList<>();
    private List<MenuBean> menuList = new ArrayList<>();
    private List<MenuBean> menuMList = new ArrayList<>();
    private List<SuperBean> toutiaoList = new ArrayList<>();
    private MenuAdapter menuAdapter;
    private MenuHomeMAdapter menuMAdapter;
    private ToutiaoHomeAdapter toutiaoAdapter;

    SwipeRefreshLayout mSwipeRefreshLayout;


    @Override
    protected int[] getLayoutResource() {
        return new int[] {R.layout.frag_home};
    }

    @Override
    protected void initializeNavigation() {
        ImmersionBar.with(this).transparentStatusBar().keyboardEnable(true).statusBarDarkFont(true,0.2f).init();
    }

    @Override
    protected void initializeVariate() {

    }

    /**
     * The login/message label is chosen once from the login state at view creation. It is not
     * updated anywhere else in this class.
     */
    @Override
    protected void initializeView() {
        if(mDataManager.isLogin()){
            tvLogin.setText("消息");
            ivLogin.setImageResource(R.mipmap.xiaoxihome);
        }else{
            tvLogin.setText("登录");
            ivLogin.setImageResource(R.mipmap.home_zhuce);
        }

        int width = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
        // Height keeps the banner at a 751:311 width-to-height ratio. For example, a 1080 px
        // screen at density 3 gives a width of 1080 − 90 = 990 px and a height of 990 × 311 / 751
        // = 409 px, with the cast dropping the fraction.
        int height = (int) ((float)width*311/751);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        // The negative top margin pulls the banner up so it overlaps the views laid out above it.
        // The side margins total the 30 dp already subtracted from the width.
        layoutParams.topMargin = DipUtil.dip2px(-135);
        layoutParams.leftMargin = DipUtil.dip2px(15);
        layoutParams.rightMargin = DipUtil.dip2px(15);
        layoutParams.bottomMargin = DipUtil.dip2px(15);
        banner.setLayoutParams(layoutParams);

        // Menu items are added in display order. With five columns this fills exactly one row.
        menuList.add(new MenuBean("免费课程", R.mipmap.home1, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "免费课程");
            gotoActivity(CourseListAct.class,bundle);
        }));
        menuList.add(new MenuBean("父母大学", R.mipmap.home2, v -> gotoActivity(CourseParentTabAct.class)));
        menuList.add(new MenuBean("VIP尊享", R.mipmap.home3, v -> gotoActivity(CourseVipHomeAct.class)));
        menuList.add(new MenuBean("开通会员", R.mipmap.home4, v -> {
            // The membership purchase screen opens only for a user who passes the login check.
            if (!appUtils.doLoginJudge(activity)) return;
            gotoActivity(VipBuyAct.class);
        }));
        menuList.add(new MenuBean("更多课程", R.mipmap.home5, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "更多课程");
            gotoActivity(CourseListAct.class,bundle);
        }));
        menuAdapter = new MenuAdapter(menuList);
        // Both scroll directions are disabled and nested scrolling is turned off below. The grid
        // never scrolls on its own, and swipes go to the enclosing scroll container.
        rvMenu.setLayoutManager(new GridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMenu.setAdapter(menuAdapter);
        rvMenu.setNestedScrollingEnabled(false);


        menuMList.add(new MenuBean("每天听书", "开启快乐之旅", R.mipmap.homem1, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "免费课程");
            gotoActivity(CourseListAct.class,bundle);
        }));
        menuMList.add(new MenuBean("智能测评", "了解您的宝宝", R.mipmap.homem2, v -> {
            if (!appUtils.doLoginJudge(activity)) return;
            gotoActivity(CepinHomeAct.class);
        }));
        menuMList.add(new MenuBean("成长指南", "记录成长瞬间", R.mipmap.homem3, v -> {
            // Posted as sticky, so a subscriber that registers after this click still receives the
            // event.
            EventBus.getDefault().postSticky(new EventRefresh<>(EventTags.REFRESH_GO_QUANZI));
        }));
        menuMAdapter = new MenuHomeMAdapter(menuMList);
        rvMenuM.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMenuM.setAdapter(menuMAdapter);
        rvMenuM.setNestedScrollingEnabled(false);


        toutiaoAdapter = new ToutiaoHomeAdapter(toutiaoList);
        rvToutiao.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvToutiao.setAdapter(toutiaoAdapter);
        rvToutiao.setNestedScrollingEnabled(false);

        appUtils.setShadow(llToutiao);

        //为SwipeRefreshLayout设置刷新时的颜色
        mSwipeRefreshLayout.setColorSchemeColors(mDataManager.getColor(R.color.status_color));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDataFromServer();
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, String> paramMap = new HashMap<>();
        mModel.request(apiService.requestHome(paramMap), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                // Only this request stops the refresh spinner, on success and on failure alike.
                // The article and user requests below do not touch it.
                mSwipeRefreshLayout.setRefreshing(false);
                JSONObject object = JSON.parseObject(json.getString("object"));

                JSONArray jsonArray = JSONArray.parseArray(object.getString("img_list"));
                // The field is replaced rather than mutated. Only the URL and title lists built
                // below are handed to the banner.
                bannerBeanList = JSONArray.parseArray(jsonArray.toJSONString(), BannerBean.class);
                List<String> list = new ArrayList<>();
                List<String> titleList = new ArrayList<>();
                for (BannerBean bannerBean : bannerBeanList) {
                    list.add(bannerBean.getImg_url());
                    titleList.add(bannerBean.getImg_title());
                }
                banner.setData(list, titleList);
                // Auto-play only with two or more images. The banner is hidden entirely when the
                // list is empty.
                banner.setAutoPlayAble(list.size() > 1);
                mDataManager.setViewVisibility(banner, list.size() > 0);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        Map<String, String> paramMap2 = new HashMap<>();
        paramMap2.put("page", "1");
        // Page 1 with a limit of 2, so the home card shows at most two articles.
        paramMap2.put("limit", "2");
        paramMap2.put("img_text_type", "1");
        mModel.request(apiService.requestArticeList(paramMap2), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                // Clear and refill in place rather than reassigning, because toutiaoAdapter holds
                // this same list instance. A pull-to-refresh therefore replaces the items instead
                // of appending to them.
                toutiaoList.clear();
                toutiaoList.addAll(JSONArray.parseArray(json.getString("object"), SuperBean.class));
                toutiaoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);

            }
        });

        HashMap<String, String> paramMap4 = new HashMap<>();
        mModel.request(apiService.requestUserInfo(paramMap4), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                UserBean userBean = JSON.parseObject(json.getString("object"), UserBean.class);
                appUtils.saveUserData(userBean);
                // Takes the first baby whose baby_is_def is "1" and stops there, so later default
                // entries are ignored.
                for (BabyBean babyBean : userBean.getBaby_list()) {
                    if (babyBean.getBaby_is_def().equals("1")) {
                        HomeFrag.this.babyBean = babyBean;
                        appUtils.saveBabyData(babyBean);
                        break;
                    }
                }
                // The card with the baby's avatar, name and age is shown only when a default baby
                // was found. Otherwise the plain evaluation entry icon takes its place.
                if (babyBean != null) {
                    mDataManager.setViewVisibility(flCepin,true);
                    mDataManager.setViewVisibility(ivCepin,false);
                    appUtils.setShadow(flCepin);
                    ivImage.loadHeaderImage(babyBean.getBaby_head_img());
                    mDataManager.setValueToView(tvName, babyBean.getBaby_name());
                    mDataManager.setValueToView(tvDay, "今天" + appUtils.getBabyDayFormat(babyBean) + "啦");
                } else {
                    mDataManager.setViewVisibility(flCepin,false);
                    mDataManager.setViewVisibility(ivCepin,true);
                }

                // The shop lookup is nested here because it needs the shop_code returned by the
                // user request. It is skipped when that code is blank.
                if (!ZStringUtil.isBlank(userBean.getShop_code())) {
                    Map<String, String> paramMap2 = new HashMap<>();
                    paramMap2.put("shop_code", userBean.getShop_code());
                    mModel.request(apiService.requestShopInfo(paramMap2), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject json) {
                            super.onSuccess(json);
                            UserBean userBean = JSON.parseObject(json.getString("object"), UserBean.class);
                            // Stores the shop phone under the "SHOP_PHONE" key for use outside
                            // this screen.
                            mDataManager.saveTempData("SHOP_PHONE", userBean.getShop_phone());
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);

            }
        });

    }


    @OnClick({R.id.tvCepin,R.id.ivCepin,R.id.llLogin, R.id.llSign, R.id.ivMessage, R.id.llSearch, R.id.llMore3, R.id.llMore6, R.id.llToutiao, R.id.llMoreToutiao, R.id.llMoreHot, R.id.flCepin,R.id.ivHistory})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.llLogin:
                break;
            case R.id.ivHistory:
                // Opens only when appUtils.doLoginJudge returns true. This entry additionally
                // requires appUtils.doBabyJudge to pass.
                if (!appUtils.doLoginJudge(activity)) return;
                if (!appUtils.doBabyJudge(activity)) return;
                gotoActivity(HistoryTabAct.class);
                break;
            case R.id.tvCepin:
            case R.id.ivCepin:
                if (!appUtils.doLoginJudge(activity)) return;
                gotoActivity(CepinHomeAct.class);
                break;
            case R.id.ivMessage:
                if (!appUtils.doLoginJudge(activity)) return;
                gotoActivity(MessageMenuAct.class);
                break;
            case R.id.llSearch:
                gotoActivity(SearchCommonAct.class);
                break;
            case R.id.llSign:
                if (!appUtils.doLoginJudge(activity)) return;
                gotoActivity(SignAct.class);
                break;
            case R.id.llMore3:
            case R.id.llMore6:
                gotoActivity(CourseVipHomeAct.class);
                break;
            case R.id.llToutiao:
            case R.id.llMoreToutiao:
                gotoActivity(ToutiaoListAct.class);
                break;
            case R.id.llMoreHot:
                gotoActivity(CourseHotListAct.class);
                break;
            case R.id.flCepin:
                // This card is only visible when babyBean was set by the user request, so the
                // editor receives that baby under "bean".
                bundle.putSerializable("bean",babyBean);
                gotoActivity(BabyEditNewAct.class,bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread dot is re-queried on every resume, so coming back from the message screen
        // updates it.
        handleMessage();
    }

    /**
     * Requests the message menu and toggles the red dot on whether any entry is unread.
     */
    private void handleMessage() {
        HashMap<String, String> params = new HashMap<>();
        mModel.request(apiService.requestMessageMenu(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                // A blank "object" means no message entries, so the dot is hidden without parsing.
                if (ZStringUtil.isBlank(json.getString("object"))) {
                    mDataManager.setViewVisibility(tvRedDot,false);
                    return;
                }
                boolean hasNew = false;
                List<SuperBean> beanList = JSONArray.parseArray(json.getString("object"), SuperBean.class);
                for (SuperBean bean : beanList) {
                    // An entry whose state is "0" counts as new. One such entry is enough to show
                    // the dot, and null or blank states are skipped.
                    if(!ZStringUtil.isBlank(bean.getState()) && bean.getState().equals("0")){
                        hasNew = true;
                    }
                }
                mDataManager.setViewVisibility(tvRedDot,hasNew);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    //EventBus
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, from onCreate to onDestroy, rather than per
        // view. Events can therefore arrive across view recreation.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler can start requests that update views. Flag 265
     * reloads the home data, and other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            case EventTags.REFRESH_USER_INFO:
                loadDataFromServer();
                break;
        }
    }

    //butterknife
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the layout, since it looks views up in
        // the returned root.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here releases the view references when the view is destroyed, even though the
        // fragment itself may live on.
        ButterKnife.unbind(this);
    }

}
