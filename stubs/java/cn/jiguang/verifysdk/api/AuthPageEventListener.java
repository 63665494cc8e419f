// Stand-in for the JVerification SDK (not served here): events of the authorisation page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {

    public abstract void onEvent(int cmd, String msg);
}
