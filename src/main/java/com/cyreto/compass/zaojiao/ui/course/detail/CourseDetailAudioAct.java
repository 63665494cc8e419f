/*
 * Plays one audio episode of a course and lets the user move between the course's episodes under
 * its access rules. The course and the starting episode arrive as intent extras;
 * loadDataFromServer fetches the episode list, then doSetCourseDetail marks the current entry,
 * resets the old player and calls initAudio, which plays once the player is prepared. Completion,
 * the previous/next buttons and refresh events pick another episode, check it with doJudgeCanPlay
 * or similar gating on from, and run the same doSetCourseDetail path. A Handler re-posts mRunnable
 * every second to move the seek bar while playing.
 */
package com.cyreto.compass.zaojiao.ui.course.detail;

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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseRecommendAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.utils.BlurTransformation;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.zaojiao.view.TextSeekBar;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情
 */
public class CourseDetailAudioAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ImageView ivTop;
    HttpImageView ivCover;
    TextView tvTitle;
    FrameLayout flTop;
    TextSeekBar seekBar;
    ImageView ivShunxu;
    ImageView ivUp;
    ImageView ivPlay;
    ImageView ivNext;
    ImageView ivLiebiao;
    HttpImageView ivImage;
    TextView tvName;
    TextView tvContent;
    TextView tvCountView;
    TextView tvCount;
    LinearLayout llBuy;
    LinearLayout llDetail;
    RecyclerView rvRecommend;
    /**
     * Adapter for the horizontal recommendation list. It is created over dataListFav, so that list
     * is cleared and refilled in place instead of being replaced.
     */
    private CourseRecommendAdapter adapterFav;
    ImageView ivArr;

    /**
     * Episodes of the current course, replaced on each successful course-list response.
     * doSetCourseDetail keeps exactly the entry matching currentMenuBean checked, provided
     * timetable ids are unique.
     */
    private List<CourseBean> dataListCourse = new ArrayList<>();
    private List<CourseBean> dataListFav = new ArrayList<>();
    /**
     * bean is the course as a whole (name, prices, cover); currentMenuBean is the episode now
     * loaded into the player.
     */
    private CourseBean bean, currentMenuBean;
    private MediaPlayer mMediaPlayer;
    /**
     * Position of currentMenuBean in dataListCourse. doSetCourseDetail recomputes it by timetable
     * id, so it stays right even when a caller only changes currentMenuBean.
     */
    private int currentIndex;
    /**
     * isAudioPlay is what the play button shows and what the user intends; isPrepared says the
     * player can accept start, pause and seek calls.
     */
    private boolean isAudioPlay;
    private boolean isPrepared;
    private Handler handler = new Handler();
    private final int DELAY_MILLIS = 1000;
    /**
     * Every DELAY_MILLIS (1000 ms) it copies the playback position in milliseconds into the seek
     * bar and re-posts itself, until callbacks are removed on pause, episode change or destroy.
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
     * true means sequential play with wrap-around; false means random choice for completion,
     * previous and next.
     */
    private boolean isXunhuan = true;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_course_detail_audio, 1
        };
    }

    @Override
    protected void initializeVariate() {
        // Both extras are read by later setup steps (title, visibility, requests), so the intent
        // needs both "menuBean" and "bean" for the screen to work.
        if (getIntent().hasExtra("menuBean")) {
            currentMenuBean = (CourseBean) getIntent().getSerializableExtra("menuBean");
        }
        if (getIntent().hasExtra("bean")) {
            bean = (CourseBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeNavigation() {
        setSwipeBackEnable(false);
        setTitleName(currentMenuBean.getCourse_timetable_name());
        znzToolBar.setNavRightImg(R.mipmap.sharenn);
        znzToolBar.setOnNavRightClickListener(view -> {
            // A course whose course_state is "2" cannot be shared; only a toast is shown.
            if (!ZStringUtil.isBlank(bean.getCourse_state()) && bean.getCourse_state().equals("2")) {
                mDataManager.showToast("该课程已下架，无法分享");
                return;
            }
            // Builds the share link from course, episode and position. For example, course id 7,
            // timetable id 12 and index 3 for a logged-in user 5 give
            // ".../pages/course/audioList?id=7&tid=12&index=3&type=course&user_id=5&u=5".
            // "&mode=membercourse" goes before "&type" when from is the member-free label.
            String s = appUtils.getShareUrl() + "/pages/course/audioList?";
            ShareBean bean = new ShareBean();
            s += "id=" + this.bean.getCourse_id();
            s += "&tid=" + currentMenuBean.getCourse_timetable_id();
            s += "&index=" + currentIndex;
            if (!ZStringUtil.isBlank(from) && from.equals("会员免费")) {
                s += "&mode=membercourse";
            }
            s += "&type=course";
            if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                s += "&user_id=" + mDataManager.readTempData("USER_ID");
                s += "&u=" + mDataManager.readTempData("USER_ID");
            }
            bean.setUrl(s);
            bean.setImageUrl(currentMenuBean.getCourse_timetable_head_img());
            bean.setTitle(currentMenuBean.getCourse_timetable_name());
            bean.setDescription(" ");
            bean.setFrom("课程");
            // The poster uses the first banner image when the course has banners, otherwise the
            // course head image.
            if (!this.bean.getBanner_list().isEmpty()) {
                bean.setPoster_image(this.bean.getBanner_list().get(0).getCourse_banner_path());
            } else {
                bean.setPoster_image(this.bean.getCourse_head_img());
            }
            bean.setPoster_title(this.bean.getCourse_name());
            bean.setPoster_price(this.bean.getCourse_vip_price());
            bean.setPoster_price_orgain(this.bean.getCourse_list_price());
            PopupWindowManager.getInstance(activity).showPopShare(activity, znzToolBar, true, bean, null);
        });
    }

    @Override
    protected void initializeView() {
        // Nested scrolling is off so the horizontal list does not take over vertical scrolling
        // from the enclosing layout.
        rvRecommend.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(manager);
        adapterFav = new CourseRecommendAdapter(dataListFav);
        rvRecommend.setAdapter(adapterFav);

        // Sizes the top frame to the device width, with 480 and 460 passed as the size ratio
        // arguments.
        mDataManager.setViewLinearLayoutParams(flTop, mDataManager.getDeviceWidth(activity), 480, 460);

        // llBuy is hidden and ivArr shown when the course is free (course_is_mf "1") or already
        // marked is_vip "1"; otherwise the buy bar is shown.
        if (!ZStringUtil.isBlank(bean.getCourse_is_mf()) && bean.getCourse_is_mf().equals("1")) {
            mDataManager.setViewVisibility(llBuy, false);
            mDataManager.setViewVisibility(ivArr, true);
        } else if (!ZStringUtil.isBlank(bean.getIs_vip()) && bean.getIs_vip().equals("1")) {
            mDataManager.setViewVisibility(llBuy, false);
            mDataManager.setViewVisibility(ivArr, true);
        } else {
            mDataManager.setViewVisibility(llBuy, true);
            mDataManager.setViewVisibility(ivArr, false);
        }
        // The price check can only hide the buy bar, never show it. It uses the VIP price for VIP
        // users and the normal price otherwise, so a VIP user with course_vip_price "0.00" (parsed
        // to 0) sees no buy bar.
        if (appUtils.isVip()) {
            if (ZStringUtil.stringToFloat(bean.getCourse_vip_price()) == 0) {
                mDataManager.setViewVisibility(llBuy, false);
                mDataManager.setViewVisibility(ivArr, true);
            }
        } else {
            if (ZStringUtil.stringToFloat(bean.getCourse_price()) == 0) {
                mDataManager.setViewVisibility(llBuy, false);
                mDataManager.setViewVisibility(ivArr, true);
            }
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only touches by the user seek. The progress set by mRunnable and
                // doSetCourseDetail comes with fromUser false, so the player is not made to seek
                // to where it already is; progress and seekTo both use milliseconds.
                if (fromUser && mMediaPlayer != null) {
                    mMediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Switches the screen and player to currentMenuBean. Callers set currentMenuBean first, and
     * this method derives currentIndex, refreshes the text and images, tears down the old player
     * and starts a new one.
     */
    private void doSetCourseDetail() {
        setTitleName(currentMenuBean.getCourse_timetable_name());

        // Linear scan by timetable id. If no entry matches, currentIndex keeps its previous value
        // and nothing stays checked.
        for (int i = 0; i < dataListCourse.size(); i++) {
            CourseBean _bean = dataListCourse.get(i);
            if (_bean.getCourse_timetable_id().equals(currentMenuBean.getCourse_timetable_id())) {
                _bean.setChecked(true);
                currentIndex = i;
            } else {
                _bean.setChecked(false);
            }
        }

        mDataManager.setValueToView(tvTitle, currentMenuBean.getCourse_timetable_name());
        // The shown play count is the sum of the two counts, e.g. "120" and "30" give "150";
        // strings that do not parse go through stringToInt.
        mDataManager.setValueToView(tvCountView, "" + (ZStringUtil.stringToInt(bean.getCourse_open_num()) + ZStringUtil.stringToInt(bean.getCourse_xn_open_num())));
        // The previous player is stopped and released before initAudio makes a new one, so at most
        // one player exists and its listeners cannot fire for the old episode.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacks(mRunnable);
        }
        // Reset to a paused look until onPrepared of the new player starts playback and flips the
        // icon.
        seekBar.setProgress(0);
        ivPlay.setImageResource(R.mipmap.bofangda);
        isAudioPlay = false;
        mDataManager.setValueToView(tvContent, bean.getCourse_describe(), "");

        ivCover.loadRoundImage(currentMenuBean.getCourse_timetable_head_img(), 12);
        mDataManager.setValueToView(tvTitle, currentMenuBean.getCourse_timetable_name());
        // The same episode image is drawn blurred as the backdrop behind the sharp rounded cover.
        Glide.with(activity)
                .load(currentMenuBean.getCourse_timetable_head_img())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(activity, 25, 3)))
                .into(ivTop);

        ivImage.loadRoundImage(bean.getCourse_head_img(), 12);
        mDataManager.setValueToView(tvName, bean.getCourse_name());
        mDataManager.setValueToView(tvCount, "共" + bean.getTime_table_count() + "集");

        // Playback for the new episode starts asynchronously from here.
        initAudio();
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        map.put("limit", "1000");
        map.put("page", "1");
        map.put("course_id", bean.getCourse_id());
        mModel.request(apiService.requestCourseMenuList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // The list is cleared before refilling, so a refresh event replaces the episodes
                // instead of appending duplicates.
                dataListCourse.clear();
                dataListCourse.addAll(JSONArray.parseArray(response.getString("object"), CourseBean.class));

                // Called only once the episode list is present, so currentIndex and the checked
                // flags can be computed against it.
                doSetCourseDetail();

                Map<String, String> map = new HashMap<>();
                map.put("limit", "1000");
                map.put("page", "1");
                mModel.request(apiService.requestCourseHotList(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        dataListFav.clear();
                        dataListFav.addAll(JSONArray.parseArray(response.getString("object"), CourseBean.class));
                        // The adapter holds dataListFav itself, so notifying is enough after the
                        // in-place refill.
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

    /**
     * Always makes a fresh player and prepares it asynchronously. Playback, the progress ticks and
     * the play-count request start only in onPrepared, so the count is reported once per prepared
     * episode. If setup throws, the exception is printed, the player is released and mMediaPlayer is null.
     */
    private void initAudio() {
        try {
            isPrepared = false;
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(currentMenuBean.getCourse_timetable_path());
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    isPrepared = true;
                    // The bar's maximum is the duration in milliseconds, matching the positions
                    // mRunnable writes and onProgressChanged passes to seekTo.
                    seekBar.setMax(mMediaPlayer.getDuration());
                    mMediaPlayer.start();
                    mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition());
                    if (handler != null) {
                        handler.postDelayed(mRunnable, DELAY_MILLIS);
                    }
                    ivPlay.setImageResource(R.mipmap.zantingda);
                    isAudioPlay = true;

                    Map<String, String> map = new HashMap<>();
                    map.put("course_timetable_id", currentMenuBean.getCourse_timetable_id());
                    mModel.request(apiService.requestCoursePlayCount(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            super.onFail(errorMsg);
                        }
                    });
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isAudioPlay = false;
                    ivPlay.setImageResource(R.mipmap.bofangda);
                    CourseBean nextBean;
                    // In loop mode the last episode wraps to the first; in random mode any index
                    // from 0 to size-1 can be drawn, including the one just finished.
                    if (isXunhuan) {
                        if (currentIndex == dataListCourse.size() - 1) {
                            nextBean = dataListCourse.get(0);
                        } else {
                            nextBean = dataListCourse.get(currentIndex + 1);
                        }
                    } else {
                        nextBean = dataListCourse.get((int) (Math.random() * dataListCourse.size()));
                    }
                    // If the chosen episode is not allowed, doJudgeCanPlay has already shown the
                    // toast and playback simply stops on the finished episode.
                    if (!doJudgeCanPlay(nextBean)) {
                        return;
                    }
                    currentMenuBean = nextBean;
                    doSetCourseDetail();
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

    /**
     * Playback pauses with the screen and resumes only if it was playing before.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // pause is only called on a prepared player; before preparation the MediaPlayer is not in
        // a state that accepts it.
        if (mMediaPlayer != null && isPrepared) {
            mMediaPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when the user had left it playing, so a paused episode stays paused when
        // returning.
        if (mMediaPlayer != null && isPrepared && isAudioPlay) {
            mMediaPlayer.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy bound the time onMessageEvent can
        // receive events.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacks(mRunnable);
            // After destroy the handler is null, and the null checks in onPrepared and
            // doSetCourseDetail then skip posting ticks.
            handler = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventBus) {
        // A course refresh reloads the episode list and restarts the current episode through
        // doSetCourseDetail.
        if (eventBus.getFlag() == EventTags.REFRESH_COURSE) {
            loadDataFromServer();
        }
        // An episode chosen elsewhere is played only if the mode in from allows it. In member-free
        // mode, bought episodes play, users for whom isVipMT is true are refused before the VIP
        // check, and other VIP users may play.
        if (eventBus.getFlag() == EventTags.REFRESH_COURSE_PLAY) {
            CourseBean _bean = (CourseBean) eventBus.getBean();
            switch (from) {
                case "会员免费":
                    if (appUtils.isCourseBuy(_bean)) {
                        currentMenuBean = _bean;
                        doSetCourseDetail();
                    } else if (appUtils.isVipMT()) {
                        mDataManager.showToast("该课程购买后才能观看");
                    } else if (appUtils.isVip()) {
                        currentMenuBean = _bean;
                        doSetCourseDetail();
                    } else {
                        mDataManager.showToast("该课程购买后或者开通会员后才能观看");
                    }
                    break;
                case "试听课程":
                    if (!ZStringUtil.isBlank(_bean.getCourse_timetable_is_sk()) && _bean.getCourse_timetable_is_sk().equals("2")) {
                        currentMenuBean = _bean;
                        doSetCourseDetail();
                    } else {
                        mDataManager.showToast("该课程购买后才能观看");
                    }
                    break;
                case "免费课程":
                    currentMenuBean = _bean;
                    doSetCourseDetail();
                    break;
                default:
                    if (appUtils.isCourseBuy(_bean)) {
                        currentMenuBean = _bean;
                        doSetCourseDetail();
                    } else {
                        mDataManager.showToast("该课程购买后才能观看");
                    }
                    break;
            }
        }
    }


    /**
     * Single click handler for all bound controls, dispatched by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivShunxu:
                //切换随机播放与循环播放
                if (isXunhuan) {
                    ivShunxu.setImageResource(R.mipmap.csuiji);
                    mDataManager.showToast("随机播放");
                } else {
                    ivShunxu.setImageResource(R.mipmap.cxunhuangreen);
                    mDataManager.showToast("循环播放");
                }
                isXunhuan = !isXunhuan;
                break;
            case R.id.ivUp:
                // With no episodes there is nothing to step to, and the index arithmetic below
                // needs at least one entry.
                if (dataListCourse.isEmpty()) {
                    return;
                }
                if (isXunhuan) {
                    // At index 0 loop mode wraps to the last episode; the new currentIndex is
                    // derived later in doSetCourseDetail.
                    if (currentIndex == 0) {
                        if (doJudgeCanPlay(dataListCourse.get(dataListCourse.size() - 1)))
                            currentMenuBean = dataListCourse.get(dataListCourse.size() - 1);
                        else return;
                    } else {
                        if (doJudgeCanPlay(dataListCourse.get(currentIndex - 1))) {
                            currentIndex--;
                            currentMenuBean = dataListCourse.get(currentIndex);
                        } else {
                            return;
                        }
                    }
                } else {
                    // Random stepping is refused in trial mode, so trial listeners can only move
                    // in order.
                    if (!ZStringUtil.isBlank(from) && from.equals("试听课程")) {
                        mDataManager.showToast("试听模式不可使用");
                        return;
                    }
                    CourseBean randomBean = dataListCourse.get((int) (Math.random() * dataListCourse.size()));
                    if (!doJudgeCanPlay(randomBean)) {
                        return;
                    }
                    currentMenuBean = randomBean;
                }
                doSetCourseDetail();
                break;
            case R.id.ivPlay:
                doPlayOrPause();
                break;
            // Mirror of ivUp: the last episode wraps to index 0, otherwise the next entry is
            // checked and taken.
            case R.id.ivNext:
                if (dataListCourse.isEmpty()) {
                    return;
                }
                if (isXunhuan) {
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
                } else {
                    if (!ZStringUtil.isBlank(from) && from.equals("试听课程")) {
                        mDataManager.showToast("试听模式不可使用");
                        return;
                    }
                    CourseBean randomBean = dataListCourse.get((int) (Math.random() * dataListCourse.size()));
                    if (!doJudgeCanPlay(randomBean)) {
                        return;
                    }
                    currentMenuBean = randomBean;
                }
                doSetCourseDetail();
                break;
            case R.id.llBuy:
                // Opens the purchase popup for the course; its click callback does nothing here.
                PopupWindowManager.getInstance(activity).showCourseAudioBuy(view, from, bean, new PopupWindowManager.OnPopupWindowClickListener() {
                    @Override
                    public void onPopupWindowClick(String from, String[] values) {
                    }
                });
                break;
            case R.id.llDetail:
                // The detail row closes this screen, which destroys the activity and its player.
                finish();
                break;
            case R.id.ivLiebiao:
                // Opens the episode list at currentIndex; selection from the popup is not handled
                // in this callback.
                PopupWindowManager.getInstance(activity).showCourseAudioList(view, from, dataListCourse, currentIndex, new PopupWindowManager.OnPopupWindowClickListener() {
                    @Override
                    public void onPopupWindowClick(String from, String[] values) {

                    }
                });
                break;
        }
    }

    /**
     * Decides whether an episode may be played under the mode in from, showing a toast when it may
     * not, so callers only need to return on false. Episodes with course_timetable_is_sk "2" are
     * always allowed; after that member-free mode allows bought episodes or VIP users, trial mode
     * only those episodes, free mode everything, and any other mode only bought episodes.
     */
    private boolean doJudgeCanPlay(CourseBean _bean) {
        if (!ZStringUtil.isBlank(_bean.getCourse_timetable_is_sk()) && _bean.getCourse_timetable_is_sk().equals("2")) {
            return true;
        }
        switch (from) {
            case "会员免费":
                if (appUtils.isCourseBuy(_bean)) {
                    return true;
                } else if (appUtils.isVip()) {
                    return true;
                } else {
                    mDataManager.showToast("该课程购买后才能观看");
                    return false;
                }
            case "试听课程":
                if (!ZStringUtil.isBlank(_bean.getCourse_timetable_is_sk()) && _bean.getCourse_timetable_is_sk().equals("2")) {
                    return true;
                } else {
                    mDataManager.showToast("该课程购买后才能观看");
                    return false;
                }
            case "免费课程":
                return true;
            default:
                if (appUtils.isCourseBuy(_bean)) {
                    return true;
                } else {
                    mDataManager.showToast("该课程购买后才能观看");
                    return false;
                }
        }
    }

    /**
     * Toggles between play and pause for the current player. The flag is flipped at the end in
     * every branch.
     */
    private void doPlayOrPause() {
        if (isAudioPlay) {
            ivPlay.setImageResource(R.mipmap.bofangda);
            if (mMediaPlayer != null) {
                mMediaPlayer.pause();
                // Stopping the ticks while paused keeps the bar where playback stopped.
                handler.removeCallbacks(mRunnable);
            }
        } else {
            ivPlay.setImageResource(R.mipmap.zantingda);
            // With no player (e.g. after a failed setup) a new one is created; playback then
            // begins in onPrepared.
            if (mMediaPlayer == null) {
                initAudio();
            } else if (isPrepared) {
                mMediaPlayer.start();
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition());
                if (handler != null) {
                    handler.postDelayed(mRunnable, DELAY_MILLIS);
                }
            }
        }
        isAudioPlay = !isAudioPlay;
    }
}
