/*
 * Switches which fragment is visible in one container and remembers the current one in mContent.
 * Fragments are hidden, not removed, so their views and state survive the switch.
 */
package com.cyreto.compass.znzlibray.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * 同一容器内切换 fragment: 隐藏当前的, 添加或显示目标
 */
public class FragmentUtil {
    public Fragment mContent;

    public void switchContent(Fragment to, int containerId, FragmentManager fm) {
        // Switching to the fragment already shown does nothing.
        if (mContent == to) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        if (mContent != null) {
            transaction.hide(mContent);
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(containerId, to);
        }
        // Lets the commit run after state saving without an exception, but the change can be lost
        // if the activity is restored.
        transaction.commitAllowingStateLoss();
        mContent = to;
    }
}
