/*
 * Has a single method, so callers can pass it as a lambda.
 */
package com.cyreto.libvideo.videoplayer.listener;

import android.view.View;

/**
 * 全屏锁定按钮点击，lock 为点击后的锁定状态。
 */
public interface LockClickListener {

    void onClick(View view, boolean lock);
}
