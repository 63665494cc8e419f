// Stand-in for the Qiniu cloud upload SDK: the answer to one upload (HTTP status, error text).
package com.qiniu.android.http;

public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "{status: " + statusCode + ", error: " + error + "}";
    }
}
