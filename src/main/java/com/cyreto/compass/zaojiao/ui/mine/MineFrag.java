/*
 * Builds the user's own page, showing either a login entry or the user panel, two menu grids, a
 * banner and the VIP, coupon, score and favourite figures, and routes taps on them. initializeView
 * sets up the grids, the banner size and pull-to-refresh, and loadDataFromServer requests the
 * banner list and the user info. The user info callback fills the labels and keeps the parsed
 * UserBean in bean, which the invite-code menu item and the code-copy click read later.
 * loadDataFromServer runs again on pull-to-refresh and on a REFRESH_USER_INFO event, while
 * onResume separately checks for unread messages. ButterKnife assigns the view fields between
 * onCreateView and onDestroyView, and the EventBus subscription lasts from onCreate to onDestroy.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.BabyAdapter;
import com.cyreto.compass.zaojiao.adapter.MenuAdapter;
import com.cyreto.compass.zaojiao.adapter.MenuMineAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.MenuBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.common.ArticeListAct;
import com.cyreto.compass.zaojiao.ui.home.message.MessageMenuAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipHomeAct;
import com.cyreto.compass.zaojiao.ui.login.LoginAct;
import com.cyreto.compass.zaojiao.ui.mine.account.AccountAct;
import com.cyreto.compass.zaojiao.ui.mine.address.AddressListAct;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyManageAct;
import com.cyreto.compass.zaojiao.ui.mine.coupon.CouponTabAct;
import com.cyreto.compass.zaojiao.ui.mine.course.MineCourseTabAct;
import com.cyreto.compass.zaojiao.ui.mine.duihuan.DuihuanAct;
import com.cyreto.compass.zaojiao.ui.mine.fav.FavTabAct;
import com.cyreto.compass.zaojiao.ui.mine.friend.FriendHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.history.HistoryTabAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.MotherHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.order.OrderTabAct;
import com.cyreto.compass.zaojiao.ui.mine.score.ScoreHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.setting.SettingAct;
import com.cyreto.compass.zaojiao.ui.mine.share.ShareAct;
import com.cyreto.compass.zaojiao.ui.mine.study.StudyAct;
import com.cyreto.compass.zaojiao.ui.shop.CartAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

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
 * 我的主页
 */
public class MineFrag extends BaseAppFragment {


