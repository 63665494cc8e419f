// Stand-in for azhon appupdate (not served here): nothing is downloaded or installed here.
package com.azhon.appupdate.manager;

import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;

public class DownloadManager {
    private static DownloadManager sManager;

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
    }
}
