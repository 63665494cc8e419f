/*
 * Shows a course's lesson list and plays whichever lesson is selected. Video lessons play in the
 * library video player, audio lessons in an Android MediaPlayer whose seek bar a Handler updates
 * every second, and article lessons open another activity. The base list activity loads the list
 * through requestCustomeRefreshObservable and hands the reply to onRefreshSuccess. A tap on a
 * lesson must pass a free, VIP or purchase check before doSetCourseDetail switches to it, and that
 * switch first tears down the previous player. The video callbacks record playback flags and
 * timestamps, which onBackPressed turns into a study-time report to the server.
 */
package com.cyreto.compass.zaojiao.ui.course.detail;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CouseMenuAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.zaojiao.view.TextSeekBar;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 课程详情
 */
public class CourseDetailPlayAct extends BaseAppListActivity<CourseBean> {
    /**
     * These view fields are package-visible and unset in this class: the view binder fills them by
     * id and unbind nulls them again.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;

    StandardGSYVideoPlayer detailPlayer;
    TextView tvTitle;
    TextView tvToupin;
    LinearLayout llToupin;
    LinearLayout llShare;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout llVideo;

    ImageView ivShare;
    HttpImageView ivImage;
    TextView tvTitleAudio;
    TextSeekBar seekBar;
    ImageView ivPlay;
    LinearLayout llAudio;
    View line;
    /**
     * Created disabled, enabled once a video is prepared, and toggled off while the player's lock
     * is on.
     */
    private OrientationUtils orientationUtils;

    /**
     * bean is the whole course from the "bean" extra and supplies course_id to the list request,
     * the share link and the study report. currentMenuBean is the lesson on screen, taken first
     * from "menuBean" and then replaced by list taps. doSetCourseDetail dereferences it
     * immediately.
     */
    private CourseBean bean;
    private CourseBean currentMenuBean;

