// Stand-in for the Easemob customer-service SDK (not served here): no chat server can be reached
// here, so login answers an error and no one is ever logged in; logout succeeds.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient sInstance = new ChatClient();

    public static ChatClient getInstance() {
        return sInstance;
    }

    public boolean init(Context context, Options options) {
        return true;
    }

    public void login(String userName, String password, Callback callback) {
        callback.onError(2, "server not reachable");
    }

    public void logout(boolean unbindToken, Callback callback) {
        callback.onSuccess();
    }

    public boolean isLoggedInBefore() {
        return false;
    }

    public static class Options {
        private String mAppkey;
        private String mTenantId;

        public Options setAppkey(String appkey) {
            mAppkey = appkey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            mTenantId = tenantId;
            return this;
        }
    }
}
