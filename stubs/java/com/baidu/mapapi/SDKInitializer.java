// Stand-in for the Baidu map SDK (not served here): no map engine exists here. Like the real SDK,
// initialize() refuses to run before the privacy consent is given.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean sAgreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        sAgreePrivacy = agree;
    }

    public static void initialize(Context context) {
        if (!sAgreePrivacy) {
            throw new IllegalStateException("privacy not agreed");
        }
    }

    public static void setCoordType(CoordType coordType) {
    }
}