    /**
     * Exists only while an audio lesson is loaded. It is stopped, released and nulled on every
     * lesson switch and in onDestroy.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * isVideo and isAudio are set when a lesson of that kind is shown and are never cleared here.
     * After switching lessons, onPause and onResume may therefore act on both players.
     */
    private boolean isVideo;
    private boolean isAudio;
    private boolean isTrain;
    /**
     * isPlay runs from onPrepared until onAutoComplete, while isStart stays true once any video
     * has prepared. Audio playback sets neither, so only video time is reported.
     */
    private boolean isPlay;
    private boolean isStart;
    /**
     * Strings from TimeUtils.getNowTimeString, turned back into milliseconds by string2Millis in
     * onBackPressed.
     */
    private String start_time;
    private String end_time;
    private String xx_total_time;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_course_series_detail, 1};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeVariate() {
        // Each extra is optional; a missing one leaves the field at null or false.
        if (getIntent().hasExtra("menuBean")) {
            currentMenuBean = (CourseBean) getIntent().getSerializableExtra("menuBean");
        }
        if (getIntent().hasExtra("bean")) {
            bean = (CourseBean) getIntent().getSerializableExtra("bean");
        }
        if (getIntent().hasExtra("isTrain")) {
            isTrain = getIntent().getBooleanExtra("isTrain", false);
        }

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the orientation helper respond to the tap before the player enters window
                // full screen.
                orientationUtils.resolveByClick();
                //直接横屏
                detailPlayer.startWindowFullscreen(activity, true, true);
            }
        });
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("课程详情");
        setSwipeBackEnable(false);
    }

    @Override
    protected void initializeView() {
        mDataManager.setViewLinearLayoutParams(detailPlayer, mDataManager.getDeviceWidth(activity), 1920, 1080);

        // adapter, dataList, from and rvRefresh come from the base list activity. The same from
        // value also drives the access check in the item click handler below.
        adapter = new CouseMenuAdapter(dataList);
        adapter.setFrom(from);
        rvRefresh.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local bean is the tapped lesson and shadows the course-level bean field.
                CourseBean bean = (CourseBean) CourseDetailPlayAct.this.dataList.get(position);
                // A lesson with course_timetable_is_sk "2" is always opened. Otherwise access
                // depends on from: "免费课程" opens everything, "会员免费" requires VIP, and any other
                // value requires buy_xx_info.is_buy "2". For example, is_sk "1" in a paid course
                // with is_buy "1" only shows the toast and keeps the current lesson.
                if (!ZStringUtil.isBlank(bean.getCourse_timetable_is_sk()) && bean.getCourse_timetable_is_sk().equals("2")) {
                    currentMenuBean = bean;
                    doSetCourseDetail();
                } else {
                    switch (from) {
                        case "免费课程":
                            currentMenuBean = bean;
                            doSetCourseDetail();
                            break;
                        case "会员免费":
                            if (appUtils.isVip()) {
                                currentMenuBean = bean;
                                doSetCourseDetail();
                            } else {
                                mDataManager.showToast("该课程购买后或者开通会员后才能观看");
                            }
                            break;
                        default:
                            if (bean.getBuy_xx_info() != null) {
                                if (!ZStringUtil.isBlank(bean.getBuy_xx_info().getIs_buy()) && bean.getBuy_xx_info().getIs_buy().equals("2")) {
                                    currentMenuBean = bean;
                                    doSetCourseDetail();
                                } else {
                                    mDataManager.showToast("该课程购买后才能观看");
                                }
                            } else {
                                mDataManager.showToast("该课程购买后才能观看");
                            }
                            break;
                    }
                }
            }
        });
        // Opens the lesson passed in the intent straight away, before the list has loaded.
        doSetCourseDetail();
    }

    private void doSetCourseDetail() {
        // Lesson type "1" is video, "2" is audio and "3" is an article; any other value does
        // nothing.
        switch (currentMenuBean.getCourse_timetable_type()) {
            case "1":// 视频课程
                // Stops any audio and its progress polling first so the audio cannot keep playing
                // under the video.
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                if (handler != null) {
                    handler.removeCallbacks(mRunnable);
                }
                // Cleared so that the next ivPlay tap is treated as "play".
                isAudioPlay = false;
                mDataManager.setViewVisibility(llVideo, true);
                mDataManager.setViewVisibility(llAudio, false);
                mDataManager.setValueToView(tvTitle, currentMenuBean.getCourse_timetable_name());

                isVideo = true;
                // A new cover view is built for each lesson and handed to the option builder as
                // the thumbnail.
                ImageView imageView = new HttpImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                HttpImageView httpImageView = (HttpImageView) imageView;
                httpImageView.loadRectImage(currentMenuBean.getCourse_timetable_head_img());
                //增加封面
                new GSYVideoOptionBuilder()
                        .setThumbImageView(imageView)
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setSeekRatio(1f)
                        .setUrl(currentMenuBean.getCourse_timetable_path())
                        .setCacheWithPlay(false)
                        .setStandardVideoAllCallBack(new SampleListener() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                Debuger.printfError("***** onPrepared **** " + objects[0]);//title
                                Debuger.printfError("***** onPrepared **** " + objects[1]);//当前非全屏player
                                super.onPrepared(url, objects);
                                //开始播放了才能旋转和全屏
                                orientationUtils.setEnable(true);
                                // Each prepare overwrites start_time, so after a lesson switch the
                                // reported period starts at the most recently prepared video.
                                isPlay = true;
                                isStart = true;
                                start_time = TimeUtils.getNowTimeString();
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
                                // Fixes end_time at completion; with isPlay false, onBackPressed
                                // keeps this time instead of using the current time.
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
                                // Returns the screen to portrait when the player leaves full
                                // screen.
                                if (orientationUtils != null) {
                                    orientationUtils.backToProtVideo();
                                }
                            }
                        }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // While the player is locked, automatic rotation is switched off.
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(detailPlayer);
                // Playback starts automatically only on Wi-Fi; on any other connection nothing is
                // started here.
                if (NetUtils.isWifiConnected(activity)) {
                    // 正常的播放
                    detailPlayer.startPlayLogic();
                }
                break;
            case "2":// 音频课程
                isAudio = true;
                // Stops any video player before audio is set up.
                GSYVideoPlayer.releaseAllVideos();
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                if (handler != null) {
                    handler.removeCallbacks(mRunnable);
                }
                seekBar.setProgress(0);
                // Resets the seek bar and icon to the same "play" image that is used when paused.
                ivPlay.setImageResource(R.mipmap.bofangda);
                isAudioPlay = false;

                mDataManager.setViewVisibility(llVideo, false);
                mDataManager.setViewVisibility(llAudio, true);
                ivImage.loadRoundImage(currentMenuBean.getCourse_timetable_head_img());
                mDataManager.setValueToView(tvTitleAudio, currentMenuBean.getCourse_timetable_name());
                // initAudio only prepares the audio; playback begins when the user taps ivPlay.
                initAudio();
                break;
            case "3":// 文章课程
                Bundle bundle = new Bundle();
                bundle.putSerializable("menuBean", currentMenuBean);
                // Article lessons open in their own activity; the players on this screen keep
                // whatever state they had.
                gotoActivity(CourseDetailArticeAct.class, bundle);
                break;
            default:
                break;
        }
    }


    /**
     * Interval at which the seek bar polls the audio position.
     */
    private final int DELAY_MILLIS = 1000;
    /**
     * Records whether the user has audio in the playing state. ivPlay toggles it, completion and
     * lesson switches clear it, and onResume reads it.
     */
    private boolean isAudioPlay;
    /**
     * Created on the thread that builds the activity and nulled in onDestroy, which is why callers
     * check it for null.
     */
    private Handler handler = new Handler();
    /**
     * Copies the playback position into the seek bar and reposts itself every second, stopping
     * once the position passes the duration. Since the seek bar's max is the duration in
     * milliseconds, a position of 30500 out of 120000 moves the bar to 30500.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer.getCurrentPosition() > mMediaPlayer.getDuration()) {
                handler.removeCallbacks(mRunnable);
                return;
            }

            seekBar.setProgress(mMediaPlayer.getCurrentPosition());
            handler.postDelayed(this, DELAY_MILLIS);
        }
    };

    private void initAudio() {
        try {
            // If anything here throws, the catch releases the player and leaves it null, so the
            // next ivPlay tap calls initAudio again.
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(currentMenuBean.getCourse_timetable_path());
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Sets the seek bar's range to the track length in milliseconds, matching the
                    // positions the runnable writes.
                    seekBar.setMax(mMediaPlayer.getDuration());
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion only the flag and icon are reset, so the next tap takes the
                    // start branch.
                    isAudioPlay = false;
                    ivPlay.setImageResource(R.mipmap.bofangda);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            mDataManager.showToast("音频加载失败");
        }
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Training courses use their own list endpoint, but both requests send the same course_id.
        params.put("course_id", bean.getCourse_id());
        if (isTrain) {// 修行课程
            return apiService.requestCourseMenuTrainList(params);
        }
        return apiService.requestCourseMenuList(params);
    }

    @Override
    protected void onRefreshSuccess(String result) {
        if (isTrain) {// 修行课程
            // The training reply is a list of chapters, each with its own course_timetable_list.
            // The lessons are flattened into dataList and tagged with their chapter id, which
            // onBackPressed later sends as course_chapter_id. For example, chapters of 3 and 2
            // lessons give 5 rows.
            List<CourseBean> dataList = JSON.parseArray(result, CourseBean.class);
            for (CourseBean bean : dataList) {
                List<CourseBean> course_timetable_list = bean.getCourse_timetable_list();
                for (CourseBean bean1 : course_timetable_list) {
                    bean1.setCourse_chapter_id(bean.getCourse_chapter_id());
                    this.dataList.add(bean1);
                }
            }
        } else {
            // The parsed rows are appended to whatever dataList already holds.
            this.dataList.addAll(JSON.parseArray(result, CourseBean.class));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String message) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPlay:
                // Pausing stops the progress polling. Resuming restarts the player and reposts the
                // polling; if no player exists, initAudio only prepares a new one.
                if (isAudioPlay) {
                    ivPlay.setImageResource(R.mipmap.bofangda);
                    if (mMediaPlayer != null) {
                        mMediaPlayer.pause();
                        handler.removeCallbacks(mRunnable);
                    }
                } else {
                    ivPlay.setImageResource(R.mipmap.zantingda);
                    if (null == mMediaPlayer) {
                        initAudio();
                    } else {
                        mMediaPlayer.start();
                        mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition());
                        if (handler != null) {
                            handler.postDelayed(mRunnable, DELAY_MILLIS);
                        }
                    }
                }
                // The flag flips after either branch, including the case where initAudio was just
                // called.
                isAudioPlay = !isAudioPlay;
                break;
            case R.id.llToupin:
                // Shows a dialog with instructions for casting to a TV.
                PopupWindowManager.getInstance(activity)
                        .showDialog(llToupin, new String[]{"投屏须知",
                                "1、下载多屏互动APP\n2、将手机与智能电视保持同一网络连接\n3、打开多屏互动软件，搜索到设备后，选择电视机匹配\n4、选择手机镜像，即可投屏电视观看", "好的"}, false, null);
                break;
            case R.id.ivShare:
            case R.id.llShare:
                // The share link carries the course id. When a USER_ID is stored, it is appended
                // twice, under user_id and under u. The poster shows the VIP price alongside the
                // list price.
                ShareBean bean = new ShareBean();
                String url = "http://shop.example/#/pages/course/detail?id=" + this.bean.getCourse_id();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    url += "&user_id=" + mDataManager.readTempData("USER_ID");
                    url += "&u=" + mDataManager.readTempData("USER_ID");
                }

                bean.setUrl(url);
                bean.setImageUrl(this.bean.getCourse_head_img());
                bean.setTitle(this.bean.getCourse_name());
                bean.setDescription(" ");
                bean.setFrom("课程");
                bean.setPoster_image(this.bean.getCourse_head_img());
                bean.setPoster_title(this.bean.getCourse_name());
                bean.setPoster_price(this.bean.getCourse_vip_price());
                bean.setPoster_price_orgain(this.bean.getCourse_list_price());
                PopupWindowManager.getInstance(activity).showPopShare(activity, view, true, bean, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both kinds of player are paused because the isVideo and isAudio flags can both be true.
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
        // Audio restarts only if it was playing, as isAudioPlay records.
        if (isAudio && mMediaPlayer != null && isAudioPlay) {
            mMediaPlayer.start();
        }
    }


    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // If the video is in window full screen, leaving it consumes this back press.
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        // The study report below is still sent after the normal back handling.
        super.onBackPressed();


        // A report is sent only for a logged-in VIP user who has started at least one video.
        if (!mDataManager.isLogin()) {
            return;
        }
        if (!appUtils.isVip()) {
            return;
        }
        if (!isStart) {
            return;
        }
        // If the video is still playing, the session ends now; after an auto-complete, the
        // completion time stands.
        if (isPlay) {
            end_time = TimeUtils.getNowTimeString();
        }
        // The result is in whole seconds: a 750000 ms gap between the two parsed times gives
        // "750".
        xx_total_time = "" + ((TimeUtils.string2Millis(end_time) - TimeUtils.string2Millis(start_time)) / 1000);

        Map<String, String> params = new HashMap<>();
        params.put("course_id", bean.getCourse_id());
        params.put("baby_id", mDataManager.readTempData("CURRENT_BABY_ID"));
        // course_type is "3" for training courses and "2" for all others.
        if (isTrain) {
            params.put("course_type", "3");
        } else {
            params.put("course_type", "2");
        }
        if (!ZStringUtil.isBlank(currentMenuBean.getCourse_chapter_id())) {
            params.put("course_chapter_id", currentMenuBean.getCourse_chapter_id());
        }
        params.put("course_timetable_id", currentMenuBean.getCourse_timetable_id());
        // Start is always "0", so the end time and the total both carry the same duration in
        // seconds.
        params.put("xx_start_time", "0");
        params.put("xx_end_time", "" + xx_total_time);
        params.put("xx_total_time", "" + xx_total_time);
        mModel.request(apiService.requestStudySave(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // Tells any subscribers to reload their course data.
                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_COURSE));
            }

            @Override
            public void onFail(String response) {
                super.onFail(response);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the video, the audio and the progress polling. The handler is nulled so that
        // later null checks skip it.
        GSYVideoPlayer.releaseAllVideos();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacks(mRunnable);
            handler = null;
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes configuration changes to the player along with the orientation helper so
        // full-screen rotation is handled.
        detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils);
    }
}
