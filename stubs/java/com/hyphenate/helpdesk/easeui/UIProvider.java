// Stand-in for the Easemob customer-service UI kit (not served here): nothing to set up.
package com.hyphenate.helpdesk.easeui;

import android.content.Context;

public class UIProvider {
    private static final UIProvider sInstance = new UIProvider();

    public static UIProvider getInstance() {
        return sInstance;
    }

    public void init(Context context) {
    }
}
