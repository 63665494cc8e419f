/*
 * FrameLayout placeholder that starts out GONE, so it takes no space until its visibility is
 * changed.
 */
package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 页面提醒区域（无网络、加载中等），默认隐藏
 */
public class ZnzRemind extends FrameLayout {

    public ZnzRemind(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