    /**
     * These view fields are package-private so the binder in this package can assign them, and
     * they are null outside the bind/unbind window.
     */
    HttpImageView ivHeader;
    ImageView ivEdit;
    TextView tvName;
    TextView tvType;
    TextView tvVip;
    TextView tvAdd;
    RecyclerView rvBaby;
    TextView tvVipGo;
    LinearLayout llVipTop;
    LinearLayout llVipLeft;
    TextView tvVipType;
    TextView tvVipDes;
    LinearLayout llVipRight;
    RecyclerView rvMenuTop;
    HttpImageView ivMonter;
    RecyclerView rvMenuBottom;
    LinearLayout llService;
    TextView tvLogout;
    ImageView ivEdit2;
    TextView tvTgCode;
    TextView tvBind;
    ImageView ivSetting;
    ImageView ivMessage;
    LinearLayout llStudyRecord;
    LinearLayout llUser;
    FrameLayout flVip;
    LinearLayout llCount;
    TextView tvTime;
    TextView tvScore;
    LinearLayout llScore;
    LinearLayout llFav;
    LinearLayout llFriend;
    LinearLayout llMother;
    TextView tvCountCoupon;
    TextView tvCountFav;
    BGABanner banner;
    TextView tvRedDot;
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView tvRedDotMsg;
    TextView tvShenfen;
    LinearLayout llGoLogin;
    private boolean isLoad;
    private BabyAdapter babyAdapter;
    /**
     * Last UserBean parsed from the user info response; it is null until the first success, so
     * readers of it return early on null.
     */
    private UserBean bean;
    /**
     * Holds the default baby chosen from bean's baby list; it is reassigned only when an entry is
     * marked default and otherwise keeps its previous value.
     */
    private BabyBean babyBean;
    private MenuAdapter menuAdapter;
    private List<MenuBean> menuTopList = new ArrayList<>();
    private MenuMineAdapter menuBottomAdapter;
    private List<MenuBean> menuBottomList = new ArrayList<>();
    /**
     * Cleared and refilled on each banner response, so a refresh replaces the list instead of
     * appending to it.
     */
    private List<BannerBean> bannerBeanList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_mine};
    }


    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initializeView() {
        // Login state is read once here and exactly one of llGoLogin and llUser ends up visible;
        // the two panels swap only when initializeView runs again.
        mDataManager.setViewVisibility(llGoLogin, !mDataManager.isLogin());
        mDataManager.setViewVisibility(llUser, mDataManager.isLogin());


        // A pull reruns both requests, but only the banner callbacks stop the spinner: 400 ms
        // after success, or at once on failure. The user info reply can still be pending after the
        // spinner stops.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDataFromServer();
            }
        });


        // Each top item first calls appUtils.doLoginJudge and does nothing more when it returns
        // false; only then does it open its screen.
        menuTopList.add(new MenuBean("已购课程", R.mipmap.kecheng, view -> {
            if (!appUtils.doLoginJudge(activity))
                return;
            gotoActivity(MineCourseTabAct.class);
        }));
        menuTopList.add(new MenuBean("我的订单", R.mipmap.order, view -> {
            if (!appUtils.doLoginJudge(activity))
                return;
            gotoActivity(OrderTabAct.class);
        }));
        menuTopList.add(new MenuBean("邀请好友", R.mipmap.yaoqing, view -> {
            if (!appUtils.doLoginJudge(activity))
                return;
            gotoActivity(ShareAct.class);
        }));
        menuTopList.add(new MenuBean("我的账户", R.mipmap.zhanghu, view -> {
            if (!appUtils.doLoginJudge(activity))
                return;
            gotoActivity(AccountAct.class);
        }));
        menuAdapter = new MenuAdapter(menuTopList);
        // Four columns with both scroll directions disabled, so the grid never scrolls by itself;
        // the four top items fill one row and the nine bottom items fill three rows (4, 4, 1).
        rvMenuTop.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvMenuTop.setAdapter(menuAdapter);

        menuBottomList.add(new MenuBean("创业中心", R.mipmap.gongwenbao, view -> {
            if (!appUtils.doLoginJudge(activity))
                return;
            // Reads TYPE from temp storage, and only the exact value "2" opens MotherHomeAct; a
            // blank or any other value shows the dialog anchored on tvAdd. onViewClicked repeats
            // this rule for llMother and ivMonter, so both places must change together.
            String type = mDataManager.readTempData("TYPE");
            if (ZStringUtil.isBlank(type) || !type.equals("2")) {
                PopupWindowManager.getInstance(context).showDialogTuiguang(tvAdd, activity, false, null);
            } else
                gotoActivity(MotherHomeAct.class);
        }));
        menuBottomList.add(new MenuBean("积分商城", R.mipmap.jifen, view -> {
            if (!appUtils.doLoginJudge(activity))
                return;
            gotoActivity(ScoreHomeAct.class);
        }));
        menuBottomList.add(new MenuBean("兑换中心", R.mipmap.duihuan, view -> {
            if (!appUtils.doLoginJudge(activity))
                return;
            gotoActivity(DuihuanAct.class);
        }));
        // Play history needs both the login check and appUtils.doBabyJudge to pass, like the study
        // record case in onViewClicked.
        menuBottomList.add(new MenuBean("播放历史", R.mipmap.bofanghis, view -> {
            if (!appUtils.doLoginJudge(activity))
                return;
            if (!appUtils.doBabyJudge(activity))
                return;
            gotoActivity(HistoryTabAct.class);
        }));
        menuBottomList.add(new MenuBean("宝宝管理", R.mipmap.baobao, view -> {
            if (!appUtils.doLoginJudge(activity))
                return;
            gotoActivity(BabyManageAct.class);
        }));
        menuBottomList.add(new MenuBean("填写邀请码", R.mipmap.yaoqingma, view -> {
            if (!appUtils.doLoginJudge(activity))
                return;
            // Needs loaded user info, because eligibility is computed from bean's create time.
            if (bean == null)
                return;
            // A string2Millis result of -1 is treated like an expired window and shows the same
            // 7-day toast.
            if (TimeUtils.string2Millis(bean.getCreate_time()) == -1) {
                mDataManager.showToast("已经超过7天，7天内有效");
                return;
            }
            // The fitted span, at precision 1, has its 天 unit removed so the number can be parsed.
            // Values above 7 are rejected, so a span of 7 still passes and 8 shows the toast.
            int timeSpan = ZStringUtil.stringToInt(TimeUtils.getFitTimeSpanByNow(bean.getCreate_time(), 1).replaceAll("天", ""));
            if (timeSpan > 7) {
                mDataManager.showToast("已经超过7天，7天内有效");
                return;
            }
            Bundle bundle = new Bundle();
            // putSerializable takes a Serializable, so UserBean must stay Serializable for this
            // line to compile; the bundle key is "bean".
            bundle.putSerializable("bean", bean);
            gotoActivity(InviteCodePopAct.class, bundle);
        }));
        menuBottomList.add(new MenuBean("购物车", R.mipmap.car, view -> {
            if (!appUtils.doLoginJudge(activity))
                return;
            gotoActivity(CartAct.class);
        }));
        menuBottomList.add(new MenuBean("收货地址", R.mipmap.address, view -> {
            if (!appUtils.doLoginJudge(activity))
                return;
            gotoActivity(AddressListAct.class);
        }));
        // The only menu item with no login check; it opens the article list with "from" set to the
        // same title string.
        menuBottomList.add(new MenuBean("常见问题", R.mipmap.wenti, view -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "常见问题");
            gotoActivity(ArticeListAct.class, bundle);
        }));
        menuBottomAdapter = new MenuMineAdapter(menuBottomList);
        rvMenuBottom.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvMenuBottom.setAdapter(menuBottomAdapter);

        // Banner width is the device width minus 30 dp, and the height keeps a 670:160 ratio. For
        // a 1080 px screen where dip2px(30) gives 90, the width is 990 and the height is 990 * 160
        // / 670f = 236.4, truncated to 236.
        int dstWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
        int dstHeight = (int) (dstWidth * 160 / 670f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dstWidth, dstHeight);
        banner.setLayoutParams(params);
    }

    @Override
    protected void loadDataFromServer() {
        // 加载banner
        Map<String, String> map = new HashMap<>();
        // The banner API is asked for the USER_CENTER plate.
        map.put("plate", "USER_CENTER");
        mModel.request(apiService.requestBannerList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // timer emits once after 400 ms and completes, and observeOn puts that completion
                // on the main thread, where the spinner may be touched.
                Observable.timer(400, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnCompleted(() -> {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }).subscribe();
                bannerBeanList.clear();
                // The response's object field is parsed as a BannerBean array, replacing the
                // cleared list.
                bannerBeanList.addAll(JSON.parseArray(response.getString("object"), BannerBean.class));
                banner.setData(R.layout.banner_home, bannerBeanList, null);
                // Each item's container gets the same computed size as the banner itself. Its
                // image is loaded with a corner radius of 8 and a shadow is applied to the
                // container.
                banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                        LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                        int dstWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                        int dstHeight = (int) (dstWidth * 160 / 670f);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dstWidth, dstHeight);
                        llContainer.setLayoutParams(params);
                        HttpImageView iv = (HttpImageView) itemView.findViewById(R.id.ivImage);
                        iv.loadRoundImage(model.getImg_path(), 8);
                        appUtils.setShadow(llContainer);
                    }
                });
                banner.setDelegate(new BGABanner.Delegate<FrameLayout, BannerBean>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                        // A banner tap needs a login before appUtils.doBannerClick acts on the
                        // tapped model.
                        if (!appUtils.doLoginJudge(activity))
                            return;
                        // banner跳转
                        appUtils.doBannerClick(activity, model);
                    }
                });
                // Autoplay is turned off only when exactly one banner comes back; an empty list or
                // several banners leave the setting as it was.
                if (!bannerBeanList.isEmpty()) {
                    if (bannerBeanList.size() == 1) {
                        banner.setAutoPlayAble(false);
                    }
                }
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // 加载用户信息
        Map<String, String> map2 = new HashMap<>();
        // The user info request sends an empty parameter map.
        mModel.request(apiService.requestUserInfo(map2), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // bean is replaced as a whole and saved through appUtils before any label is set.
                bean = JSON.parseObject(response.getString("object"), UserBean.class);
                appUtils.saveUserData(bean);
                // 设置头像
                ivHeader.loadHeaderImage(bean.getUser_head_img());
                mDataManager.setValueToView(tvName, bean.getUser_nick(), "未填写");
                // tvType shows the group name only when the group state is exactly "2"; in every
                // other case it is hidden.
                if (!ZStringUtil.isBlank(bean.getUser_tg_group_state()) && bean.getUser_tg_group_state().equals("2")) {
                    mDataManager.setValueToView(tvType, bean.getUser_tg_group_name());
                    mDataManager.setViewVisibility(tvType, true);
                } else mDataManager.setViewVisibility(tvType, false);
                // tvShenfen shows the VIP label when appUtils.isVip returns true and the
                // registered-user label otherwise.
                if (appUtils.isVip()) {
                    if (appUtils.isVipMT()) {
                        mDataManager.setValueToView(tvShenfen, "VIP用户");
                    } else {
                        mDataManager.setValueToView(tvShenfen, "VIP用户");
                    }
                } else {
                    mDataManager.setValueToView(tvShenfen, "注册用户");
                }
                // llVipTop and flVip are opposites: users who are not VIP see the top panel, and
                // VIP users see the framed one.
                mDataManager.setViewVisibility(llVipTop, !appUtils.isVip());
                mDataManager.setViewVisibility(flVip, appUtils.isVip());
                if (appUtils.isVip()) {
                    mDataManager.setViewVisibility(tvVip, false);
                    tvVipType.setText("续费会员");
                } else {
                    mDataManager.setViewVisibility(tvVip, true);
                    tvVipType.setText("开通会员");
                    // Only the non-VIP branch sets tvVipDes; for VIP users it keeps its layout
                    // text or whatever was set earlier.
                    tvVipDes.setText("免费领取试听课");
                }
                // getUser_balance has to return an object here, because its integral value is read
                // directly.
                mDataManager.setValueToView(tvScore, bean.getUser_balance().getUser_balance_integral());
                mDataManager.setValueToView(tvCountCoupon, bean.getCoupon_count());
                mDataManager.setValueToView(tvCountFav, bean.getCollection_count());
                // 设置宝宝信息
                for (BabyBean babyBean : bean.getBaby_list()) {
                    if (babyBean.getBaby_is_def().equals("1")) {
                        // MineFrag.this is needed because the loop variable shadows the field of
                        // the same name.
                        MineFrag.this.babyBean = babyBean;
                        appUtils.saveBabyData(babyBean);
                        break;
                    }
                }
                // Outside the loop, babyBean is the field again, so a default from an earlier
                // response can still be shown. The time is divided by 60 with integer division:
                // 150 shows as 2 and 59 as 0.
                if (babyBean != null) {
                    mDataManager.setValueToView(tvTime, ZStringUtil.stringToInt(babyBean.getToday_xx_time()) / 60 + "");
                }
                // The coupon red dot appears only when the coupon count parses to a number above
                // zero.
                if (ZStringUtil.stringToInt(bean.getCoupon_count()) > 0) {
                    mDataManager.setViewVisibility(tvRedDot, true);
                } else {
                    mDataManager.setViewVisibility(tvRedDot, false);
                }

                // The shop request runs only when the user has a shop code. It stores the returned
                // shop phone under SHOP_PHONE and changes no view.
                if (!ZStringUtil.isBlank(bean.getShop_code())) {
                    Map<String, String> map = new HashMap<>();
                    map.put("shop_code", bean.getShop_code());
                    mModel.request(apiService.requestShopInfo(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            // This local bean shadows the field, so the shop response never
                            // replaces the stored user info.
                            UserBean bean = JSON.parseObject(response.getString("object"), UserBean.class);
                            mDataManager.saveTempData("SHOP_PHONE", bean.getShop_phone());
                        }

                        @Override
                        public void onFail(String result) {
                            super.onFail(result);
                        }
                    });
                }
                isLoad = true;
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view first, and binding right after fills the fields before
        // the view is returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super sets every field the binder assigned back to null.
        ButterKnife.unbind(this);
    }

    /**
     * One handler for every listener the binder attaches; it switches on the clicked view's id,
     * and an id with no case reaches default and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivEdit:
                if (!appUtils.doLoginJudge(activity))
                    return;
                // Opens a single-photo picker. On success the first chosen path is uploaded, and
                // the returned object string is then sent as user_head_img.
                mDataManager.openPhotoSelectSingle(activity, new IPhotoSelectCallback() {
                    @Override
                    public void onSuccess(List<String> photoList, boolean append) {
                        if (!photoList.isEmpty()) {
                            uploadImageSingle(photoList.get(0), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    String head_url = response.getString("object");
                                    // The header is redrawn at once from the local file path, not
                                    // from the uploaded URL.
                                    ivHeader.loadHeaderImage(photoList.get(0));
                                    Map<String, String> map = new HashMap<>();
                                    map.put("user_head_img", head_url);
                                    mModel.request(apiService.requestUpdateUserInfo(map), new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            // REFRESH_USER_INFO makes this fragment's
                                            // onMessageEvent reload both requests; onMessageEvent
                                            // has no case for REFRESH_STATE.
                                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                                        }

                                        @Override
                                        public void onFail(String result) {
                                            super.onFail(result);
                                        }
                                    }, 2);
                                }

                                @Override
                                public void onFail(String result) {
                                    super.onFail(result);
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onStart() {
                    }
                }, true);
                break;
            case R.id.ivEdit2:
                if (!appUtils.doLoginJudge(activity))
                    return;
                // Nickname editor anchored on tvAdd; the first value in args becomes user_nick,
                // and a successful update posts the same two refresh events as the photo path.
                PopupWindowManager.getInstance(activity).showPopEdit(tvAdd, new String[]{"补充昵称信息", "请输入用户昵称", "确定", "完善您的用户昵称和头像"}, new PopupWindowManager.OnPopupWindowClickListener() {
                    @Override
                    public void onPopupWindowClick(String btn, String[] args) {
                        Map<String, String> map = new HashMap<>();
                        map.put("user_nick", args[0]);
                        mModel.request(apiService.requestUpdateUserInfo(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                            }

                            @Override
                            public void onFail(String result) {
                                super.onFail(result);
                            }
                        });
                    }
                });
                break;
            case R.id.tvTgCode:
                if (!appUtils.doLoginJudge(activity))
                    return;
                if (bean == null)
                    return;
                // Copies the code from the last loaded bean and confirms with a toast.
                mDataManager.copyToClipboard(bean.getTg_code());
                mDataManager.showToast("推广码已复制");
                break;
            case R.id.tvVipGo:
                if (!appUtils.doLoginJudge(activity))
                    return;
                gotoActivity(VipBuyAct.class);
                break;
            // Settings opens with no login check, as does the llGoLogin case.
            case R.id.ivSetting:
                gotoActivity(SettingAct.class);
                break;
            case R.id.ivMessage:
                if (!appUtils.doLoginJudge(activity))
                    return;
                gotoActivity(MessageMenuAct.class);
                break;
            case R.id.flVip:
                if (!appUtils.doLoginJudge(activity))
                    return;
                gotoActivity(VipHomeAct.class);
                break;
            case R.id.llUser:
                if (!appUtils.doLoginJudge(activity))
                    return;
                gotoActivity(MineInfoAct.class);
                break;
            case R.id.llStudyRecord:
                if (!appUtils.doLoginJudge(activity))
                    return;
                if (!appUtils.doBabyJudge(activity))
                    return;
                gotoActivity(StudyAct.class);
                break;
            case R.id.llCount:
                if (!appUtils.doLoginJudge(activity))
                    return;
                gotoActivity(CouponTabAct.class);
                break;
            case R.id.llScore:
                if (!appUtils.doLoginJudge(activity))
                    return;
                gotoActivity(ScoreHomeAct.class);
                break;
            case R.id.llFav:
                if (!appUtils.doLoginJudge(activity))
                    return;
                gotoActivity(FavTabAct.class);
                break;
            case R.id.llFriend:
                if (!appUtils.doLoginJudge(activity))
                    return;
                gotoActivity(FriendHomeAct.class);
                break;
            // llMother and ivMonter share this branch and apply the same TYPE rule as the first
            // bottom menu item.
            case R.id.llMother:
            case R.id.ivMonter:
                if (!appUtils.doLoginJudge(activity))
                    return;
                String type = mDataManager.readTempData("TYPE");
                if (ZStringUtil.isBlank(type) || !type.equals("2")) {
                    PopupWindowManager.getInstance(context).showDialogTuiguang(tvAdd, activity, false, null);
                } else
                    gotoActivity(MotherHomeAct.class);
                break;
            case R.id.llGoLogin:
                gotoActivity(LoginAct.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread-message dot is refreshed on every resume, separately from loadDataFromServer
        // and pull-to-refresh.
        handleMessage();
    }

    private void handleMessage() {
        Map<String, String> map = new HashMap<>();
        mModel.request(apiService.requestMessageMenu(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // A blank object hides the dot. Otherwise the dot shows when any entry has state
                // exactly "0"; the loop goes on past the first match, which leaves the result the
                // same.
                if (ZStringUtil.isBlank(response.getString("object"))) {
                    mDataManager.setViewVisibility(tvRedDotMsg, false);
                } else {
                    List<SuperBean> beans = JSONArray.parseArray(response.getString("object"), SuperBean.class);
                    boolean isMsg = false;
                    for (SuperBean bean : beans) {
                        if (!ZStringUtil.isBlank(bean.getState()) && bean.getState().equals("0")) {
                            isMsg = true;
                        }
                    }
                    mDataManager.setViewVisibility(tvRedDotMsg, isMsg);
                }

            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventManager.unregister in onDestroy, so events reach this fragment from
        // creation until destruction.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Events arrive on the main thread, so loadDataFromServer can touch views directly. Only
     * REFRESH_USER_INFO causes a reload, and that reload fetches the banner as well as the user
     * info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            case EventTags.REFRESH_USER_INFO:
                loadDataFromServer();
                break;
            default:
                break;
        }
    }
}
