// Stand-in for the Easemob IM SDK (not served here): no one is logged in (see ChatClient).
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient sInstance = new EMClient();

    public static EMClient getInstance() {
        return sInstance;
    }

    public boolean isLoggedInBefore() {
        return ChatClient.getInstance().isLoggedInBefore();
    }
}
