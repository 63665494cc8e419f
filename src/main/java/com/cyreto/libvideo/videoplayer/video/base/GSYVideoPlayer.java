/*
 * Base player view with a SurfaceView for the picture and one process-wide MediaPlayer shared by
 * all instances through static fields. Only one player, sCurrent, owns that kernel: prepareVideo
 * releases any earlier one and claims it, MediaPlayer callbacks report to sCurrent rather than to
 * the instance that registered them, and fullscreen handoff works by reassigning sCurrent. Every
 * state change goes through setState, which calls the subclass's updateUi. The picture is attached
 * when both the kernel and this player's surface exist, whichever comes second.
 */
package com.cyreto.libvideo.videoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.cyreto.libvideo.videoplayer.listener.StandardVideoAllCallBack;
import com.cyreto.libvideo.videoplayer.utils.Debuger;
import com.cyreto.libvideo.videoplayer.utils.GSYVideoType;

/**
 * 播放器基类：系统 MediaPlayer 内核、画面、播放状态和回调。
 * 全局只有一个内核在播；全屏时内核交给全屏播放器，退出全屏再交回。
 */
public abstract class GSYVideoPlayer extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback {

    /**
     * State codes are only compared for equality, so their values need only be distinct.
     */
    protected static final int CURRENT_STATE_NORMAL = 0;
    protected static final int CURRENT_STATE_PREPAREING = 1;
    protected static final int CURRENT_STATE_PLAYING = 2;
    protected static final int CURRENT_STATE_PAUSE = 5;
    protected static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    protected static final int CURRENT_STATE_ERROR = 7;

    /**
     * The single kernel; null when nothing is loaded or after releaseAllVideos.
     */
    protected static MediaPlayer sMediaPlayer;
    // 收内核事件的播放器
    protected static GSYVideoPlayer sCurrent;
    /**
     * Video size from the last size callback, zero until known; fitSurface fills the view until
     * both are set.
     */
    private static int sVideoWidth, sVideoHeight;

    protected String mUrl = "";
    protected String mTitle = "";
    protected StandardVideoAllCallBack mVideoAllCallBack;
    protected int mState = CURRENT_STATE_NORMAL;
    // 准备中被 onVideoPause 暂停，准备好后不开始
    protected boolean mPauseBeforePrepared;
    protected boolean mIfCurrentIsFullscreen;
    // 内嵌播放器打开的全屏播放器 / 全屏播放器的来源
    protected GSYVideoPlayer mFullPlayer;
    protected GSYVideoPlayer mSourcePlayer;

    private SurfaceView mSurfaceView;
    /**
     * True between surfaceCreated and surfaceDestroyed; attachDisplay requires it.
     */
    private boolean mSurfaceReady;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    // 状态变了，刷新控件
    protected abstract void updateUi();

    protected void setState(int state) {
        mState = state;
        updateUi();
    }

    // 换地址：本播放器正在播的先停掉
    public void setUp(String url) {
        // Releases the shared kernel only if this player owns it, so setting another player's
        // address leaves playback elsewhere running.
        if (sCurrent == this) {
            releaseAllVideos();
        }
        // Null becomes empty, so the empty-URL check on start catches both.
        mUrl = url == null ? "" : url;
        setState(CURRENT_STATE_NORMAL);
    }

