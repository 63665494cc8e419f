// Stand-in for warkiz IndicatorSeekBar (not served here): the indicator above the thumb.
package com.warkiz.widget;

import android.view.View;

public class Indicator {
    private final View mTopContentView;

    Indicator(View topContentView) {
        mTopContentView = topContentView;
    }

    public View getTopContentView() {
        return mTopContentView;
    }
}
