// Stand-in for the Easemob customer-service UI kit (not served here): the intent of its chat
// screen. No chat screen exists here; the intent names the kit's action and carries the settings.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.model.VisitorInfo;

public class IntentBuilder {
    private final Context mContext;
    private String mServiceIMNumber;
    private VisitorInfo mVisitorInfo;

    public IntentBuilder(Context context) {
        mContext = context;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        mServiceIMNumber = serviceIMNumber;
        return this;
    }

    public IntentBuilder setVisitorInfo(VisitorInfo visitorInfo) {
        mVisitorInfo = visitorInfo;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent("com.hyphenate.helpdesk.CHAT");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("im_number", mServiceIMNumber);
        intent.putExtra("visitor_info", mVisitorInfo);
        return intent;
    }
}
