// Stand-in for the JVerification SDK (not served here): a result callback.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {

    void onResult(int code, T msg);
}
