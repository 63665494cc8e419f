// Stand-in for the maker's Umeng wrapper (com.cyreto.compass.umeng): sharing to WeChat. No WeChat
// app exists here, so nothing leaves the device; the last share is kept so tests can see it.
package com.cyreto.compass.umeng.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareManager {
    private static ShareManager sManager;
    private static ShareBean sLastBean;
    private static SHARE_MEDIA sLastMedia;

    private ShareManager() {
    }

    public static synchronized ShareManager getInstance(Context context) {
        if (sManager == null) {
            sManager = new ShareManager();
        }
        return sManager;
    }

    /**
     * 网页链接：url、标题、描述、缩略图（imageUrl 或 iconUrl）
     */
    public void shareWeb(Activity activity, ShareBean bean, SHARE_MEDIA media) {
        sLastBean = bean;
        sLastMedia = media;
    }

    /**
     * 海报图片
     */
    public void shareImage(Activity activity, ShareBean bean, Bitmap bitmap, SHARE_MEDIA media) {
        sLastBean = bean;
        sLastMedia = media;
    }

    /**
     * 测试用：最近一次分享的内容（没有为 null）
     */
    public static ShareBean getLastBeanForTest() {
        return sLastBean;
    }

    /**
     * 测试用：最近一次分享的平台（没有为 null）
     */
    public static SHARE_MEDIA getLastMediaForTest() {
        return sLastMedia;
    }
}
