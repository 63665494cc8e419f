// Stand-in for azhon appupdate (not served here): nothing is downloaded or installed here;
// download() records the requested apk so tests can see that an update was offered.
package com.azhon.appupdate.manager;

import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;

public class DownloadManager {
    private static DownloadManager sManager;
    private static String sDownloadedUrl;

    private String mApkUrl;

    public static synchronized DownloadManager getInstance(Context context) {
        if (sManager == null) {
            sManager = new DownloadManager();
        }
        return sManager;
    }

    public DownloadManager setApkName(String apkName) {
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        return this;
    }

    public void download() {
        sDownloadedUrl = mApkUrl;
    }

    /**
     * 测试用：最近一次 download() 请求的 apk 地址（未请求为 null）
     */
    public static String getDownloadedUrlForTest() {
        return sDownloadedUrl;
    }
}
