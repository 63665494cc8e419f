/*
 * Shows one goods item fetched by id. loadDataFromServer calls the normal or the 秒杀 detail
 * endpoint depending on the inherited from value, parses the result into bean and hands it to
 * doSetDetail, which fills either the normal or the 秒杀 layout. Only the first load builds the tab
 * pager; reloads after favoriting or adding to the cart just refresh the shown values. A GSY video
 * player follows the activity lifecycle for pause, resume, rotation and release, and a one-second
 * CountDownTimer keeps the 秒杀 countdown current. Every click goes through onViewClicked, which
 * first requires login.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.zaojiao.base.BaseCoordinatorAct;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.common.CommonCommentFrag;
import com.cyreto.compass.zaojiao.ui.common.CommonDetailIntroFrag;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.network_status.NetUtils;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;
import com.cyreto.libvideo.listener.SampleListener;
import com.cyreto.libvideo.videoplayer.builder.GSYVideoOptionBuilder;
import com.cyreto.libvideo.videoplayer.listener.LockClickListener;
import com.cyreto.libvideo.videoplayer.utils.Debuger;
import com.cyreto.libvideo.videoplayer.utils.OrientationUtils;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情
 */
public class GoodsDetailAct extends BaseCoordinatorAct {
    /**
     * These fields have no access modifier so the generated binder in this package can assign
     * them. They are null until ButterKnife.bind runs in onCreate and are set back to null by the
     * binder's unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    BGABanner banner;
    TextView tvPriceVip;
    TextView tvVipGo;
    TextView tvCount;
    TextView tvPrice;
    TextView tvPriceOrgan;
    TextView tvPriceJiangli;
    LinearLayout llJiangli;
    LinearLayout llShare;
    TextView tvTitle;
    TagFlowLayout tag;
    TextView tvIntro;
    CollapsingToolbarLayout collapsBarLayout;
    AppBarLayout appBarLayout;
    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;
    CoordinatorLayout znzCoordinator;
    LinearLayout llPhone;
    LinearLayout llFav;
    LinearLayout llCar;
    TextView tvAddCart;
    TextView tvPriceBuy;
    TextView tvBuy;
    LinearLayout llBuy;
    ImageView ivFav;
    LinearLayout llVideo;
    ImageView ivBanPlay;
    TextView tvBanLeft;
    TextView tvBanRight;
    BGABanner bannerVideo;
    LinearLayout llBanLeft;
    TextView tvPriceMiao;
    TextView tvCountMiao;
    TextView tvPriceOrganMiao;
    TextView tvDay;
    TextView tvHour;
    TextView tvMin;
    TextView tvSec;
    TextView tvTitleMiao;
    TextView tvShiheMiao;
    LinearLayout llIntroMiao;
    TextView tvShihe;
    LinearLayout llIntro;
    LinearLayout llBottom;
    LinearLayout llPhone2;
    TextView tvJieshen;
    TextView tvMiao;
    LinearLayout llBottomMiao;
    TextView tvPriceMiao2;
    LinearLayout llMiao;
    TextView tvMiaoLimit;

    /**
     * Tab titles and their matching fragments, kept index-aligned and handed together to
     * ViewPageAdapter. Both are cleared and refilled only on the first load.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();


    /**
     * The detail of the goods being shown, replaced on every successful load. Click handlers read
     * it, and the two buy cases also modify it before passing it on.
     */
    private GoodsBean bean;

