/*
 * Implements every player callback with an empty body, so a caller can subclass it and override
 * only the events it needs.
 */
package com.cyreto.libvideo.listener;

import com.cyreto.libvideo.videoplayer.listener.StandardVideoAllCallBack;

/**
 * 回调的空实现，按需覆写。
 */
public class SampleListener implements StandardVideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
