// Stand-in for the maker's Umeng wrapper (com.cyreto.compass.umeng): WeChat sign-in. No WeChat app
// exists here, so a sign-in starts and then answers "cancelled" on the main thread. Only a test's own
// call to answerForTest(data) makes it answer "authorised" with that data (unionid, openid, name, ...).
package com.cyreto.compass.umeng.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginAuthManager {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static LoginAuthManager sManager;
    private static Map<String, String> sAnswerForTest;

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
            if (sAnswerForTest != null) {
                listener.onComplete(SHARE_MEDIA.WEIXIN, 0, sAnswerForTest);
            } else {
                listener.onCancel(SHARE_MEDIA.WEIXIN, 0);
            }
        });
    }

    /**
     * 测试专用：非 null 时微信授权回答成功并给出这些字段，默认 null（取消）
     */
    public static void answerForTest(Map<String, String> data) {
        sAnswerForTest = data;
    }

    /**
     * 这里从未授权，无需清除
     */
    public void logoutWeChat(Activity activity) {
    }
}
