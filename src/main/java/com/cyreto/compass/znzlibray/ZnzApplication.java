/*
 * Stores the application context in a static field when the app starts and creates the DataManager
 * for subclasses. getContext returns null until onCreate has run.
 */
package com.cyreto.compass.znzlibray;

import android.app.Application;
import android.content.Context;

import com.cyreto.compass.znzlibray.common.DataManager;

/**
 * 框架 Application: 保存全局 context, 建好 DataManager 供子类使用
 */
public class ZnzApplication extends Application {
    private static Context sContext;
    protected DataManager mDataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        mDataManager = DataManager.getInstance(this);
    }

    public static Context getContext() {
        return sContext;
    }
}
