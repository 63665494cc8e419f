/*
 * WebView that acts as a nested-scrolling child. onTouchEvent offers each vertical drag to the
 * parent first, lets the WebView scroll what is left, and reports any remainder back to the
 * parent. lastY and nestedOffsetY carry state through one gesture and are reset on ACTION_DOWN.
 */
package com.cyreto.compass.zaojiao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 可嵌套滑动的 WebView (放在 CoordinatorLayout/NestedScrollView 里): 竖向滑动先交给父布局
 */
public class NestedScrollWebView extends WebView {
    private final int[] scrollConsumed = new int[2];
    private final int[] scrollOffset = new int[2];
    private int lastY;
    private int nestedOffsetY;

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    /**
     * 显示服务器给的 html 片段, 图片按屏宽缩放
     */
    public void loadContent(String html) {
        loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>",
                "text/html", "utf-8", null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Works on a copy so the caller's event is untouched; the copy is shifted by
        // nestedOffsetY, the distance the view has moved on screen during this gesture, and
        // recycled at the end.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        int y = (int) ev.getY();
        event.offsetLocation(0, nestedOffsetY);
        boolean result;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                result = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // dy is positive when the finger moves up: from y 500 to 470, dy is 30, and if the
                // parent consumes 20, 10 remain for the WebView.
                int dy = lastY - y;
                if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset)) {
                    dy -= scrollConsumed[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                lastY = y - scrollOffset[1];
                int oldScrollY = getScrollY();
                result = super.onTouchEvent(event);
                int scrolled = getScrollY() - oldScrollY;
                // Whatever the WebView did not scroll, dy minus scrolled, is offered to the parent
                // afterwards.
                if (dispatchNestedScroll(0, scrolled, 0, dy - scrolled, scrollOffset)) {
                    lastY -= scrollOffset[1];
                    nestedOffsetY += scrollOffset[1];
                }
                break;
            // Up, cancel and every other action end the nested scroll.
            default:
                result = super.onTouchEvent(event);
                stopNestedScroll();
                break;
        }
        event.recycle();
        return result;
    }
}
