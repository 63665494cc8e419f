// Stand-in for the Baidu location SDK (not served here): only the privacy consent switch is used.
package com.baidu.location;

public class LocationClient {
    private static boolean sAgreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }
}
