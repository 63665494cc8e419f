// Stand-in for the Umeng common SDK (not served here): no analytics are sent; init is recorded.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean sInited;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        sInited = true;
    }

    /**
     * 测试用：init 是否已调用
     */
    public static boolean isInitedForTest() {
        return sInited;
    }
}
