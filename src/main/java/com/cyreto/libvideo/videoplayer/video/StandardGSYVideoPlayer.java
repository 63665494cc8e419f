/*
 * Builds a video player view entirely in code: a cover container, title, centred play/pause icon,
 * side lock button and a bottom bar with current time, seek bar, total time and fullscreen toggle,
 * all layered over the base class's surface. After every state change, updateUi redraws these
 * controls from mState, the lock flag and the fullscreen flag, and while playing it drives a 300
 * ms progress loop on the main thread. Seeking goes through either the seek bar or horizontal
 * swipes on the view. Fullscreen adds a second instance of this class over the Activity's content
 * view, copies settings and state into it and moves the shared kernel to it; quitting copies the
 * state back.
 */
package com.cyreto.libvideo.videoplayer.video;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyreto.libvideo.videoplayer.listener.LockClickListener;
import com.cyreto.libvideo.videoplayer.utils.OrientationUtils;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

import java.util.Locale;

/**
 * 带控件的播放器：封面、标题、播放/暂停按钮、进度条、当前/总时间、全屏按钮，全屏时加锁定按钮。
 * 控件都在代码里建，不用布局资源。
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    /**
     * View id given to the fullscreen player, so startWindowFullscreen and backFromWindowFull can
     * find it in the Activity by id alone.
     */
    private static final int FULLSCREEN_ID = 0x00EE0F01;

    private FrameLayout mThumbContainer;
    private TextView mTitleView;
    private ImageView mStartButton;
    private TextView mLockButton;
    private LinearLayout mBottomContainer;
    private TextView mCurrentTimeView;
    private SeekBar mSeekBar;
    private TextView mTotalTimeView;
    private TextView mFullscreenButton;

    private LockClickListener mLockClickListener;
    /**
     * Whether swipes on the picture seek; the fullscreen copy takes mIsTouchWigetFull instead of
     * this value.
     */
    private boolean mIsTouchWiget = true;
    private boolean mIsTouchWigetFull = true;
    /**
     * Lets the lock button show, but only on the fullscreen player (see updateUi).
     */
    private boolean mNeedLockFull;
    private boolean mNeedShowWifiTip;
    /**
     * Scales swipe seeking: with 1, a swipe across the full view width moves by the whole
     * duration; with 0.5, by half of it.
     */
    private float mSeekRatio = 1;
    // 日课模式：不能拖进度条
    private boolean mIsDayMode;
    /**
     * While set, the play icon and bottom bar are hidden and onTouchEvent passes touches to the
     * superclass.
     */
    private boolean mLock;
    /**
     * Set while the user drags the seek bar, so updateProgress does not move the thumb or current
     * time under the finger.
     */
    private boolean mTouchingProgressBar;
    // 全屏时隐藏了状态栏/标题栏，退出时恢复
    private boolean mHideStatusBar;
    /**
     * Non-null only when this player hid the action bar on entering fullscreen, so quitFullscreen
     * shows it again.
     */
    private ActionBar mHiddenActionBar;

    private float mDownX;
    private int mDownPosition;
    /**
     * Target position of a swipe in ms, or -1 when no swipe seek is under way; while it is >= 0,
     * updateProgress leaves the seek bar and current time to the swipe.
     */
    private int mSeekTime = -1;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Refreshes progress and reposts itself every 300 ms only while playing, so any other state
     * ends the loop; updateUi removes it before posting, so only one chain runs at a time.
     */
    private Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mState == CURRENT_STATE_PLAYING) {
                mHandler.postDelayed(this, 300);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mLockButton = new TextView(context);
        mLockButton.setTextColor(Color.WHITE);
        // Toggles the lock, redraws, then reports the new lock value to the listener.
        mLockButton.setOnClickListener(v -> {
            mLock = !mLock;
            updateUi();
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLock);
            }
        });
        addView(mLockButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        mCurrentTimeView = new TextView(context);
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(100);
        mTotalTimeView = new TextView(context);
        mFullscreenButton = new TextView(context);
        // The same button acts by which player it sits in: on the fullscreen copy it quits, on the
        // embedded one it opens a new overlay with action bar and status bar hidden.
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                backFromWindowFull(getContext());
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        mCurrentTimeView.setTextColor(Color.WHITE);
        mTotalTimeView.setTextColor(Color.WHITE);
        mFullscreenButton.setTextColor(Color.WHITE);
        mBottomContainer.addView(mCurrentTimeView);
        // Zero width with weight 1 lets the seek bar take all the room the time texts and the
        // button leave.
        mBottomContainer.addView(mSeekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mBottomContainer.addView(mTotalTimeView);
        mBottomContainer.addView(mFullscreenButton);
        addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTouchingProgressBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTouchingProgressBar = false;
                if (isPlayingOrPaused()) {
                    // The bar runs 0..100, so the target is progress × duration / 100; e.g. 40 of
                    // a 200000 ms video seeks to 80000 ms. The long product keeps 100 × duration
                    // from overflowing int. It only acts when this player owns a playing or paused
                    // kernel.
                    sMediaPlayer.seekTo((int) ((long) seekBar.getProgress() * sMediaPlayer.getDuration() / 100));
                }
            }
        });
        // Sets initial texts and visibility before any state arrives.
        updateUi();
    }

    public void setThumbImageView(View view) {
        // Replaces any earlier cover; null just clears it. The cover shows only in the normal,
        // error and completed states.
        mThumbContainer.removeAllViews();
        if (view != null) {
            mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    // 全屏播放器能否滑动调进度
    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        updateUi();
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setIsDayMode(boolean isDayMode) {
        // Only the seek bar's enabled state reads this flag (see updateUi).
        mIsDayMode = isDayMode;
        updateUi();
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    private void clickStartIcon() {
        // Without a URL nothing starts; onClickStartError is the only signal.
        if (TextUtils.isEmpty(mUrl)) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            }
            return;
        }
        // Only a fresh load (normal, error or completed) triggers the mobile-data warning; pause
        // and resume go straight to clickStart.
        boolean toPrepare = mState == CURRENT_STATE_NORMAL || mState == CURRENT_STATE_ERROR
                || mState == CURRENT_STATE_AUTO_COMPLETE;
        if (toPrepare && mNeedShowWifiTip && !isWifi()) {
            // Continuing calls prepareVideo directly, bypassing clickStart; cancelling leaves the
            // state unchanged.
            new AlertDialog.Builder(getContext())
                    .setMessage("当前非wifi网络，继续播放将消耗流量")
                    .setPositiveButton("继续播放", (dialog, which) -> prepareVideo())
                    .setNegativeButton("取消", null)
                    .show();
            return;
        }
        clickStart();
    }

    private boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // True only for a connected network of Wi-Fi type; a missing service or no active network
        // counts as not Wi-Fi.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private boolean isPlayingOrPaused() {
        // This player must own the shared kernel, so an embedded player whose kernel moved to its
        // fullscreen copy fails here even if its mState still says playing.
        return sCurrent == this && sMediaPlayer != null
                && (mState == CURRENT_STATE_PLAYING || mState == CURRENT_STATE_PAUSE);
    }

    @Override
    protected void updateUi() {
        boolean playing = mState == CURRENT_STATE_PLAYING;
        mStartButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mStartButton.setContentDescription(playing ? "暂停" : "播放");
        // Hidden while preparing, since clickStart ignores taps in that state, and while locked.
        mStartButton.setVisibility(mLock || mState == CURRENT_STATE_PREPAREING ? GONE : VISIBLE);
        mBottomContainer.setVisibility(mLock ? GONE : VISIBLE);
        mThumbContainer.setVisibility(mState == CURRENT_STATE_NORMAL || mState == CURRENT_STATE_ERROR
                || mState == CURRENT_STATE_AUTO_COMPLETE ? VISIBLE : GONE);
        mTitleView.setText(mState == CURRENT_STATE_ERROR ? "播放出错" : mTitle);
        mLockButton.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        mLockButton.setText(mLock ? "解锁" : "锁定");
        mFullscreenButton.setText(mIfCurrentIsFullscreen ? "退出全屏" : "全屏");
        mSeekBar.setEnabled(!mIsDayMode);
        // Drops any pending progress task first so repeated calls never start a second loop; then
        // playing restarts the loop, normal resets bar and times to zero, and paused, preparing,
        // error or completed draw one snapshot.
        mHandler.removeCallbacks(mProgressTask);
        if (playing) {
            mHandler.post(mProgressTask);
        } else if (mState == CURRENT_STATE_NORMAL) {
            mSeekBar.setProgress(0);
            mCurrentTimeView.setText(stringForTime(0));
            mTotalTimeView.setText(stringForTime(0));
        } else {
            updateProgress();
        }
    }

    private void updateProgress() {
        // Proceeds only when a kernel exists and this player either owns it playing or paused, or
        // is in the completed state; otherwise the display is left as it is.
        if (!isPlayingOrPaused() && mState != CURRENT_STATE_AUTO_COMPLETE || sMediaPlayer == null) {
            return;
        }
        int duration = sMediaPlayer.getDuration();
        // After completion the position is pinned to the duration rather than read from the
        // kernel.
        int position = mState == CURRENT_STATE_AUTO_COMPLETE ? duration : sMediaPlayer.getCurrentPosition();
        if (!mTouchingProgressBar && mSeekTime < 0) {
            // Percent of duration, e.g. 45000 of 180000 ms gives 25; an unknown (zero) duration
            // gives 0 instead of dividing by zero.
            mSeekBar.setProgress(duration > 0 ? (int) ((long) position * 100 / duration) : 0);
            mCurrentTimeView.setText(stringForTime(position));
        }
        // Total time is refreshed even during a drag or swipe.
        mTotalTimeView.setText(stringForTime(duration));
    }

    private static String stringForTime(int ms) {
        // Truncates to whole seconds and adds an unpadded hour field from one hour up: 3725000 ms
        // gives 1:02:05, 65000 ms gives 01:05. Locale.US keeps ASCII digits.
        int s = ms / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    // 在画面上左右滑动调进度
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Swipe seeking applies only when enabled, unlocked and owning a playing or paused kernel;
        // otherwise the framework handles the touch.
        if (!mIsTouchWiget || mLock || !isPlayingOrPaused()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                // Offsets are measured from the finger-down point and the position at that moment,
                // not accumulated between moves.
                mDownPosition = sMediaPlayer.getCurrentPosition();
                mSeekTime = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                // Seeking starts once the finger passes the touch slop, then continues even back
                // inside it. The target is down position + dx × duration × mSeekRatio / width,
                // clamped to [0, duration]: on a 1080 px view of a 600000 ms video starting at
                // 30000 ms, a 108 px swipe right gives 90000 ms.
                if ((mSeekTime >= 0 || Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop())
                        && getWidth() > 0) {
                    int duration = sMediaPlayer.getDuration();
                    mSeekTime = (int) Math.max(0, Math.min(duration, mDownPosition + dx * duration * mSeekRatio / getWidth()));
                    mCurrentTimeView.setText(stringForTime(mSeekTime));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The kernel seeks once, on release or cancel, not during the move; a touch that
                // never passed the slop seeks nowhere.
                if (mSeekTime >= 0) {
                    sMediaPlayer.seekTo(mSeekTime);
                    mSeekTime = -1;
                }
                break;
        }
        // Consuming the gesture keeps MOVE and UP events coming to this view.
        return true;
    }

    /**
     * 全屏：在 Activity 内容区上盖一个全屏播放器，内核交给它，回调 onEnterFullscreen(url, 标题, 全屏播放器)。
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The context must be an Activity; the overlay goes into its content view.
        Activity activity = (Activity) context;
        ViewGroup content = activity.findViewById(android.R.id.content);
        // At most one fullscreen player per Activity: an existing one is quit first, handing its
        // kernel back to its source.
        if (content.findViewById(FULLSCREEN_ID) != null) {
            backFromWindowFull(context);
        }
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(context);
        full.setId(FULLSCREEN_ID);
        full.mIfCurrentIsFullscreen = true;
        full.mSourcePlayer = this;
        full.mUrl = mUrl;
        full.mTitle = mTitle;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mLockClickListener = mLockClickListener;
        full.mIsTouchWiget = mIsTouchWigetFull;
        full.mNeedLockFull = mNeedLockFull;
        full.mNeedShowWifiTip = mNeedShowWifiTip;
        full.mSeekRatio = mSeekRatio;
        full.mPauseBeforePrepared = mPauseBeforePrepared;
        // The copy starts in the same state so its controls match without touching the kernel.
        full.mState = mState;
        mFullPlayer = full;
        if (statusBar) {
            full.mHideStatusBar = true;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity.getActionBar() != null && activity.getActionBar().isShowing()) {
            full.mHiddenActionBar = activity.getActionBar();
            full.mHiddenActionBar.hide();
        }
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The kernel moves only if this player owns it; events then reach the copy, whose
        // surfaceCreated attaches the picture.
        if (sCurrent == this) {
            sCurrent = full;
        }
        full.updateUi();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /**
     * 有全屏播放器就退出全屏并返回 true（返回键先用它）。
     */
    public static boolean backFromWindowFull(Context context) {
        View view = ((Activity) context).findViewById(FULLSCREEN_ID);
        if (!(view instanceof StandardGSYVideoPlayer)) {
            return false;
        }
        ((StandardGSYVideoPlayer) view).quitFullscreen();
        return true;
    }

    // 移除全屏播放器，内核和状态交回来源播放器，回调 onQuitFullscreen(url, 标题, 来源播放器)
    private void quitFullscreen() {
        Activity activity = (Activity) getContext();
        // Stops this player's progress loop before it leaves the view tree.
        mHandler.removeCallbacks(mProgressTask);
        ((ViewGroup) getParent()).removeView(this);
        if (mHideStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mHiddenActionBar != null) {
            mHiddenActionBar.show();
        }
        StandardGSYVideoPlayer source = (StandardGSYVideoPlayer) mSourcePlayer;
        source.mFullPlayer = null;
        // State and the pause-before-prepared flag flow back, so the embedded controls continue
        // from where the fullscreen ones were.
        source.mPauseBeforePrepared = mPauseBeforePrepared;
        source.mState = mState;
        if (sCurrent == this) {
            sCurrent = source;
            // Rebinds the picture to the source's surface; this succeeds only if that surface
            // exists, otherwise the source's surfaceCreated does it later.
            source.attachDisplay();
        }
        source.updateUi();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, source);
        }
    }

    // 横屏时进入全屏，竖屏时退出全屏
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
        // Landscape opens fullscreen only from an embedded player with none open; any other
        // orientation closes the one it opened.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null && !mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, true, true);
            }
        } else if (mFullPlayer != null) {
            backFromWindowFull(activity);
        }
    }
}
