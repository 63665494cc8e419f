/*
 * Keeps the display-ratio mode in a single static field, so one setting applies across the process
 * to every reader.
 */
package com.cyreto.libvideo.videoplayer.utils;

/**
 * 画面显示比例。
 */
public class GSYVideoType {

    // 默认：按视频宽高比放进播放器，居中
    public static final int SCREEN_TYPE_DEFAULT = 0;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getShowType() {
        return sShowType;
    }
}
