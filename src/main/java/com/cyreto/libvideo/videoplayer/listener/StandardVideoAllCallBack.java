/*
 * Each method receives the URL being played plus varargs extras; SampleListener provides empty
 * versions of all five.
 */
package com.cyreto.libvideo.videoplayer.listener;

/**
 * 播放器回调。objects[0] 为标题，objects[1] 为发出回调的播放器（全屏时为全屏播放器）。
 */
public interface StandardVideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    // 地址为空时点了播放
    void onClickStartError(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
