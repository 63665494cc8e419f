/*
 * Collects player settings through chained setters and applies them all to a player in build. Some
 * setters accept a flag but store nothing, so only the stored fields reach the player. build can
 * be called on several players, and each one receives the same settings.
 */
package com.cyreto.libvideo.videoplayer.builder;

import android.view.View;

import com.cyreto.libvideo.videoplayer.listener.LockClickListener;
import com.cyreto.libvideo.videoplayer.listener.StandardVideoAllCallBack;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;

/**
 * 播放器配置，build 时一次交给播放器。
 * 自动旋转、横屏锁定、全屏动画、边播边缓存没有实现：调用方都传 false。
 */
public class GSYVideoOptionBuilder {

    private View mThumbImageView;
    /**
     * Swipe seeking is on by default.
     */
    private boolean mIsTouchWiget = true;
    private boolean mNeedLockFull;
    private boolean mNeedShowWifiTip;
    private float mSeekRatio = 1;
    private String mUrl;
    private StandardVideoAllCallBack mVideoAllCallBack;
    private LockClickListener mLockClickListener;

    // 封面，播放前和播完显示
    public GSYVideoOptionBuilder setThumbImageView(View view) {
        mThumbImageView = view;
        return this;
    }

    // 非全屏时能否在画面上左右滑动调进度
    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    /**
     * Accepts the flag only so the call can be chained; nothing is stored or passed on, and the
     * same holds for setLockLand, setShowFullAnimation and setCacheWithPlay.
     */
    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    // 全屏时显示锁定按钮
    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        return this;
    }

    // 滑动调进度的倍率：滑过整个宽度 = 时长 x seekRatio
    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        return this;
    }

    // 非 wifi 时点播放先弹流量提示
    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setStandardVideoAllCallBack(StandardVideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        player.setThumbImageView(mThumbImageView);
        player.setIsTouchWiget(mIsTouchWiget);
        player.setNeedLockFull(mNeedLockFull);
        player.setSeekRatio(mSeekRatio);
        player.setNeedShowWifiTip(mNeedShowWifiTip);
        player.setStandardVideoAllCallBack(mVideoAllCallBack);
        player.setLockClickListener(mLockClickListener);
        // The URL is handed over last, after all options and callbacks have been applied.
        player.setUp(mUrl);
    }
}
