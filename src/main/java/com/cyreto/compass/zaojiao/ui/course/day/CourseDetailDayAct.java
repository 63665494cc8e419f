/*
 * Course-of-the-day screen that loads one course and presents its first timetable entry as video,
 * audio or a web document, with a horizontal list of popular courses below. loadDataFromServer
 * fetches the course, decides whether it is locked by comparing its suitable day with the current
 * baby day, and sets up whichever player or view the entry type needs. Playback callbacks and
 * startStudy record a start time and set isStart and isPlay; onBackPressed later turns these into
 * a study duration in seconds and posts it to the server. Lifecycle methods pause, resume and
 * release the video player, the MediaPlayer and the progress-polling Runnable that share the
 * handler field.
 */
package com.cyreto.compass.zaojiao.ui.course.day;

import android.app.Activity;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.socks.library.KLog;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseRecommendAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.utils.BlurTransformation;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.zaojiao.view.NestedScrollWebView;
import com.cyreto.compass.zaojiao.view.TextSeekBar;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.network_status.NetUtils;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CourseDetailDayAct extends BaseAppActivity {
    /**
     * The view fields are package-private because the generated ViewBinder assigns them directly;
     * they are null until ButterKnife.bind runs in onCreate.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    StandardGSYVideoPlayer detailPlayer;
    ImageView ivSuo;
    LinearLayout llSuo;
    FrameLayout flVideo;
    TextView tvToupin;
    LinearLayout llToupin;
    LinearLayout llShare;
    NestedScrollWebView wvHtmlIntro;
    LinearLayout llVideo;
    TextView tvTitle;
    WebViewWithProgress wvHtml;
    LinearLayout llDoc;

    ImageView ivTop;
    HttpImageView ivImage;
    TextView tvTitleAudio;
    FrameLayout flTop;
    TextSeekBar seekBar;
    ImageView ivUp;
    ImageView ivPlay;
    ImageView ivNext;
    LinearLayout llAudio;

    RecyclerView rvRecommend;


    /**
     * True when the course's suitable day is later than the stored current baby day; it hides
     * nothing by itself but blocks autoplay, audio start and the play button.
     */
    private boolean isSuo;
    /**
     * isVideo and isAudio record which branch of the type switch ran, so onPause and onResume only
     * touch the player that was set up.
     */
    private boolean isVideo;
    private boolean isAudio;
    private OrientationUtils orientationUtils;
    private MediaPlayer mMediaPlayer;
    private Handler handler = new Handler();
    /**
     * Whether audio should be playing; onPause leaves it unchanged so onResume can restart only
     * audio that was playing before.
     */
    private boolean isAudioPlay; // 播放中
    /**
     * Set once any content starts (video prepared, audio started or document shown); onBackPressed
     * reports nothing without it.
     */
    private boolean isStart; // 加载完成
    /**
     * True while timing is open; when false, end_time was already set on video completion and is
     * kept.
     */
    private boolean isPlay; // 播放中
    /**
     * Interval in milliseconds for polling audio position into the seek bar.
     */
    private final int DELAY_MILLIS = 1000;
    /**
     * Copies the audio position into seekBar once per DELAY_MILLIS by re-posting itself; the pause
     * path and onDestroy remove it from the handler to stop the loop.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer.getCurrentPosition() > mMediaPlayer.getDuration()) {
                handler.removeCallbacks(mRunnable);
            } else {
                seekBar.setProgress(mMediaPlayer.getCurrentPosition());
                handler.postDelayed(mRunnable, DELAY_MILLIS);
            }
        }
    };
    /**
     * Course detail from the server; null until the detail request succeeds, which is why share
     * and back handling check it.
     */
    private CourseBean bean;
    /**
     * start_time and end_time are time strings from TimeUtils.getNowTimeString, and xx_total_time
     * is their difference in whole seconds.
     */
    private String xx_total_time;
    private String start_time;
    private String end_time;
    private CourseRecommendAdapter adapterFav;
    /**
     * Backing list shared with adapterFav; it is cleared and refilled in place so the adapter
     * keeps the same list object.
     */
    private List<CourseBean> dataListFav = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        // The first element is the content layout; the second value is read by the base class.
        return new int[]{R.layout.act_course_day_detail,
                1};
    }

    @Override
    protected void initializeVariate() {
        // Rotation is disabled until the video's onPrepared enables it, so the screen cannot turn
        // before playback has begun.
        orientationUtils = new OrientationUtils(this, detailPlayer);
        orientationUtils.setEnable(false);
        // Replaces the player's own fullscreen handling with rotating first and then opening the
        // fullscreen window.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(activity, true, true);
            }
        });
    }

    @Override
    protected void initializeNavigation() {
        // Swipe-back is off, so leaving the screen goes through onBackPressed, where study time is
        // reported.
        setSwipeBackEnable(false);
    }

    @Override
    protected void initializeView() {
        // Sizes the video container from the device width together with the 1920 and 1080 values.
        mDataManager.setViewLinearLayoutParams(flVideo,mDataManager.getDeviceWidth(activity),1920,1080);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(layoutManager);
        adapterFav = new CourseRecommendAdapter(dataListFav);
        rvRecommend.setAdapter(adapterFav);
        // Nested scrolling is off so the horizontal list does not take vertical scroll gestures
        // from the enclosing scroll.
        rvRecommend.setNestedScrollingEnabled(false);
        // 设置拖拽监听
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeks only when the drag ends, so dragging does not issue a seek per progress step;
            // progress is in milliseconds because onPrepared sets the bar's max to the audio
            // duration.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
        // Both step icons are tinted gray from the same helper.
        ivUp.setImageBitmap(mDataManager.changeImageColor(activity,R.mipmap.cshang,mDataManager.getColor(R.color.gray)));
        ivNext.setImageBitmap(mDataManager.changeImageColor(activity,R.mipmap.cxia,mDataManager.getColor(R.color.gray)));
    }

    @Override
    protected void loadDataFromServer() {
        // Detail request keyed by id_2; the popular-course request below runs independently, so
        // the two may complete in either order.
        Map<String, String> map = new HashMap<>();
        map.put("course_id", id_2);
        mModel.request(apiService.requestCourseDayDetail(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // The course JSON sits under the "object" key of the response.
                bean = JSON.parseObject(object.getString("object"), CourseBean.class);
                setTitleName(bean.getCourse_name());
                // Locks when the course day is later than the baby day, e.g. course day 12 against
                // baby day 10 gives locked; both strings go through stringToInt before the
                // compare.
                if (ZStringUtil.stringToInt(bean.getCourse_suitable_day()) > ZStringUtil.stringToInt(mDataManager.readTempData("CURRENT_BABY_DAY"))) {
                    isSuo = true;
                }
                // Only the first timetable entry decides the mode; with an empty list no section
                // is switched and no player is created.
                if (!bean.getCourse_timetable_list().isEmpty()) {
                    CourseBean bean2 = bean.getCourse_timetable_list().get(0);
                    // Type "1" is video, "2" audio and "3" a web document; any other value leaves
                    // the layout unchanged.
                    switch (bean2.getCourse_timetable_type()) {
                        case "1":
                            mDataManager.setViewVisibility(llVideo,true);
                            mDataManager.setViewVisibility(llDoc,false);
                            mDataManager.setViewVisibility(llAudio,false);
                            isVideo = true;
                            // A separate image view holds the course cover as the video thumbnail
                            // before playback.
                            HttpImageView imageView = new HttpImageView(activity);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.loadRectImage(bean.getCourse_head_img());
                            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                            gsyVideoOption
                                    .setThumbImageView(imageView)
                                    .setIsTouchWiget(false)
                                    .setRotateViewAuto(false)
                                    .setLockLand(false)
                                    .setNeedLockFull(true)
                                    .setSeekRatio(1)
                                    .setNeedShowWifiTip(true)
                                    .setUrl(bean2.getCourse_timetable_path())
                                    .setCacheWithPlay(false)
                                    .setStandardVideoAllCallBack(new SampleListener() {
                                        @Override
                                        public void onPrepared(String url, Object... objects) {
                                            // The callback reads objects[0] and objects[1], so it
                                            // expects the player to pass at least two values.
                                            Debuger.printfError("***** onPrepared **** " + objects[0]);
                                            Debuger.printfError("***** onPrepared **** " + objects[1]);
                                            super.onPrepared(url, objects);
                                            KLog.e("onPrepared");
                                            //开始播放了才能旋转和全屏
                                            orientationUtils.setEnable(true);
                                            // isStart and start_time are what onBackPressed needs
                                            // before it reports study time.
                                            isStart = true;
                                            isPlay = true;
                                            start_time = TimeUtils.getNowTimeString();
                                        }

                                        @Override
                                        public void onEnterFullscreen(String url, Object... objects) {
                                            super.onEnterFullscreen(url, objects);
                                            Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                                            Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                                            ((StandardGSYVideoPlayer) objects[1]).setIsDayMode(true);
                                        }

                                        // Completion closes the timing, so a later back press
                                        // reports the time up to completion rather than up to
                                        // leaving.
                                        @Override
                                        public void onAutoComplete(String url, Object... objects) {
                                            super.onAutoComplete(url, objects);
                                            isPlay = false;
                                            end_time = TimeUtils.getNowTimeString();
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
                                            //返回正常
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
                            detailPlayer.setIsTouchWigetFull(false);
                            detailPlayer.setIsDayMode(true);
                            wvHtmlIntro.loadContent(bean.getCourse_introduction());
                            // Shows the lock overlay only for a locked course.
                            mDataManager.setViewVisibility(llSuo,isSuo);
                            // Autoplay happens only for an unlocked course on Wi-Fi; otherwise the
                            // user starts the video from the player.
                            if (!isSuo && NetUtils.isWifiConnected(activity)) {
                                detailPlayer.startPlayLogic();
                            }
                            break;
                        case "2":
                            isAudio = true;
                            mDataManager.setViewVisibility(llVideo,false);
                            mDataManager.setViewVisibility(llDoc,false);
                            mDataManager.setViewVisibility(llAudio,true);
                            mDataManager.setValueToView(tvTitleAudio,bean.getCourse_name());
                            Glide.with((Activity) activity)
                                    .load(bean.getCourse_head_img())
                                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(activity,25,3)))
                                    .into(ivTop);
                            ivImage.loadRoundImage(bean.getCourse_head_img(), 12);
                            // Dragging is disabled in audio mode, so the bar only shows progress
                            // posted by mRunnable.
                            seekBar.setEnabled(false);
                            // Audio is created and prepared at once; initAudio's prepared callback
                            // starts it unless the course is locked.
                            initAudio();
                            break;
                        case "3":
                            mDataManager.setViewVisibility(llVideo,false);
                            mDataManager.setViewVisibility(llDoc,true);
                            mDataManager.setViewVisibility(llAudio,false);
                            mDataManager.setValueToView(tvTitle,bean.getCourse_name());
                            wvHtml.loadContent(bean2.getCourse_timetable_content());
                            // A document counts as studied from the moment it is shown, so timing
                            // starts here.
                            startStudy();
                            break;
                    }
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        }, 3);
        Map<String, String> mapFav = new HashMap<>();
        // Fetches up to 200 popular courses in one page and replaces the list contents on each
        // success.
        mapFav.put("limit", "200");
        mapFav.put("page", "1");
        mModel.request(apiService.requestCourseHotList(mapFav), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                dataListFav.clear();
                dataListFav.addAll(JSONArray.parseArray(object.getString("object"), CourseBean.class));
                adapterFav.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }

    private void initAudio() {
        // Creates a new player each time it is called and never reuses an earlier one; any failure
        // is only printed, and mMediaPlayer may then hold an unprepared player.
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.reset();
            //设置多媒体的数据来源
            mMediaPlayer.setDataSource(bean.getCourse_timetable_list().get(0).getCourse_timetable_path());
            //设置播放的类型
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //进行资源的缓冲
            mMediaPlayer.prepareAsync();
            //当资源缓冲完成之后 开始播放音乐
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // The prepared callback is registered after prepareAsync; it sets the seek bar
                // range to the duration in milliseconds even when locked, but starts playback only
                // when unlocked.
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //1. 设置带上长度
                    seekBar.setMax(mMediaPlayer.getDuration());
                    if (!isSuo) {
                        ivPlay.setImageResource(R.mipmap.zantingda);
                        //2.开始播放音乐
                        mMediaPlayer.start();
                        mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition());
                        // handler is null after onDestroy, so a late prepare callback does not
                        // post the polling task.
                        if (handler != null) {
                            handler.postDelayed(mRunnable, DELAY_MILLIS);
                        }
                        isAudioPlay = true;
                        // Timing starts only when audio actually starts, not when the screen
                        // opens.
                        startStudy();
                    }
                }

            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion resets the flag and icon so the next tap on ivPlay takes the
                    // start branch.
                    isAudioPlay = false;
                    ivPlay.setImageResource(R.mipmap.bofangda);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 音频开始播放或图文展示时开始计时, 离开时与视频一样上报学习时长
     */
    private void startStudy() {
        isStart = true;
        isPlay = true;
        start_time = TimeUtils.getNowTimeString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; the binder fails if a required view is missing from
        // the layout in place at that point.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only the player for the current mode; isAudioPlay stays as is so onResume can
        // tell whether to restart.
        if (isVideo && detailPlayer != null) {
            detailPlayer.onVideoPause();
        }
        if (isAudio && mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isVideo && detailPlayer != null) {
            detailPlayer.onVideoResume();
        }
        // Restarts audio only if it was playing before the pause, e.g. audio the user paused stays
        // paused.
        if (isAudio && mMediaPlayer != null && isAudioPlay) {
            mMediaPlayer.start();
        }
    }

    /**
     * Called from the binder's listeners for llSuo, llToupin, llShare and ivPlay, and switches on
     * the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llToupin:
                // Shows a fixed instruction dialog for screen casting anchored to llToupin, with
                // no callback.
                PopupWindowManager.getInstance(activity).showDialog(llToupin,
                        new String[]{
                                "投屏须知",
                                "1、下载多屏互动APP\n" +
                                        "2、将手机与智能电视保持同一网络连接\n" +
                                        "3、打开多屏互动软件，搜索到设备后，选择电视机匹配\n" +
                                        "4、选择手机镜像，即可投屏电视观看",
                                "好的"
                        },
                        false, null);
                break;
            case R.id.ivPlay: // 播放/暂停
                // A locked course shows a toast and returns before the play flag is toggled.
                if (isSuo) {
                    mDataManager.showToast("该课程还未解锁");
                    return;
                }
                if (isAudioPlay) {
                    ivPlay.setImageResource(R.mipmap.bofangda);
                    if (mMediaPlayer != null) {
                        mMediaPlayer.pause();
                        handler.removeCallbacks(mRunnable);
                    }
                } else {
                    ivPlay.setImageResource(R.mipmap.zantingda);
                    // With no player yet, initAudio creates one and its prepared callback starts
                    // playback and polling.
                    if (mMediaPlayer == null) {
                        initAudio();
                    } else {
                        mMediaPlayer.start();
                        mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition());
                        if (handler != null) {
                            handler.postDelayed(mRunnable, DELAY_MILLIS);
                        }
                    }
                }
                // The flag flips after either branch, so it reflects the new state rather than the
                // one the tap saw.
                isAudioPlay = !isAudioPlay;
                break;
            case R.id.llSuo:
                if (isSuo) {
                    mDataManager.showToast("该课程还未解锁");
                    return;
                }
                break;
            case R.id.llShare:
                // Nothing is shared until the detail request has filled bean.
                if (bean == null) {
                    return;
                }
                // A course whose state is "2" cannot be shared; a blank state is allowed.
                if (!ZStringUtil.isBlank(bean.getCourse_state()) && bean.getCourse_state().equals("2")) {
                    mDataManager.showToast("该课程已下架，无法分享");
                    return;
                }
                // Builds the share link step by step, e.g. course 7 and user 42 give
                // ...detail?id=7&user_id=42&u=42&cType=video&mode=todaycourse; with no stored user
                // id both user parameters are left out.
                String shareUrl = appUtils.getShareUrl() + "/pages/todayCourse/detail?";
                ShareBean bean1 = new ShareBean();
                shareUrl += "id=" + bean.getCourse_id();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    shareUrl += "&user_id=" + mDataManager.readTempData("USER_ID");
                    shareUrl += "&u=" + mDataManager.readTempData("USER_ID");
                }
                shareUrl += "&cType=video";
                shareUrl += "&mode=todaycourse";
                bean1.setUrl(shareUrl);
                bean1.setImageUrl(bean.getCourse_head_img());
                bean1.setTitle(bean.getCourse_name());
                bean1.setDescription(" ");
                bean1.setFrom("今日课程");
                bean1.setPoster_image(bean.getCourse_head_img());
                bean1.setPoster_title(bean.getCourse_name());
                // The poster line combines the stored baby nickname with the course's suitable
                // day.
                bean1.setPoster_content(mDataManager.readTempData("CURRENT_BABY_NICK") + "  第" + bean.getCourse_suitable_day() + "天课程");
                PopupWindowManager.getInstance(activity).showPopShare(activity, view, true, bean1, null);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Restores portrait first; if a fullscreen window was open, backFromWindowFull closes it
        // and the activity stays.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        // The activity finishes before the report is sent; the request runs after that, and its
        // success only posts an event.
        super.onBackPressed();
        // Only logged-in VIP users get study time reported.
        if (!mDataManager.isLogin()) {
            return;
        }
        if (!appUtils.isVip()) {
            return;
        }
        // Skips reporting when the existing study info already has is_wc equal to "2".
        if (bean != null &&
                bean.getBuy_xx_info() != null &&
                bean.getBuy_xx_info().getXx_info() != null &&
                bean.getBuy_xx_info().getXx_info().getIs_wc() != null &&
                bean.getBuy_xx_info().getXx_info().getIs_wc().equals("2")) {
            return;
        }
        // isStart is set once the video or audio plays or the document is shown.
        if (!isStart) {
            return;
        }
        // Still timing, so leaving counts as the end; after video completion end_time keeps the
        // completion time.
        if (isPlay) {
            end_time = TimeUtils.getNowTimeString();
        }

        // Duration in whole seconds, e.g. start 10:00:00 and end 10:05:30 differ by 330000 ms,
        // giving "330".
        xx_total_time = "" + (TimeUtils.string2Millis(end_time) - TimeUtils.string2Millis(start_time)) / 1000L;
        Map<String, String> map = new HashMap<>();
        map.put("course_id", id_2);
        map.put("baby_id", mDataManager.readTempData("CURRENT_BABY_ID"));
        map.put("course_type", "1");
        map.put("course_timetable_id", bean.getCourse_timetable_list().get(0).getCourse_timetable_id());
        // The start is sent as 0 and the end as the duration, so the server receives an offset
        // range beginning at zero.
        map.put("xx_start_time", "0");
        map.put("xx_end_time", xx_total_time + "");
        map.put("xx_total_time", xx_total_time + "");
        mModel.request(apiService.requestStudySave(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // Posts a refresh event after a successful save.
                EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_COUSER_LAST));
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the audio player and clears the field, so later null checks see no
        // player.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (handler != null) {
            // Removes pending polling and nulls handler; the null checks before postDelayed rely
            // on this.
            handler.removeCallbacks(mRunnable);
            handler = null;
        }
        // Releases all video players, not only this screen's detailPlayer.
        GSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes orientationUtils so the player can handle the rotation; it uses detailPlayer
        // without a null check, so it relies on binding having happened.
        detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils);
    }
}