    public void setStandardVideoAllCallBack(StandardVideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    // 直接开始播放
    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        // Releasing first keeps at most one kernel; the previous owner is reset to normal before
        // this one claims ownership.
        releaseAllVideos();
        sCurrent = this;
        sVideoWidth = 0;
        sVideoHeight = 0;
        // A fresh load starts playing when ready unless paused again during preparation.
        mPauseBeforePrepared = false;
        MediaPlayer mediaPlayer = new MediaPlayer();
        sMediaPlayer = mediaPlayer;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        // An address that throws here leaves the error state; later failures arrive through
        // onError.
        try {
            mediaPlayer.setDataSource(mUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("prepare error " + mUrl + " " + e);
            setState(CURRENT_STATE_ERROR);
            return;
        }
        // attachDisplay succeeds now only if the surface already exists; otherwise surfaceCreated
        // attaches it.
        setState(CURRENT_STATE_PREPAREING);
        attachDisplay();
    }

    // 点播放/暂停
    protected void clickStart() {
        // Playing pauses, paused resumes, preparing ignores the tap, and normal, error or
        // completed reload from scratch.
        if (mState == CURRENT_STATE_PLAYING) {
            sMediaPlayer.pause();
            setState(CURRENT_STATE_PAUSE);
        } else if (mState == CURRENT_STATE_PAUSE) {
            sMediaPlayer.start();
            setState(CURRENT_STATE_PLAYING);
        } else if (mState != CURRENT_STATE_PREPAREING) {
            prepareVideo();
        }
    }

    // 全屏时作用于全屏播放器
    private GSYVideoPlayer target() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public void onVideoPause() {
        GSYVideoPlayer p = target();
        // Only the kernel's owner acts; other players do nothing.
        if (p != sCurrent) {
            return;
        }
        if (p.mState == CURRENT_STATE_PREPAREING) {
            // A kernel cannot be paused before it is prepared, so this flag makes onPrepared hold
            // it paused instead of starting.
            p.mPauseBeforePrepared = true;
        } else if (p.mState == CURRENT_STATE_PLAYING) {
            sMediaPlayer.pause();
            p.setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        GSYVideoPlayer p = target();
        if (p != sCurrent) {
            return;
        }
        p.mPauseBeforePrepared = false;
        if (p.mState == CURRENT_STATE_PAUSE) {
            sMediaPlayer.start();
            p.setState(CURRENT_STATE_PLAYING);
        }
    }

    // 释放内核，所有播放器回到初始状态
    public static void releaseAllVideos() {
        if (sMediaPlayer != null) {
            sMediaPlayer.release();
            sMediaPlayer = null;
        }
        // sCurrent is cleared before setState, so updateUi runs with no owner; a fullscreen
        // owner's source is reset too, so both sets of controls show normal.
        GSYVideoPlayer p = sCurrent;
        sCurrent = null;
        if (p != null) {
            p.setState(CURRENT_STATE_NORMAL);
            if (p.mSourcePlayer != null) {
                p.mSourcePlayer.setState(CURRENT_STATE_NORMAL);
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        GSYVideoPlayer p = sCurrent;
        // Events from a released or replaced kernel are dropped; others go to sCurrent, which may
        // be a fullscreen copy rather than this instance.
        if (mp != sMediaPlayer || p == null) {
            return;
        }
        if (p.mPauseBeforePrepared) {
            p.setState(CURRENT_STATE_PAUSE);
        } else {
            mp.start();
            p.setState(CURRENT_STATE_PLAYING);
        }
        if (p.mVideoAllCallBack != null) {
            p.mVideoAllCallBack.onPrepared(p.mUrl, p.mTitle, p);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        GSYVideoPlayer p = sCurrent;
        if (mp != sMediaPlayer || p == null) {
            return;
        }
        p.setState(CURRENT_STATE_AUTO_COMPLETE);
        if (p.mVideoAllCallBack != null) {
            p.mVideoAllCallBack.onAutoComplete(p.mUrl, p.mTitle, p);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Debuger.printfError("play error " + what + " " + extra);
        if (mp == sMediaPlayer && sCurrent != null) {
            sCurrent.setState(CURRENT_STATE_ERROR);
        }
        // Returning true marks the error handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        sVideoWidth = width;
        sVideoHeight = height;
        if (sCurrent != null) {
            // Refits the owner's surface, not this instance's, since the owner may be the
            // fullscreen copy.
            sCurrent.fitSurface(sCurrent.getWidth(), sCurrent.getHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitSurface(w, h);
    }

    // 默认比例：按视频宽高比放进播放器
    private void fitSurface(int w, int h) {
        LayoutParams lp = (LayoutParams) mSurfaceView.getLayoutParams();
        // Fills the view if not the owner, size unknown, view unsized or another display type is
        // chosen. Otherwise it keeps the video's aspect ratio: with 1920 × 1080 video, a 1080 ×
        // 400 view is wider than the video and gets 711 × 400; a 1080 × 1000 view gets 1080 × 607.
        if (sCurrent != this || sVideoWidth == 0 || sVideoHeight == 0 || w == 0 || h == 0
                || GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
        } else if (w * sVideoHeight > h * sVideoWidth) {
            lp.width = h * sVideoWidth / sVideoHeight;
            lp.height = h;
        } else {
            lp.width = w;
            lp.height = w * sVideoHeight / sVideoWidth;
        }
        mSurfaceView.setLayoutParams(lp);
    }

    // 画面交给内核
    protected void attachDisplay() {
        if (sMediaPlayer != null && sCurrent == this && mSurfaceReady) {
            sMediaPlayer.setDisplay(mSurfaceView.getHolder());
            fitSurface(getWidth(), getHeight());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        attachDisplay();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        // Only the owner detaches, so a non-owner's surface going away does not blank the owner's
        // picture.
        if (sMediaPlayer != null && sCurrent == this) {
            sMediaPlayer.setDisplay(null);
        }
    }
}
