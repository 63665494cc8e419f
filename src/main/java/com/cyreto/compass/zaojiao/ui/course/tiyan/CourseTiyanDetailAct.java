/*
 * Shows a trial-class detail page and drives its buy and claim actions. loadDataFromServer
 * requests the detail for trial_class_id id_2 and the current baby, stores the parsed CourseBean,
 * and fills the web content, an optional video player, the price bar and a 15-minute countdown. It
 * also sends a second request to fetch the customer-service entry. The share button and
 * onViewClicked both read the stored bean, so they depend on that first request having succeeded.
 * Clicks branch on pay_type, trial_class_type, is_buy, course_type and VIP status to open home, a
 * VIP or course pay popup, course detail, or to place a free order. EventBus refresh events and a
 * successful free order reload the page, and the lifecycle methods pause, resume and release the
 * video player, timer and orientation helper.
 */
package com.cyreto.compass.zaojiao.ui.course.tiyan;

import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.course.CoursePayPopAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipPayPopAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.zaojiao.view.NestedScrollWebView;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.network_status.NetUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.libvideo.listener.SampleListener;
import com.cyreto.libvideo.videoplayer.builder.GSYVideoOptionBuilder;
import com.cyreto.libvideo.videoplayer.listener.LockClickListener;
import com.cyreto.libvideo.videoplayer.utils.Debuger;
import com.cyreto.libvideo.videoplayer.utils.OrientationUtils;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseTiyanDetailAct extends BaseAppActivity {

    /**
     * Set only in the detail request's success callback; the share handler and every click branch
     * except tvKefu dereference it.
     */
    private CourseBean bean;
    /**
     * First entry of the COURSE_KF dictionary list; stays null until that request returns a
     * non-empty list, and tvKefu clicks are ignored while it is null.
     */
    private SuperBean beanKefu;
    /**
     * True once a non-blank video_url has been configured, so onPause and onResume touch the
     * player only when it holds a video.
     */
    private boolean isVideo;//是否有视频
    /**
     * Distinguishes the first load, which shows the loading indicator, from later silent reloads
     * triggered by events or a successful claim.
     */
    private boolean isLoaded;//是否请求过
    /**
     * Kept so a reload can cancel the previous countdown and onDestroy can stop it.
     */
    private CountDownTimer timer;

    /**
     * Package-private so the generated ViewBinder can assign these fields directly; they are null
     * after unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    StandardGSYVideoPlayer detailPlayer;
    NestedScrollWebView wvTiyan;
    TextView tvSubmit;
    LinearLayout llFree;
    TextView tvPrice;
    TextView tvPriceOrgan;
    TextView tvIntro;
    TextView tvStudy;
    LinearLayout llBottom;
    TextView tvKefu;
    LinearLayout llPrice;
    TextView tvMin;
    TextView tvSec;
    LinearLayout llBuy;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_course_tiyan_detail, 1};
    }

    @Override
    protected void initializeVariate() {
        // Orientation handling starts disabled and is turned on in onPrepared, once playback has
        // actually begun.
        orientationUtils = new OrientationUtils(this, detailPlayer);
        orientationUtils.setEnable(false);

        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets OrientationUtils adjust its state before the player switches to its
                // fullscreen window.
                orientationUtils.resolveByClick();
                detailPlayer.startWindowFullscreen(activity, true, true);
            }
        });
    }

    @Override
    protected void initializeNavigation() {
        znzToolBar.setNavRightImg(R.mipmap.sharenn);
        // Builds the share link from the trial id and, if a user is logged in, that user's id. For
        // example, id_2 "12" and USER_ID "7" give share base +
        // "/pages/course/experDetail?id=12&user_id=7&u=7".
        znzToolBar.setOnNavRightClickListener(v -> {
            String url = appUtils.getShareUrl() + "/pages/course/experDetail?";
            ShareBean shareBean = new ShareBean();
            url += "id=" + id_2;
            // The user id is appended under two parameter names, and only when the stored id is
            // not blank.
            if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                url += "&user_id=" + mDataManager.readTempData("USER_ID");
                url += "&u=" + mDataManager.readTempData("USER_ID");
            }
            shareBean.setUrl(url);
            // Title and description come from the loaded bean, so sharing requires the detail
            // request to have succeeded first.
            shareBean.setTitle(bean.getTitle());
            shareBean.setDescription(bean.getCourse_sketch());
            shareBean.setFrom("banner");
            PopupWindowManager.getInstance(activity).showPopShare(activity, znzToolBar, false, shareBean, null);
        });
    }

    @Override
    protected void loadDataFromServer() {
        // Only the first load shows the spinner. Reloads keep the current content on screen until
        // the response replaces it.
        if (!isLoaded) {
            showLoding();
        }
        Map<String, String> map0 = new HashMap<>();
        // The detail is requested per baby, so the purchase state in the response (is_buy)
        // reflects the currently selected baby.
        map0.put("baby_id", mDataManager.readTempData("CURRENT_BABY_ID"));
        map0.put("trial_class_id", id_2);
        mModel.request(apiService.requestCourseTiyanDetail(map0), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                super.onSuccess(responseObject);
                hideLoding();
                isLoaded = true;
                // Replaces the previous bean on every successful load; everything below rebuilds
                // the page from this one object.
                bean = JSON.parseObject(responseObject.getString("object"), CourseBean.class);
                wvTiyan.loadContent(bean.getImage_text());
                setTitleName(bean.getTitle());
                // The player is shown and configured only for a non-blank video_url. Otherwise it
                // is hidden and isVideo keeps its previous value.
                if (!ZStringUtil.isBlank(bean.getVideo_url())) {
                    mDataManager.setViewVisibility(detailPlayer, true);
                    // Sizes the player from the device width and the 1920 by 1080 pair through the
                    // data manager's layout helper.
                    mDataManager.setViewLinearLayoutParams(detailPlayer, mDataManager.getDeviceWidth(activity), 1920, 1080);
                    isVideo = true;
                    HttpImageView imageView = new HttpImageView(activity);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The thumbnail shown before playback is loaded from the video URL itself and
                    // cropped to fill the view.
                    imageView.loadRectImage(bean.getVideo_url());
                    GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                    // These options are applied to detailPlayer by build at the end of the chain;
                    // every reload rebuilds them with a fresh thumbnail view.
                    gsyVideoOption.setThumbImageView(imageView)
                            .setIsTouchWiget(true)
                            .setRotateViewAuto(false)
                            .setLockLand(false)
                            .setShowFullAnimation(false)
                            .setNeedLockFull(true)
                            .setSeekRatio(1)
                            .setUrl(bean.getVideo_url())
                            .setCacheWithPlay(false)
                            .setStandardVideoAllCallBack(new SampleListener() {
                                @Override
                                public void onPrepared(String url, Object... objects) {
                                    Debuger.printfError("***** onPrepared **** " + objects[0]);
                                    Debuger.printfError("***** onPrepared **** " + objects[1]);
                                    // Rotation and fullscreen are enabled only once the player
                                    // reports it is prepared.
                                    super.onPrepared(url, objects);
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
                                        // Leaving fullscreen returns the screen to portrait.
                                        orientationUtils.backToProtVideo();
                                    }
                                }
                            }).setLockClickListener(new LockClickListener() {
                        @Override
                        public void onClick(View view, boolean lock) {
                            // Locking the player disables orientation changes and unlocking
                            // re-enables them, so onConfigurationChanged stays in step with the
                            // lock.
                            if (orientationUtils != null) {
                                //配合下方的onConfigurationChanged
                                orientationUtils.setEnable(!lock);
                            }
                        }
                    }).build(detailPlayer);
                    //不是wifi手动播放
                    if (NetUtils.isWifiConnected(activity)) {
                        detailPlayer.startPlayLogic();
                    }
                } else {
                    mDataManager.setViewVisibility(detailPlayer, false);
                }
                // Any pay_type other than "1", including a blank one, takes the paid layout with
                // prices and a countdown. pay_type "1" takes the free layout with the claim
                // button.
                if (ZStringUtil.isBlank(bean.getPay_type()) || !bean.getPay_type().equals("1")) {//体验卡/体验课
                    mDataManager.setViewVisibility(llBottom, true);
                    mDataManager.setViewVisibility(llFree, false);
                    mDataManager.setValueToView(tvPrice, "¥" + bean.getActivity_price());
                    mDataManager.setValueToView(tvPriceOrgan, "原价¥" + bean.getLine_price());
                    // setFlags replaces all paint flags, so anti-aliasing is passed in together
                    // with strike-through to keep the original price smooth while crossed out.
                    tvPriceOrgan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tvPriceOrgan.getPaint().setAntiAlias(true);
                    mDataManager.setValueToView(tvIntro, bean.getTc_course_describe(), "");
                    // Each reload creates a new timer. The old one is cancelled first so two
                    // timers never write to tvMin and tvSec at once.
                    if (timer != null) {
                        timer.cancel();
                    }
                    // Counts down 900000 ms, which is 15 minutes, ticking once per 1000 ms. The
                    // countdown restarts from 15:00 on every load.
                    timer = new CountDownTimer(900000L, 1000) {//这个时间单位是毫秒，但是每隔1000毫秒才走onTick()一下
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Ticks can arrive after unbind has nulled the views, so the update is
                            // skipped when tvMin is gone.
                            if (tvMin != null) {
                                // Worked example: 754000 ms left gives second 754, minute (754 %
                                // 3600) / 60 = 12 and seconds 754 % 60 = 34, displayed as "12" and
                                // "34". With 65000 ms left, single digits are zero-padded to "01"
                                // and "05".
                                long second = millisUntilFinished / 1000;
                                long day = second / (24 * 60 * 60);
                                String dayString = day + "";
                                if (day > 0) {
                                    dayString = day + "天:";
                                } else {
                                    dayString = "";
                                }
                                long hour = (second % (24 * 60 * 60)) / (60 * 60);
                                String hourString = hour + "";
                                if (hour > 9) {
                                    hourString = hour + "";
                                } else {
                                    hourString = 0 + "" + hour;
                                }
                                long minute = (second % (60 * 60)) / (60);
                                String minuteString = minute + "";
                                if (minute > 9) {
                                    minuteString = minute + "";
                                } else {
                                    minuteString = 0 + "" + minute;
                                }
                                long secondm = (second % (60));
                                String secondmString = secondm + "";
                                if (secondm > 9) {
                                    secondmString = secondm + "";
                                } else {
                                    secondmString = 0 + "" + secondm;
                                }
                                // Only minutes and seconds reach the views. Within 900 seconds the
                                // computed day and hour values are always 0.
                                tvMin.setText(minuteString);
                                tvSec.setText(secondmString);
                            }
                        }

                        @Override
                        public void onFinish() {

                        }
                    };
                    timer.start();
                } else {
                    mDataManager.setViewVisibility(llBottom, false);
                    mDataManager.setViewVisibility(llFree, true);
                    // trial_class_type "2" labels the button for claiming a card; any other value,
                    // including blank, labels it for claiming a course.
                    if (!ZStringUtil.isBlank(bean.getTrial_class_type()) && bean.getTrial_class_type().equals("2")) {//体验卡
                        mDataManager.setValueToView(tvSubmit, "免费领卡");
                    } else {//体验课
                        mDataManager.setValueToView(tvSubmit, "免费领课");
                    }
                }
                // is_buy "2" means the trial is already owned. The submit button becomes a study
                // link, the buy button hides, and the price bar becomes INVISIBLE, so it keeps its
                // space and the bar layout does not shift.
                if (!ZStringUtil.isBlank(bean.getIs_buy()) && bean.getIs_buy().equals("2")) {
                    tvSubmit.setText("去学习");
                    mDataManager.setViewVisibility(tvStudy, true);
                    llPrice.setVisibility(View.INVISIBLE);
                    mDataManager.setViewVisibility(llBuy, false);
                    mDataManager.setViewVisibility(tvKefu, true);
                } else {
                    mDataManager.setViewVisibility(tvStudy, false);
                    mDataManager.setViewVisibility(llPrice, true);
                    mDataManager.setViewVisibility(llBuy, true);
                    mDataManager.setViewVisibility(tvKefu, false);
                }
                // Runs last so it overrides the choices above. A VIP viewing a free trial card
                // always gets the free layout with the study label.
                if (!ZStringUtil.isBlank(bean.getPay_type()) && bean.getPay_type().equals("1") && !ZStringUtil.isBlank(bean.getTrial_class_type()) && bean.getTrial_class_type().equals("2") && appUtils.isVip()) {//是vip时可以不进行下面的步骤
                    mDataManager.setViewVisibility(llBottom, false);
                    mDataManager.setViewVisibility(llFree, true);
                    tvSubmit.setText("去学习");
                }
            }

            @Override
            public void onFail(String resultMsg) {
                super.onFail(resultMsg);
            }
        });
        Map<String, String> map1 = new HashMap<>();
        map1.put("type", "COURSE_KF");
        // Both this callback and the detail callback set tvKefu's visibility, so whichever
        // response arrives last decides whether it shows.
        mModel.request(apiService.requestDictList(map1), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                super.onSuccess(responseObject);
                List<SuperBean> beanList = JSONArray.parseArray(responseObject.getString("object"), SuperBean.class);
                // Only the first dictionary entry is kept; an empty list hides the
                // customer-service button.
                if (!beanList.isEmpty()) {
                    beanKefu = beanList.get(0);
                    mDataManager.setViewVisibility(tvKefu, true);
                } else {
                    mDataManager.setViewVisibility(tvKefu, false);
                }
            }

            @Override
            public void onFail(String resultMsg) {
                super.onFail(resultMsg);
            }
        });
    }

    //--------------------------------------START  GSY视频播放-------------------

    private OrientationUtils orientationUtils;

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded only when a video was configured, so a page without video
        // never touches the player's playback state.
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils);
    }

    //--------------------------------------END  GSY视频播放-------------------

    public void onViewClicked(View view) {
        // Every action requires login; if the user is not logged in, doLoginJudge returns false
        // and the click does nothing further.
        if (!appUtils.doLoginJudge(activity)) return;
        // One bundle per click, shared by the branches and by the async callbacks below that add
        // to it later.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvKefu:
                // Ignores the tap until the customer-service entry has loaded.
                if (beanKefu == null) return;
                PopupWindowManager.getInstance(activity).showPopKefu(view, beanKefu, null);
                break;
            case R.id.llBuy:
                // A VIP viewing a free trial card (pay_type "1", trial_class_type "2") goes
                // straight home with from "today", and the back stack is cleared.
                if (!ZStringUtil.isBlank(bean.getPay_type()) && bean.getPay_type().equals("1") && !ZStringUtil.isBlank(bean.getTrial_class_type()) && bean.getTrial_class_type().equals("2") && appUtils.isVip()) {
                    bundle.putString("from", "today");
                    mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bundle);
                } else {
                    // Card trials also require a selected baby. An owned card goes home; otherwise
                    // the VIP pay popup opens for link_vip_id with this trial_class_id.
                    if (!ZStringUtil.isBlank(bean.getTrial_class_type()) && bean.getTrial_class_type().equals("2")) {
                        if (!appUtils.doBabyJudge(activity)) return;
                        if (!ZStringUtil.isBlank(bean.getIs_buy()) && bean.getIs_buy().equals("2")) {
                            bundle.putString("from", "today");
                            mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bundle);
                        } else {
                            bundle.putString("id", bean.getLink_vip_id());
                            bundle.putString("trial_class_id", bean.getTrial_class_id());
                            gotoActivity(VipPayPopAct.class, bundle);
                        }
                    } else {
                        // For a course trial that is already owned, the buy button opens the
                        // linked course detail tagged as a series course.
                        if (!ZStringUtil.isBlank(bean.getIs_buy()) && bean.getIs_buy().equals("2")) {
                            bundle.putString("id", bean.getLink_course_id());
                            bundle.putString("type", bean.getCourse_type());
                            bundle.putString("from", "系列课程");
                            gotoActivity(CourseDetailAct.class, bundle);
                        } else {
                            // course_type "3" fetches the course through the train-detail
                            // endpoint; every other type uses the series-detail endpoint. Both
                            // then open the same pay popup.
                            String courseType = bean.getCourse_type();
                            Map<String, String> map = new HashMap<>();
                            map.put("course_id", bean.getLink_course_id());
                            if (!ZStringUtil.isBlank(courseType) && courseType.equals("3")) {
                                mModel.request(apiService.requestCoursTrainDetail(map), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject responseObject) {
                                        super.onSuccess(responseObject);
                                        CourseBean courseBean = JSON.parseObject(responseObject.getString("object"), CourseBean.class);
                                        courseBean.setCourse_name(bean.getTitle());
                                        courseBean.setTrial_class_id(bean.getTrial_class_id());
                                        // Writes the trial's activity_price into the VIP, regular
                                        // and list price fields, so the pay popup shows and
                                        // charges the trial price whatever the course normally
                                        // costs.
                                        courseBean.setCourse_vip_price(bean.getActivity_price());
                                        courseBean.setCourse_price(bean.getActivity_price());
                                        courseBean.setCourse_list_price(bean.getActivity_price());
                                        Bundle bundlePay = new Bundle();
                                        bundlePay.putSerializable("bean", courseBean);
                                        gotoActivity(CoursePayPopAct.class, bundlePay);
                                    }

                                    @Override
                                    public void onFail(String resultMsg) {
                                        super.onFail(resultMsg);
                                    }
                                }, 2);
                            } else {
                                mModel.request(apiService.requestCourseSeriesDetail(map), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject responseObject) {
                                        super.onSuccess(responseObject);
                                        CourseBean courseBean = JSON.parseObject(responseObject.getString("object"), CourseBean.class);
                                        courseBean.setCourse_name(bean.getTitle());
                                        courseBean.setTrial_class_id(bean.getTrial_class_id());
                                        courseBean.setCourse_vip_price(bean.getActivity_price());
                                        courseBean.setCourse_price(bean.getActivity_price());
                                        courseBean.setCourse_list_price(bean.getActivity_price());
                                        Bundle bundlePay = new Bundle();
                                        bundlePay.putSerializable("bean", courseBean);
                                        gotoActivity(CoursePayPopAct.class, bundlePay);
                                    }

                                    @Override
                                    public void onFail(String resultMsg) {
                                        super.onFail(resultMsg);
                                    }
                                }, 2);
                            }
                        }
                    }
                }
                break;
            // Follows the same decisions as llBuy with different outcomes: the card pay popup is
            // tagged from "体验卡", an owned course opens as a free course, and an unowned course is
            // claimed or routed to the address form instead of the pay popup.
            case R.id.tvSubmit:
                if (!ZStringUtil.isBlank(bean.getPay_type()) && bean.getPay_type().equals("1") && !ZStringUtil.isBlank(bean.getTrial_class_type()) && bean.getTrial_class_type().equals("2") && appUtils.isVip()) {
                    bundle.putString("from", "today");
                    mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bundle);
                } else {
                    if (!ZStringUtil.isBlank(bean.getTrial_class_type()) && bean.getTrial_class_type().equals("2")) {
                        if (!appUtils.doBabyJudge(activity)) return;
                        if (!ZStringUtil.isBlank(bean.getIs_buy()) && bean.getIs_buy().equals("2")) {
                            bundle.putString("from", "today");
                            mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bundle);
                        } else {
                            bundle.putString("id", bean.getLink_vip_id());
                            bundle.putString("trial_class_id", bean.getTrial_class_id());
                            bundle.putString("from", "体验卡");
                            gotoActivity(VipPayPopAct.class, bundle);
                        }
                    } else {
                        if (!ZStringUtil.isBlank(bean.getIs_buy()) && bean.getIs_buy().equals("2")) {
                            bundle.putString("id", bean.getLink_course_id());
                            bundle.putString("from", "免费课程");
                            bundle.putString("type", bean.getCourse_type());
                            gotoActivity(CourseDetailAct.class, bundle);
                        } else {
                            String courseType = bean.getCourse_type();
                            Map<String, String> map = new HashMap<>();
                            map.put("course_id", bean.getLink_course_id());
                            if (!ZStringUtil.isBlank(courseType) && courseType.equals("3")) {
                                mModel.request(apiService.requestCoursTrainDetail(map), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject responseObject) {
                                        super.onSuccess(responseObject);
                                        CourseBean courseBean = JSON.parseObject(responseObject.getString("object"), CourseBean.class);
                                        // course_is_jj "2" sends the user to the
                                        // address-collecting pay popup with the fetched course and
                                        // trial id. Any other value places a free order directly.
                                        if (!ZStringUtil.isBlank(courseBean.getCourse_is_jj()) && courseBean.getCourse_is_jj().equals("2")) {
                                            courseBean.setTrial_class_id(bean.getTrial_class_id());
                                            bundle.putSerializable("bean", courseBean);
                                            gotoActivity(TiyanPayWithAddressPopAct.class, bundle);
                                        } else {
                                            Map<String, String> mapOrder = new HashMap<>();
                                            mapOrder.put("course_ids", bean.getLink_course_id());
                                            // Orders the linked course with pay_type "1", and adds
                                            // trial_class_id only when the trial id is non-blank.
                                            mapOrder.put("pay_type", "1");
                                            if (!ZStringUtil.isBlank(bean.getTrial_class_id())) {
                                                mapOrder.put("trial_class_id", bean.getTrial_class_id());
                                            }
                                            mModel.request(apiService.requestOrderCourse(mapOrder), new ZnzHttpListener() {
                                                @Override
                                                public void onSuccess(JSONObject orderObject) {
                                                    super.onSuccess(orderObject);
                                                    // responseObject is the listener's full response
                                                    if (responseObject.getString("code").equals("20")) {
                                                        // Reloading refreshes is_buy, so the buttons switch
                                                        // to the study state while the success dialog is
                                                        // shown.
                                                        loadDataFromServer();
                                                        PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "领取成功", "去学习"}, false, new PopupWindowManager.OnPopupWindowClickListener() {
                                                            @Override
                                                            public void onPopupWindowClick(String popupWindowFlag, String[] infos) {
                                                                // The dialog's button opens the claimed course
                                                                // detail, reusing the click's bundle.
                                                                bundle.putString("id", bean.getLink_course_id());
                                                                bundle.putString("from", "免费课程");
                                                                bundle.putString("type", bean.getCourse_type());
                                                                gotoActivity(CourseDetailAct.class, bundle);
                                                            }
                                                        });
                                                    }
                                                }

                                                @Override
                                                public void onFail(String resultMsg) {
                                                    super.onFail(resultMsg);
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onFail(String resultMsg) {
                                        super.onFail(resultMsg);
                                    }
                                });
                            } else {
                                mModel.request(apiService.requestCourseSeriesDetail(map), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject responseObject) {
                                        super.onSuccess(responseObject);
                                        CourseBean courseBean = JSON.parseObject(responseObject.getString("object"), CourseBean.class);
                                        // Same routing as the type "3" branch above, but using the
                                        // series-detail response.
                                        if (!ZStringUtil.isBlank(courseBean.getCourse_is_jj()) && courseBean.getCourse_is_jj().equals("2")) {
                                            courseBean.setTrial_class_id(bean.getTrial_class_id());
                                            bundle.putSerializable("bean", courseBean);
                                            gotoActivity(TiyanPayWithAddressPopAct.class, bundle);
                                        } else {
                                            Map<String, String> mapOrder = new HashMap<>();
                                            mapOrder.put("course_ids", bean.getLink_course_id());
                                            mapOrder.put("pay_type", "1");
                                            if (!ZStringUtil.isBlank(bean.getTrial_class_id())) {
                                                mapOrder.put("trial_class_id", bean.getTrial_class_id());
                                            }
                                            mModel.request(apiService.requestOrderCourse(mapOrder), new ZnzHttpListener() {
                                                @Override
                                                public void onSuccess(JSONObject orderObject) {
                                                    super.onSuccess(orderObject);
                                                    // responseObject is the listener's full response
                                                    if (responseObject.getString("code").equals("20")) {
                                                        // Reload and success dialog, as in the type "3"
                                                        // branch.
                                                        loadDataFromServer();
                                                        PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "领取成功", "去学习"}, false, new PopupWindowManager.OnPopupWindowClickListener() {
                                                            @Override
                                                            public void onPopupWindowClick(String popupWindowFlag, String[] infos) {
                                                                bundle.putString("id", bean.getLink_course_id());
                                                                bundle.putString("from", "免费课程");
                                                                bundle.putString("type", bean.getCourse_type());
                                                                gotoActivity(CourseDetailAct.class, bundle);
                                                            }
                                                        });
                                                    }
                                                }

                                                @Override
                                                public void onFail(String resultMsg) {
                                                    super.onFail(resultMsg);
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onFail(String resultMsg) {
                                        super.onFail(resultMsg);
                                    }
                                });
                            }
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so refresh events reach
        // only a live activity.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // Releases all players, stops the countdown so no ticks arrive after the activity is
        // destroyed, and detaches the orientation listener.
        GSYVideoPlayer.releaseAllVideos();
        if (timer != null) {
            timer.cancel();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Either refresh flag, 274 or 265, triggers the same silent reload of both requests.
        if (event.getFlag() == 274) {
            loadDataFromServer();
        }
        if (event.getFlag() == 265) {
            loadDataFromServer();
        }
    }

    @Override
    protected void initializeView() {
    }
}
