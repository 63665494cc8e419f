// Stand-in for the Baidu location SDK (not served here): only the privacy consent switch is used, and no
// location is ever asked for here.
package com.baidu.location;

public class LocationClient {

    public static void setAgreePrivacy(boolean agree) {
    }
}
