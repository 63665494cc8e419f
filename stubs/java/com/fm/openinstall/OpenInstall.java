// Stand-in for the OpenInstall SDK (not served here): no attribution server exists here, so an
// install carries no channel and no data.
// getInstall() answers on the main thread.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final AppData sAppData = new AppData("", "");

    public static void init(Context context) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        final AppData appData = sAppData;
        sMainHandler.post(() -> adapter.onInstall(appData));
    }
}
