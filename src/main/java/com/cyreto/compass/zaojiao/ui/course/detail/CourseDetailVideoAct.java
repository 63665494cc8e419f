/*
 * Plays one lesson video from a course's lesson list, lets the user switch lessons from a
 * horizontal strip, moves on by itself when a lesson ends, and reports study time when the user
 * leaves. initializeVariate reads the course, the starting lesson and the train flag from the
 * intent. loadDataFromServer fills the lesson list and then the recommendation list.
 * doSetCourseDetail is the one renderer: it redraws the header, marks the current lesson, sets
 * currentIndex and rebuilds the player. The click handler, the completion callback and the event
 * handler each apply access rules keyed on from before they change currentMenuBean. The timing
 * fields feed the study record sent from onBackPressed.
 */
package com.cyreto.compass.zaojiao.ui.course.detail;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseMenuDetailAdapter;
import com.cyreto.compass.zaojiao.adapter.CourseRecommendAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.network_status.NetUtils;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.libvideo.listener.SampleListener;
import com.cyreto.libvideo.videoplayer.builder.GSYVideoOptionBuilder;
import com.cyreto.libvideo.videoplayer.listener.LockClickListener;
import com.cyreto.libvideo.videoplayer.utils.Debuger;
import com.cyreto.libvideo.videoplayer.utils.OrientationUtils;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程目录内的视频播放页
 */
