/*
 * Writes every message to Logcat at error level under one fixed tag.
 */
package com.cyreto.libvideo.videoplayer.utils;

import android.util.Log;

/**
 * 播放器日志。
 */
public class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    public static void printfError(String log) {
        Log.e(TAG, log);
    }
}