    /**
     * Set to true when a render finds a video banner entry. onPause and onResume only touch the
     * player when it is true.
     */
    private boolean isVideo;
    /**
     * Assigned inside the video banner's fillBannerItem, so it stays null until the banner has
     * filled an item. Every use outside that callback checks for null first.
     */
    private StandardGSYVideoPlayer detailPlayer;
    private OrientationUtils orientationUtils;
    /**
     * bean's banner list split by type: entries of type "1" go to the video banner, all others to
     * the image banner.
     */
    private List<BannerBean> bannerVideoList = new ArrayList<>();
    private List<BannerBean> bannerImgList = new ArrayList<>();
    /**
     * The running countdown. It is kept so a reload can cancel it before starting a new one, and
     * so onDestroy can stop it.
     */
    private CountDownTimer timer;
    /**
     * False until the first detail response has been rendered. It decides whether the loading
     * indicator is shown and whether the tab pager is built.
     */
    private boolean isLoaded;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_goods_detail, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("商品详情");
        setSwipeBackEnable(false);
    }

    /**
     * Sizes both banners from the device width before any data arrives.
     */
    @Override
    protected void initializeView() {
        mDataManager.setViewLinearLayoutParams(banner, mDataManager.getDeviceWidth(activity), 1, 1);
        mDataManager.setViewLinearLayoutParams(bannerVideo, mDataManager.getDeviceWidth(activity), 1, 1);
    }

    @Override
    protected void initializeVariate() {

    }

    /**
     * Also called directly after a favorite change or a cart addition. The isLoaded check keeps
     * those later calls from showing the loading indicator.
     */
    @Override
    protected void loadDataFromServer() {
        if (!isLoaded) {
            // Only the very first request shows the loading indicator; the success handler hides
            // it.
            showLoding();
        }
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", id_2);
        // A from value equal to 秒杀 selects the 秒杀 detail endpoint. The same test in doSetDetail
        // selects the 秒杀 layout, so the two must agree. A blank from falls through to the normal
        // endpoint.
        if (!ZStringUtil.isBlank(from) && from.equals("秒杀")) {
            mModel.request(apiService.requestGoodsMiaoshaDetail(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject obj) {
                    super.onSuccess(obj);
                    hideLoding();
                    // Both endpoints return the goods under the "object" key, and both are parsed
                    // into the same GoodsBean type.
                    bean = JSON.parseObject(obj.getString("object"), GoodsBean.class);
                    // isLoaded is set only after doSetDetail, so the first render still sees false
                    // and builds the tab pager.
                    doSetDetail();
                    isLoaded = true;
                }

                // On failure only the base listener's handling runs, and bean and the views keep
                // their previous state.
                @Override
                public void onFail(String failDesc) {
                    super.onFail(failDesc);
                }
            });
        } else {
            mModel.request(apiService.requestGoodsDetail(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject obj) {
                    super.onSuccess(obj);
                    hideLoding();
                    bean = JSON.parseObject(obj.getString("object"), GoodsBean.class);
                    doSetDetail();
                    isLoaded = true;
                }

                @Override
                public void onFail(String failDesc) {
                    super.onFail(failDesc);
                }
            });
        }
    }

    /**
     * 填充数据
     */
    private void doSetDetail() {
        // Both lists are cleared first because doSetDetail runs on every reload. Without this,
        // each reload would add another copy of every banner entry.
        bannerVideoList.clear();
        bannerImgList.clear();
        // bean.getGoods_banner_list is iterated directly, so the response must carry a banner list
        // for the detail to render.
        for (BannerBean itemBean : bean.getGoods_banner_list()) {
            // Only an explicit "1" counts as video; a blank or any other type is treated as an
            // image.
            if (!ZStringUtil.isBlank(itemBean.getGoods_banner_type()) && itemBean.getGoods_banner_type().equals("1")) {
                bannerVideoList.add(itemBean);
            } else {
                bannerImgList.add(itemBean);
            }
        }
        // With at least one video entry, the video banner is shown and the image banner hidden.
        // The image banner is still filled below, so the switch buttons can show it later.
        if (!bannerVideoList.isEmpty()) {
            mDataManager.setViewVisibility(llVideo, true);
            mDataManager.setViewVisibility(bannerVideo, true);
            mDataManager.setViewVisibility(banner, false);
            isVideo = true;
            // The video banner is built once; silent reloads keep the existing player and its position.
            if (detailPlayer == null) {
            // fillBannerItem runs when the banner creates an item view, so detailPlayer and
            // orientationUtils are assigned there rather than here. With several video entries,
            // the fields end up pointing at the last item filled.
            bannerVideo.setData(R.layout.banner_goods_video, bannerVideoList, null);
            bannerVideo.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {

                @Override
                public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                    detailPlayer = itemView.findViewById(R.id.detailPlayer);
                    mDataManager.setViewFrameLayoutParams(detailPlayer, mDataManager.getDeviceWidth(activity), 1, 1);
                    orientationUtils = new OrientationUtils(activity, detailPlayer);
                    orientationUtils.setEnable(false);
                    // The full-screen button first lets orientationUtils adjust the orientation,
                    // then opens the player in a full-screen window over this activity.
                    detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            orientationUtils.resolveByClick();
                            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                            detailPlayer.startWindowFullscreen(activity, true, true);
                        }
                    });
                    // A fresh thumbnail view is created for each filled item. It loads from the
                    // same banner path that is also used as the video URL.
                    HttpImageView imageView = new HttpImageView(GoodsDetailAct.this.activity);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.loadRectImage(model.getGoods_banner_path());
                    // Configures the player for this item and applies it with build.
                    // Auto-rotation, landscape lock and the full-screen animation are off, the
                    // full-screen lock is on, and caching while playing is off.
                    new GSYVideoOptionBuilder()
                            .setThumbImageView(imageView)
                            .setIsTouchWiget(true)
                            .setRotateViewAuto(false)
                            .setLockLand(false)
                            .setShowFullAnimation(false)
                            .setNeedLockFull(true)
                            .setSeekRatio(1)
                            .setUrl(model.getGoods_banner_path())
                            .setCacheWithPlay(false)
                            .setStandardVideoAllCallBack(new SampleListener() {
                                @Override
                                public void onPrepared(String url, Object... objects) {
                                    Debuger.printfError("***** onPrepared **** " + objects[0]);
                                    Debuger.printfError("***** onPrepared **** " + objects[1]);
                                    super.onPrepared(url, objects);
                                    KLog.e("onPrepared");
                                    //开始播放了才能旋转和全屏
                                    orientationUtils.setEnable(true);

                                }

                                @Override
                                public void onEnterFullscreen(String url, Object... objects) {
                                    super.onEnterFullscreen(url, objects);
                                    Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                                    Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                                }

                                @Override
                                public void onAutoComplete(String url, Object... objects) {
                                    super.onAutoComplete(url, objects);
                                }

                                @Override
                                public void onClickStartError(String url, Object... objects) {
                                    super.onClickStartError(url, objects);
                                }

                                @Override
                                public void onQuitFullscreen(String url, Object... objects) {
                                    super.onQuitFullscreen(url, objects);
                                    Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                                    Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                                    if (orientationUtils != null) {
                                        orientationUtils.backToProtVideo();
                                    }
                                }
                            }).setLockClickListener(new LockClickListener() {
                        @Override
                        public void onClick(View view, boolean lock) {
                            if (orientationUtils != null) {
                                //配合下方的onConfigurationChanged
                                orientationUtils.setEnable(!lock);
                            }
                        }
                    }).build(detailPlayer);
                    // Playback starts automatically only on Wi-Fi; on other connections the player
                    // is configured but not started.
                    if (NetUtils.isWifiConnected(activity)) {
                        detailPlayer.startPlayLogic();
                    }
                }
            });
            }
        } else {
            mDataManager.setViewVisibility(llVideo, false);
            mDataManager.setViewVisibility(bannerVideo, false);
            mDataManager.setViewVisibility(banner, true);
        }
        // The image banner is refilled on every render, whether or not it is visible, so switching
        // to it from the video view shows current data.
        banner.setData(R.layout.banner_home, bannerImgList, null);
        banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                LinearLayout llContainer = itemView.findViewById(R.id.llContainer);
                HttpImageView imageView = itemView.findViewById(R.id.ivImage);
                imageView.loadSquareImage(model.getGoods_banner_path());
                // Each image item's container is sized from the device width, the same way
                // initializeView sizes the banners themselves.
                mDataManager.setViewFrameLayoutParams(llContainer, mDataManager.getDeviceWidth(activity), 1, 1);
            }
        });
        // 秒杀 || 普通
        if (!ZStringUtil.isBlank(from) && from.equals("秒杀")) {
            mDataManager.setViewVisibility(llIntro, false);
            mDataManager.setViewVisibility(llIntroMiao, true);
            mDataManager.setViewVisibility(llBottom, false);
            mDataManager.setViewVisibility(llBottomMiao, true);
            // 标题
            mDataManager.setValueToView(tvTitleMiao, bean.getGoods_name());
            // The 秒杀 price is written twice, here and into tvPriceMiao2 below.
            mDataManager.setValueToView(tvPriceMiao, bean.getGoods_ms_price());
            mDataManager.setValueToView(tvShiheMiao, "适合" + bean.getGoods_month() + "个月以上");
            mDataManager.setValueToView(tvPriceOrganMiao, "¥" + bean.getGoods_list_price());
            // setFlags replaces the paint's flags with strike-through plus anti-alias, so the list
            // price is drawn crossed out. setAntiAlias below sets a flag that is already included.
            tvPriceOrganMiao.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPriceOrganMiao.getPaint().setAntiAlias(true);
            // 库存
            int remainStock = ZStringUtil.stringToInt(bean.getGoods_stock()) - ZStringUtil.stringToInt(bean.getGoods_sold_xl()) - ZStringUtil.stringToInt(bean.getGoods_sold());
            if (remainStock > 0) {
                mDataManager.setValueToView(tvCountMiao, "仅剩" + remainStock + "件");
            } else {
                mDataManager.setValueToView(tvCountMiao, "仅剩0件");
            }
            mDataManager.setValueToView(tvPriceMiao2, bean.getGoods_ms_price());
            // The saving is list price minus goods_ms_price, passed through decimalsTwoString; for
            // example, 199 and 149.5 give 49.5.
            mDataManager.setValueToView(tvJieshen, "节省 ¥ " + ZStringUtil.decimalsTwoString(ZStringUtil.stringToDouble(bean.getGoods_list_price()) - ZStringUtil.stringToDouble(bean.getGoods_ms_price())) + "元");
            // 时间
            if (!ZStringUtil.isBlank(bean.getGoods_ms_start_time())) {
                // currentLeft is the time until the 秒杀 start. Zero or less means it has begun, so
                // the display switches to the time remaining until the end time.
                long currentLeft = TimeUtils.string2Millis(bean.getGoods_ms_start_time()) - TimeUtils.getNowTimeMills();
                if (currentLeft <= 0) {
                    // Red marks a 秒杀 that is running and green one that has not started; the tick
                    // below applies the same colours.
                    llMiao.setBackgroundColor(mDataManager.getColor(R.color.red));
                    tvMiaoLimit.setText("距活动结束仅剩");
                    long leftEnd = TimeUtils.string2Millis(bean.getGoods_ms_end_time()) - TimeUtils.getNowTimeMills();
                    // Once the end time has passed, leftEnd is not positive and the four countdown
                    // fields are left as they were.
                    if (leftEnd > 0) {
                        // Splits whole seconds into days, hours, minutes and seconds; days are
                        // unpadded, the others are padded to two digits. For example, 90061 s is 1
                        // day plus 3661 s, giving 1, 01, 01, 01.
                        long second = leftEnd / 1000;
                        String day = "0";
                        String hour = "00";
                        String min = "00";
                        String sec = "00";
                        if (second / 86400 > 0) {
                            day = (second / 86400) + "";
                        }
                        if ((second % 86400) / 3600 > 9) {
                            hour = ((second % 86400) / 3600) + "";
                        } else {
                            hour = "0" + ((second % 86400) / 3600) + "";
                        }
                        if ((second % 3600) / 60 > 9) {
                            min = ((second % 3600) / 60) + "";
                        } else {
                            min = "0" + ((second % 3600) / 60) + "";
                        }
                        if (second % 60 > 9) {
                            sec = (second % 60) + "";
                        } else {
                            sec = "0" + (second % 60) + "";
                        }
                        tvDay.setText(day);
                        tvHour.setText(hour);
                        tvMin.setText(min);
                        tvSec.setText(sec);
                    }
                } else {
                    tvMiaoLimit.setText("距活动开始仅剩");
                    llMiao.setBackgroundColor(mDataManager.getColor(R.color.green));
                    // Before the start, the same breakdown is applied to currentLeft; for example,
                    // 59 s left shows 0, 00, 00, 59.
                    long second = currentLeft / 1000;
                    String day = "0";
                    String hour = "00";
                    String min = "00";
                    String sec = "00";
                    if (second / 86400 > 0) {
                        day = (second / 86400) + "";
                    }
                    if ((second % 86400) / 3600 > 9) {
                        hour = ((second % 86400) / 3600) + "";
                    } else {
                        hour = "0" + ((second % 86400) / 3600) + "";
                    }
                    if ((second % 3600) / 60 > 9) {
                        min = ((second % 3600) / 60) + "";
                    } else {
                        min = "0" + ((second % 3600) / 60) + "";
                    }
                    if (second % 60 > 9) {
                        sec = (second % 60) + "";
                    } else {
                        sec = "0" + (second % 60) + "";
                    }
                    tvDay.setText(day);
                    tvHour.setText(hour);
                    tvMin.setText(min);
                    tvSec.setText(sec);
                }
            }
            // Each reload runs this again, so an earlier timer is cancelled first; otherwise two
            // timers would write to the same fields.
            if (timer != null) {
                timer.cancel();
            }
            // Runs for 24 hours at a one-second interval. Each tick recomputes from the current
            // time and bean's times instead of using millisUntilFinished. onFinish does nothing,
            // so updates stop after a day.
            timer = new CountDownTimer(24 * 3600 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks do nothing while tvDay is null, which is the state after the binder's
                    // unbind.
                    if (tvDay != null) {
                        // Each tick repeats the initial fill's logic against the current time, so
                        // the panel turns from green to red on its own when the start time passes.
                        long currentLeft = TimeUtils.string2Millis(bean.getGoods_ms_start_time()) - TimeUtils.getNowTimeMills();
                        if (currentLeft <= 0) {
                            llMiao.setBackgroundColor(mDataManager.getColor(R.color.red));
                            tvMiaoLimit.setText("距活动结束仅剩");
                            long leftEnd = TimeUtils.string2Millis(bean.getGoods_ms_end_time()) - TimeUtils.getNowTimeMills();
                            if (leftEnd > 0) {
                                long second = leftEnd / 1000;
                                String day = "0";
                                String hour = "00";
                                String min = "00";
                                String sec = "00";
                                if (second / 86400 > 0) {
                                    day = (second / 86400) + "";
                                }
                                if ((second % 86400) / 3600 > 9) {
                                    hour = ((second % 86400) / 3600) + "";
                                } else {
                                    hour = "0" + ((second % 86400) / 3600) + "";
                                }
                                if ((second % 3600) / 60 > 9) {
                                    min = ((second % 3600) / 60) + "";
                                } else {
                                    min = "0" + ((second % 3600) / 60) + "";
                                }
                                if (second % 60 > 9) {
                                    sec = (second % 60) + "";
                                } else {
                                    sec = "0" + (second % 60) + "";
                                }
                                tvDay.setText(day);
                                tvHour.setText(hour);
                                tvMin.setText(min);
                                tvSec.setText(sec);
                            }
                        } else {
                            tvMiaoLimit.setText("距活动开始仅剩");
                            llMiao.setBackgroundColor(mDataManager.getColor(R.color.green));
                            long second = currentLeft / 1000;
                            String day = "0";
                            String hour = "00";
                            String min = "00";
                            String sec = "00";
                            if (second / 86400 > 0) {
                                day = (second / 86400) + "";
                            }
                            if ((second % 86400) / 3600 > 9) {
                                hour = ((second % 86400) / 3600) + "";
                            } else {
                                hour = "0" + ((second % 86400) / 3600) + "";
                            }
                            if ((second % 3600) / 60 > 9) {
                                min = ((second % 3600) / 60) + "";
                            } else {
                                min = "0" + ((second % 3600) / 60) + "";
                            }
                            if (second % 60 > 9) {
                                sec = (second % 60) + "";
                            } else {
                                sec = "0" + (second % 60) + "";
                            }
                            tvDay.setText(day);
                            tvHour.setText(hour);
                            tvMin.setText(min);
                            tvSec.setText(sec);
                        }
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();
        } else {
            // In normal mode both the VIP and non-VIP prices are shown, and the bottom price
            // depends on the user's VIP status.
            mDataManager.setViewVisibility(llIntro, true);
            mDataManager.setViewVisibility(llIntroMiao, false);
            mDataManager.setViewVisibility(llBottom, true);
            mDataManager.setViewVisibility(llBottomMiao, false);
            // 标题
            mDataManager.setValueToView(tvTitle, bean.getGoods_name());
            mDataManager.setValueToView(tvIntro, bean.getGoods_describe());
            mDataManager.setValueToView(tvPrice, "非会员价 ¥" + bean.getGoods_price());
            // VIP users see goods_vip_price as the buy price and others see goods_price.
            // tvPriceVip and tvPrice show both either way.
            if (appUtils.isVip()) {
                mDataManager.setValueToView(tvPriceBuy, "¥" + bean.getGoods_vip_price());
            } else {
                mDataManager.setValueToView(tvPriceBuy, "¥" + bean.getGoods_price());
            }

            // The list price is drawn struck through in both modes: here on tvPriceOrgan, and on
            // tvPriceOrganMiao in the 秒杀 branch.
            mDataManager.setValueToView(tvPriceOrgan, "¥" + bean.getGoods_list_price());
            tvPriceOrgan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPriceOrgan.getPaint().setAntiAlias(true);
            mDataManager.setValueToView(tvShihe, "适合" + bean.getGoods_month() + "个月以上");
            mDataManager.setValueToView(tvPriceVip, "会员价 ¥" + bean.getGoods_vip_price());
            // tvCount shows goods_sold_xl as the number of buyers, while the 秒杀 stock above
            // subtracts it together with goods_sold.
            mDataManager.setValueToView(tvCount, "已有" + bean.getGoods_sold_xl() + "人抢购");
            // When is_tc is "1", the reward line shows list price × (ts_mm_yj_bl + mmhh_yj_bl),
            // for example 200 × (0.10 + 0.05) = 30. Otherwise the line is hidden.
            if (!ZStringUtil.isBlank(bean.getIs_tc()) && bean.getIs_tc().equals("1")) {
                mDataManager.setViewVisibility(llJiangli, true);
                double jiangli = (ZStringUtil.stringToDouble(bean.getGoods_list_price())) * (ZStringUtil.stringToDouble(bean.getTs_mm_yj_bl()) + ZStringUtil.stringToDouble(bean.getMmhh_yj_bl()));
                mDataManager.setValueToView(tvPriceJiangli, "¥" + ZStringUtil.decimalsTwoString(jiangli));
            } else {
                mDataManager.setViewVisibility(llJiangli, false);
            }
            // A null goods_collection means the goods is not yet favorited. The llFav handler uses
            // the same test to choose between adding and deleting.
            if (bean.getGoods_collection() == null) {
                ivFav.setImageResource(R.mipmap.shoucang_good);
            } else {
                ivFav.setImageResource(R.mipmap.shoucang_on);
            }

            // Each entry of goods_bq_list becomes one inflated tag view showing its bq_name.
            tag.setAdapter(new TagAdapter<GoodsBean>(bean.getGoods_bq_list()) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsBean detailBean) {
                    TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_tag_goods, parent, false);
                    textView.setText(detailBean.getBq_name());
                    return textView;
                }
            });
        }
        // The pager is built only on the first render. Reloads after a favorite or cart change
        // leave the existing tabs and fragments in place.
        if (!isLoaded) {
            // With a companion course id, the course is fetched first and three tabs are built in
            // its callback; without one, two tabs are built at once.
            if (!ZStringUtil.isBlank(bean.getGoods_fzkc_id())) {
                Map<String, String> map = new HashMap<>();
                map.put("course_id", bean.getGoods_fzkc_id());
                mModel.request(apiService.requestCourseSeriesDetail(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        super.onSuccess(obj);
                        hideLoding();
                        CourseBean courseBean = JSON.parseObject(obj.getString("object"), CourseBean.class);
                        String tb = "系列课程";
                        // Label priority: course_is_mf "1" gives 免费课程 even if is_vip is also "1".
                        // is_vip "1" alone gives 会员免费, and anything else gives 系列课程.
                        if (!ZStringUtil.isBlank(courseBean.getCourse_is_mf()) && courseBean.getCourse_is_mf().equals("1")) {
                            tb = "免费课程";
                        } else if (!ZStringUtil.isBlank(courseBean.getIs_vip()) && courseBean.getIs_vip().equals("1")) {
                            tb = "会员免费";
                        }
                        // Tabs are rebuilt from empty lists so titles and fragments stay paired by
                        // index: introduction, course, comments.
                        tabNames.clear();
                        tabNames.add("商品详情");
                        tabNames.add("附赠课程");
                        tabNames.add("用户评价");
                        fragmentList.clear();
                        // 简介
                        fragmentList.add(CommonDetailIntroFrag.newInstance(bean.getGoods_introduce()));
                        fragmentList.add(GoodsCourseMenuFrag.newInstance(courseBean, tb, false));
                        // 评论
                        fragmentList.add(CommonCommentFrag.newInstance("商品", bean.getGoods_id()));
                        //1.设置ViewPager的适配器
                        commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
                        //2.将TabLayout和ViewPager关联起来。（最好在ViewPager.setAdapter() 之后）
                        commonTabLayout.setupWithViewPager(commonViewPager);
                        // Keeping as many offscreen pages as there are fragments (three here, two
                        // below) keeps every tab's fragment alive while swiping.
                        commonViewPager.setOffscreenPageLimit(fragmentList.size());
                    }

                    @Override
                    public void onFail(String failDesc) {
                        super.onFail(failDesc);
                    }
                });
            } else {
                tabNames.clear();
                tabNames.add("商品详情");
                tabNames.add("用户评价");
                fragmentList.clear();
                // 简介
                fragmentList.add(CommonDetailIntroFrag.newInstance(bean.getGoods_introduce()));
                // 评论
                fragmentList.add(CommonCommentFrag.newInstance("商品", bean.getGoods_id()));
                //1.设置ViewPager的适配器
                commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
                //2.将TabLayout和ViewPager关联起来。（最好在ViewPager.setAdapter() 之后）
                commonTabLayout.setupWithViewPager(commonViewPager);
                commonViewPager.setOffscreenPageLimit(fragmentList.size());
            }
        }
    }

    /**
     * The player is paused and resumed only when a video banner was shown and its player exists,
     * so image-only goods skip the player calls.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isVideo) {
            if (detailPlayer != null) {
                detailPlayer.onVideoPause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isVideo) {
            if (detailPlayer != null) {
                detailPlayer.onVideoResume();
            }
        }
    }

    /**
     * Cancels the countdown so no ticks follow destruction, releases all GSY video players through
     * the static call, and releases orientationUtils' listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        GSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Forwards rotation to the player together with orientationUtils, which the lock listener
     * enables or disables.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (detailPlayer != null) {
            //如果旋转了就全屏
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils);
        }
    }

    /**
     * The login check at the top runs for every id, including the banner switch and the VIP
     * button. One Bundle is created per click, and only the buy cases fill it.
     */
    public void onViewClicked(View view) {
        if (!appUtils.doLoginJudge(activity)) return;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.llPhone2:
            case R.id.llPhone:
                appUtils.goHuanxin(activity);
                break;
            case R.id.llCar:
                // 购物车
                if (!appUtils.doLoginJudge(activity)) return;
                gotoActivity(CartAct.class);
                break;
            case R.id.llFav:
                // 收藏
                if (!appUtils.doLoginJudge(activity)) return;
                // Toggles the favorite. With no goods_collection it adds one with collection_type
                // "1" for this goods id; otherwise it deletes by the existing collection_id.
                // Success in either direction reloads silently, which redraws ivFav from the new
                // goods_collection.
                if (bean.getGoods_collection() == null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("collection_fk_id", bean.getGoods_id());
                    map.put("collection_type", "1");
                    mModel.request(apiService.requestFav(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject obj) {
                            super.onSuccess(obj);
                            mDataManager.showToast("收藏成功");
                            // Both refresh events go out through EventBus before this page reloads
                            // itself.
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_GOODS));
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                            loadDataFromServer();
                        }

                        @Override
                        public void onFail(String failDesc) {
                            super.onFail(failDesc);
                        }
                    }, 2);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("collection_ids", bean.getGoods_collection().getCollection_id());
                    mModel.request(apiService.requestFavDelete(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject obj) {
                            super.onSuccess(obj);
                            mDataManager.showToast("取消成功");
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_GOODS));
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                            loadDataFromServer();
                        }

                        @Override
                        public void onFail(String failDesc) {
                            super.onFail(failDesc);
                        }
                    }, 2);
                }
                break;
            case R.id.llShare:
                // 分享
                String shareUrl = appUtils.getShareUrl() + "/pages/middleSchool/detail?";
                ShareBean shareBean = new ShareBean();
                // The link is the share base plus a detail path with id. When USER_ID is stored,
                // that same value is appended twice; for example, id 12 and user 34 give
                // ...detail?id=12&user_id=34&u=34.
                shareUrl = shareUrl + "id=" + bean.getGoods_id();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    shareUrl = shareUrl + "&user_id=" + mDataManager.readTempData("USER_ID");
                    shareUrl = shareUrl + "&u=" + mDataManager.readTempData("USER_ID");
                }
                shareBean.setUrl(shareUrl);
                shareBean.setImageUrl(bean.getGoods_img_path());
                shareBean.setTitle(bean.getGoods_name());
                shareBean.setDescription(bean.getGoods_describe());
                shareBean.setFrom("商品");
                shareBean.setPoster_image(bean.getGoods_img_path());
                shareBean.setPoster_title(bean.getGoods_name());
                // This share card shows goods_vip_price against the list price; the llShare2
                // variant below uses goods_ms_price instead.
                shareBean.setPoster_price(bean.getGoods_vip_price());
                shareBean.setPoster_price_orgain(bean.getGoods_list_price());
                // The same popup manager shows both share variants, anchored at the clicked view.
                PopupWindowManager.getInstance(activity).showPopShare(activity, view, true, shareBean, null);
                break;
            case R.id.llShare2: {
                // 分享
                String shareUrl2 = appUtils.getShareUrl() + "/pages/middleSchool/detail?";
                ShareBean shareBean2 = new ShareBean();
                shareUrl2 = shareUrl2 + "id=" + bean.getGoods_id();
                // Differs from llShare by the courseType=spike parameter, the 秒杀 from label and
                // the 秒杀 price on the poster.
                shareUrl2 = shareUrl2 + "&courseType=spike";
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    shareUrl2 = shareUrl2 + "&user_id=" + mDataManager.readTempData("USER_ID");
                    shareUrl2 = shareUrl2 + "&u=" + mDataManager.readTempData("USER_ID");
                }
                shareBean2.setUrl(shareUrl2);
                shareBean2.setImageUrl(bean.getGoods_img_path());
                shareBean2.setTitle(bean.getGoods_name());
                shareBean2.setDescription(bean.getGoods_describe());
                shareBean2.setFrom("秒杀");
                shareBean2.setPoster_image(bean.getGoods_img_path());
                shareBean2.setPoster_title(bean.getGoods_name());
                shareBean2.setPoster_price(bean.getGoods_ms_price());
                shareBean2.setPoster_price_orgain(bean.getGoods_list_price());
                PopupWindowManager.getInstance(activity).showPopShare(activity, view, true, shareBean2, null);
                break;
            }
            case R.id.tvAddCart:
                // 加入购物车
                if (!appUtils.doLoginJudge(activity)) return;
                // Adds one unit of this goods to the cart, then reloads the detail silently.
                Map<String, String> map = new HashMap<>();
                map.put("shopping_car_goods_id", bean.getGoods_id());
                map.put("push_res", "1");
                map.put("shopping_car_num", "1");
                mModel.request(apiService.requestCartAdd(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        super.onSuccess(obj);
                        mDataManager.showToast("加入成功");
                        loadDataFromServer();
                    }

                    @Override
                    public void onFail(String failDesc) {
                        super.onFail(failDesc);
                    }
                }, 2);
                break;
            case R.id.llBuy:
                // 立即购买
                if (!appUtils.doLoginJudge(activity)) return;
                // Builds a one-item list from bean itself, with quantity "1" and
                // shopping_car_goods_id set to goods_id, and sends it to OrderConfirmAct with from
                // 详情.
                List<GoodsBean> dataList = new ArrayList<>();
                dataList.clear();
                bean.setShopping_car_num("1");
                bean.setShopping_car_goods_id(bean.getGoods_id());
                dataList.add(bean);
                bundle.putSerializable("dataList", (Serializable) dataList);
                bundle.putString("from", "详情");
                gotoActivity(OrderConfirmAct.class, bundle);
                break;
            case R.id.tvMiao:
                // 秒杀购买
                if (!appUtils.doLoginJudge(activity)) return;
                List<GoodsBean> dataList2 = new ArrayList<>();
                dataList2.clear();
                bean.setShopping_car_num("1");
                bean.setShopping_car_goods_id(bean.getGoods_id());
                // goods_price on the shared bean is overwritten with goods_ms_price before
                // sending, and bean keeps that value until the next reload replaces it.
                bean.setGoods_price(bean.getGoods_ms_price());
                dataList2.add(bean);
                bundle.putSerializable("dataList", (Serializable) dataList2);
                bundle.putString("from", "秒杀");
                gotoActivity(OrderConfirmAct.class, bundle);
                break;
            // Switches to the video banner, styling the left button as selected and the right one
            // as outlined, and resumes the player. The tvBanRight case mirrors this.
            case R.id.llBanLeft:
                // 视频展示
                mDataManager.setViewVisibility(bannerVideo, true);
                mDataManager.setViewVisibility(banner, false);
                llBanLeft.setBackgroundResource(R.drawable.bg_round_green_50);
                ivBanPlay.setImageResource(R.mipmap.shipingbai);
                tvBanLeft.setTextColor(mDataManager.getColor(R.color.white));
                tvBanRight.setBackgroundResource(R.drawable.bg_border_green_50);
                tvBanRight.setTextColor(mDataManager.getColor(R.color.text_color));
                if (detailPlayer != null) {
                    detailPlayer.onVideoResume();
                }
                break;
            // For the image view the button styles swap back and the player is paused, so the
            // hidden video does not keep playing.
            case R.id.tvBanRight:
                // 图片展示
                mDataManager.setViewVisibility(bannerVideo, false);
                mDataManager.setViewVisibility(banner, true);
                llBanLeft.setBackgroundResource(R.drawable.bg_border_green_50);
                ivBanPlay.setImageResource(R.mipmap.shipinghei);
                tvBanLeft.setTextColor(mDataManager.getColor(R.color.text_color));
                tvBanRight.setBackgroundResource(R.drawable.bg_round_green_50);
                tvBanRight.setTextColor(mDataManager.getColor(R.color.white));
                if (detailPlayer != null) {
                    detailPlayer.onVideoPause();
                }
                break;
            // Opens the VIP purchase screen; like every case here, it is reached only after the
            // login check passes.
            case R.id.tvVipGo:
                // 成为会员
                gotoActivity(VipBuyAct.class);
                break;
        }
    }

    /**
     * Binding runs right after super.onCreate, so every required view id has to be in the content
     * view by then; the fields stay null before this call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
