/*
 * Listens to device tilt through an OrientationEventListener that is enabled in the constructor,
 * and turns the readings into requested activity orientations. Sensor angles are sorted into
 * portrait, landscape and reverse landscape, with dead zones in between. A change is requested
 * only when the reading's bucket differs from the stored mScreenType. A click-driven switch sets
 * mClick, which suspends sensor following until the device is held in the same
 * portrait-or-landscape family. The listener keeps running until releaseListener or
 * setEnable(false) disables it.
 */
package com.cyreto.libvideo.videoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

/**
 * 屏幕方向：开启后跟随手机重力旋转界面，也可以点击切换横竖屏。
 * 界面转成横屏后由 Activity.onConfigurationChanged 交给播放器进入全屏。
 */
public class OrientationUtils {

    private Activity mActivity;
    private OrientationEventListener mOrientationEventListener;
    // 0 竖屏，1 横屏，2 反向横屏
    private int mScreenType = 0;
    // 点击切换后，等手机真的转到同一方向前不跟随重力
    private boolean mClick;

    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer) {
        mActivity = activity;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                int type;
                // Within 20 degrees of 0 counts as portrait, 250..290 as landscape and 70..110 as
                // reverse landscape. Angles in between, such as 45, are ignored, so the screen
                // does not flip near a diagonal.
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                } else if (rotation >= 340 || rotation <= 20) {
                    type = 0;
                } else if (rotation >= 250 && rotation <= 290) {
                    type = 1;
                } else if (rotation >= 70 && rotation <= 110) {
                    type = 2;
                } else {
                    return;
                }
                if (mClick) {
                    // Compares families only. After a click to landscape, holding the device in
                    // either landscape tilt ends click mode, while a portrait tilt keeps it
                    // active.
                    if ((type == 0) == (mScreenType == 0)) {
                        mClick = false;
                    }
                    return;
                }
                if (type != mScreenType) {
                    setScreen(type);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    private void setScreen(int type) {
        mScreenType = type;
        mActivity.setRequestedOrientation(type == 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : type == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    // 点击切换横竖屏
    public void resolveByClick() {
        mClick = true;
        // Toggles between portrait and normal landscape only; from reverse landscape, a click goes
        // to portrait.
        setScreen(mScreenType == 0 ? 1 : 0);
    }

    // 回到竖屏
    public void backToProtVideo() {
        // If the screen is already portrait, nothing is requested and click mode is not entered.
        if (mScreenType != 0) {
            mClick = true;
            setScreen(0);
        }
    }

    public void setEnable(boolean enable) {
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }
}
