// Stand-in for the JVerification SDK (not served here): the one-click login result (6000 = token).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {

    void onResult(int code, String content, String operator);
}
