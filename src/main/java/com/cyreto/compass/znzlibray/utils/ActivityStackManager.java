/*
 * Keeps one process-wide list of open activities that callers add and remove themselves, and can
 * finish all of them at once.
 */
package com.cyreto.compass.znzlibray.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的页面, 需要时全部关闭
 */
public class ActivityStackManager {
    private static ActivityStackManager instance;
    private final List<Activity> mActivities = new ArrayList<>();

    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 关闭所有记录的页面
     */
    public void killAllActivity() {
        // Iterates a copy and clears the list first, so a removeActivity call made while finishing
        // cannot change the list being iterated.
        List<Activity> list = new ArrayList<>(mActivities);
        mActivities.clear();
        for (Activity activity : list) {
            // Activities that are already finishing are skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
