// Stand-in for azhon appupdate (not served here): download() shows the update prompt with the version and its
// text; 升级 fetches the APK from its URL into the app's storage (files/<apk name>) on a worker thread. A forced
// update has no way to close the prompt. Installing is the device's part and is not done here.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private static DownloadManager sManager;
    private Context mContext;
    private String mApkName;
    private String mApkUrl;
    private String mApkVersionName;
    private String mApkDescription;
    private UpdateConfiguration mConfiguration = new UpdateConfiguration();

    public static synchronized DownloadManager getInstance(Context context) {
        if (sManager == null) {
            sManager = new DownloadManager();
        }
        sManager.mContext = context;
        return sManager;
    }

    public DownloadManager setApkName(String apkName) {
        mApkName = apkName;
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

    /**
     * The version code is dropped, so download() shows the prompt whatever version is installed;
     * the library shows it only when this code is above the installed one.
     */
    public DownloadManager setApkVersionCode(int apkVersionCode) {
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        mApkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        mApkDescription = apkDescription;
        return this;
    }

    public void download() {
        final boolean forced = mConfiguration.isForcedUpgrade();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("发现新版本 " + mApkVersionName)
                .setMessage(mApkDescription)
                .setPositiveButton("升级", null)
                .setCancelable(!forced);
        if (!forced) {
            builder.setNegativeButton("以后再说", null);
        }
        final AlertDialog dialog = builder.show();
        final Button upgrade = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        final File apk = new File(mContext.getFilesDir(), mApkName);
        final String url = mApkUrl;
        upgrade.setOnClickListener(v -> {
            upgrade.setEnabled(false);
            upgrade.setText("下载中");
            new Thread(() -> {
                boolean done = fetch(url, apk);
                new Handler(Looper.getMainLooper()).post(() -> {
                    upgrade.setText(done ? "下载完成" : "重新下载");
                    upgrade.setEnabled(!done);
                    if (done && !forced) {
                        dialog.dismiss();
                    }
                });
            }).start();
        });
    }

    private static boolean fetch(String url, File apk) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                return false;
            }
            try (OutputStream out = new FileOutputStream(apk)) {
                out.write(response.body().bytes());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
