// Stand-in for the maker's Umeng wrapper (com.cyreto.compass.umeng): WeChat sign-in. No WeChat app
// exists here, so a sign-in starts and then answers "cancelled" on the main thread.
package com.cyreto.compass.umeng.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginAuthManager {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static LoginAuthManager sManager;

    private LoginAuthManager() {
    }

    public static synchronized LoginAuthManager getInstance(Context context) {
        if (sManager == null) {
            sManager = new LoginAuthManager();
        }
        return sManager;
    }

    public void loginWeChat(Activity activity, UMAuthListener listener) {
        sMainHandler.post(() -> {
            listener.onStart(SHARE_MEDIA.WEIXIN);
            listener.onCancel(SHARE_MEDIA.WEIXIN, 0);
        });
    }

    /**
     * 这里从未授权，无需清除
     */
    public void logoutWeChat(Activity activity) {
    }
}
