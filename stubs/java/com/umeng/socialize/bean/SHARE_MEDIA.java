// Stand-in for the Umeng share SDK (not served here): the platforms used (WeChat chat and moments).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
