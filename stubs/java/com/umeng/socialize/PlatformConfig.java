// Stand-in for the Umeng share SDK (not served here): keeps the WeChat app id and secret. Plain
// static fields only, because it runs before the Application is set up.
package com.umeng.socialize;

public class PlatformConfig {
    private static String sWeixinId;
    private static String sWeixinSecret;

    public static void setWeixin(String id, String secret) {
        sWeixinId = id;
        sWeixinSecret = secret;
    }
}