public class CourseDetailVideoAct extends BaseAppActivity {
    private List<CourseBean> dataListCourse = new ArrayList<>();
    private CourseMenuDetailAdapter adapterCourse;
    private List<CourseBean> dataListFav = new ArrayList<>();
    private CourseRecommendAdapter adapterFav;
    private CourseBean bean;//课程
    private CourseBean currentMenuBean;//目录
    private boolean isTrain;//是否是强化训练营课程
    /**
     * Position of currentMenuBean in dataListCourse. Only doSetCourseDetail sets it, from a
     * timetable-id match, and auto-advance reads it; it keeps its old value if no item matches.
     */
    private int currentIndex;
    /**
     * True from a video's onPrepared until its onAutoComplete. onBackPressed uses it to decide
     * whether end_time must be taken at exit.
     */
    private boolean isPlay;
    /**
     * Holds strings from TimeUtils.getNowTimeString, which onBackPressed parses back with
     * string2Millis to get the duration.
     */
    private String start_time;
    private String end_time;
    /**
     * Whole seconds between start_time and end_time, filled only in onBackPressed.
     */
    private String xx_total_time;//学习时长
    /**
     * Set on the first onPrepared and never cleared. onBackPressed sends no study record unless
     * some video got prepared.
     */
    private boolean isStart;
    /**
     * Filled by the generated view binder and set back to null by its unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    StandardGSYVideoPlayer detailPlayer;
    TextView tvTitle;
    TextView tvCountView;
    TextView tvToupin;
    LinearLayout llToupin;
    LinearLayout llVideo;
    HttpImageView ivImage;
    TextView tvName;
    TextView tvCount;
    LinearLayout llDetail;
    LinearLayout llMore;
    RecyclerView rvCourse;
    RecyclerView rvRecommend;
    /**
     * Created in initializeVariate and left disabled until a video is prepared, so the screen
     * cannot rotate before playback starts.
     */
    private OrientationUtils orientationUtils;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_course_detail_video, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("menuBean")) {
            currentMenuBean = (CourseBean) getIntent().getSerializableExtra("menuBean");
        }
        if (getIntent().hasExtra("bean")) {
            bean = (CourseBean) getIntent().getSerializableExtra("bean");
        }
        if (getIntent().hasExtra("isTrain")) {
            isTrain = getIntent().getBooleanExtra("isTrain", false);
        }
        // Needs detailPlayer to be bound already, since the orientation helper and the fullscreen
        // listener are both attached to it.
        orientationUtils = new OrientationUtils(activity, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // Replaces the player's own fullscreen handling: it first lets the orientation helper
        // react to the click, then opens the player in window fullscreen.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                //是否需要全屏
                detailPlayer.startWindowFullscreen(activity, true, true);
            }
        });
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(currentMenuBean.getCourse_timetable_name());
        znzToolBar.setNavRightImg(R.mipmap.sharenn);
        znzToolBar.setOnNavRightClickListener(v -> {
            // A course_state of "2" blocks sharing with a toast. A blank state allows it.
            if (!ZStringUtil.isBlank(bean.getCourse_state()) && bean.getCourse_state().equals("2")) {
                mDataManager.showToast("该课程已下架，无法分享");
            } else {
                String url = appUtils.getShareUrl() + "/pages/course/memberCourseVideo?";
                ShareBean shareBean = new ShareBean();
                url += "id=" + bean.getCourse_id();
                url += "&fromtimetableid=" + currentMenuBean.getCourse_timetable_id();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    url += "&user_id=" + mDataManager.readTempData("USER_ID");
                    url += "&u=" + mDataManager.readTempData("USER_ID");
                }
                if (!ZStringUtil.isBlank(bean.getCourse_type()) && bean.getCourse_type().equals("3")) {
                    url += "&type=trainCamp";
                }
                shareBean.setUrl(url);
                shareBean.setImageUrl(currentMenuBean.getCourse_timetable_head_img());
                shareBean.setTitle(currentMenuBean.getCourse_timetable_name());
                shareBean.setDescription(" ");
                shareBean.setFrom("课程");
                //海报
                if (!bean.getBanner_list().isEmpty()) {
                    shareBean.setPoster_image(((BannerBean) bean.getBanner_list().get(0)).getCourse_banner_path());
                } else {
                    shareBean.setPoster_image(bean.getCourse_head_img());
                }
                shareBean.setPoster_title(bean.getCourse_name());
                shareBean.setPoster_price(bean.getCourse_vip_price());
                shareBean.setPoster_price_orgain(bean.getCourse_list_price());
                PopupWindowManager.getInstance(activity).showPopShare(activity, znzToolBar, true, shareBean, null);
            }
        });
    }

    @Override
    protected void initializeView() {
        mDataManager.setViewLinearLayoutParams(detailPlayer, mDataManager.getDeviceWidth(activity), 1920, 1080);
        // Lets the strip scroll only sideways, by itself, without taking part in the parent's
        // vertical scrolling.
        rvCourse.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCourse.setLayoutManager(layoutManager);
        adapterCourse = new CourseMenuDetailAdapter(dataListCourse);
        rvCourse.setAdapter(adapterCourse);
        adapterCourse.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // The checks run in a fixed order. First, a non-blank chapter start time in yyyy-MM-dd
            // form locks the lesson until that day's start, with a toast. Next, a
            // course_timetable_is_sk of "2" plays the lesson whatever from holds. Last, the from
            // value picks the rule. An allowed lesson becomes currentMenuBean and
            // doSetCourseDetail redraws everything.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBean courseBean = dataListCourse.get(position);
                if (!ZStringUtil.isBlank(courseBean.getCourse_chapter_start_time())
                        && TimeUtils.getNowTimeMills() < TimeUtils.string2Millis(courseBean.getCourse_chapter_start_time(), "yyyy-MM-dd")) {
                    mDataManager.showToast("该课程还未解锁，将于" + courseBean.getCourse_chapter_start_time() + "后解锁");
                } else {
                    if (!ZStringUtil.isBlank(courseBean.getCourse_timetable_is_sk()) && courseBean.getCourse_timetable_is_sk().equals("2")) {
                        currentMenuBean = courseBean;
                        doSetCourseDetail();
                    } else {
                        // A switch on a String throws NullPointerException when the value is null,
                        // so from must be set before any item is tapped.
                        switch (from) {
                            case "试听课程":
                                if (!ZStringUtil.isBlank(courseBean.getCourse_timetable_is_sk()) && courseBean.getCourse_timetable_is_sk().equals("2")) {
                                    currentMenuBean = courseBean;
                                    doSetCourseDetail();
                                }
                                break;
                            case "免费课程":
                                // For this kind, any lesson plays once the course's
                                // getMf_course_xx is non-null; otherwise the user is told to join
                                // first.
                                if (bean.getMf_course_xx() != null) {
                                    currentMenuBean = courseBean;
                                    doSetCourseDetail();
                                } else {
                                    mDataManager.showToast("请先加入学习");
                                }
                                break;
                            // The lesson plays if it is bought. If not, an isVipMT user is
                            // refused, a plain isVip user may play, and anyone else is told to buy
                            // or become a member.
                            case "会员免费"://购买过不限制
                                if (appUtils.isCourseBuy(courseBean)) {
                                    currentMenuBean = courseBean;
                                    doSetCourseDetail();
                                } else {
                                    if (appUtils.isVipMT()) {
                                        mDataManager.showToast("该课程购买后才能观看");
                                    } else {
                                        if (appUtils.isVip()) {
                                            currentMenuBean = courseBean;
                                            doSetCourseDetail();
                                        } else {
                                            mDataManager.showToast("该课程购买后或者开通会员后才能观看");
                                        }
                                    }
                                }
                                break;
                            default:
                                // Any other from value allows only bought lessons.
                                if (appUtils.isCourseBuy(courseBean)) {
                                    currentMenuBean = courseBean;
                                    doSetCourseDetail();
                                } else {
                                    mDataManager.showToast("该课程购买后才能观看");
                                }
                                break;
                        }
                    }
                }
            }
        });

        rvRecommend.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(layoutManager1);
        adapterFav = new CourseRecommendAdapter(dataListFav);
        rvRecommend.setAdapter(adapterFav);
    }

    /**
     * Called after the lesson list loads, on a strip tap, on auto-advance and on a play event. It
     * rebuilds the whole player each time, so switching lessons restarts from a fresh
     * configuration. Matching is by course_timetable_id, so currentMenuBean may be a different
     * object from the list entry, as happens when it comes from the intent or an event.
     */
    private void doSetCourseDetail() {
        ivImage.loadRoundImage(bean.getCourse_head_img());
        mDataManager.setValueToView(tvName, bean.getCourse_name());
        mDataManager.setValueToView(tvCount, "共" + dataListCourse.size() + "个视频");
        setTitleName(currentMenuBean.getCourse_timetable_name());
        // Exactly the matching entries are checked and all others cleared; with duplicate ids,
        // currentIndex ends at the last match.
        for (int i = 0; i < dataListCourse.size(); i++) {
            CourseBean bean = dataListCourse.get(i);
            if (bean.getCourse_timetable_id().equals(currentMenuBean.getCourse_timetable_id())) {
                bean.setChecked(true);
                currentIndex = i;
            } else {
                bean.setChecked(false);
            }
        }
        adapterCourse.notifyDataSetChanged();
        rvCourse.scrollToPosition(currentIndex);

        mDataManager.setValueToView(tvTitle, currentMenuBean.getCourse_timetable_name());
        // The shown view count is the sum of the two counters, so "120" and "30" display as 150.
        int viewNum = ZStringUtil.stringToInt(currentMenuBean.getCourse_timetable_open_num()) +
                ZStringUtil.stringToInt(currentMenuBean.getCourse_timetable_xn_open_num());
        mDataManager.setValueToView(tvCountView, viewNum + "");

        // A new thumbnail view is made on each call and handed to the builder for the new lesson's
        // cover.
        HttpImageView imageView = new HttpImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.loadRectImage(currentMenuBean.getCourse_timetable_head_img());
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // build applies these options and the lesson's path to detailPlayer, replacing the
        // previous lesson's setup.
        gsyVideoOptionBuilder.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl(currentMenuBean.getCourse_timetable_path())
                .setCacheWithPlay(false)
                .setStandardVideoAllCallBack(new SampleListener() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                        isStart = true;
                        // Taken on every prepare, so after an auto-advance the timer starts again
                        // from the later lesson.
                        start_time = TimeUtils.getNowTimeString();
                        Map<String, String> map = new HashMap<>();
                        map.put("course_timetable_id", currentMenuBean.getCourse_timetable_id());
                        // Reports one play of the current lesson each time a video is prepared.
                        // Success and failure are passed on to the default handlers.
                        mModel.request(apiService.requestCoursePlayCount(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject object) {
                                super.onSuccess(object);
                            }

                            @Override
                            public void onFail(String errorMsg) {
                                super.onFail(errorMsg);
                            }
                        });

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        isPlay = false;
                        end_time = TimeUtils.getNowTimeString();
                        if (currentIndex == dataListCourse.size() - 1) {
                            if (doJudgeCanPlay(dataListCourse.get(0))) {
                                currentMenuBean = dataListCourse.get(0);
                            } else {
                                return;
                            }
                        } else {
                            if (doJudgeCanPlay(dataListCourse.get(currentIndex + 1))) {
                                currentIndex++;
                                currentMenuBean = dataListCourse.get(currentIndex);
                            } else {
                                return;
                            }
                        }
                        doSetCourseDetail();
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        // Leaving fullscreen also turns the screen back to portrait through the
                        // orientation helper.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                //监听锁屏
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // While the player is locked, rotation is turned off;
                        // onConfigurationChanged hands the same helper to the player.
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(detailPlayer);
        // Playback starts by itself only on Wi-Fi. On other networks the user has to start it from
        // the player.
        if (NetUtils.isWifiConnected(activity)) {
            detailPlayer.startPlayLogic();
        }
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        map.put("limit", "200");
        map.put("page", "1");
        map.put("course_id", bean.getCourse_id());
        map.put("course_id", bean.getCourse_id());
        if (isTrain) {
            mModel.request(apiService.requestCourseMenuTrainList(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    super.onSuccess(object);
                    dataListCourse.clear();
                    List<CourseBean> list = JSON.parseArray(object.getString("object"), CourseBean.class);
                    // Chapters are flattened into one list in server order; for example, chapters
                    // of 3 and 2 lessons give 5 entries. Each lesson takes its chapter's id, and
                    // the chapter's start time when that is non-blank. The click handler uses that
                    // start time to lock lessons, and onBackPressed sends the chapter id.
                    for (CourseBean bean : list) {
                        for (CourseBean courseBean : bean.getCourse_timetable_list()) {
                            courseBean.setCourse_chapter_id(bean.getCourse_chapter_id());
                            if (!ZStringUtil.isBlank(bean.getCourse_chapter_start_time())) {
                                courseBean.setCourse_chapter_start_time(bean.getCourse_chapter_start_time());
                            }
                            dataListCourse.add(courseBean);
                        }
                    }
                    adapterCourse.notifyDataSetChanged();
                    // Marks the intent's starting lesson in the freshly loaded list and starts the
                    // player.
                    doSetCourseDetail();

                    Map<String, String> map = new HashMap<>();
                    map.put("limit", "200");
                    map.put("page", "1");
                    mModel.request(apiService.requestCourseHotList(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            dataListFav.clear();
                            dataListFav.addAll(JSONArray.parseArray(object.getString("object"), CourseBean.class));
                            adapterFav.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            super.onFail(errorMsg);
                        }
                    });
                }

                @Override
                public void onFail(String errorMsg) {
                    super.onFail(errorMsg);
                }
            }, 3);
        } else {
            mModel.request(apiService.requestCourseMenuList(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    super.onSuccess(object);
                    dataListCourse.clear();
                    dataListCourse.addAll(JSONArray.parseArray(object.getString("object"), CourseBean.class));
                    adapterCourse.notifyDataSetChanged();
                    doSetCourseDetail();

                    Map<String, String> map = new HashMap<>();
                    map.put("limit", "200");
                    map.put("page", "1");
                    mModel.request(apiService.requestCourseHotList(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            dataListFav.clear();
                            dataListFav.addAll(JSONArray.parseArray(object.getString("object"), CourseBean.class));
                            adapterFav.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            super.onFail(errorMsg);
                        }
                    });
                }

                @Override
                public void onFail(String errorMsg) {
                    super.onFail(errorMsg);
                }
            }, 3);
        }
    }

    /**
     * Used only by auto-advance, and its rules are not the click handler's. It makes no start-time
     * check and does not look at getMf_course_xx or isVipMT. Outside 试听课程 it ignores
     * course_timetable_is_sk. As in the click handler, a null from makes the switch throw.
     */
    private boolean doJudgeCanPlay(CourseBean courseBean) {
        switch (from) {
            case "试听课程":
                if (!ZStringUtil.isBlank(courseBean.getCourse_timetable_is_sk()) && courseBean.getCourse_timetable_is_sk().equals("2")) {
                    return true;
                }
                return false;
            case "免费课程":
                return true;
            case "会员免费":
                if (appUtils.isCourseBuy(courseBean)) {
                    return true;
                } else {
                    return appUtils.isVip();
                }
            default:
                if (appUtils.isCourseBuy(courseBean)) {
                    return true;
                } else {
                    return false;
                }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (detailPlayer != null) {
            // Pauses and resumes the player together with the activity; the null check covers
            // calls made before binding or after unbinding.
            detailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (detailPlayer != null) {
            detailPlayer.onVideoResume();
        }
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (StandardGSYVideoPlayer.backFromWindowFull(activity)) {
            return;
        }
        super.onBackPressed();

        if (!mDataManager.isLogin()) {
            return;
        }
        //非vip不保存
        if (!appUtils.isVip()) {
            return;
        }
        //免费课程不保存
        if (!ZStringUtil.isBlank(bean.getCourse_is_mf()) && bean.getCourse_is_mf().equals("1")) {
            return;
        }
        if (!appUtils.isCourseBuy(currentMenuBean)) {
            return;
        }
        if (!isStart) {
            return;
        }

        // While a video is still playing, the session ends now. Otherwise it ends at the last
        // completion time already stored in end_time.
        if (isPlay) {
            end_time = TimeUtils.getNowTimeString();
        }

        // Integer division drops partial seconds: start 1,000,000 ms and end 1,330,999 ms give
        // "330".
        xx_total_time = (TimeUtils.string2Millis(end_time) - TimeUtils.string2Millis(start_time)) / 1000 + "";
        Map<String, String> map = new HashMap<>();
        map.put("course_id", bean.getCourse_id());
        map.put("baby_id", mDataManager.readTempData("CURRENT_BABY_ID"));
        // course_type is "3" for training courses and "2" otherwise, matching the endpoint choice
        // in loadDataFromServer.
        if (isTrain) {
            map.put("course_type", "3");
        } else {
            map.put("course_type", "2");
        }
        if (!ZStringUtil.isBlank(currentMenuBean.getCourse_chapter_id())) {
            map.put("course_chapter_id", currentMenuBean.getCourse_chapter_id());
        }
        map.put("course_timetable_id", currentMenuBean.getCourse_timetable_id());
        // The record always starts at 0, and both its end and total fields carry the same number
        // of seconds.
        map.put("xx_start_time", "0");
        map.put("xx_end_time", xx_total_time + "");//学习时长以秒为单位
        map.put("xx_total_time", xx_total_time + "");
        mModel.request(apiService.requestStudySave(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // Tells other screens to refresh through an EventRefresh with REFRESH_COUSER_LAST.
                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_COUSER_LAST));
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the orientation helper to the player so it can react to rotation while the lock
        // and fullscreen states set above stay in force.
        detailPlayer.onConfigurationChanged(activity, newConfig, orientationUtils);
    }

    /**
     * Bound by the generated view binder to llToupin, llMore and llDetail only. llToupin shows a
     * dialog of steps for mirroring the phone to a TV. llMore opens the lesson list popup at
     * currentIndex, and llDetail behaves like the back key.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llToupin:
                //投屏
                PopupWindowManager.getInstance(activity).showDialog(llToupin, new String[]{"投屏须知",
                        "1、下载多屏互动APP\n2、将手机与智能电视保持同一网络连接\n3、打开多屏互动软件，搜索到设备后，选择电视机匹配\n" +
                                "4、选择手机镜像，即可投屏电视观看", "好的"}, false, null);
                break;
            case R.id.llMore:
                PopupWindowManager.getInstance(activity).showCourseList(v, from, dataListCourse, currentIndex, new PopupWindowManager.OnPopupWindowClickListener() {
                    @Override
                    public void onPopupWindowClick(String actionTag, String[] datas) {

                    }
                });
                break;
            case R.id.llDetail:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy bound the time during which
        // onMessageEvent can receive events.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // Releases the shared video players as well as this page's orientation listener.
        GSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        if (event.getFlag() == EventTags.REFRESH_COURSE) {
            loadDataFromServer();
        }
        if (event.getFlag() == EventTags.REFRESH_COURSE_PLAY) {
            CourseBean courseBean = (CourseBean) event.getBean();
            if (!ZStringUtil.isBlank(courseBean.getCourse_timetable_is_sk()) && courseBean.getCourse_timetable_is_sk().equals("2")) {
                currentMenuBean = courseBean;
                doSetCourseDetail();
            } else {
                switch (from) {
                    case "免费课程":
                        currentMenuBean = (CourseBean) event.getBean();
                        doSetCourseDetail();
                        break;
                    case "会员免费"://购买过不限制
                        if (appUtils.isCourseBuy(courseBean)) {
                            currentMenuBean = courseBean;
                            doSetCourseDetail();
                        } else {
                            if (appUtils.isVipMT()) {
                                mDataManager.showToast("该课程购买后才能观看");
                            } else {
                                if (appUtils.isVip()) {
                                    currentMenuBean = courseBean;
                                    doSetCourseDetail();
                                } else {
                                    mDataManager.showToast("该课程购买后或者开通会员后才能观看");
                                }
                            }
                        }
                        break;
                    default:
                        if (appUtils.isCourseBuy(courseBean)) {
                            currentMenuBean = courseBean;
                            doSetCourseDetail();
                        } else {
                            mDataManager.showToast("该课程购买后才能观看");
                        }
                        break;
                }
            }

        }
    }
}
