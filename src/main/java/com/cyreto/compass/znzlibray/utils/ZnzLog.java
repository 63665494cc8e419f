/*
 * Thin wrapper over android.util.Log that accepts null messages.
 */
package com.cyreto.compass.znzlibray.utils;

import android.util.Log;

/**
 * 日志
 */
public final class ZnzLog {
    private static final String TAG = "ZnzLog";

    private ZnzLog() {
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Logs under the fixed tag ZnzLog.
     */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
