/*
 * ViewPager subclass adding no behavior beyond passing the XML constructor arguments through.
 */
package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 通用 ViewPager
 */
public class ZnzViewPager extends ViewPager {

    public ZnzViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
