// Stand-in for the OpenInstall SDK (not served here): no attribution server exists here, so an
// install carries no channel and no data, unless a test sets the AppData with setInstallDataForTest.
// getInstall() answers on the main thread.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static AppData sAppData = new AppData("", "");

    public static void init(Context context) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        final AppData appData = sAppData;
        sMainHandler.post(() -> adapter.onInstall(appData));
    }

    /**
     * 测试用：设置之后 getInstall 交出的安装参数，null 恢复为空参数
     */
    public static void setInstallDataForTest(AppData appData) {
        sAppData = appData == null ? new AppData("", "") : appData;
    }
}
