// Stand-in for KLog (com.github.zhaokaiqiang.klog, not served here): error-level logging through android.util.Log.
package com.socks.library;

import android.util.Log;

/**
 * Logs plain text only, without KLog's caller-location header.
 */
public final class KLog {
    private static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    public static void e(Object msg) {
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        Log.e(tag, sb.toString());
    }
}
