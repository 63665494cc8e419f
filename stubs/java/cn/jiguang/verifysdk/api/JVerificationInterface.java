// Stand-in for the JVerification SDK (not served here): one-click login needs the carrier to
// vouch for the SIM's number, and no carrier can be reached here. checkVerifyEnable() follows the
// SIM state; loginAuth() answers 6001 (no token) on the main thread.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

public class JVerificationInterface {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context, RequestCallback<String> callback) {
        sMainHandler.post(() -> callback.onResult(8000, "init success"));
    }

    public static boolean checkVerifyEnable(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        sMainHandler.post(() -> listener.onResult(6001, "fetch loginToken failed", ""));
    }
}
